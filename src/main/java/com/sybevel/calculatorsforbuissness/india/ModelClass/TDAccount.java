/*
 * Bundles the inputs and results of one account calculation: six BigDecimal amounts, an int term
 * and two lists of monthly and yearly rows. The constructor fills every field with zero or a fresh
 * empty list. After that, callers set inputs and results through independent setters, and no field
 * is computed from another here. Both lists are exposed by reference, so a caller can fill them
 * through the getters without a setter call.
 */
package com.sybevel.calculatorsforbuissness.india.ModelClass;

import java.math.BigDecimal;
import java.util.ArrayList;

public class TDAccount{
    private BigDecimal annualInterestRate;
    private BigDecimal depositAmount;
    private BigDecimal depositPercentage;
    private BigDecimal interestPercentage;
    private BigDecimal interestReceived;
    private BigDecimal maturityAmount;
    private ArrayList<TDMonthlyPayment> monthlyPaymentsList;
    /**
     * Defaults to 0 and accepts any int; nothing in this class reads it to size the payment lists.
     */
    private int term;
    private BigDecimal totalInterest;
    private ArrayList<TDYearlyPayment> yearlyPaymentsList;

    public TDAccount() {
        this.depositAmount = BigDecimal.ZERO;
        this.annualInterestRate = BigDecimal.ZERO;
        this.term = 0;
        this.interestReceived = BigDecimal.ZERO;
        this.totalInterest = BigDecimal.ZERO;
        this.maturityAmount = BigDecimal.ZERO;
        // Each account gets its own empty lists, so rows added to one account never show up in
        // another unless one list is passed to the setters of both.
        this.yearlyPaymentsList = new ArrayList();
        this.monthlyPaymentsList = new ArrayList();
        this.depositPercentage = BigDecimal.ZERO;
        this.interestPercentage = BigDecimal.ZERO;
    }

    public BigDecimal getDepositAmount() {
        return this.depositAmount;
    }

    public void setDepositAmount(BigDecimal depositAmount) {
        this.depositAmount = depositAmount;
    }

    public BigDecimal getAnnualInterestRate() {
        return this.annualInterestRate;
    }

    public void setAnnualInterestRate(BigDecimal annualInterestRate) {
        this.annualInterestRate = annualInterestRate;
    }

    public int getTerm() {
        return this.term;
    }

    public void setTerm(int term) {
        this.term = term;
    }

    public BigDecimal getInterestReceived() {
        return this.interestReceived;
    }

    public void setInterestReceived(BigDecimal interestReceived) {
        this.interestReceived = interestReceived;
    }

    public BigDecimal getTotalInterest() {
        return this.totalInterest;
    }

    public void setTotalInterest(BigDecimal totalInterest) {
        this.totalInterest = totalInterest;
    }

    public BigDecimal getMaturityAmount() {
        return this.maturityAmount;
    }

    public void setMaturityAmount(BigDecimal maturityAmount) {
        this.maturityAmount = maturityAmount;
    }

    public ArrayList<TDMonthlyPayment> getMonthlyPaymentsList() {
        return this.monthlyPaymentsList;
    }

    public void setMonthlyPaymentsList(ArrayList<TDMonthlyPayment> monthlyPaymentsList) {
        this.monthlyPaymentsList = monthlyPaymentsList;
    }

    public ArrayList<TDYearlyPayment> getYearlyPaymentsList() {
        return this.yearlyPaymentsList;
    }

    /**
     * Swaps in the given list, so any list obtained earlier from getYearlyPaymentsList is detached
     * from this account. Passing null here makes the getter return null.
     */
    public void setYearlyPaymentsList(ArrayList<TDYearlyPayment> yearlyPaymentsList) {
        this.yearlyPaymentsList = yearlyPaymentsList;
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
}
