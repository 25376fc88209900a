/*
 * Holds one deposit calculation. The inputs are the deposit amount, the annual rate and an int
 * term. The results are the maturity amount, total deposit, total interest, their percentage
 * shares, and monthly and yearly schedules of NSCMonthlyPayment and NSCYearlyPayment rows. Each
 * field has a plain getter and setter, and nothing here computes or validates a value.
 */
package com.sybevel.calculatorsforbuissness.india.ModelClass;

import java.math.BigDecimal;
import java.util.ArrayList;

public class NSCAccount {

    private BigDecimal depositAmount = BigDecimal.ZERO;
    private BigDecimal annualInterestRate = BigDecimal.ZERO;
    /**
     * Term has no initializer, so it starts at Java's int default of 0, while every BigDecimal
     * field starts at ZERO; this class does not fix the unit of the term.
     */
    private int term;
    private BigDecimal maturityAmount = BigDecimal.ZERO;
    private BigDecimal totalDeposit = BigDecimal.ZERO;
    private BigDecimal totalInterest = BigDecimal.ZERO;
    /**
     * The percentages are stored as set, not derived here from the totals, so they can disagree
     * with totalDeposit and totalInterest.
     */
    private BigDecimal depositPercentage = BigDecimal.ZERO;
    private BigDecimal interestPercentage = BigDecimal.ZERO;
    /**
     * Each account gets its own empty lists. The getters return these same lists, not copies, so
     * rows added through a getter end up in this account.
     */
    private ArrayList<NSCMonthlyPayment> monthlyPaymentsList = new ArrayList<>();
    private ArrayList<NSCYearlyPayment> yearlyPaymentsList = new ArrayList<>();


    public BigDecimal getAnnualInterestRate() {
        return annualInterestRate;
    }

    public BigDecimal getDepositAmount() {
        return depositAmount;
    }

    public void setDepositAmount(BigDecimal depositAmount) {
        this.depositAmount = depositAmount;
    }

    public void setAnnualInterestRate(BigDecimal annualInterestRate) {
        this.annualInterestRate = annualInterestRate;
    }

    public int getTerm() {
        return term;
    }

    public void setTerm(int term) {
        this.term = term;
    }

    public BigDecimal getMaturityAmount() {
        return maturityAmount;
    }

    public void setMaturityAmount(BigDecimal maturityAmount) {
        this.maturityAmount = maturityAmount;
    }

    public BigDecimal getTotalDeposit() {
        return totalDeposit;
    }

    public void setTotalDeposit(BigDecimal totalDeposit) {
        this.totalDeposit = totalDeposit;
    }

    public BigDecimal getTotalInterest() {
        return totalInterest;
    }

    public void setTotalInterest(BigDecimal totalInterest) {
        this.totalInterest = totalInterest;
    }

    public ArrayList<NSCMonthlyPayment> getMonthlyPaymentsList() {
        return monthlyPaymentsList;
    }

    /**
     * Stores the caller's reference as is, so later edits to that list show up here, and null is
     * kept as well.
     */
    public void setMonthlyPaymentsList(ArrayList<NSCMonthlyPayment> monthlyPaymentsList) {
        this.monthlyPaymentsList = monthlyPaymentsList;
    }


    public ArrayList<NSCYearlyPayment> getYearlyPaymentsList() {
        return yearlyPaymentsList;
    }

    /**
     * Works the same way as the monthly setter: the passed list is shared from then on, not
     * copied.
     */
    public void setYearlyPaymentsList(ArrayList<NSCYearlyPayment> yearlyPaymentsList) {
        this.yearlyPaymentsList = yearlyPaymentsList;
    }

    public BigDecimal getDepositPercentage() {
        return depositPercentage;
    }

    public void setDepositPercentage(BigDecimal depositPercentage) {
        this.depositPercentage = depositPercentage;
    }

    public BigDecimal getInterestPercentage() {
        return interestPercentage;
    }

    public void setInterestPercentage(BigDecimal interestPercentage) {
        this.interestPercentage = interestPercentage;
    }
}
