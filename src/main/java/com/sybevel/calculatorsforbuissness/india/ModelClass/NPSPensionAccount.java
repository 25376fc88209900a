/*
 * Holds six BigDecimal values: a maturity amount, a pension deposit, an annual interest rate, a
 * withdrawal percentage, a monthly pension and a withdrawal amount. Each starts at ZERO and has a
 * plain getter and setter. No arithmetic links them here, so how withdrawalAmount relates to
 * maturityAmount and withdrawalPercentage, for example, is decided by the code that sets them.
 */
package com.sybevel.calculatorsforbuissness.india.ModelClass;

import java.math.BigDecimal;

public class NPSPensionAccount {
    private BigDecimal maturityAmount = BigDecimal.ZERO;
    private BigDecimal pensionDeposit = BigDecimal.ZERO;
    private BigDecimal annualInterestRate = BigDecimal.ZERO;
    /**
     * No unit is fixed for this percentage, so it could be 0 to 100 or a fraction; the setter
     * stores any value, including a negative one or null.
     */
    private BigDecimal withdrawalPercentage = BigDecimal.ZERO;
    private BigDecimal monthlyPension = BigDecimal.ZERO;
    private BigDecimal withdrawalAmount = BigDecimal.ZERO;

    public BigDecimal getMaturityAmount() {
        return maturityAmount;
    }

    public void setMaturityAmount(BigDecimal maturityAmount) {
        this.maturityAmount = maturityAmount;
    }

    public BigDecimal getWithdrawalPercentage() {
        return withdrawalPercentage;
    }

    public void setWithdrawalPercentage(BigDecimal withdrawalPercentage) {
        this.withdrawalPercentage = withdrawalPercentage;
    }

    public BigDecimal getAnnualInterestRate() {
        return annualInterestRate;
    }

    public void setAnnualInterestRate(BigDecimal annualInterestRate) {
        this.annualInterestRate = annualInterestRate;
    }

    public BigDecimal getWithdrawalAmount() {
        return withdrawalAmount;
    }

    public void setWithdrawalAmount(BigDecimal withdrawalAmount) {
        this.withdrawalAmount = withdrawalAmount;
    }

    public BigDecimal getPensionDeposit() {
        return pensionDeposit;
    }

    public void setPensionDeposit(BigDecimal pensionDeposit) {
        this.pensionDeposit = pensionDeposit;
    }

    public BigDecimal getMonthlyPension() {
        return monthlyPension;
    }

    public void setMonthlyPension(BigDecimal monthlyPension) {
        this.monthlyPension = monthlyPension;
    }
}
