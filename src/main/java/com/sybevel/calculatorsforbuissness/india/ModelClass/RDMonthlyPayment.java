package com.sybevel.calculatorsforbuissness.india.ModelClass;

import java.math.BigDecimal;

/**
 * Montly Payment History class
 */
public class RDMonthlyPayment {

    /**
     * All seven amounts start at BigDecimal.ZERO, so a fresh row reads as zero rather than null.
     * Compare them with compareTo, since equals also checks scale.
     */
    private BigDecimal monthEndBalance = BigDecimal.ZERO;
    private BigDecimal monthlyDeposit = BigDecimal.ZERO;
    private BigDecimal monthlyInterest = BigDecimal.ZERO;
    /**
     * The running totals are independent fields. setMonthlyDeposit and setMonthlyInterest never
     * update totalDeposit or totalInterest, so each must be set explicitly.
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
        // The balance is stored exactly as passed. Nothing ties it to the deposit or interest
        // fields of this row.
        this.monthEndBalance = monthEndBalance;
    }
}
