/*
 * Holds one yearly row: the year's deposit and interest, running totals of each and a year-end
 * balance. Each is a zero-initialised BigDecimal set independently of the others.
 */
package com.sybevel.calculatorsforbuissness.india.ModelClass;

import java.math.BigDecimal;

public class FDSTDRYearlyPayment {
    /**
     * Compared with FDSTDRMonthlyPayment, this row drops the monthly fields and keeps a year-end
     * balance in place of a month-end one.
     */
    private BigDecimal yearlyDeposit = BigDecimal.ZERO;
    private BigDecimal totalDeposit = BigDecimal.ZERO;
    private BigDecimal yearlyInterest = BigDecimal.ZERO;
    private BigDecimal totalInterest = BigDecimal.ZERO;
    private BigDecimal yearEndBalance = BigDecimal.ZERO;

    public BigDecimal getYearlyDeposit()
    {
        return yearlyDeposit;
    }
    public void setYearlyDeposit(BigDecimal yearlyDeposit)
    {
        this.yearlyDeposit = yearlyDeposit;
    }
    public BigDecimal getYearlyInterest()
    {
        return yearlyInterest;
    }
    public void setYearlyInterest(BigDecimal yearlyInterest)
    {
        this.yearlyInterest = yearlyInterest;
    }
    public BigDecimal getTotalDeposit()
    {
        return totalDeposit;
    }
    public void setTotalDeposit(BigDecimal totalDeposit)
    {
        this.totalDeposit = totalDeposit;
    }
    public BigDecimal getTotalInterest()
    {
        return totalInterest;
    }
    public void setTotalInterest(BigDecimal totalInterest)
    {
        this.totalInterest = totalInterest;
    }
    public BigDecimal getYearEndBalance()
    {
        return yearEndBalance;
    }
    /**
     * Overwrites rather than adds, so a caller must pass the finished balance for the year.
     */
    public void setYearEndBalance(BigDecimal yearEndBalance)
    {
        this.yearEndBalance = yearEndBalance;
    }
}
