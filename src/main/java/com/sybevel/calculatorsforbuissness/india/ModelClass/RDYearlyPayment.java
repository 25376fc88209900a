package com.sybevel.calculatorsforbuissness.india.ModelClass;

import java.math.BigDecimal;

/**
 * Yearly Payment History class
 */
public class RDYearlyPayment {

    /**
     * The five amounts default to BigDecimal.ZERO, so an unfilled year reads as zero. The setters
     * accept null without checking.
     */
    private BigDecimal totalDeposit = BigDecimal.ZERO;
    private BigDecimal totalInterest = BigDecimal.ZERO;
    /**
     * yearEndBalance is set only through its setter. It is not derived from totalDeposit plus
     * totalInterest, so the values can disagree if set inconsistently.
     */
    private BigDecimal yearEndBalance = BigDecimal.ZERO;
    private BigDecimal yearlyDeposit = BigDecimal.ZERO;
    private BigDecimal yearlyInterest = BigDecimal.ZERO;

    /**
     * @return Yearly Deposit value
     */
    public BigDecimal getYearlyDeposit() {
        return yearlyDeposit;
    }

    /**
     * @param yearlyDeposit Yearly Deposit amount
     */
    public void setYearlyDeposit(BigDecimal yearlyDeposit) {
        this.yearlyDeposit = yearlyDeposit;
    }

    /**
     * @return Interest field value
     */
    public BigDecimal getYearlyInterest() {
        return yearlyInterest;
    }

    /**
     * @param yearlyInterest Interest value
     */
    public void setYearlyInterest(BigDecimal yearlyInterest) {
        this.yearlyInterest = yearlyInterest;
    }

    /**
     * @return Total Deposit type value
     */
    public BigDecimal getTotalDeposit() {
        return totalDeposit;
    }

    /**
     * @param totalDeposit Total deposit value
     */
    public void setTotalDeposit(BigDecimal totalDeposit) {
        this.totalDeposit = totalDeposit;
    }

    /**
     * @return Total Interest value
     */
    public BigDecimal getTotalInterest() {
        return totalInterest;
    }

    /**
     * @param totalInterest Total Interest value
     */
    public void setTotalInterest(BigDecimal totalInterest) {
        this.totalInterest = totalInterest;
    }

    /**
     * @return Term/Year end balnce value
     */
    public BigDecimal getYearEndBalance() {
        return yearEndBalance;
    }

    /**
     * @param yearEndBalance term/year end Balance amount
     */
    public void setYearEndBalance(BigDecimal yearEndBalance) {
        this.yearEndBalance = yearEndBalance;
    }
}
