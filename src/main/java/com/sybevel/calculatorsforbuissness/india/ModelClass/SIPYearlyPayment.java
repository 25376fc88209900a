/*
 * Holds one yearly row as five BigDecimal amounts, each zero until its setter replaces it; the
 * class only stores and returns values and computes none of them.
 */
package com.sybevel.calculatorsforbuissness.india.ModelClass;

import java.math.BigDecimal;

public class SIPYearlyPayment {
    private BigDecimal totalDeposit;
    private BigDecimal totalInterest;
    private BigDecimal yearEndBalance;
    private BigDecimal yearlyDeposit;
    private BigDecimal yearlyInterest;

    /**
     * Zero defaults mean a row never filled in still reads as 0 for every figure, so summing a
     * list of such rows adds nothing rather than failing.
     */
    public SIPYearlyPayment() {
        this.totalDeposit = BigDecimal.ZERO;
        this.totalInterest = BigDecimal.ZERO;
        this.yearEndBalance = BigDecimal.ZERO;
        this.yearlyDeposit = BigDecimal.ZERO;
        this.yearlyInterest = BigDecimal.ZERO;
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

    public BigDecimal getYearEndBalance() {
        return this.yearEndBalance;
    }

    /**
     * Stores the reference as given without rounding or checking, so the scale and sign a caller
     * reads back are whatever the caller passed.
     */
    public void setYearEndBalance(BigDecimal yearEndBalance) {
        this.yearEndBalance = yearEndBalance;
    }
}
