/*
 * Validates the monthly deposit and annual interest rate typed into two EditText fields, and keeps
 * the parsed values for the caller to read through the getters after validateInputs succeeds. The
 * deposit is checked first, and the rate is checked only when the deposit passes. The private
 * checks record the first failure in errorMessage, and validateInputs then shows that message on
 * the failing field with setError. The parsed fields keep whatever the last check stored, so a
 * failed call can leave a freshly parsed deposit next to an older rate.
 */
package com.sybevel.calculatorsforbuissness.india.Validator;

import android.widget.EditText;

import com.sybevel.calculatorsforbuissness.india.Utils;

import java.math.BigDecimal;

public class POST_RDValidator {
    public static final BigDecimal ANNUAL_INTEREST_RATE_MIN_LIMIT = new BigDecimal("0");
    public static final BigDecimal ANNUAL_INTEREST_RATE_MAX_LIMIT = new BigDecimal("20");
    public static final BigDecimal DEPOSIT_AMOUNT_MIN_LIMIT = BigDecimal.ZERO;
    public static final BigDecimal DEPOSIT_AMOUNT_MAX_LIMIT = new BigDecimal("9999999999.00");

    private BigDecimal monthlyDeposit, annualInterestRate;
    private String errorMessage;

    public POST_RDValidator(){
        monthlyDeposit = BigDecimal.ZERO;
        annualInterestRate = BigDecimal.ZERO;
        errorMessage = "";
    }

    /**
     * Returns true only when both fields pass. At most one field gets an error per call, because
     * the rate is never examined after a bad deposit.
     */
    public boolean validateInputs(EditText edtMonthlyDeposit, EditText edtAnnualInterestRate){
        String strMonthlyDeposit = edtMonthlyDeposit.getText().toString();
        String strAnnualInterestRate = edtAnnualInterestRate.getText().toString();

        final boolean monthlyDeposit = validateMonthlyDeposit(strMonthlyDeposit);
        if(monthlyDeposit) {
            final boolean annualInterestRate = validateAnnualInterestRate(strAnnualInterestRate);
            if(!annualInterestRate){
                edtAnnualInterestRate.setError(errorMessage);
            }
            return annualInterestRate;
        }
        edtMonthlyDeposit.setError(errorMessage);
        return monthlyDeposit;
    }

    private boolean validateMonthlyDeposit(String strMonthlyDeposit){
        if(strMonthlyDeposit.isEmpty()) {
            errorMessage = "Enter the Monthly Deposit Amount";
            return false;
        }

        // A null result from Utils.getBigDecimalValue is reported with the same prompt as an empty
        // field.
        this.monthlyDeposit = Utils.getBigDecimalValue(strMonthlyDeposit);

        if(this.monthlyDeposit == null) {
            errorMessage = "Enter the Monthly Deposit Amount";
            return false;
        }

        // compareTo ignores scale, so 0, 0.0 and 0.00 are all rejected as zero.
        if(this.monthlyDeposit.compareTo(DEPOSIT_AMOUNT_MIN_LIMIT) == 0) {
            errorMessage = "Monthly Deposit should not be Zero";
            return false;
        }

        // Only amounts strictly above the maximum fail, so exactly 9999999999.00 is accepted.
        if(this.monthlyDeposit.compareTo(DEPOSIT_AMOUNT_MAX_LIMIT) == 1) {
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

        if(this.annualInterestRate.compareTo(ANNUAL_INTEREST_RATE_MIN_LIMIT) == 0) {
            errorMessage = "Annual Interest Rate should not be Zero %";
            return false;
        }

        // Compared with compareTo rather than equals, so 20 and 20.00 both sit exactly at the
        // limit and pass.
        if(this.annualInterestRate.compareTo(ANNUAL_INTEREST_RATE_MAX_LIMIT) == 1) {
            errorMessage = "Annual Interest Rate should not exceed 20%";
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
}
