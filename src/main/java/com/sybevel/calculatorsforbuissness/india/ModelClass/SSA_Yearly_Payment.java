/*
 * Records one year of figures: six BigDecimal amounts plus an int age, all set to zero by the
 * constructor and then replaced through setters. The class neither computes nor validates any of
 * them, so values such as the withdrawal amount are only as right as what the caller stored.
 */
package com.sybevel.calculatorsforbuissness.india.ModelClass;

import java.math.BigDecimal;

public class SSA_Yearly_Payment {

    private BigDecimal eligibleWithdrawalAmount;
    /**
     * Plain int with default 0; setGirlAge accepts any value, negative values included.
     */
    private int girlAge;
    private BigDecimal totalDeposit;
    private BigDecimal totalInterest;
    private BigDecimal yearEndBalance;
    private BigDecimal yearlyDeposit;
    private BigDecimal yearlyInterest;

    /**
     * eligibleWithdrawalAmount is set last but, like the rest, starts at zero, so a year for which
     * the caller never sets it reads as 0 rather than null.
     */
    public SSA_Yearly_Payment() {
        this.girlAge = 0;
        this.totalDeposit = BigDecimal.ZERO;
        this.totalInterest = BigDecimal.ZERO;
        this.yearEndBalance = BigDecimal.ZERO;
        this.yearlyDeposit = BigDecimal.ZERO;
        this.yearlyInterest = BigDecimal.ZERO;
        this.eligibleWithdrawalAmount = BigDecimal.ZERO;
    }

    public int getGirlAge() {
        return this.girlAge;
    }

    public void setGirlAge(int girlAge) {
        this.girlAge = girlAge;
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

    public void setYearEndBalance(BigDecimal yearEndBalance) {
        this.yearEndBalance = yearEndBalance;
    }

    public BigDecimal getEligibleWithdrawalAmount() {
        return this.eligibleWithdrawalAmount;
    }

    /**
     * Stores the amount as passed, independent of yearEndBalance.
     */
    public void setEligibleWithdrawalAmount(BigDecimal eligibleWithdrawalAmount) {
        this.eligibleWithdrawalAmount = eligibleWithdrawalAmount;
    }
}
