/*
 * Computes a deposit's result by doubling it: calculate reads the deposit, calculateMaturityValue
 * fills the totals, and calculate writes them back to the account.
 */
package com.sybevel.calculatorsforbuissness.india.Calculator;

import com.sybevel.calculatorsforbuissness.india.ModelClass.KVPAccount;

import java.math.BigDecimal;

public class KVPCalculator {

    public static final BigDecimal B2 = new BigDecimal("2");

    public static final BigDecimal KVP_INTEREST_RATE = new BigDecimal("8.67");

    private BigDecimal annualInterestRate = KVP_INTEREST_RATE;
    private BigDecimal depositAmount = BigDecimal.ZERO;
    private BigDecimal maturityAmount = BigDecimal.ZERO;
    private int term = 100;
    private BigDecimal totalDeposit = BigDecimal.ZERO;
    private BigDecimal totalInterest = BigDecimal.ZERO;

    public void calculate(KVPAccount account) {
        this.depositAmount = account.getDepositAmount();
        calculateMaturityValue();
        account.setMaturityAmount(this.maturityAmount);
        account.setTotalDeposit(this.totalDeposit);
        account.setTotalInterest(this.totalInterest);
    }

    // The deposit doubles at maturity
    private void calculateMaturityValue() {
        // Example: 50000 gives a total interest of 50000 and a maturity of 100000; a null deposit
        // makes multiply throw NullPointerException.
        this.totalDeposit = this.depositAmount;
        this.totalInterest = this.totalDeposit;
        this.maturityAmount = this.totalDeposit.multiply(B2);
    }
}
