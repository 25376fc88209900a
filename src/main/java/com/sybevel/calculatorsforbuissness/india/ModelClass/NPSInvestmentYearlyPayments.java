/*
 * One row of a year-by-year schedule, holding subscriber, employer and combined deposits for the
 * year and in total, interest for the year and in total, the year-end balance, and the
 * subscriber's age. It has the same layout as the monthly row without the per-month fields. It
 * computes nothing: each value is read and written through its own getter and setter.
 */
package com.sybevel.calculatorsforbuissness.india.ModelClass;

import java.math.BigDecimal;

public class NPSInvestmentYearlyPayments {
    /**
     * Amounts default to BigDecimal.ZERO, so a row that is only partly filled still returns
     * numbers, not null, from every getter.
     */
    private BigDecimal subscriberYearlyDeposit = BigDecimal.ZERO;
    private BigDecimal subscriberTotalDeposit = BigDecimal.ZERO;
    private BigDecimal employerYearlyDeposit = BigDecimal.ZERO;
    private BigDecimal employerTotalDeposit = BigDecimal.ZERO;
    /**
     * The combined yearly and total deposits are independent fields; this class does not add the
     * subscriber and employer values into them.
     */
    private BigDecimal yearlyDeposit = BigDecimal.ZERO;
    private BigDecimal totalDeposit = BigDecimal.ZERO;
    private BigDecimal yearlyInterest = BigDecimal.ZERO;
    private BigDecimal totalInterest = BigDecimal.ZERO;
    /**
     * The year-end balance is whatever the setter last received, with no link to the deposit or
     * interest fields.
     */
    private BigDecimal yearEndBalance = BigDecimal.ZERO;
    /**
     * The age defaults to 0 and is stored without any range check.
     */
    private int subscriberAge = 0;

    public int getSubscriberAge() {
        return subscriberAge;
    }

    public void setSubscriberAge(int subscriberAge) {
        this.subscriberAge = subscriberAge;
    }

    public BigDecimal getSubscriberYearlyDeposit() {
        return subscriberYearlyDeposit;
    }

    public void setSubscriberYearlyDeposit(BigDecimal subscriberYearlyDeposit) {
        this.subscriberYearlyDeposit = subscriberYearlyDeposit;
    }

    public BigDecimal getSubscriberTotalDeposit() {
        return subscriberTotalDeposit;
    }

    public void setSubscriberTotalDeposit(BigDecimal subscriberTotalDeposit) {
        this.subscriberTotalDeposit = subscriberTotalDeposit;
    }

    public BigDecimal getEmployerYearlyDeposit() {
        return employerYearlyDeposit;
    }

    public void setEmployerYearlyDeposit(BigDecimal employerYearlyDeposit) {
        this.employerYearlyDeposit = employerYearlyDeposit;
    }

    public BigDecimal getEmployerTotalDeposit() {
        return employerTotalDeposit;
    }

    public void setEmployerTotalDeposit(BigDecimal employerTotalDeposit) {
        this.employerTotalDeposit = employerTotalDeposit;
    }

    public BigDecimal getYearlyDeposit() {
        return yearlyDeposit;
    }

    public void setYearlyDeposit(BigDecimal yearlyDeposit) {
        this.yearlyDeposit = yearlyDeposit;
    }


    public BigDecimal getTotalDeposit() {
        return totalDeposit;
    }

    public void setTotalDeposit(BigDecimal totalDeposit) {
        this.totalDeposit = totalDeposit;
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

    public BigDecimal getYearEndBalance() {
        return yearEndBalance;
    }

    public void setYearEndBalance(BigDecimal yearEndBalance) {
        this.yearEndBalance = yearEndBalance;
    }
}
