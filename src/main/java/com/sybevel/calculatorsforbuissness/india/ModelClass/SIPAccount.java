package com.sybevel.calculatorsforbuissness.india.ModelClass;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Data Modal class for SIP
 */

public class SIPAccount {

    /**
     * Amounts default to BigDecimal.ZERO with scale 0, so test for zero with compareTo rather than
     * equals.
     */
    private BigDecimal annualInterestRate = BigDecimal.ZERO;
    private BigDecimal depositPercentage = BigDecimal.ZERO;
    /**
     * initialDeposit and ongoingDeposit are held separately. totalDeposit is not derived from them
     * here and must be set by the caller.
     */
    private BigDecimal initialDeposit = BigDecimal.ZERO;
    private BigDecimal interestPercentage = BigDecimal.ZERO;
    private BigDecimal maturityAmount = BigDecimal.ZERO;
    /**
     * Both histories start as empty, non-null lists. The getters return the live lists, so
     * appending to a returned list changes this account.
     */
    private ArrayList<SIPMonthlyPayment> monthlyPayments = new ArrayList<>();
    private BigDecimal ongoingDeposit = BigDecimal.ZERO;
    /**
     * ongoingDepositFrequency, term and termType are plain ints that all start at 0. This class
     * never checks which values are allowed.
     */
    private int ongoingDepositFrequency = 0;
    /**
     * term and termType are independent. Setting one never changes the other, so callers must keep
     * them consistent.
     */
    private int term = 0;
    private int termType = 0;
    private BigDecimal totalDeposit = BigDecimal.ZERO;
    /**
     * totalInterest and maturityAmount are stored results, not computed here. Changing the rate or
     * the deposits leaves them as they were.
     */
    private BigDecimal totalInterest = BigDecimal.ZERO;
    private ArrayList<SIPYearlyPayment> yearlyPayments = new ArrayList<>();

    /**
     * @return Initial Deposit
     */
    public BigDecimal getInitialDeposit() {
        return initialDeposit;
    }

    /**
     * @param initialDeposit Initial deposit
     */
    public void setInitialDeposit(BigDecimal initialDeposit) {
        this.initialDeposit = initialDeposit;
    }

    /**
     * @return Ongoing Deposit value
     */
    public BigDecimal getOngoingDeposit() {
        return ongoingDeposit;
    }

    /**
     * @param ongoingDeposit on going deposit value
     */
    public void setOngoingDeposit(BigDecimal ongoingDeposit) {
        this.ongoingDeposit = ongoingDeposit;
    }

    /**
     * @return Ongoing deposit frequency type
     */
    public int getOngoingDepositFrequency() {
        return ongoingDepositFrequency;
    }

    /**
     * @param ongoingDepositFrequency Ongoing deposit frequency
     */
    public void setOngoingDepositFrequency(int ongoingDepositFrequency) {
        this.ongoingDepositFrequency = ongoingDepositFrequency;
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
     * @return Term value
     */
    public int getTerm() {
        return term;
    }

    /**
     * @param term Term value
     */
    public void setTerm(int term) {
        this.term = term;
    }

    /**
     * @return Term Type
     */
    public int getTermType() {
        return termType;
    }

    /**
     * @param termType Term type
     */
    public void setTermType(int termType) {
        this.termType = termType;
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
     * @return Yearly Payment History values
     */
    public ArrayList<SIPYearlyPayment> getYearlyPayments() {
        return yearlyPayments;
    }

    /**
     * @param yearlyPayments yearly payment list
     */
    public void setYearlyPayments(ArrayList<SIPYearlyPayment> yearlyPayments) {
        // Keeps the caller's list reference without copying. Passing null makes getYearlyPayments
        // return null.
        this.yearlyPayments = yearlyPayments;
    }

    /**
     * @return Monthly Payment history
     */
    public ArrayList<SIPMonthlyPayment> getMonthlyPayments() {
        return monthlyPayments;
    }

    /**
     * @param monthlyPayments monthly Payment history
     */
    public void setMonthlyPayments(ArrayList<SIPMonthlyPayment> monthlyPayments) {
        // Stores the monthly list as given, so later changes by the caller show up through
        // getMonthlyPayments.
        this.monthlyPayments = monthlyPayments;
    }
}
