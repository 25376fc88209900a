/*
 * Holds the inputs and results of one compound-interest calculation as a plain mutable bean.
 * Deposit amounts, the annual rate, the term and two integer frequency codes go in through
 * setters, and the maturity amount, totals, percentage shares and a list of
 * CompoundInterestDeposits rows are stored beside them. The class computes nothing, so each result
 * field keeps whatever value was last set, and any agreement between figures rests on the code
 * that fills them. Every field starts at zero, at a fixed code or at an empty list, so a fresh
 * instance can be read without null checks.
 */
package com.sybevel.calculatorsforbuissness.india.ModelClass;

import java.math.BigDecimal;
import java.util.ArrayList;

public class CompoundInterestBasicAccount {


    /**
     * Amounts default to BigDecimal.ZERO rather than null, so arithmetic on a freshly built
     * account works before any setter runs.
     */
    private BigDecimal initialDeposit = BigDecimal.ZERO;
    private BigDecimal ongoingDeposit = BigDecimal.ZERO;
    /**
     * The int code is kept exactly as given; nothing in this class limits which values are
     * accepted or converts it into a count of deposits.
     */
    private int ongoingDepositFrequency = 3;
    private BigDecimal annualInterestRate = BigDecimal.ZERO;
    /**
     * Years and months are stored separately with no normalising, so 0 years and 14 months stays
     * as entered rather than becoming 1 year and 2 months.
     */
    private int termYears = 0;
    private int termMonths = 0;
    /**
     * Like ongoingDepositFrequency, this default code is a bare int, and its setter accepts any
     * value.
     */
    private int compoundingFrequency = 8;
    /**
     * Maturity and the two totals are plain stored values. Setting totalDeposit or totalInterest
     * does not update maturityAmount, and setting maturityAmount does not update either total.
     */
    private BigDecimal maturityAmount = BigDecimal.ZERO;
    private BigDecimal totalDeposit = BigDecimal.ZERO;
    private BigDecimal totalInterest = BigDecimal.ZERO;

    /**
     * The two percentage shares are stored as given, and nothing here checks that they add up to
     * 100.
     */
    private BigDecimal depositPercentage = BigDecimal.ZERO;
    private BigDecimal interestPercentage = BigDecimal.ZERO;

    /**
     * Starts as an empty list, never null, so callers can iterate or append to a new account at
     * once.
     */
    private ArrayList<CompoundInterestDeposits> deposits = new ArrayList<>();

    public CompoundInterestBasicAccount() {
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

    /**
     * Returns the live list, not a copy, so adding, removing or clearing through the result
     * changes this account's rows.
     */
    public ArrayList<CompoundInterestDeposits> getDeposits() {
        return deposits;
    }

    /**
     * Keeps the caller's list by reference and accepts null. After a null is set, getDeposits
     * returns null instead of an empty list.
     */
    public void setDeposits(ArrayList<CompoundInterestDeposits> deposits) {
        this.deposits = deposits;
    }
}
