/*
 * Records one month of figures as seven BigDecimal fields, all starting at zero, with a getter and
 * setter for each and no logic beyond storing and returning. Because nothing is derived here,
 * figures such as a running total hold only what the caller sets, and changing one field never
 * updates another.
 */
package com.sybevel.calculatorsforbuissness.india.ModelClass;

import java.math.BigDecimal;

public class SSA_Monthly_Payment {

    private BigDecimal monthEndBalance;
    private BigDecimal monthlyDeposit;
    private BigDecimal monthlyInterest;
    private BigDecimal totalDeposit;
    private BigDecimal totalInterest;
    private BigDecimal yearlyDeposit;
    private BigDecimal yearlyInterest;

    /**
     * Non-null zero defaults allow arithmetic on an unset field: getMonthlyInterest().add(new
     * BigDecimal("12.50")) on a new object returns 12.50.
     */
    public SSA_Monthly_Payment() {
        this.monthEndBalance = BigDecimal.ZERO;
        this.monthlyDeposit = BigDecimal.ZERO;
        this.monthlyInterest = BigDecimal.ZERO;
        this.totalDeposit = BigDecimal.ZERO;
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

    public BigDecimal getTotalDeposit() {
        return this.totalDeposit;
    }

    public void setTotalDeposit(BigDecimal totalDeposit) {
        this.totalDeposit = totalDeposit;
    }

    public BigDecimal getTotalInterest() {
        return this.totalInterest;
    }

    public void setTotalInterest(BigDecimal totalInterest) {
        this.totalInterest = totalInterest;
    }

    public BigDecimal getMonthEndBalance() {
        return this.monthEndBalance;
    }

    /**
     * BigDecimal values are immutable, so keeping the caller's reference cannot let the caller's
     * later arithmetic change this balance; only another setter call can.
     */
    public void setMonthEndBalance(BigDecimal monthEndBalance) {
       this.monthEndBalance = monthEndBalance;
    }
}
