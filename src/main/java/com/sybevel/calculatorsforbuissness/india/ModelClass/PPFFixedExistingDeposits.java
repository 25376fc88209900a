package com.sybevel.calculatorsforbuissness.india.ModelClass;

import java.math.BigDecimal;

/**
 * Monthly Payment History class
 */
public class PPFFixedExistingDeposits {

    /**
     * All nine amounts start at BigDecimal.ZERO, so a getter called before its setter returns
     * zero, not null. No setter checks for null, so passing null replaces that default.
     */
    private BigDecimal eligibleLoanAmount = BigDecimal.ZERO;
    private BigDecimal eligibleWithdrawlAmount = BigDecimal.ZERO;
    /**
     * These defaults have scale 0. Test them with compareTo rather than equals, because equals
     * treats 0 and 0.00 as different values.
     */
    private BigDecimal monthEndBalance = BigDecimal.ZERO;
    private BigDecimal monthlyDeposit = BigDecimal.ZERO;
    private BigDecimal monthlyInterest = BigDecimal.ZERO;
    /**
     * The running totals are plain stored values. Setting monthlyDeposit or monthlyInterest never
     * updates totalDeposit or totalInterest, so the caller must set each one.
     */
    private BigDecimal totalDeposit = BigDecimal.ZERO;
    private BigDecimal totalInterest = BigDecimal.ZERO;
    private BigDecimal yearlyDeposit = BigDecimal.ZERO;
    private BigDecimal yearlyInterest = BigDecimal.ZERO;

    /**
     * @return Monthly deposit value
     */
    public BigDecimal getMonthlyDeposit() {
        return monthlyDeposit;
    }

    /**
     * Set Monthly deposit amount
     *
     * @param monthlyDeposit montly deposit value
     */
    public void setMonthlyDeposit(BigDecimal monthlyDeposit) {
        this.monthlyDeposit = monthlyDeposit;
    }


    /**
     * @return Monthly Interest value
     */
    public BigDecimal getMonthlyInterest() {
        return monthlyInterest;
    }

    /**
     * @param monthlyInterest Monthly Interest value
     */
    public void setMonthlyInterest(BigDecimal monthlyInterest) {
        this.monthlyInterest = monthlyInterest;
    }


    /**
     * @return Yearly Deposit value
     */
    public BigDecimal getYearlyDeposit() {
        return yearlyDeposit;
    }

    /**
     * @param yearlyDeposit Yearly Deposit amount
     */
    public void setYearlyDeposit(BigDecimal yearlyDeposit) {
        this.yearlyDeposit = yearlyDeposit;
    }

    /**
     * @return Interest field value
     */
    public BigDecimal getYearlyInterest() {
        return yearlyInterest;
    }

    /**
     * @param yearlyInterest Interest value
     */
    public void setYearlyInterest(BigDecimal yearlyInterest) {
        this.yearlyInterest = yearlyInterest;
    }

    /**
     * @return Total Deposit type value
     */
    public BigDecimal getTotalDeposit() {
        return totalDeposit;
    }

    /**
     * @param totalDeposit Total deposit value
     */
    public void setTotalDeposit(BigDecimal totalDeposit) {
        this.totalDeposit = totalDeposit;
    }

    /**
     * @return Total Interest value
     */
    public BigDecimal getTotalInterest() {
        return totalInterest;
    }

    /**
     * @param totalInterest Total Interest value
     */
    public void setTotalInterest(BigDecimal totalInterest) {
        this.totalInterest = totalInterest;
    }

    /**
     * @return Month End Balance value
     */
    public BigDecimal getMonthEndBalance() {
        return monthEndBalance;
    }

    /**
     * @param monthEndBalance month end balance value
     */
    public void setMonthEndBalance(BigDecimal monthEndBalance) {
        this.monthEndBalance = monthEndBalance;
    }

    /**
     * Nothing here computes the eligible loan amount. The getter returns exactly what was last
     * stored.
     */
    public BigDecimal getEligibleLoanAmount() {
        return eligibleLoanAmount;
    }

    public void setEligibleLoanAmount(BigDecimal eligibleLoanAmount) {
        this.eligibleLoanAmount = eligibleLoanAmount;
    }

    public BigDecimal getEligibleWithdrawlAmount() {
        return eligibleWithdrawlAmount;
    }

    /**
     * The Withdrawl spelling is part of the accessor names. Renaming the field alone leaves the
     * getter and setter names unchanged.
     */
    public void setEligibleWithdrawlAmount(BigDecimal eligibleWithdrawlAmount) {
        this.eligibleWithdrawlAmount = eligibleWithdrawlAmount;
    }
}
