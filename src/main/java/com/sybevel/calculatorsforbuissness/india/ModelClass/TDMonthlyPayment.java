/*
 * Stores one month of figures as five BigDecimal fields, each zero until its setter is called,
 * with no calculation or checking inside the class.
 */
package com.sybevel.calculatorsforbuissness.india.ModelClass;

import java.math.BigDecimal;

public class TDMonthlyPayment {

    private BigDecimal monthlyDeposit;
    private BigDecimal monthlyInterest;
    private BigDecimal totalInterest;
    private BigDecimal yearlyDeposit;
    private BigDecimal yearlyInterest;

    /**
     * Zero starts keep every getter non-null on a new object, so summing monthlyInterest over a
     * list of rows works even for rows left unset.
     */
    public TDMonthlyPayment() {
        this.monthlyDeposit = BigDecimal.ZERO;
        this.monthlyInterest = BigDecimal.ZERO;
        this.totalInterest = BigDecimal.ZERO;
        this.yearlyDeposit = BigDecimal.ZERO;
        this.yearlyInterest = BigDecimal.ZERO;
    }

    public BigDecimal getMonthlyDeposit() {
        return this.monthlyDeposit;
    }

    public void setMonthlyDeposit(BigDecimal monthlyDeposit) {
        this.monthlyDeposit = monthlyDeposit;
    }

    public BigDecimal getMonthlyInterest() {
        return this.monthlyInterest;
    }

    public void setMonthlyInterest(BigDecimal monthlyInterest) {
        this.monthlyInterest = monthlyInterest;
    }

    public BigDecimal getYearlyDeposit() {
        return this.yearlyDeposit;
    }

    public void setYearlyDeposit(BigDecimal yearlyDeposit) {
        this.yearlyDeposit = yearlyDeposit;
    }

    public BigDecimal getYearlyInterest() {
        return this.yearlyInterest;
    }

    public void setYearlyInterest(BigDecimal yearlyInterest) {
        this.yearlyInterest = yearlyInterest;
    }

    public BigDecimal getTotalInterest() {
        return this.totalInterest;
    }

    /**
     * Stores the value as given. Setting monthlyInterest does not change totalInterest, so the
     * caller must keep the running total itself.
     */
    public void setTotalInterest(BigDecimal totalInterest) {
        this.totalInterest = totalInterest;
    }
}
