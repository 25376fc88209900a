/*
 * Holds the inputs and results of one deposit calculation: amount, rate, tenure and tenure type,
 * totals, maturity amount and percentages, plus two lists of per-month and per-year rows. All
 * numeric fields start at zero and both lists start empty, so a fresh account reports no rows.
 * Accessors only read or replace fields; nothing recomputes maturityAmount, the totals or the
 * percentages when an input changes.
 */
package com.sybevel.calculatorsforbuissness.india.ModelClass;

import java.math.BigDecimal;
import java.util.ArrayList;

public class FDSTDRAccount {
    private BigDecimal depositAmount = BigDecimal.ZERO;
    private BigDecimal depositPercentage = BigDecimal.ZERO;
    private BigDecimal annualInterestRate = BigDecimal.ZERO;
    private BigDecimal interestPercentage = BigDecimal.ZERO;
    /**
     * Both tenure fields are plain ints with no range check, and setting one never changes the
     * other.
     */
    private int tenure = 0;
    private int tenureType = 0;
    private BigDecimal totalInterest = BigDecimal.ZERO;
    private BigDecimal totalDeposit = BigDecimal.ZERO;
    private BigDecimal maturityAmount = BigDecimal.ZERO;
    /**
     * Each list is created per instance, so two accounts never share rows unless a setter hands
     * them the same list.
     */
    private ArrayList<FDSTDRMonthlyPayment> monthlyPaymentsList = new ArrayList<FDSTDRMonthlyPayment>();
    private ArrayList<FDSTDRYearlyPayment> yearlyPaymentsList = new ArrayList<FDSTDRYearlyPayment>();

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
    public int getTenure()
    {
        return tenure;
    }
    public void setTenure(int tenure)
    {
        this.tenure = tenure;
    }
    public int getTenureType()
    {
        return tenureType;
    }
    public void setTenureType(int tenureType)
    {
        this.tenureType = tenureType;
    }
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
    /**
     * Returns the live list, not a copy, so adding rows through the returned reference changes
     * this account directly.
     */
    public ArrayList<FDSTDRMonthlyPayment> getMonthlyPaymentsList()
    {
        return monthlyPaymentsList;
    }
    /**
     * Replaces the list reference, so the caller's list is then shared and its later edits show
     * through getMonthlyPaymentsList; null is kept as given.
     */
    public void setMonthlyPaymentsList(ArrayList<FDSTDRMonthlyPayment> monthlyPaymentsList)
    {
        this.monthlyPaymentsList = monthlyPaymentsList;
    }
    public ArrayList<FDSTDRYearlyPayment> getYearlyPaymentsList()
    {
        return yearlyPaymentsList;
    }
    public void setYearlyPaymentsList(ArrayList<FDSTDRYearlyPayment> yearlyPaymentsList)
    {
        this.yearlyPaymentsList = yearlyPaymentsList;
    }
    /**
     * depositPercentage and interestPercentage are stored values with no check that they agree
     * with totalDeposit, totalInterest or each other.
     */
    public BigDecimal getDepositPercentage()
    {
        return depositPercentage;
    }
    public void setDepositPercentage(BigDecimal depositPercentage)
    {
        this.depositPercentage = depositPercentage;
    }
    public BigDecimal getInterestPercentage()
    {
        return interestPercentage;
    }
    public void setInterestPercentage(BigDecimal interestPercentage)
    {
        this.interestPercentage = interestPercentage;
    }
}
