package com.sybevel.calculatorsforbuissness.india.ModelClass;

import java.math.BigDecimal;

/**
 * Montly Payment History class
 */
public class SCSSMonthlyPayment {

    /**
     * Amounts start at BigDecimal.ZERO. Unlike RDMonthlyPayment, this row holds no monthEndBalance
     * or totalDeposit.
     */
    private BigDecimal monthlyDeposit = BigDecimal.ZERO;
    private BigDecimal monthlyInterest = BigDecimal.ZERO;
    /**
     * totalInterest is stored directly. Setting monthlyInterest or yearlyInterest does not update
     * it.
     */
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
     * Set Yearly deposit amount
     *
     * @param yearlyDeposit yearly deposit value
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
}
