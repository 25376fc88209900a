/*
 * Validates recurring-deposit inputs given as plain strings and spinner selections, without
 * touching any view. Checks run in the order deposit, interest rate, term, and stop at the first
 * failure. The failure's message is left in errorMessage for the caller to fetch with
 * getErrorMessage after a false result. Parsed values and the term are kept in fields read through
 * the getters, with limits taken from RDConstants.
 */
package com.sybevel.calculatorsforbuissness.india.Validator;

import com.sybevel.calculatorsforbuissness.india.Constant.RDConstants;
import com.sybevel.calculatorsforbuissness.india.Utils;

import java.math.BigDecimal;

public class RDValidator {
    private BigDecimal monthlyDeposit, annualInterestRate;
    private int termYears, termMonths;
    private String errorMessage;

    public RDValidator(){
        monthlyDeposit = BigDecimal.ZERO;
        annualInterestRate = BigDecimal.ZERO;
        termYears = 0;
        termMonths = 0;
        errorMessage = "";
    }

    /**
     * The term fields are set before any check, so they reflect the latest selection even when the
     * call fails. selectedQuarters is turned into months, so 2 quarters become 6.
     */
    public boolean validateInputs(String strMonthlyDeposit, String strAnnualInterestRate, int selectedYears, int selectedQuarters){
        this.termYears = selectedYears;
        this.termMonths = selectedQuarters * 3;

        final boolean monthlyDeposit = validateMonthlyDeposit(strMonthlyDeposit);
        final boolean annualInterestRate;
        final boolean termPeriod;

        if(monthlyDeposit) {
            annualInterestRate = validateAnnualInterestRate(strAnnualInterestRate);
            if(annualInterestRate){
                termPeriod = validateRDTerm();
                return termPeriod;
            }
            return annualInterestRate;
        }
        return monthlyDeposit;
    }

    private boolean validateMonthlyDeposit(String strMonthlyDeposit){
        if(strMonthlyDeposit.isEmpty()) {
            errorMessage = "Enter the Monthly Deposit Amount";
            return false;
        }

        this.monthlyDeposit = Utils.getBigDecimalValue(strMonthlyDeposit);

        // A null result from Utils.getBigDecimalValue gets the same message as an empty field.
        if(this.monthlyDeposit == null) {
            errorMessage = "Enter the Monthly Deposit Amount";
            return false;
        }

        // compareTo treats 0, 0.0 and 0.00 alike, so every form of zero is rejected.
        if(this.monthlyDeposit.compareTo(RDConstants.DEPOSIT_AMOUNT_MIN_LIMIT) == 0) {
            errorMessage = "Monthly Deposit should not be Zero";
            return false;
        }

        // Only values strictly greater fail, so the maximum itself is accepted.
        if(this.monthlyDeposit.compareTo(RDConstants.DEPOSIT_AMOUNT_MAX_LIMIT) == 1) {
            errorMessage = "Monthly Deposit amount should not exceed Rs.9,99,99,99,999.00";
            return false;
        }

        return true;
    }

    private boolean validateAnnualInterestRate(String strAnnualInterestRate){
        if(strAnnualInterestRate.isEmpty()) {
            errorMessage = "Enter the Annual Interest Rate (%)";
            return false;
        }

        this.annualInterestRate = Utils.getBigDecimalValue(strAnnualInterestRate);

        if(this.annualInterestRate == null) {
            errorMessage = "Enter the Annual Interest Rate (%)";
            return false;
        }

        if(this.annualInterestRate.compareTo(RDConstants.ANNUAL_INTEREST_RATE_MIN_LIMIT) == 0) {
            errorMessage = "Annual Interest Rate should not be Zero %";
            return false;
        }

        if(this.annualInterestRate.compareTo(RDConstants.ANNUAL_INTEREST_RATE_MAX_LIMIT) == 1) {
            errorMessage = "Annual Interest Rate should not exceed 20%";
            return false;
        }

        return true;
    }

    /**
     * Works on the total in months: 1 year and 2 quarters give 12 + 6 = 18. With 0 years and 1
     * quarter the total is 3, which fails the six-month minimum. The maximum comes from
     * RDConstants.RD_TERM_MAX_LIMIT and is also compared in months.
     */
    private boolean validateRDTerm(){
        final int MIN_TERM_MONTHS = 6;
        final int MAX_TERM_MONTHS = RDConstants.RD_TERM_MAX_LIMIT;
        int totalTermMonths = getTermYears() * 12 + getTermMonths();

        if (totalTermMonths < MIN_TERM_MONTHS) {
            errorMessage = "Term should be at least 6 Months";
            return false;
        }

        if (totalTermMonths > MAX_TERM_MONTHS) {
            errorMessage = "Term should not exceed 10 Years";
            return false;
        }

        return true;
    }

    public BigDecimal getMonthlyDeposit() {
        return monthlyDeposit;
    }

    public BigDecimal getAnnualInterestRate() {
        return annualInterestRate;
    }

    public int getTermYears() {
        return termYears;
    }

    public int getTermMonths() {
        return termMonths;
    }//return quarter * 3

    /**
     * Meaningful only after validateInputs returned false. After a success it may still hold the
     * message of an earlier failed call, because success never clears it.
     */
    public String getErrorMessage() {
        return errorMessage;
    }
}
