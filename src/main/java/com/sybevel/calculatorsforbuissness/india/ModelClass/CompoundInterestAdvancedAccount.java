/*
 * Stores the inputs and computed results of a compound interest calculation with an opening
 * balance, a lump sum and regular deposits that can rise each year. Inputs cover deposit amounts,
 * frequency codes, terms split into years and months, and the annual rate. Results cover total
 * deposit, total interest, maturity amount, the deposit/interest percentage split and a list of
 * CompoundInterestDeposits. The class only holds values and every setter just replaces a field, so
 * a calculator must fill in the inputs, compute, and then write back all the results.
 */
package com.sybevel.calculatorsforbuissness.india.ModelClass;

import java.math.BigDecimal;
import java.util.ArrayList;

public class CompoundInterestAdvancedAccount {
    private BigDecimal totalDeposit;
    private BigDecimal lumpSumDeposit;
    private BigDecimal regularDeposit;
    /**
     * Stored as an int code; the constructor defaults it to 3, and no value is range-checked here.
     */
    private int regularDepositFrequency;
    /**
     * The regular deposit term and the total term are each split into years and months. Nothing
     * normalizes them, so 18 months stays 18 months rather than becoming 1 year 6 months.
     */
    private int regularDepositTermYears;
    private int regularDepositTermMonths;
    /**
     * Stored next to regularDepositYearlyIncreaseType, but the two are independent fields: setting
     * one leaves the other unchanged.
     */
    private BigDecimal regularDepositYearlyIncrease;
    private int regularDepositYearlyIncreaseType;
    private BigDecimal annualInterestRate;
    private int totalTermYears;
    private int totalTermMonths;
    /**
     * Another int code, defaulting to 8, and like the deposit frequency it is stored without any
     * range check.
     */
    private int compoundingFrequency;

    /**
     * The caller fills these in as results; the class does not check that the two percentages add
     * up to any total.
     */
    private BigDecimal depositPercentage;
    private BigDecimal interestPercentage;

    private BigDecimal totalInterest;
    private BigDecimal maturityAmount;

    private ArrayList<CompoundInterestDeposits> deposits;

    /**
     * Sets every amount to BigDecimal.ZERO, the terms and increase type to 0, the two frequency
     * codes to 3 and 8, and deposits to an empty list, so no getter returns null on a new object.
     */
    public CompoundInterestAdvancedAccount() {
        // Assigns a field declared below the constructor, which Java allows because a field's
        // position in the class body does not limit where a constructor can use it.
        accountOpeningBalance = BigDecimal.ZERO;
        lumpSumDeposit = BigDecimal.ZERO;
        regularDeposit = BigDecimal.ZERO;
        regularDepositFrequency = 3;
        regularDepositTermYears = 0;
        regularDepositTermMonths = 0;
        regularDepositYearlyIncrease = BigDecimal.ZERO;
        regularDepositYearlyIncreaseType = 0;
        annualInterestRate = BigDecimal.ZERO;
        totalTermYears = 0;
        totalTermMonths = 0;
        compoundingFrequency = 8;
        totalDeposit = BigDecimal.ZERO;
        totalInterest = BigDecimal.ZERO;
        maturityAmount = BigDecimal.ZERO;
        depositPercentage = BigDecimal.ZERO;
        interestPercentage = BigDecimal.ZERO;
        deposits = new ArrayList<CompoundInterestDeposits>();
    }

    private BigDecimal accountOpeningBalance;

    public BigDecimal getAccountOpeningBalance() {
        return accountOpeningBalance;
    }

    public void setAccountOpeningBalance(BigDecimal accountOpeningBalance) {
        this.accountOpeningBalance = accountOpeningBalance;
    }

    public BigDecimal getLumpSumDeposit() {
        return lumpSumDeposit;
    }

    public void setLumpSumDeposit(BigDecimal lumpSumDeposit) {
        this.lumpSumDeposit = lumpSumDeposit;
    }

    public BigDecimal getRegularDeposit() {
        return regularDeposit;
    }

    public void setRegularDeposit(BigDecimal regularDeposit) {
        this.regularDeposit = regularDeposit;
    }

    public int getRegularDepositFrequency() {
        return regularDepositFrequency;
    }

    public void setRegularDepositFrequency(int regularDepositFrequency) {
        this.regularDepositFrequency = regularDepositFrequency;
    }

    public int getRegularDepositTermYears() {
        return regularDepositTermYears;
    }

    public void setRegularDepositTermYears(int regularDepositTermYears) {
        this.regularDepositTermYears = regularDepositTermYears;
    }

    public int getRegularDepositTermMonths() {
        return regularDepositTermMonths;
    }

    public void setRegularDepositTermMonths(int regularDepositTermMonths) {
        this.regularDepositTermMonths = regularDepositTermMonths;
    }

    public BigDecimal getRegularDepositYearlyIncrease() {
        return regularDepositYearlyIncrease;
    }

    public void setRegularDepositYearlyIncrease(BigDecimal regularDepositYearlyIncrease) {
        this.regularDepositYearlyIncrease = regularDepositYearlyIncrease;
    }

    public int getRegularDepositYearlyIncreaseType() {
        return regularDepositYearlyIncreaseType;
    }

    public void setRegularDepositYearlyIncreaseType(int regularDepositYearlyIncreaseType) {
        this.regularDepositYearlyIncreaseType = regularDepositYearlyIncreaseType;
    }

    public BigDecimal getAnnualInterestRate() {
        return annualInterestRate;
    }

    public void setAnnualInterestRate(BigDecimal annualInterestRate) {
        this.annualInterestRate = annualInterestRate;
    }

    public int getTotalTermYears() {
        return totalTermYears;
    }

    public void setTotalTermYears(int totalTermYears) {
        this.totalTermYears = totalTermYears;
    }

    public int getTotalTermMonths() {
        return totalTermMonths;
    }

    public void setTotalTermMonths(int totalTermMonths) {
        this.totalTermMonths = totalTermMonths;
    }

    public int getCompoundingFrequency() {
        return compoundingFrequency;
    }

    public void setCompoundingFrequency(int compoundingFrequency) {
        this.compoundingFrequency = compoundingFrequency;
    }

    public BigDecimal getMaturityAmount() {
        return maturityAmount;
    }

    public void setMaturityAmount(BigDecimal maturityAmount) {
        this.maturityAmount = maturityAmount;
    }

    public BigDecimal getTotalDeposit() {
        return totalDeposit;
    }

    public void setTotalDeposit(BigDecimal totalDeposit) {
        this.totalDeposit = totalDeposit;
    }

    public BigDecimal getTotalInterest() {
        return totalInterest;
    }

    public void setTotalInterest(BigDecimal totalInterest) {
        this.totalInterest = totalInterest;
    }

    public BigDecimal getDepositPercentage() {
        return depositPercentage;
    }

    public void setDepositPercentage(BigDecimal depositPercentage) {
        this.depositPercentage = depositPercentage;
    }

    public BigDecimal getInterestPercentage() {
        return interestPercentage;
    }

    public void setInterestPercentage(BigDecimal interestPercentage) {
        this.interestPercentage = interestPercentage;
    }

    /**
     * Returns the live list, so callers can append deposits directly. setDeposits swaps in the
     * given list without copying it.
     */
    public ArrayList<CompoundInterestDeposits> getDeposits() {
        return deposits;
    }

    public void setDeposits(ArrayList<CompoundInterestDeposits> deposits) {
        this.deposits = deposits;
    }
}
