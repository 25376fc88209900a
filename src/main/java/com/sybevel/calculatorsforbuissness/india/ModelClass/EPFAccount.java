/*
 * Holds the inputs and results of one EPF projection as a plain mutable bean. The inputs are the
 * employee age, the current PF and EPS balances, a monthly basic DA amount with a yearly increase
 * and its int type code, the interest rate, the retirement age and a contribution-limit code. The
 * results are the maturity amount, deposit and interest totals split into employee, employer and
 * combined, an EPS total, percentage shares, and lists of EPFYearlyPayments and EPFMonthlyPayments
 * rows. No method computes anything, so every result holds only what was last set through its
 * setter.
 */
package com.sybevel.calculatorsforbuissness.india.ModelClass;

import java.math.BigDecimal;
import java.util.ArrayList;

public class EPFAccount {
    /**
     * Unlike the other fields, this one has package-private access, so classes in the same package
     * can read or write it directly without going through setEmployeeAge.
     */
    int employeeAge = 0;
    /**
     * Opening balances default to zero, so leaving them unset is the same as starting from an
     * empty account.
     */
    private BigDecimal currentPFBalance = BigDecimal.ZERO;
    private BigDecimal currentEPSBalance = BigDecimal.ZERO;
    private BigDecimal monthlyBasicDAAmount = BigDecimal.ZERO;
    private BigDecimal monthlySalaryYearlyIncrease = BigDecimal.ZERO;
    /**
     * The int code sits beside monthlySalaryYearlyIncrease. Neither value is validated here, and
     * the code is stored exactly as passed.
     */
    private int monthlySalaryYearlyIncreaseType = 0;
    private BigDecimal annualInterestRate = BigDecimal.ZERO;
    /**
     * Defaults to 58 while employeeAge defaults to 0. Nothing here checks that the retirement age
     * is above the current age, so the gap between them can be zero or negative.
     */
    private int retirementAge = 58;
    /**
     * Another bare int code with default 0. Any int the setter receives is stored.
     */
    private int limitOnContributionType = 0;
    private BigDecimal maturityAmount = BigDecimal.ZERO;
    /**
     * Employee, employer and combined totals are three separate fields. totalDeposit is not
     * derived from the other two, so setting 100 and 50 on the parts leaves it at its old value
     * until it is set to 150 as well.
     */
    private BigDecimal employeeTotalDeposit = BigDecimal.ZERO;
    private BigDecimal employerTotalDeposit = BigDecimal.ZERO;
    private BigDecimal totalDeposit = BigDecimal.ZERO;
    /**
     * Interest follows the same three-way split as deposits, and totalInterest is likewise never
     * summed from the employee and employer figures.
     */
    private BigDecimal employeeTotalInterest = BigDecimal.ZERO;
    private BigDecimal employerTotalInterest = BigDecimal.ZERO;
    private BigDecimal totalInterest = BigDecimal.ZERO;
    /**
     * The EPS total is kept apart from the deposit and interest totals and is not folded into
     * maturityAmount by this class.
     */
    private BigDecimal epsTotalAmount = BigDecimal.ZERO;


    /**
     * Both schedule lists start empty rather than null, so they can be iterated or appended to on
     * a new account.
     */
    private ArrayList<EPFYearlyPayments> yearlyPayments = new ArrayList<>();
    private ArrayList<EPFMonthlyPayments> monthlyPayments = new ArrayList<>();

    /**
     * This share, like the deposit and interest percentages below, is stored as given, with no
     * scaling and no check that related shares add up to 100.
     */
    private BigDecimal currentPFBalancePercentage = BigDecimal.ZERO;

    private BigDecimal employeeDepositPercentage = BigDecimal.ZERO;
    private BigDecimal employerDepositPercentage = BigDecimal.ZERO;
    private BigDecimal depositPercentage = BigDecimal.ZERO;

    private BigDecimal employeeInterestPercentage = BigDecimal.ZERO;
    private BigDecimal employerInterestPercentage = BigDecimal.ZERO;
    private BigDecimal interestPercentage = BigDecimal.ZERO;

    public EPFAccount() {
    }

    public int getEmployeeAge() {
        return employeeAge;
    }

    public void setEmployeeAge(int employeeAge) {
        this.employeeAge = employeeAge;
    }

    public BigDecimal getCurrentPFBalance() {
        return currentPFBalance;
    }

    public void setCurrentPFBalance(BigDecimal currentPFBalance) {
        this.currentPFBalance = currentPFBalance;
    }

    public BigDecimal getCurrentEPSBalance() {
        return currentEPSBalance;
    }

    public void setCurrentEPSBalance(BigDecimal currentEPSBalance) {
        this.currentEPSBalance = currentEPSBalance;
    }

    public BigDecimal getMonthlyBasicDAAmount() {
        return monthlyBasicDAAmount;
    }

    public void setMonthlyBasicDAAmount(BigDecimal monthlyBasicDAAmount) {
        this.monthlyBasicDAAmount = monthlyBasicDAAmount;
    }

    public BigDecimal getMonthlySalaryYearlyIncrease() {
        return monthlySalaryYearlyIncrease;
    }

    public void setMonthlySalaryYearlyIncrease(BigDecimal monthlySalaryYearlyIncrease) {
        this.monthlySalaryYearlyIncrease = monthlySalaryYearlyIncrease;
    }

    public int getMonthlySalaryYearlyIncreaseType() {
        return monthlySalaryYearlyIncreaseType;
    }

    public void setMonthlySalaryYearlyIncreaseType(int monthlySalaryYearlyIncreaseType) {
        this.monthlySalaryYearlyIncreaseType = monthlySalaryYearlyIncreaseType;
    }

    public BigDecimal getAnnualInterestRate() {
        return annualInterestRate;
    }

    public void setAnnualInterestRate(BigDecimal annualInterestRate) {
        this.annualInterestRate = annualInterestRate;
    }

    public int getRetirementAge() {
        return retirementAge;
    }

    public void setRetirementAge(int retirementAge) {
        this.retirementAge = retirementAge;
    }

    public int getLimitOnContributionType() {
        return limitOnContributionType;
    }

    public void setLimitOnContributionType(int limitOnContributionType) {
        this.limitOnContributionType = limitOnContributionType;
    }

    public BigDecimal getMaturityAmount() {
        return maturityAmount;
    }

    public void setMaturityAmount(BigDecimal maturityAmount) {
        this.maturityAmount = maturityAmount;
    }

    public BigDecimal getEmployeeTotalDeposit() {
        return employeeTotalDeposit;
    }

    public void setEmployeeTotalDeposit(BigDecimal employeeTotalDeposit) {
        this.employeeTotalDeposit = employeeTotalDeposit;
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

    public BigDecimal getEmployeeTotalInterest() {
        return employeeTotalInterest;
    }

    public void setEmployeeTotalInterest(BigDecimal employeeTotalInterest) {
        this.employeeTotalInterest = employeeTotalInterest;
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

    public BigDecimal getEpsTotalAmount() {
        return epsTotalAmount;
    }

    public void setEpsTotalAmount(BigDecimal epsTotalAmount) {
        this.epsTotalAmount = epsTotalAmount;
    }

    public BigDecimal getCurrentPFBalancePercentage() {
        return currentPFBalancePercentage;
    }

    public void setCurrentPFBalancePercentage(BigDecimal currentPFBalancePercentage) {
        this.currentPFBalancePercentage = currentPFBalancePercentage;
    }

    public BigDecimal getEmployeeDepositPercentage() {
        return employeeDepositPercentage;
    }

    public void setEmployeeDepositPercentage(BigDecimal employeeDepositPercentage) {
        this.employeeDepositPercentage = employeeDepositPercentage;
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

    public BigDecimal getEmployeeInterestPercentage() {
        return employeeInterestPercentage;
    }

    public void setEmployeeInterestPercentage(BigDecimal employeeInterestPercentage) {
        this.employeeInterestPercentage = employeeInterestPercentage;
    }

    public BigDecimal getEmployerInterestPercentage() {
        return employerInterestPercentage;
    }

    public void setEmployerInterestPercentage(BigDecimal employerInterestPercentage) {
        this.employerInterestPercentage = employerInterestPercentage;
    }

    public BigDecimal getInterestPercentage() {
        return interestPercentage;
    }

    public void setInterestPercentage(BigDecimal interestPercentage) {
        this.interestPercentage = interestPercentage;
    }

    /**
     * Returns the live yearly list, not a copy, so changes made through the result alter this
     * account's schedule.
     */
    public ArrayList<EPFYearlyPayments> getYearlyPayments() {
        return yearlyPayments;
    }

    /**
     * Stores the caller's list by reference and accepts null, after which getYearlyPayments
     * returns null.
     */
    public void setYearlyPayments(ArrayList<EPFYearlyPayments> yearlyPayments) {
        this.yearlyPayments = yearlyPayments;
    }

    /**
     * Returns the live monthly list, so appending through the result adds rows to this account
     * directly.
     */
    public ArrayList<EPFMonthlyPayments> getMonthlyPayments() {
        return monthlyPayments;
    }

    /**
     * Keeps the given list by reference. Later changes the caller makes to that list show up in
     * this account, and null is accepted.
     */
    public void setMonthlyPayments(ArrayList<EPFMonthlyPayments> monthlyPayments) {
        this.monthlyPayments = monthlyPayments;
    }
}
