/*
 * Holds a flat set of figures: an int age and BigDecimal amounts split into employee, employer and
 * combined deposits, interest, year-end balances and EPS values. Every field starts at zero, so an
 * object read before any setter call reports 0 throughout. Getters and setters only read or
 * replace single fields, and no method derives one value from another. Callers filling an object
 * must therefore set each related figure themselves, in any order.
 */
package com.sybevel.calculatorsforbuissness.india.ModelClass;

import java.math.BigDecimal;

public class EPFYearlyPayments {
    /**
     * Age is a plain int with no range check; a new object reports 0 until setEmployeeAge is
     * called.
     */
    private int employeeAge = 0;

    private BigDecimal monthlyBasicDA = BigDecimal.ZERO;
    /**
     * The deposit fields come in employee, employer and combined pairs of yearly and total values,
     * and nothing here links them. For example, with employee and employer yearly deposits of 1200
     * each, getYearlyDeposit still returns 0 until setYearlyDeposit is called.
     */
    private BigDecimal employeeYearlyDeposit = BigDecimal.ZERO;
    private BigDecimal employeeTotalDeposit = BigDecimal.ZERO;
    private BigDecimal employerYearlyDeposit = BigDecimal.ZERO;
    private BigDecimal employerTotalDeposit = BigDecimal.ZERO;
    private BigDecimal yearlyDeposit = BigDecimal.ZERO;
    private BigDecimal totalDeposit = BigDecimal.ZERO;

    /**
     * Interest fields follow the same yearly and total pattern as the deposits and are likewise
     * independent of one another and of the deposit fields.
     */
    private BigDecimal employeeYearlyInterest = BigDecimal.ZERO;
    private BigDecimal employeeTotalInterest = BigDecimal.ZERO;
    private BigDecimal employerYearlyInterest = BigDecimal.ZERO;
    private BigDecimal employerTotalInterest = BigDecimal.ZERO;
    private BigDecimal yearlyInterest = BigDecimal.ZERO;
    private BigDecimal totalInterest = BigDecimal.ZERO;

    /**
     * The three year-end balances are stored values, not sums; changing a deposit or interest
     * field leaves them as they were.
     */
    private BigDecimal employeeYearEndBalance = BigDecimal.ZERO;
    private BigDecimal employerYearEndBalance = BigDecimal.ZERO;
    private BigDecimal yearEndBalance = BigDecimal.ZERO;

    /**
     * The EPS pair sits outside the employee and employer split and is kept apart from the deposit
     * and balance fields.
     */
    private BigDecimal yearlyEPS = BigDecimal.ZERO;
    private BigDecimal totalEPS = BigDecimal.ZERO;

    public int getEmployeeAge()
    {
        return employeeAge;
    }
    public void setEmployeeAge(int employeeAge)
    {
        this.employeeAge = employeeAge;
    }

    public BigDecimal getMonthlyBasicDA()
    {
        return monthlyBasicDA;
    }

    /**
     * Stores the reference as given. BigDecimal is immutable, so sharing it with the caller cannot
     * change this object later. Passing null replaces the zero default, and getMonthlyBasicDA then
     * returns null.
     */
    public void setMonthlyBasicDA(BigDecimal monthlyBasicDA)
    {
        this.monthlyBasicDA = monthlyBasicDA;
    }

    public BigDecimal getEmployeeYearlyDeposit()
    {
        return employeeYearlyDeposit;
    }

    public void setEmployeeYearlyDeposit(BigDecimal employeeYearlyDeposit)
    {
        this.employeeYearlyDeposit = employeeYearlyDeposit;
    }

    public BigDecimal getEmployeeTotalDeposit()
    {
        return employeeTotalDeposit;
    }

    public void setEmployeeTotalDeposit(BigDecimal employeeTotalDeposit)
    {
        this.employeeTotalDeposit = employeeTotalDeposit;
    }

    public BigDecimal getEmployerYearlyDeposit()
    {
        return employerYearlyDeposit;
    }

    public void setEmployerYearlyDeposit(BigDecimal employerYearlyDeposit)
    {
        this.employerYearlyDeposit = employerYearlyDeposit;
    }

    public BigDecimal getEmployerTotalDeposit()
    {
        return employerTotalDeposit;
    }

    public void setEmployerTotalDeposit(BigDecimal employerTotalDeposit)
    {
        this.employerTotalDeposit = employerTotalDeposit;
    }

    public BigDecimal getYearlyDeposit()
    {
        return yearlyDeposit;
    }

    public void setYearlyDeposit(BigDecimal yearlyDeposit)
    {
        this.yearlyDeposit = yearlyDeposit;
    }

    public BigDecimal getTotalDeposit()
    {
        return totalDeposit;
    }

    public void setTotalDeposit(BigDecimal totalDeposit)
    {
        this.totalDeposit = totalDeposit;
    }

    public BigDecimal getEmployeeYearlyInterest()
    {
        return employeeYearlyInterest;
    }

    public void setEmployeeYearlyInterest(BigDecimal employeeYearlyInterest)
    {
        this.employeeYearlyInterest = employeeYearlyInterest;
    }

    public BigDecimal getEmployeeTotalInterest()
    {
        return employeeTotalInterest;
    }

    public void setEmployeeTotalInterest(BigDecimal employeeTotalInterest)
    {
        this.employeeTotalInterest = employeeTotalInterest;
    }

    public BigDecimal getEmployerYearlyInterest()
    {
        return employerYearlyInterest;
    }

    public void setEmployerYearlyInterest(BigDecimal employerYearlyInterest)
    {
        this.employerYearlyInterest = employerYearlyInterest;
    }

    public BigDecimal getEmployerTotalInterest()
    {
        return employerTotalInterest;
    }

    public void setEmployerTotalInterest(BigDecimal employerTotalInterest)
    {
        this.employerTotalInterest = employerTotalInterest;
    }

    public BigDecimal getYearlyInterest()
    {
        return yearlyInterest;
    }

    public void setYearlyInterest(BigDecimal yearlyInterest)
    {
        this.yearlyInterest = yearlyInterest;
    }

    public BigDecimal getTotalInterest()
    {
        return totalInterest;
    }

    /**
     * Like every setter here, this overwrites the total outright rather than adding to it, so a
     * caller building a running sum must pass the already summed value.
     */
    public void setTotalInterest(BigDecimal totalInterest)
    {
        this.totalInterest = totalInterest;
    }

    public BigDecimal getEmployeeYearEndBalance()
    {
        return employeeYearEndBalance;
    }

    public void setEmployeeYearEndBalance(BigDecimal employeeYearEndBalance)
    {
        this.employeeYearEndBalance = employeeYearEndBalance;
    }

    public BigDecimal getEmployerYearEndBalance()
    {
        return employerYearEndBalance;
    }

    public void setEmployerYearEndBalance(BigDecimal employerYearEndBalance)
    {
        this.employerYearEndBalance = employerYearEndBalance;
    }

    public BigDecimal getYearEndBalance()
    {
        return yearEndBalance;
    }

    public void setYearEndBalance(BigDecimal yearEndBalance)
    {
        this.yearEndBalance = yearEndBalance;
    }

    public BigDecimal getYearlyEPS()
    {
        return yearlyEPS;
    }

    public void setYearlyEPS(BigDecimal yearlyEPS)
    {
        this.yearlyEPS = yearlyEPS;
    }

    public BigDecimal getTotalEPS()
    {
        return totalEPS;
    }

    /**
     * totalEPS is not touched when setYearlyEPS is called, so both need setting.
     */
    public void setTotalEPS(BigDecimal totalEPS)
    {
        this.totalEPS = totalEPS;
    }
}
