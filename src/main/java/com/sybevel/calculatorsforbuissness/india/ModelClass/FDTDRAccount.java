/*
 * Holds the inputs and results of one deposit calculation in which interest is received at a
 * chosen frequency. It keeps the amount and rate, the frequency as both an int and a display
 * string, tenure and tenure type, received and total interest, the maturity amount, percentages,
 * and lists of monthly and yearly rows. Numeric fields start at zero and the lists start empty.
 * Accessors only read or replace fields, so nothing is recomputed when an input changes.
 */
package com.sybevel.calculatorsforbuissness.india.ModelClass;

import com.sybevel.calculatorsforbuissness.india.Constant.FDConstants;

import java.math.BigDecimal;
import java.util.ArrayList;

public class FDTDRAccount {
    private BigDecimal depositAmount = BigDecimal.ZERO;
    private BigDecimal depositPercentage = BigDecimal.ZERO;
    private BigDecimal annualInterestRate = BigDecimal.ZERO;
    private BigDecimal interestPercentage = BigDecimal.ZERO;
    /**
     * interestFrequency and interestFrequencyString are kept apart: setting one does not update
     * the other, so a caller changing the frequency must set both to keep them consistent.
     */
    private int interestFrequency = 0;
    /**
     * The default label is read from FDConstants.INTEREST_RECEIVED_FREQUENCY each time an account
     * is built. That array must hold at least one element, or construction throws
     * ArrayIndexOutOfBoundsException.
     */
    private String interestFrequencyString = FDConstants.INTEREST_RECEIVED_FREQUENCY[0];
    private int tenure = 0;
    private int tenureType = 0;
    /**
     * interestReceived and totalInterest are distinct stored values; neither is derived from the
     * other here.
     */
    private BigDecimal interestReceived = BigDecimal.ZERO;
    private BigDecimal totalInterest = BigDecimal.ZERO;
    private BigDecimal maturityAmount = BigDecimal.ZERO;
    private ArrayList<FDTDRMonthlyPayment> monthlyPaymentsList = new ArrayList<FDTDRMonthlyPayment>();
    /**
     * Each account gets its own empty lists, and the getters hand out the live lists, so appending
     * to a returned list adds rows to this account.
     */
    private ArrayList<FDTDRYearlyPayment> yearlyPaymentsList  = new ArrayList<FDTDRYearlyPayment>();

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
    public int getInterestFrequency()
    {
        return interestFrequency;
    }
    public void setInterestFrequency(int interestFrequency)
    {
        this.interestFrequency = interestFrequency;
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
    public String getInterestFrequencyString()
    {
        return interestFrequencyString;
    }
    public void setInterestFrequencyString(String interestFrequencyString)
    {
        this.interestFrequencyString = interestFrequencyString;
    }
    public ArrayList<FDTDRMonthlyPayment> getMonthlyPaymentsList()
    {
        return monthlyPaymentsList;
    }
    public void setMonthlyPaymentsList(ArrayList<FDTDRMonthlyPayment> monthlyPaymentsList)
    {
        this.monthlyPaymentsList = monthlyPaymentsList;
    }
    public ArrayList<FDTDRYearlyPayment> getYearlyPaymentsList()
    {
        return yearlyPaymentsList;
    }
    /**
     * Replacing the list shares the caller's reference, so later edits to it show here; passing
     * null makes getYearlyPaymentsList return null.
     */
    public void setYearlyPaymentsList(ArrayList<FDTDRYearlyPayment> yearlyPaymentsList)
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
    public BigDecimal getInterestPercentage()
    {
        return interestPercentage;
    }
    public void setInterestPercentage(BigDecimal interestPercentage)
    {
        this.interestPercentage = interestPercentage;
    }
}
