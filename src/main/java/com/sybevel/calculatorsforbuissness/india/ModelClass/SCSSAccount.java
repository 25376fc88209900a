package com.sybevel.calculatorsforbuissness.india.ModelClass;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Data Modal class for SCSS
 */

public class SCSSAccount {

    /**
     * Amounts default to BigDecimal.ZERO with scale 0. Use compareTo when testing for zero, since
     * equals compares scale as well.
     */
    private BigDecimal annualInterestRate = BigDecimal.ZERO;
    private BigDecimal depositAmount = BigDecimal.ZERO;
    private BigDecimal depositPercentage = BigDecimal.ZERO;
    private BigDecimal interestPercentage = BigDecimal.ZERO;
    /**
     * interestReceived and totalInterest are separate stored values. Setting one never changes the
     * other.
     */
    private BigDecimal interestReceived = BigDecimal.ZERO;
    /**
     * Unlike the other account classes, this one has no totalDeposit field. depositAmount is the
     * only deposit figure it holds.
     */
    private BigDecimal maturityAmount = BigDecimal.ZERO;
    /**
     * Both lists start empty and non-null. The getters hand back the same list objects, so callers
     * appending rows modify this account.
     */
    private ArrayList<SCSSMonthlyPayment> monthlyPaymentsList = new ArrayList<>();
    /**
     * tenure defaults to 5, unlike the zero defaults elsewhere. The setter stores any int without
     * a range check.
     */
    private int tenure = 5;
    private BigDecimal totalInterest = BigDecimal.ZERO;
    private ArrayList<SCSSYearlyPayment> yearlyPaymentsList = new ArrayList<>();

    /**
     * @return Deposit Amount
     */
    public BigDecimal getDepositAmount() {
        return depositAmount;
    }

    /**
     * @param depositAmount Initial deposit
     */
    public void setDepositAmount(BigDecimal depositAmount) {
        this.depositAmount = depositAmount;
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
     * @return Tenure/Year
     */
    public int getTenure() {
        return tenure;
    }

    /**
     * @param tenure Term value
     */
    public void setTenure(int tenure) {
        this.tenure = tenure;
    }

    /**
     * @return Interest received by the customer
     */
    public BigDecimal getInterestReceived() {
        return interestReceived;
    }

    /**
     * @param interestReceived Interest received by the customer
     */
    public void setInterestReceived(BigDecimal interestReceived) {
        this.interestReceived = interestReceived;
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
     * @return Monthly Payment history
     */
    public ArrayList<SCSSMonthlyPayment> getMonthlyPaymentsList() {
        return monthlyPaymentsList;
    }

    /**
     * @param monthlyPaymentsList monthly Payment history
     */
    public void setMonthlyPaymentsList(ArrayList<SCSSMonthlyPayment> monthlyPaymentsList) {
        // Stores the caller's list, not a copy. A null argument makes the getter return null
        // afterward.
        this.monthlyPaymentsList = monthlyPaymentsList;
    }

    /**
     * @return Yearly Payment History values
     */
    public ArrayList<SCSSYearlyPayment> getYearlyPaymentsList() {
        return yearlyPaymentsList;
    }

    /**
     * @param yearlyPaymentsList yearly payment list
     */
    public void setYearlyPaymentsList(ArrayList<SCSSYearlyPayment> yearlyPaymentsList) {
        // The yearly list is held by reference, so later edits by the caller appear here.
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
