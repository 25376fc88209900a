/*
 * One row of a year-by-year schedule: the year's deposit and interest, running totals of both, and
 * the year-end balance, all BigDecimal and all zero at construction. It has the same five fields
 * as NSCYearlyPayment but is a separate type, so POST_RDAccount's yearlyPaymentsList accepts only
 * these rows. No method links the fields, so yearEndBalance holds exactly what the caller sets.
 */
package com.sybevel.calculatorsforbuissness.india.ModelClass;

import java.math.BigDecimal;

public class POST_RDYearlyPayment {
    private BigDecimal yearlyDeposit;
    private BigDecimal yearlyInterest;
    private BigDecimal totalDeposit;
    private BigDecimal totalInterest;
    private BigDecimal yearEndBalance;

    /**
     * The setters accept any value, null included, so a getter returns null only after null has
     * been set.
     */
    public POST_RDYearlyPayment() {
        this.totalDeposit = BigDecimal.ZERO;
        this.totalInterest = BigDecimal.ZERO;
        this.yearEndBalance = BigDecimal.ZERO;
        this.yearlyDeposit = BigDecimal.ZERO;
        this.yearlyInterest = BigDecimal.ZERO;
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

    public BigDecimal getYearEndBalance() {
        return yearEndBalance;
    }

    public void setYearEndBalance(BigDecimal yearEndBalance) {
        this.yearEndBalance = yearEndBalance;
    }
}
