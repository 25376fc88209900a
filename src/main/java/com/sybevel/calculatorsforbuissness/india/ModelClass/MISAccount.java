/*
 * Holds the inputs and results of one deposit calculation: amount, rate, tenure, interest received
 * and total, maturity amount, percentages, and lists of monthly and yearly rows. Numeric fields
 * start at zero except tenure, which starts at 5, and both lists start empty. Accessors only read
 * or replace fields, so no result changes when an input does.
 */
package com.sybevel.calculatorsforbuissness.india.ModelClass;

import java.math.BigDecimal;
import java.util.ArrayList;

public class MISAccount {
    private BigDecimal depositAmount = BigDecimal.ZERO;
    private BigDecimal depositPercentage = BigDecimal.ZERO;
    private BigDecimal annualInterestRate = BigDecimal.ZERO;
    /**
     * Unlike the tenure fields of FDSTDRAccount and FDTDRAccount, this one has no companion type
     * field and a default of 5, so a new account reports 5 before setTenure is called.
     */
    private int tenure = 5;
    private BigDecimal interestReceived = BigDecimal.ZERO;
    private BigDecimal interestPercentage = BigDecimal.ZERO;
    private BigDecimal totalInterest = BigDecimal.ZERO;
    private BigDecimal maturityAmount = BigDecimal.ZERO;
    /**
     * Each account owns fresh empty lists, and the getters return them live, so rows appended
     * through a getter belong to this account.
     */
    private ArrayList<MISMonthlyPayment> monthlyPaymentsList = new ArrayList<MISMonthlyPayment>();
    private ArrayList<MISYearlyPayment> yearlyPaymentsList = new ArrayList<MISYearlyPayment>();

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
    public BigDecimal getInterestReceived()
    {
        return interestReceived;
    }
    public void setInterestReceived(BigDecimal interestReceived)
    {
        this.interestReceived = interestReceived;
    }
    public BigDecimal getTotalInterest()
    {
        return totalInterest;
    }
    public void setTotalInterest(BigDecimal totalInterest)
    {
        this.totalInterest = totalInterest;
    }
    public BigDecimal getMaturityAmount()
    {
        return maturityAmount;
    }
    public void setMaturityAmount(BigDecimal maturityAmount)
    {
        this.maturityAmount = maturityAmount;
    }
    public ArrayList<MISMonthlyPayment> getMonthlyPaymentsList()
    {
        return monthlyPaymentsList;
    }
    /**
     * Takes the caller's list as is, so later edits to it show through getMonthlyPaymentsList;
     * null is stored without a check.
     */
    public void setMonthlyPaymentsList(ArrayList<MISMonthlyPayment> monthlyPaymentsList)
    {
        this.monthlyPaymentsList = monthlyPaymentsList;
    }
    public ArrayList<MISYearlyPayment> getYearlyPaymentsList()
    {
        return yearlyPaymentsList;
    }
    public void setYearlyPaymentsList(ArrayList<MISYearlyPayment> yearlyPaymentsList)
    {
        this.yearlyPaymentsList = yearlyPaymentsList;
    }
    public BigDecimal getDepositPercentage()
    {
        return depositPercentage;
    }
    public void setDepositPercentage(BigDecimal depositPercentage)
    {
        this.depositPercentage = depositPercentage;
    }
    /**
     * Percentages are stored values; nothing here checks them against depositAmount, totalInterest
     * or maturityAmount.
     */
    public BigDecimal getInterestPercentage()
    {
        return interestPercentage;
    }
    public void setInterestPercentage(BigDecimal interestPercentage)
    {
        this.interestPercentage = interestPercentage;
    }
}
