/*
 * Gathers the inputs and results of one account calculation in a single mutable object: four int
 * settings, seven BigDecimal amounts and two lists of per-period rows. The constructor gives every
 * field a non-null starting value, so a newly built account can be read at once. The setters then
 * overwrite fields one at a time, and no field is derived from another inside this class. The
 * lists are handed out and taken in by reference, so rows added through a getter land in the
 * account itself.
 */
package com.sybevel.calculatorsforbuissness.india.ModelClass;

import java.math.BigDecimal;
import java.util.ArrayList;

public class SSAAccount{
    private BigDecimal annualInterestRate;
    private BigDecimal depositAmount;
    private int depositFrequency;
    private BigDecimal depositPercentage;
    private int depositTerm;
    private int girlAge;
    private BigDecimal interestPercentage;
    private BigDecimal maturityAmount;
    private int maturityTerm;
    private ArrayList<SSA_Monthly_Payment> monthlyPayments;
    private BigDecimal totalDeposit;
    private BigDecimal totalInterest;
    private ArrayList<SSA_Yearly_Payment> yearlyPayments;

    public SSAAccount() {
        this.girlAge = 0;
        this.depositAmount = BigDecimal.ZERO;
        this.depositFrequency = 0;
        this.annualInterestRate = BigDecimal.ZERO;
        // depositTerm starts at 15 and maturityTerm at 21. setDepositTerm and setMaturityTerm
        // accept any int, and nothing here relates the two, so changing one leaves the other as it
        // was.
        this.depositTerm = 15;
        this.maturityTerm = 21;
        this.maturityAmount = BigDecimal.ZERO;
        this.totalDeposit = BigDecimal.ZERO;
        this.totalInterest = BigDecimal.ZERO;
        this.depositPercentage = BigDecimal.ZERO;
        this.interestPercentage = BigDecimal.ZERO;
        // Each account gets its own pair of empty lists, so two accounts never share rows unless a
        // setter passes the same list to both.
        this.yearlyPayments = new ArrayList();
        this.monthlyPayments = new ArrayList();
    }

    public int getGirlAge() {
        return this.girlAge;
    }

    public void setGirlAge(int girlAge) {
        this.girlAge = girlAge;
    }

    public BigDecimal getDepositAmount() {
        return this.depositAmount;
    }

    public void setDepositAmount(BigDecimal depositAmount) {
        this.depositAmount = depositAmount;
    }

    public int getDepositFrequency() {
        return this.depositFrequency;
    }

    /**
     * Accepts any int; the default of 0 stays until this is called.
     */
    public void setDepositFrequency(int depositFrequency) {
        this.depositFrequency = depositFrequency;
    }

    public BigDecimal getAnnualInterestRate() {
        return this.annualInterestRate;
    }

    public void setAnnualInterestRate(BigDecimal annualInterestRate) {
        this.annualInterestRate = annualInterestRate;
    }

    public int getDepositTerm() {
        return this.depositTerm;
    }

    public void setDepositTerm(int depositTerm) {
        this.depositTerm = depositTerm;
    }

    public int getMaturityTerm() {
        return this.maturityTerm;
    }

    public void setMaturityTerm(int maturityTerm) {
        this.maturityTerm = maturityTerm;
    }

    public BigDecimal getMaturityAmount() {
        return this.maturityAmount;
    }

    public void setMaturityAmount(BigDecimal maturityAmount) {
        this.maturityAmount = maturityAmount;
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

    public BigDecimal getDepositPercentage() {
        return this.depositPercentage;
    }

    public void setDepositPercentage(BigDecimal depositPercentage) {
        this.depositPercentage = depositPercentage;
    }

    public BigDecimal getInterestPercentage() {
        return this.interestPercentage;
    }

    public void setInterestPercentage(BigDecimal interestPercentage) {
        this.interestPercentage = interestPercentage;
    }

    public ArrayList<SSA_Yearly_Payment> getYearlyPayments() {
        return this.yearlyPayments;
    }

    /**
     * Replaces the whole list reference, so a list obtained earlier from getYearlyPayments is no
     * longer the one this account holds. Passing null makes later getter calls return null.
     */
    public void setYearlyPayments(ArrayList<SSA_Yearly_Payment> yearlyPayments) {
        this.yearlyPayments = yearlyPayments;
    }

    public ArrayList<SSA_Monthly_Payment> getMonthlyPayments() {
        return this.monthlyPayments;
    }

    public void setMonthlyPayments(ArrayList<SSA_Monthly_Payment> monthlyPayments) {
        this.monthlyPayments = monthlyPayments;
    }
}
