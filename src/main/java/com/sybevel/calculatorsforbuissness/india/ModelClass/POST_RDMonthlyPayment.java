/*
 * One row of a month-by-month schedule made of seven BigDecimal fields: the monthly deposit and
 * interest, the yearly deposit and interest, running totals of deposit and interest, and the
 * month-end balance. POST_RDAccount keeps these rows in monthlyPaymentsList. No field is computed
 * from another, so whoever builds a row decides whether monthEndBalance equals totalDeposit plus
 * totalInterest.
 */
package com.sybevel.calculatorsforbuissness.india.ModelClass;

import java.math.BigDecimal;

public class POST_RDMonthlyPayment {
    private BigDecimal monthlyDeposit;
    private BigDecimal monthlyInterest;
    /**
     * yearlyDeposit and yearlyInterest are separate fields; setting monthlyDeposit or
     * monthlyInterest leaves them unchanged.
     */
    private BigDecimal yearlyDeposit;
    private BigDecimal yearlyInterest;
    private BigDecimal totalDeposit;
    private BigDecimal totalInterest;
    private BigDecimal monthEndBalance;

    /**
     * Zero defaults let add() run on any getter of a fresh row; for example,
     * getTotalDeposit().add(new BigDecimal("500")) gives 500.
     */
    public POST_RDMonthlyPayment() {
        this.monthlyDeposit = BigDecimal.ZERO;
        this.monthlyInterest = BigDecimal.ZERO;
        this.yearlyDeposit = BigDecimal.ZERO;
        this.yearlyInterest = BigDecimal.ZERO;
        this.totalDeposit = BigDecimal.ZERO;
        this.totalInterest = BigDecimal.ZERO;
        this.monthEndBalance = BigDecimal.ZERO;
    }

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

    public BigDecimal getMonthEndBalance() {
        return monthEndBalance;
    }

    public void setMonthEndBalance(BigDecimal monthEndBalance) {
        this.monthEndBalance = monthEndBalance;
    }
}
