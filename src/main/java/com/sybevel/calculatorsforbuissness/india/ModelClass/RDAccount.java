package com.sybevel.calculatorsforbuissness.india.ModelClass;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Data Modal class for Recuring Deposit
 */

public class RDAccount {

    /**
     * Amounts default to BigDecimal.ZERO with scale 0. Check them with compareTo, because equals
     * also compares scale.
     */
    private BigDecimal annualInterestRate = BigDecimal.ZERO;
    private BigDecimal depositPercentage = BigDecimal.ZERO;
    private BigDecimal interestPercentage = BigDecimal.ZERO;
    private BigDecimal maturityAmount = BigDecimal.ZERO;
    /**
     * Both history lists start empty and non-null. Their getters return the live lists, so a
     * caller adding rows edits this account directly.
     */
    private ArrayList<RDMonthlyPayment> monthlyPaymentsList = new ArrayList<>();
    private BigDecimal monthlyDeposit = BigDecimal.ZERO;
    /**
     * termMonths and termYears are separate ints, both 0 by default. Nothing here combines or
     * normalizes them, so a termMonths of 14 stays 14.
     */
    private int termMonths = 0;
    private int termYears = 0;
    private BigDecimal totalDeposit = BigDecimal.ZERO;
    /**
     * totalInterest and maturityAmount are stored, not computed. Setting monthlyDeposit or the
     * rate leaves them unchanged.
     */
    private BigDecimal totalInterest = BigDecimal.ZERO;
    private ArrayList<RDYearlyPayment> yearlyPaymentsList = new ArrayList<>();

    /**
     * @return Monthly Deposit
     */
    public BigDecimal getMonthlyDeposit() {
        return monthlyDeposit;
    }


    /**
     * @param monthlyDeposit recuring Deposit
     */
    public void setMonthlyDeposit(BigDecimal monthlyDeposit) {
        this.monthlyDeposit = monthlyDeposit;
    }



    /**
     * @return Annual Interest Rate value for the account
     */
    public BigDecimal getAnnualInterestRate() {
        return annualInterestRate;
    }

    /**
     * @param annualInterestRate Annual Interest Rate value for the account
     */
    public void setAnnualInterestRate(BigDecimal annualInterestRate) {
        this.annualInterestRate = annualInterestRate;
    }

    /**
     * @return Term/Year
     */
    public int getTermYears() {
        return termYears;
    }

    /**
     * @param termYears Term value
     */
    public void setTermYears(int termYears) {
        this.termYears = termYears;
    }

    /**
     * @return Term/Month
     */
    public int getTermMonths() {
        return termMonths;
    }

    /**
     * @param termMonths Term value
     */
    public void setTermMonths(int termMonths) {
        this.termMonths = termMonths;
    }

    /**
     * @return Maturity Amount for the deposit
     */
    public BigDecimal getMaturityAmount() {
        return maturityAmount;
    }

    /**
     * @param maturityAmount maturity amount for the deposit
     */
    public void setMaturityAmount(BigDecimal maturityAmount) {
        this.maturityAmount = maturityAmount;
    }

    /**
     * @return Total Deposit value
     */
    public BigDecimal getTotalDeposit() {
        return totalDeposit;
    }

    /**
     * @param totalDeposit Total Deposit value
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
     * @return Monthly Payment history
     */
    public ArrayList<RDMonthlyPayment> getMonthlyPaymentsList() {
        return monthlyPaymentsList;
    }

    /**
     * @param monthlyPaymentsList monthly Payment history
     */
    public void setMonthlyPaymentsList(ArrayList<RDMonthlyPayment> monthlyPaymentsList) {
        // Keeps the given list reference without copying. Passing null makes later
        // getMonthlyPaymentsList calls return null.
        this.monthlyPaymentsList = monthlyPaymentsList;
    }

    /**
     * @return Yearly Payment History values
     */
    public ArrayList<RDYearlyPayment> getYearlyPaymentsList() {
        return yearlyPaymentsList;
    }

    /**
     * @param yearlyPaymentsList yearly payment list
     */
    public void setYearlyPaymentsList(ArrayList<RDYearlyPayment> yearlyPaymentsList) {
        // Same as the monthly list: the caller's list is stored as is, so later changes to it are
        // visible here.
        this.yearlyPaymentsList = yearlyPaymentsList;
    }

    /**
     * @return Pie Chart Graph Deposit Percentage value
     */
    public BigDecimal getDepositPercentage() {
        return depositPercentage;
    }

    /**
     * @param depositPercentage Graph Deposit Percentage value
     */
    public void setDepositPercentage(BigDecimal depositPercentage) {
        // Percentages are stored as given. This class does not check their range or that they sum
        // with interestPercentage.
        this.depositPercentage = depositPercentage;
    }

    /**
     * @return Graph Interest Percentage
     */
    public BigDecimal getInterestPercentage() {
        return interestPercentage;
    }

    /**
     * @param interestPercentage graph Interest Percentage value
     */
    public void setInterestPercentage(BigDecimal interestPercentage) {
        this.interestPercentage = interestPercentage;
    }
}
