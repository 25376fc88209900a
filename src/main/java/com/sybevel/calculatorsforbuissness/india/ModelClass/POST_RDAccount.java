/*
 * Holds the values named as inputs of one deposit calculation (monthlyDeposit, annualInterestRate,
 * term) and as its results (maturityAmount, totalDeposit, totalInterest, two percentages). It also
 * holds lists of POST_RDMonthlyPayment and POST_RDYearlyPayment rows. The class only stores values
 * and derives no field from another, so each result stays at zero until a caller sets it.
 */
package com.sybevel.calculatorsforbuissness.india.ModelClass;

import java.math.BigDecimal;
import java.util.ArrayList;

public class POST_RDAccount {

    private BigDecimal monthlyDeposit;
    private BigDecimal annualInterestRate;
    private int term;
    private BigDecimal maturityAmount;
    private BigDecimal totalDeposit;
    private BigDecimal totalInterest;
    /**
     * Both lists are initialized at declaration, so they exist before the constructor body runs,
     * and that body does not touch them. The getters return the live lists, so rows added to them
     * stay with the account.
     */
    private ArrayList<POST_RDMonthlyPayment> monthlyPaymentsList = new ArrayList<>();
    private ArrayList<POST_RDYearlyPayment> yearlyPaymentsList = new ArrayList<>();
    /**
     * The percentages are stored as given; nothing here derives them from totalDeposit and
     * totalInterest, so a caller that changes the totals must set these as well.
     */
    private BigDecimal depositPercentage;
    private BigDecimal interestPercentage;

    public POST_RDAccount() {
        monthlyDeposit = BigDecimal.ZERO;
        annualInterestRate = BigDecimal.ZERO;
        // term defaults to 5 while every BigDecimal starts at BigDecimal.ZERO, so a new account
        // reports a zero maturity amount alongside a nonzero term.
        term = 5;
        maturityAmount = BigDecimal.ZERO;
        totalDeposit = BigDecimal.ZERO;
        totalInterest = BigDecimal.ZERO;
        depositPercentage = BigDecimal.ZERO;
        interestPercentage = BigDecimal.ZERO;
    }

    public BigDecimal getMonthlyDeposit() {
        return monthlyDeposit;
    }

    public void setMonthlyDeposit(BigDecimal monthlyDeposit) {
        this.monthlyDeposit = monthlyDeposit;
    }

    public BigDecimal getAnnualInterestRate() {
        return annualInterestRate;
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

    public ArrayList<POST_RDMonthlyPayment> getMonthlyPaymentsList() {
        return monthlyPaymentsList;
    }

    public void setMonthlyPaymentsList(ArrayList<POST_RDMonthlyPayment> monthlyPaymentsList) {
        this.monthlyPaymentsList = monthlyPaymentsList;
    }

    public ArrayList<POST_RDYearlyPayment> getYearlyPaymentsList() {
        return yearlyPaymentsList;
    }

    public void setYearlyPaymentsList(ArrayList<POST_RDYearlyPayment> yearlyPaymentsList) {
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
