/*
 * Holds one month of an EPF schedule as a flat bean of BigDecimal figures. It records the monthly
 * basic DA, then deposits, EPS and interest each in monthly, yearly and total form, with deposits
 * and interest split into employee, employer and combined, plus month-end balances for each side
 * and overall. Nothing here computes a value. Combined fields are not summed from the employee and
 * employer fields, and yearly or total fields are not built from monthly ones, so consistency
 * within a row and across rows rests on the code that fills them. Rows of this type are held in
 * EPFAccount's monthly list.
 */
package com.sybevel.calculatorsforbuissness.india.ModelClass;

import java.math.BigDecimal;

public class EPFMonthlyPayments {
    /**
     * The month's basic DA figure is stored independently and is not used by this class to work
     * out any deposit field.
     */
    private BigDecimal monthlyBasicDA = BigDecimal.ZERO;
    /**
     * The employee's monthly, yearly and total deposits are three unrelated fields. Setting the
     * monthly value does not add it to the yearly or total value.
     */
    private BigDecimal employeeMonthlyDeposit = BigDecimal.ZERO;
    private BigDecimal employeeYearlyDeposit = BigDecimal.ZERO;
    private BigDecimal employeeTotalDeposit = BigDecimal.ZERO;
    /**
     * The employer side mirrors the employee side and has no link to it, so the two can hold any
     * values independently.
     */
    private BigDecimal employerMonthlyDeposit = BigDecimal.ZERO;
    private BigDecimal employerYearlyDeposit = BigDecimal.ZERO;
    private BigDecimal employerTotalDeposit = BigDecimal.ZERO;
    /**
     * The combined deposit fields are stored on their own. With an employee deposit of 100 and an
     * employer deposit of 50, monthlyDeposit reads 150 only if the filling code sets it to 150.
     */
    private BigDecimal monthlyDeposit = BigDecimal.ZERO;
    private BigDecimal yearlyDeposit = BigDecimal.ZERO;
    private BigDecimal totalDeposit = BigDecimal.ZERO;
    /**
     * The EPS figures form a separate monthly, yearly and total set that is not counted in any
     * deposit or balance field here.
     */
    private BigDecimal monthlyEPS = BigDecimal.ZERO;
    private BigDecimal yearlyEPS = BigDecimal.ZERO;
    private BigDecimal totalEPS = BigDecimal.ZERO;
    /**
     * Employee interest has the same three levels as deposits, and the yearly and total values
     * only change when set directly.
     */
    private BigDecimal employeeMonthlyInterest = BigDecimal.ZERO;
    private BigDecimal employeeYearlyInterest = BigDecimal.ZERO;
    private BigDecimal employeeTotalInterest = BigDecimal.ZERO;
    /**
     * Employer interest is stored apart from employee interest, with no check linking the two.
     */
    private BigDecimal employerMonthlyInterest = BigDecimal.ZERO;
    private BigDecimal employerYearlyInterest = BigDecimal.ZERO;
    private BigDecimal employerTotalInterest = BigDecimal.ZERO;
    /**
     * Combined interest is not derived from the employee and employer interest fields. It holds
     * whatever value was last set.
     */
    private BigDecimal monthlyInterest = BigDecimal.ZERO;
    private BigDecimal yearlyInterest = BigDecimal.ZERO;
    private BigDecimal totalInterest = BigDecimal.ZERO;

    /**
     * The three month-end balances are separate. monthEndBalance is not the sum of the employee
     * and employer balances unless the filling code makes it so.
     */
    private BigDecimal employeeMonthEndBalance = BigDecimal.ZERO;
    private BigDecimal employerMonthEndBalance = BigDecimal.ZERO;
    private BigDecimal monthEndBalance = BigDecimal.ZERO;


    /**
     * The no-argument constructor leaves every figure at BigDecimal.ZERO, so a row can be filled
     * field by field in any order.
     */
    public EPFMonthlyPayments() {
    }

    public BigDecimal getMonthlyBasicDA() {
        return monthlyBasicDA;
    }

    public void setMonthlyBasicDA(BigDecimal monthlyBasicDA) {
        this.monthlyBasicDA = monthlyBasicDA;
    }

    public BigDecimal getEmployeeMonthlyDeposit() {
        return employeeMonthlyDeposit;
    }

    public void setEmployeeMonthlyDeposit(BigDecimal employeeMonthlyDeposit) {
        this.employeeMonthlyDeposit = employeeMonthlyDeposit;
    }

    public BigDecimal getEmployeeYearlyDeposit() {
        return employeeYearlyDeposit;
    }

    public void setEmployeeYearlyDeposit(BigDecimal employeeYearlyDeposit) {
        this.employeeYearlyDeposit = employeeYearlyDeposit;
    }

    public BigDecimal getEmployeeTotalDeposit() {
        return employeeTotalDeposit;
    }

    public void setEmployeeTotalDeposit(BigDecimal employeeTotalDeposit) {
        this.employeeTotalDeposit = employeeTotalDeposit;
    }

    public BigDecimal getEmployerMonthlyDeposit() {
        return employerMonthlyDeposit;
    }

    public void setEmployerMonthlyDeposit(BigDecimal employerMonthlyDeposit) {
        this.employerMonthlyDeposit = employerMonthlyDeposit;
    }

    public BigDecimal getEmployerYearlyDeposit() {
        return employerYearlyDeposit;
    }

    public void setEmployerYearlyDeposit(BigDecimal employerYearlyDeposit) {
        this.employerYearlyDeposit = employerYearlyDeposit;
    }

    public BigDecimal getEmployerTotalDeposit() {
        return employerTotalDeposit;
    }

    public void setEmployerTotalDeposit(BigDecimal employerTotalDeposit) {
        this.employerTotalDeposit = employerTotalDeposit;
    }

    public BigDecimal getMonthlyDeposit() {
        return monthlyDeposit;
    }

    public void setMonthlyDeposit(BigDecimal monthlyDeposit) {
        this.monthlyDeposit = monthlyDeposit;
    }

    public BigDecimal getYearlyDeposit() {
        return yearlyDeposit;
    }

    public void setYearlyDeposit(BigDecimal yearlyDeposit) {
        this.yearlyDeposit = yearlyDeposit;
    }

    public BigDecimal getTotalDeposit() {
        return totalDeposit;
    }

    public void setTotalDeposit(BigDecimal totalDeposit) {
        this.totalDeposit = totalDeposit;
    }

    public BigDecimal getMonthlyEPS() {
        return monthlyEPS;
    }

    public void setMonthlyEPS(BigDecimal monthlyEPS) {
        this.monthlyEPS = monthlyEPS;
    }

    public BigDecimal getYearlyEPS() {
        return yearlyEPS;
    }

    public void setYearlyEPS(BigDecimal yearlyEPS) {
        this.yearlyEPS = yearlyEPS;
    }

    public BigDecimal getTotalEPS() {
        return totalEPS;
    }

    public void setTotalEPS(BigDecimal totalEPS) {
        this.totalEPS = totalEPS;
    }

    public BigDecimal getEmployeeMonthlyInterest() {
        return employeeMonthlyInterest;
    }

    public void setEmployeeMonthlyInterest(BigDecimal employeeMonthlyInterest) {
        this.employeeMonthlyInterest = employeeMonthlyInterest;
    }

    public BigDecimal getEmployeeYearlyInterest() {
        return employeeYearlyInterest;
    }

    public void setEmployeeYearlyInterest(BigDecimal employeeYearlyInterest) {
        this.employeeYearlyInterest = employeeYearlyInterest;
    }

    public BigDecimal getEmployeeTotalInterest() {
        return employeeTotalInterest;
    }

    public void setEmployeeTotalInterest(BigDecimal employeeTotalInterest) {
        this.employeeTotalInterest = employeeTotalInterest;
    }

    public BigDecimal getEmployerMonthlyInterest() {
        return employerMonthlyInterest;
    }

    public void setEmployerMonthlyInterest(BigDecimal employerMonthlyInterest) {
        this.employerMonthlyInterest = employerMonthlyInterest;
    }

    public BigDecimal getEmployerYearlyInterest() {
        return employerYearlyInterest;
    }

    public void setEmployerYearlyInterest(BigDecimal employerYearlyInterest) {
        this.employerYearlyInterest = employerYearlyInterest;
    }

    public BigDecimal getEmployerTotalInterest() {
        return employerTotalInterest;
    }

    public void setEmployerTotalInterest(BigDecimal employerTotalInterest) {
        this.employerTotalInterest = employerTotalInterest;
    }

    public BigDecimal getMonthlyInterest() {
        return monthlyInterest;
    }

    public void setMonthlyInterest(BigDecimal monthlyInterest) {
        this.monthlyInterest = monthlyInterest;
    }

    public BigDecimal getYearlyInterest() {
        return yearlyInterest;
    }

    public void setYearlyInterest(BigDecimal yearlyInterest) {
        this.yearlyInterest = yearlyInterest;
    }

    public BigDecimal getTotalInterest() {
        return totalInterest;
    }

    public void setTotalInterest(BigDecimal totalInterest) {
        this.totalInterest = totalInterest;
    }

    public BigDecimal getEmployeeMonthEndBalance() {
        return employeeMonthEndBalance;
    }

    public void setEmployeeMonthEndBalance(BigDecimal employeeMonthEndBalance) {
        this.employeeMonthEndBalance = employeeMonthEndBalance;
    }

    public BigDecimal getEmployerMonthEndBalance() {
        return employerMonthEndBalance;
    }

    public void setEmployerMonthEndBalance(BigDecimal employerMonthEndBalance) {
        this.employerMonthEndBalance = employerMonthEndBalance;
    }

    public BigDecimal getMonthEndBalance() {
        return monthEndBalance;
    }

    /**
     * The overall balance is stored as given, and nothing checks it against the deposit and
     * interest fields of this row or of the previous one.
     */
    public void setMonthEndBalance(BigDecimal monthEndBalance) {
        this.monthEndBalance = monthEndBalance;
    }
}
