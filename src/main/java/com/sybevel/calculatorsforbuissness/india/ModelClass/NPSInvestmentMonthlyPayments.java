/*
 * One row of a month-by-month schedule. It holds subscriber, employer and combined deposits at
 * monthly, yearly and total level, interest at the same three levels, the balance at month end,
 * and the subscriber's age. It is a plain mutable bean: each field has a getter and setter, and
 * nothing here derives one field from another or checks what is stored.
 */
package com.sybevel.calculatorsforbuissness.india.ModelClass;

import java.math.BigDecimal;

public class NPSInvestmentMonthlyPayments {
    /**
     * Every amount starts at BigDecimal.ZERO, so an unfilled row reads as zeros rather than null,
     * and calls such as add on its values work without null checks.
     */
    private BigDecimal subscriberMonthlyDeposit = BigDecimal.ZERO;
    private BigDecimal subscriberYearlyDeposit = BigDecimal.ZERO;
    private BigDecimal subscriberTotalDeposit = BigDecimal.ZERO;
    private BigDecimal employerMonthlyDeposit = BigDecimal.ZERO;
    private BigDecimal employerYearlyDeposit = BigDecimal.ZERO;
    private BigDecimal employerTotalDeposit = BigDecimal.ZERO;
    /**
     * The combined monthly, yearly and total deposit fields are set separately from the subscriber
     * and employer ones. Whether each equals the sum of its two parts depends entirely on the code
     * that fills the row.
     */
    private BigDecimal monthlyDeposit = BigDecimal.ZERO;
    private BigDecimal yearlyDeposit = BigDecimal.ZERO;
    private BigDecimal totalDeposit = BigDecimal.ZERO;
    /**
     * The interest fields carry no split between subscriber and employer, unlike the deposits;
     * only combined interest is recorded per row.
     */
    private BigDecimal monthlyInterest = BigDecimal.ZERO;
    private BigDecimal yearlyInterest = BigDecimal.ZERO;
    private BigDecimal totalInterest = BigDecimal.ZERO;
    /**
     * The month-end balance is stored as given and is not derived here from the deposits and
     * interest in the same row.
     */
    private BigDecimal monthEndBalance = BigDecimal.ZERO;
    /**
     * Age is an int defaulting to 0, unlike the amounts, so a row whose age is never set shows 0.
     */
    private int subscriberAge = 0;

    public int getSubscriberAge() {
        return subscriberAge;
    }

    /**
     * No range check is made: any int, including a negative one, is stored.
     */
    public void setSubscriberAge(int subscriberAge) {
        this.subscriberAge = subscriberAge;
    }

    public BigDecimal getSubscriberMonthlyDeposit() {
        return subscriberMonthlyDeposit;
    }

    public void setSubscriberMonthlyDeposit(BigDecimal subscriberMonthlyDeposit) {
        this.subscriberMonthlyDeposit = subscriberMonthlyDeposit;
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

    public BigDecimal getEmployerMonthlyDeposit() {
        return employerMonthlyDeposit;
    }

    public void setEmployerMonthlyDeposit(BigDecimal employerMonthlyDeposit) {
        this.employerMonthlyDeposit = employerMonthlyDeposit;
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

    public BigDecimal getMonthlyDeposit() {
        return monthlyDeposit;
    }

    public void setMonthlyDeposit(BigDecimal monthlyDeposit) {
        this.monthlyDeposit = monthlyDeposit;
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

    public BigDecimal getMonthlyInterest() {
        return monthlyInterest;
    }

    public void setMonthlyInterest(BigDecimal monthlyInterest) {
        this.monthlyInterest = monthlyInterest;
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

    public BigDecimal getMonthEndBalance() {
        return monthEndBalance;
    }

    public void setMonthEndBalance(BigDecimal monthEndBalance) {
        this.monthEndBalance = monthEndBalance;
    }
}
