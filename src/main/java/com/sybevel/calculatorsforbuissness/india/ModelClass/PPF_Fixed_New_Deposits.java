package com.sybevel.calculatorsforbuissness.india.ModelClass;

import java.math.BigDecimal;

/**
 * Monthly Payment History class
 */
public class PPF_Fixed_New_Deposits {

    /**
     * Every amount begins as BigDecimal.ZERO, so an unset row reads as zero rather than null. The
     * setters accept null without complaint and overwrite that default.
     */
    private BigDecimal eligibleLoanAmount = BigDecimal.ZERO;
    private BigDecimal eligibleWithdrawlAmount = BigDecimal.ZERO;
    /**
     * monthEndBalance is not derived from the deposit and interest fields. A row can hold a
     * balance that disagrees with its totals if the caller sets them inconsistently.
     */
    private BigDecimal monthEndBalance = BigDecimal.ZERO;
    private BigDecimal monthlyDeposit = BigDecimal.ZERO;
    private BigDecimal monthlyInterest = BigDecimal.ZERO;
    /**
     * The totals stay independent of the monthly and yearly figures; no setter here updates
     * another field.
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

    public BigDecimal getEligibleLoanAmount() {
        return eligibleLoanAmount;
    }

    public void setEligibleLoanAmount(BigDecimal eligibleLoanAmount) {
        this.eligibleLoanAmount = eligibleLoanAmount;
    }

    /**
     * This getter and setter follow the field's own Withdrawl spelling. Callers depend on these
     * exact names.
     */
    public BigDecimal getEligibleWithdrawlAmount() {
        return eligibleWithdrawlAmount;
    }

    public void setEligibleWithdrawlAmount(BigDecimal eligibleWithdrawlAmount) {
        this.eligibleWithdrawlAmount = eligibleWithdrawlAmount;
    }
}
