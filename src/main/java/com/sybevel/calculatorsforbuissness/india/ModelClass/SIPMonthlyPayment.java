/*
 * Holds one row of calculated figures as plain mutable state: seven BigDecimal amounts that the
 * constructor sets to zero and that are then read or replaced only through getter and setter
 * pairs. No method computes or checks anything, so each getter returns exactly what was last
 * stored, and the calls may come in any order.
 */
package com.sybevel.calculatorsforbuissness.india.ModelClass;

import java.math.BigDecimal;

public class SIPMonthlyPayment {
    private BigDecimal monthEndBalance;
    private BigDecimal monthlyDeposit;
    private BigDecimal monthlyInterest;
    private BigDecimal totalDeposit;
    private BigDecimal totalInterest;
    private BigDecimal yearlyDeposit;
    private BigDecimal yearlyInterest;

    /**
     * Zero defaults let a caller add to any figure before setting it, so getTotalDeposit().add(new
     * BigDecimal("500")) on a new row yields 500 instead of throwing.
     */
    public SIPMonthlyPayment() {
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

    /**
     * Takes the value as passed; a null here replaces the zero default.
     */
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
     * Values keep the scale they were given, so 0 and 0.00 differ under equals; compare them with
     * compareTo.
     */
    public void setMonthEndBalance(BigDecimal monthEndBalance) {
        this.monthEndBalance = monthEndBalance;
    }
}
