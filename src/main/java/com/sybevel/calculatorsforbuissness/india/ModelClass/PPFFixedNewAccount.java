package com.sybevel.calculatorsforbuissness.india.ModelClass;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Data Modal class for PPF
 */

public class PPFFixedNewAccount {

    /**
     * Amounts default to BigDecimal.ZERO with scale 0. Compare them with compareTo, since equals
     * would treat a computed 0.00 as different.
     */
    private BigDecimal annualInterestRate = BigDecimal.ZERO;
    private BigDecimal depositAmount = BigDecimal.ZERO;
    /**
     * The frequency starts at 0 and stays there until set. This class never checks which int
     * values are allowed.
     */
    private int depositFrequency = 0;
    private BigDecimal depositPercentage = BigDecimal.ZERO;
    /**
     * The list starts empty, so it is non-null unless setDepositsList(null) is called.
     * getDepositsList returns this same list, so adding to the result changes the account's
     * history.
     */
    private ArrayList<PPF_Fixed_New_Deposits> depositsList = new ArrayList<>();
    private BigDecimal interestPercentage = BigDecimal.ZERO;
    private BigDecimal maturityAmount = BigDecimal.ZERO;
    /**
     * savingsTerm is the only field with a non-zero default: 15 until replaced. The setter does no
     * range check, so zero or negative terms are stored as given.
     */
    private int savingsTerm = 15;
    private BigDecimal totalDeposit = BigDecimal.ZERO;
    private BigDecimal totalInterest = BigDecimal.ZERO;

    /**
     * @return Deposit amount
     */
    public BigDecimal getDepositAmount() {
        return depositAmount;
    }

    /**
     * @param depositAmount Deposit amount
     */
    public void setDepositAmount(BigDecimal depositAmount) {
        this.depositAmount = depositAmount;
    }

    /**
     * @return Deposit Frequency type
     */
    public int getDepositFrequency() {
        return depositFrequency;
    }

    /**
     * @param depositFrequency Deposit Frequency value
     */
    public void setDepositFrequency(int depositFrequency) {
        this.depositFrequency = depositFrequency;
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
    public int getSavingsTerm() {
        return savingsTerm;
    }

    /**
     * @param savingsTerm Term value
     */
    public void setSavingsTerm(int savingsTerm) {
        this.savingsTerm = savingsTerm;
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

    /**
     * @return Deposit history
     */
    public ArrayList<PPF_Fixed_New_Deposits> getDepositsList() {
        return depositsList;
    }

    /**
     * @param depositsList Deposit history
     */
    public void setDepositsList(ArrayList<PPF_Fixed_New_Deposits> depositsList) {
        // Stores the caller's list itself, not a copy. Later changes made through either reference
        // show up in both.
        this.depositsList = depositsList;
    }


}
