/*
 * Mutable record of five BigDecimal amounts: a monthly deposit, a yearly deposit, and monthly,
 * yearly and total interest, each read and written through its own getter and setter. Every field
 * starts at BigDecimal.ZERO, so a new instance reads as all zeros rather than null. The setters
 * store whatever they receive without checking sign, scale or null, and nothing here keeps the
 * yearly or total figures in step with the monthly ones.
 */
package com.sybevel.calculatorsforbuissness.india.ModelClass;

import java.math.BigDecimal;

public class MISMonthlyPayment {
    private BigDecimal monthlyDeposit = BigDecimal.ZERO;
    private BigDecimal monthlyInterest = BigDecimal.ZERO;
    private BigDecimal totalInterest = BigDecimal.ZERO;
    private BigDecimal yearlyDeposit = BigDecimal.ZERO;
    private BigDecimal yearlyInterest = BigDecimal.ZERO;

    public BigDecimal getMonthlyDeposit() {
        return monthlyDeposit;
    }

    public void setMonthlyDeposit(BigDecimal monthlyDeposit) {
        this.monthlyDeposit = monthlyDeposit;
    }

    public BigDecimal getMonthlyInterest() {
        return monthlyInterest;
    }

    public void setMonthlyInterest(BigDecimal monthlyInterest) {
        this.monthlyInterest = monthlyInterest;
    }

    public BigDecimal getYearlyDeposit() {
        return yearlyDeposit;
    }

    public void setYearlyDeposit(BigDecimal yearlyDeposit) {
        this.yearlyDeposit = yearlyDeposit;
    }

    public BigDecimal getYearlyInterest() {
        return yearlyInterest;
    }

    public void setYearlyInterest(BigDecimal yearlyInterest) {
        this.yearlyInterest = yearlyInterest;
    }

    public BigDecimal getTotalInterest() {
        return totalInterest;
    }

    public void setTotalInterest(BigDecimal totalInterest) {
        this.totalInterest = totalInterest;
    }
}
