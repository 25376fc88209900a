/*
 * Holds one deposit's amount, rate, term and results, with the rate defaulting to the class
 * constant and the term to 100. Accessors only read or replace fields.
 */
package com.sybevel.calculatorsforbuissness.india.ModelClass;

import java.math.BigDecimal;

public class KVPAccount {
    private BigDecimal depositAmount = BigDecimal.ZERO;
    /**
     * Built from the string "8.67", so the value is exact with scale 2, unlike a BigDecimal made
     * from the double 8.67.
     */
    public static final BigDecimal KVP_INTEREST_RATE = new BigDecimal("8.67");
    /**
     * Each account starts with the constant's value. setAnnualInterestRate changes only this
     * account and leaves KVP_INTEREST_RATE unchanged.
     */
    private BigDecimal annualInterestRate = KVP_INTEREST_RATE;
    private int term = 100;
    private BigDecimal maturityAmount = BigDecimal.ZERO;
    private BigDecimal totalDeposit = BigDecimal.ZERO;
    private BigDecimal totalInterest = BigDecimal.ZERO;

    public BigDecimal getDepositAmount()
    {
        return depositAmount;
    }
    public void setDepositAmount(BigDecimal depositAmount)
    {
        this.depositAmount = depositAmount;
    }
    public BigDecimal getAnnualInterestRate()
    {
        return annualInterestRate;
    }
    public void setAnnualInterestRate(BigDecimal annualInterestRate)
    {
        this.annualInterestRate = annualInterestRate;
    }
    public int getTerm()
    {
        return term;
    }
    public void setTerm(int term)
    {
        this.term = term;
    }
    /**
     * maturityAmount, totalDeposit and totalInterest are set from outside; changing the deposit or
     * rate does not update them.
     */
    public BigDecimal getMaturityAmount()
    {
        return maturityAmount;
    }
    public void setMaturityAmount(BigDecimal maturityAmount)
    {
        this.maturityAmount = maturityAmount;
    }
    public BigDecimal getTotalDeposit()
    {
        return totalDeposit;
    }
    public void setTotalDeposit(BigDecimal totalDeposit)
    {
        this.totalDeposit = totalDeposit;
    }
    public BigDecimal getTotalInterest()
    {
        return totalInterest;
    }
    public void setTotalInterest(BigDecimal totalInterest)
    {
        this.totalInterest = totalInterest;
    }
}
