/*
 * Validates the deposit and annual interest rate typed into two EditText fields, using limits from
 * SCSSConstants. The deposit is checked first, and the rate is checked only when the deposit
 * passes. The private checks leave the first failure in errorMessage, which validateInputs puts on
 * the matching field with setError. Parsed values stay in fields read through the getters.
 */
package com.sybevel.calculatorsforbuissness.india.Validator;

import android.widget.EditText;

import com.sybevel.calculatorsforbuissness.india.Constant.SCSSConstants;
import com.sybevel.calculatorsforbuissness.india.Utils;

import java.math.BigDecimal;

public class SCSSValidator {
    private BigDecimal depositAmount, annualInterestRate;
    private String errorMessage;

    public SCSSValidator(){
        depositAmount = BigDecimal.ZERO;
        annualInterestRate = BigDecimal.ZERO;
        errorMessage = "";
    }

    /**
     * Returns true only when both fields pass. Because checking stops at a bad deposit, at most
     * one field gets an error per call.
     */
    public boolean validateInputs(EditText edtDepositAmount, EditText edtAnnualInterestRate){
        String strDepositAmount = edtDepositAmount.getText().toString();
        String strAnnualInterestRate = edtAnnualInterestRate.getText().toString();

        final boolean depositAmount = validateDepositAmount(strDepositAmount);
        if(depositAmount) {
            final boolean annualInterestRate = validateAnnualInterestRate(strAnnualInterestRate);
            if(!annualInterestRate){
                edtAnnualInterestRate.setError(errorMessage);
            }
            return annualInterestRate;
        }
        edtDepositAmount.setError(errorMessage);
        return depositAmount;
    }

    private boolean validateDepositAmount(String strDepositAmount){
        if(strDepositAmount.isEmpty()) {
            errorMessage = "Enter the Deposit Amount";
            return false;
        }

        this.depositAmount = Utils.getBigDecimalValue(strDepositAmount);

        // A null result from Utils.getBigDecimalValue gets the same message as an empty field.
        if(this.depositAmount == null) {
            errorMessage = "Enter the Deposit Amount";
            return false;
        }

        // Rejects zero at any scale, since compareTo ignores trailing zeros.
        if(this.depositAmount.compareTo(SCSSConstants.DEPOSIT_AMOUNT_MIN_LIMIT) == 0) {
            errorMessage = "Deposit Amount should not be Zero";
            return false;
        }

        if(this.depositAmount.compareTo(SCSSConstants.DEPOSIT_AMOUNT_MAX_LIMIT) == 1) {
            errorMessage = "Deposit Amount should not exceed Rs.9,99,99,99,999.00";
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

        if(this.annualInterestRate.compareTo(SCSSConstants.ANNUAL_INTEREST_RATE_MIN_LIMIT) == 0) {
            errorMessage = "Annual Interest Rate should not be Zero %";
            return false;
        }

        // Values above the limit fail; a rate exactly equal to it is accepted.
        if(this.annualInterestRate.compareTo(SCSSConstants.ANNUAL_INTEREST_RATE_MAX_LIMIT) == 1) {
            errorMessage = "Annual Interest Rate should not exceed 15%";
            return false;
        }

        return true;
    }

    public BigDecimal getDepositAmount() {
        return depositAmount;
    }

    public BigDecimal getAnnualInterestRate() {
        return annualInterestRate;
    }
}
