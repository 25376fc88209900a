/*
 * Holds one row of a deposit schedule as seven BigDecimal figures: the month's deposit and
 * interest, yearly and overall deposit and interest, and the month-end balance. Rows of this type
 * fill the list kept by CompoundInterestBasicAccount. No arithmetic happens here, so the yearly
 * and total figures and the balance agree across rows only if the filling code carries them
 * forward from the row before.
 */
package com.sybevel.calculatorsforbuissness.india.ModelClass;

import java.math.BigDecimal;

public class CompoundInterestDeposits {
    /**
     * Every figure starts at BigDecimal.ZERO, so a field left unset reads as zero instead of
     * causing a null dereference in later sums.
     */
    private BigDecimal monthlyDeposit = BigDecimal.ZERO;
    private BigDecimal monthlyInterest = BigDecimal.ZERO;
    private BigDecimal yearlyDeposit = BigDecimal.ZERO;
    private BigDecimal yearlyInterest = BigDecimal.ZERO;
    private BigDecimal totalDeposit = BigDecimal.ZERO;
    private BigDecimal totalInterest = BigDecimal.ZERO;
    private BigDecimal monthEndBalance = BigDecimal.ZERO;

    public CompoundInterestDeposits() {
    }


    public BigDecimal getMonthlyDeposit() {
        return monthlyDeposit;
    }

    public void setMonthlyDeposit(BigDecimal monthlyDeposit) {
        this.monthlyDeposit = monthlyDeposit;
    }

    public BigDecimal getMonthlyInterest() {
        return monthlyInterest;
    }

    public void setMonthlyInterest(BigDecimal monthlyInterest) {
        this.monthlyInterest = monthlyInterest;
    }

    public BigDecimal getYearlyDeposit() {
        return yearlyDeposit;
    }

    public void setYearlyDeposit(BigDecimal yearlyDeposit) {
        this.yearlyDeposit = yearlyDeposit;
    }

    public BigDecimal getYearlyInterest() {
        return yearlyInterest;
    }

    public void setYearlyInterest(BigDecimal yearlyInterest) {
        this.yearlyInterest = yearlyInterest;
    }

    /**
     * The total fields are independent of the monthly and yearly ones. Setting monthlyDeposit to
     * 100 leaves totalDeposit unchanged until it is set as well.
     */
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

    public BigDecimal getMonthEndBalance() {
        return monthEndBalance;
    }

    /**
     * The balance is stored as given, and nothing ties it to this row's deposit and interest or to
     * the row before.
     */
    public void setMonthEndBalance(BigDecimal monthEndBalance) {
        this.monthEndBalance = monthEndBalance;
    }
}
