/*
 * Gathers the inputs and results of one investment projection in a single mutable object. The
 * inputs are subscriber age, a starting balance, subscriber and employer deposit amounts with
 * their int frequency codes, a yearly deposit increase with its int type code, an annual rate and
 * an exit age. The results are the maturity amount, deposit and interest totals, percentage
 * shares, and two schedules of NPSInvestmentYearlyPayments and NPSInvestmentMonthlyPayments rows.
 * No method computes anything: each field has a plain getter and setter, and whatever code fills
 * in the results decides how they relate to the inputs.
 */
package com.sybevel.calculatorsforbuissness.india.ModelClass;

import java.math.BigDecimal;
import java.util.ArrayList;

public class NPSInvestmentAccount {
    /**
     * Unlike every other field, this one has package access, so code in the same package can read
     * or assign it directly and skip setSubscriberAge.
     */
    int subscriberAge = 0;
    /**
     * Every BigDecimal field starts at ZERO, so its getter returns zero, not null, until a setter
     * stores something else; setters take null, negative or oddly scaled values unchanged.
     */
    private BigDecimal currentBalance = BigDecimal.ZERO;
    private BigDecimal subscriberDeposit = BigDecimal.ZERO;
    /**
     * The frequency and increase-type fields are bare int codes that default to 0; this class
     * gives them no meaning and no range, so any int is accepted.
     */
    private int subscriberDepositFrequency = 0;
    private BigDecimal employerDeposit = BigDecimal.ZERO;
    private int employerDepositFrequency = 0;
    private BigDecimal regularDepositYearlyIncrease = BigDecimal.ZERO;
    private int regularDepositYearlyIncreaseType = 0;
    private BigDecimal annualInterestRate = BigDecimal.ZERO;
    private BigDecimal maturityAmount = BigDecimal.ZERO;
    /**
     * Exit age is the only field with a non-zero default: an account whose exit age is never set
     * still reports 60.
     */
    private int exitAge = 60;
    /**
     * The result fields from here to totalInterest are independent of one another; nothing in this
     * class makes totalDeposit equal subscriber plus employer totals, or does the same for
     * interest.
     */
    private BigDecimal subscriberTotalDeposit = BigDecimal.ZERO;
    private BigDecimal employerTotalDeposit = BigDecimal.ZERO;
    private BigDecimal totalDeposit = BigDecimal.ZERO;
    private BigDecimal subscriberTotalInterest = BigDecimal.ZERO;
    private BigDecimal employerTotalInterest = BigDecimal.ZERO;
    private BigDecimal totalInterest = BigDecimal.ZERO;
    /**
     * Both lists are created empty for each instance, so two accounts share a schedule only if one
     * is handed the other's list through a setter.
     */
    private ArrayList<NPSInvestmentYearlyPayments> yearlyPayments = new ArrayList<>();
    private ArrayList<NPSInvestmentMonthlyPayments> monthlyPayments = new ArrayList<>();

    /**
     * The percentage fields are stored exactly as given; this class neither derives them from the
     * totals nor checks that they add up to any figure.
     */
    private BigDecimal currentBalancePercentage = BigDecimal.ZERO;
    private BigDecimal subscriberDepositPercentage = BigDecimal.ZERO;
    private BigDecimal employerDepositPercentage = BigDecimal.ZERO;
    private BigDecimal depositPercentage = BigDecimal.ZERO;
    private BigDecimal interestPercentage = BigDecimal.ZERO;

    public int getSubscriberAge() {
        return subscriberAge;
    }

    public void setSubscriberAge(int subscriberAge) {
        this.subscriberAge = subscriberAge;
    }

    public BigDecimal getCurrentBalance() {
        return currentBalance;
    }

    public void setCurrentBalance(BigDecimal currentBalance) {
        this.currentBalance = currentBalance;
    }

    public BigDecimal getSubscriberDeposit() {
        return subscriberDeposit;
    }

    public void setSubscriberDeposit(BigDecimal subscriberDeposit) {
        this.subscriberDeposit = subscriberDeposit;
    }

    public int getSubscriberDepositFrequency() {
        return subscriberDepositFrequency;
    }

    public void setSubscriberDepositFrequency(int subscriberDepositFrequency) {
        this.subscriberDepositFrequency = subscriberDepositFrequency;
    }

    public BigDecimal getEmployerDeposit() {
        return employerDeposit;
    }

    public void setEmployerDeposit(BigDecimal employerDeposit) {
        this.employerDeposit = employerDeposit;
    }

    public int getEmployerDepositFrequency() {
        return employerDepositFrequency;
    }

    public void setEmployerDepositFrequency(int employerDepositFrequency) {
        this.employerDepositFrequency = employerDepositFrequency;
    }

    public BigDecimal getRegularDepositYearlyIncrease() {
        return regularDepositYearlyIncrease;
    }

    public void setRegularDepositYearlyIncrease(BigDecimal regularDepositYearlyIncrease) {
        this.regularDepositYearlyIncrease = regularDepositYearlyIncrease;
    }

    public int getRegularDepositYearlyIncreaseType() {
        return regularDepositYearlyIncreaseType;
    }

    public void setRegularDepositYearlyIncreaseType(int regularDepositYearlyIncreaseType) {
        this.regularDepositYearlyIncreaseType = regularDepositYearlyIncreaseType;
    }

    public BigDecimal getAnnualInterestRate() {
        return annualInterestRate;
    }

    public void setAnnualInterestRate(BigDecimal annualInterestRate) {
        this.annualInterestRate = annualInterestRate;
    }

    public int getExitAge() {
        return exitAge;
    }

    public void setExitAge(int exitAge) {
        this.exitAge = exitAge;
    }

    public BigDecimal getMaturityAmount() {
        return maturityAmount;
    }

    public void setMaturityAmount(BigDecimal maturityAmount) {
        this.maturityAmount = maturityAmount;
    }

    public BigDecimal getSubscriberTotalDeposit() {
        return subscriberTotalDeposit;
    }

    public void setSubscriberTotalDeposit(BigDecimal subscriberTotalDeposit) {
        this.subscriberTotalDeposit = subscriberTotalDeposit;
    }

    public BigDecimal getEmployerTotalDeposit() {
        return employerTotalDeposit;
    }

    public void setEmployerTotalDeposit(BigDecimal employerTotalDeposit) {
        this.employerTotalDeposit = employerTotalDeposit;
    }

    public BigDecimal getTotalDeposit() {
        return totalDeposit;
    }

    public void setTotalDeposit(BigDecimal totalDeposit) {
        this.totalDeposit = totalDeposit;
    }

    public BigDecimal getSubscriberTotalInterest() {
        return subscriberTotalInterest;
    }

    public void setSubscriberTotalInterest(BigDecimal subscriberTotalInterest) {
        this.subscriberTotalInterest = subscriberTotalInterest;
    }

    public BigDecimal getEmployerTotalInterest() {
        return employerTotalInterest;
    }

    public void setEmployerTotalInterest(BigDecimal employerTotalInterest) {
        this.employerTotalInterest = employerTotalInterest;
    }

    public BigDecimal getTotalInterest() {
        return totalInterest;
    }

    public void setTotalInterest(BigDecimal totalInterest) {
        this.totalInterest = totalInterest;
    }

    public BigDecimal getCurrentBalancePercentage() {
        return currentBalancePercentage;
    }

    public void setCurrentBalancePercentage(BigDecimal currentBalancePercentage) {
        this.currentBalancePercentage = currentBalancePercentage;
    }

    public BigDecimal getSubscriberDepositPercentage() {
        return subscriberDepositPercentage;
    }

    public void setSubscriberDepositPercentage(BigDecimal subscriberDepositPercentage) {
        this.subscriberDepositPercentage = subscriberDepositPercentage;
    }

    public BigDecimal getEmployerDepositPercentage() {
        return employerDepositPercentage;
    }

    public void setEmployerDepositPercentage(BigDecimal employerDepositPercentage) {
        this.employerDepositPercentage = employerDepositPercentage;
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

    /**
     * Returns the stored list itself, not a copy, so adding, removing or clearing rows through the
     * returned reference changes this account's schedule.
     */
    public ArrayList<NPSInvestmentYearlyPayments> getYearlyPayments() {
        return yearlyPayments;
    }

    /**
     * Replaces the list reference outright: the caller's list is shared from then on, and passing
     * null makes getYearlyPayments return null.
     */
    public void setYearlyPayments(ArrayList<NPSInvestmentYearlyPayments> yearlyPayments) {
        this.yearlyPayments = yearlyPayments;
    }

    /**
     * Hands back the live monthly list, as getYearlyPayments does, so rows added by the caller
     * land in this account.
     */
    public ArrayList<NPSInvestmentMonthlyPayments> getMonthlyPayments() {
        return monthlyPayments;
    }

    /**
     * Keeps the given reference as is, so later edits to that list by the caller show up here, and
     * null is stored too.
     */
    public void setMonthlyPayments(ArrayList<NPSInvestmentMonthlyPayments> monthlyPayments) {
        this.monthlyPayments = monthlyPayments;
    }
}
