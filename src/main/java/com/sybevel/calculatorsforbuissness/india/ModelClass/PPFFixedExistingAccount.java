/*
 * Holds the values for one deposit calculation. These are initialDeposit, and ongoingDeposit with
 * an int ongoingDepositFrequency, plus annualInterestRate, a term split into termYears and
 * termMonths, and an int compoundingFrequency. It also holds result totals and percentages, and a
 * list of PPFFixedExistingDeposits rows. Only getters and setters follow, so nothing is computed
 * here. Defaults come from two places: compoundingFrequency and deposits take theirs from field
 * initializers, and every other field from the constructor.
 */
package com.sybevel.calculatorsforbuissness.india.ModelClass;

import java.math.BigDecimal;
import java.util.ArrayList;

public class PPFFixedExistingAccount {

    private BigDecimal initialDeposit;
    private BigDecimal ongoingDeposit;
    private int ongoingDepositFrequency;
    private BigDecimal annualInterestRate;
    private int termYears;
    private int termMonths;
    /**
     * The initializer runs before the constructor body, which does not touch this field, so a new
     * account reports 8 until setCompoundingFrequency is called.
     */
    private int compoundingFrequency = 8;
    private BigDecimal maturityAmount;
    private BigDecimal totalDeposit;
    private BigDecimal totalInterest;
    private BigDecimal depositPercentage;
    private BigDecimal interestPercentage;
    /**
     * The getter returns this list itself, so rows added through getDeposits() stay with the
     * account; setDeposits replaces it by reference.
     */
    private ArrayList<PPFFixedExistingDeposits> deposits = new ArrayList<>();

    public PPFFixedExistingAccount() {
        initialDeposit = BigDecimal.ZERO;
        ongoingDeposit = BigDecimal.ZERO;
        // Defaults to 3. Like compoundingFrequency, it is a plain int, and its setter accepts any
        // value, including zero and negatives.
        ongoingDepositFrequency = 3;
        maturityAmount = BigDecimal.ZERO;
        totalDeposit = BigDecimal.ZERO;
        totalInterest = BigDecimal.ZERO;
        depositPercentage = BigDecimal.ZERO;
        interestPercentage = BigDecimal.ZERO;
        annualInterestRate = BigDecimal.ZERO;
        // Both term parts start at 0 and are stored separately, with no carrying of months into
        // years: setting termYears to 1 and termMonths to 14 leaves exactly 1 and 14.
        termYears = 0;
        termMonths = 0;
    }

    public BigDecimal getInitialDeposit() {
        return initialDeposit;
    }

    public void setInitialDeposit(BigDecimal initialDeposit) {
        this.initialDeposit = initialDeposit;
    }

    public BigDecimal getOngoingDeposit() {
        return ongoingDeposit;
    }

    public void setOngoingDeposit(BigDecimal ongoingDeposit) {
        this.ongoingDeposit = ongoingDeposit;
    }

    public int getOngoingDepositFrequency() {
        return ongoingDepositFrequency;
    }

    public void setOngoingDepositFrequency(int ongoingDepositFrequency) {
        this.ongoingDepositFrequency = ongoingDepositFrequency;
    }

    public BigDecimal getAnnualInterestRate() {
        return annualInterestRate;
    }

    public void setAnnualInterestRate(BigDecimal annualInterestRate) {
        this.annualInterestRate = annualInterestRate;
    }

    public int getTermYears() {
        return termYears;
    }

    public void setTermYears(int termYears) {
        this.termYears = termYears;
    }

    public int getTermMonths() {
        return termMonths;
    }

    public void setTermMonths(int termMonths) {
        this.termMonths = termMonths;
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

    public ArrayList<PPFFixedExistingDeposits> getDeposits() {
        return deposits;
    }

    public void setDeposits(ArrayList<PPFFixedExistingDeposits> deposits) {
        this.deposits = deposits;
    }
}
