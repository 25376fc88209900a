/*
 * Validates deposit amount and annual interest rate for an NSC calculation and turns a term index
 * into years. validateInputs runs the deposit check, then the rate check, then the term mapping. A
 * failure in either of the first two ends the call after showing errorMessage on the failing
 * field. Limits and over-limit messages are public constants of this class, and the parsed
 * deposit, rate and mapped term stay in fields for the getters.
 */
package com.sybevel.calculatorsforbuissness.india.Validator;

import android.widget.EditText;

import com.sybevel.calculatorsforbuissness.india.Utils;

import java.math.BigDecimal;

public class NSCValidator {
    /**
     * Inclusive cap: 9999999999.00 passes and 9999999999.01 fails.
     */
    public static final BigDecimal DEPOSIT_AMOUNT_MAX_LIMIT = new BigDecimal("9999999999.00");
    public static final String DEPOSIT_AMOUNT_MAX_LIMIT_ERROR = "Deposit Amount should not exceed Rs.9,99,99,99,999.00";
    /**
     * Compared with compareTo, so 0 and 0.00 are both rejected as zero.
     */
    public static final BigDecimal DEPOSIT_AMOUNT_MIN_LIMIT = BigDecimal.ZERO;

    /**
     * Inclusive: 15 passes and 15.01 fails.
     */
    public static final BigDecimal ANNUAL_INTEREST_RATE_MAX_LIMIT = new BigDecimal("15");
    public static final String ANNUAL_INTEREST_RATE_MAX_LIMIT_ERROR = "Annual Interest Rate should not exceed 15%";
    public static final BigDecimal ANNUAL_INTEREST_RATE_MIN_LIMIT = new BigDecimal("0");

    private BigDecimal annualInterestRate = BigDecimal.ZERO;
    private BigDecimal depositAmount = BigDecimal.ZERO;
    private String errorMessage = "";
    private int term = 0;

    public NSCValidator() {

    }

    /**
     * term is an index, not years; validateTerm converts it. Because that step always returns
     * true, a call that passes the first two checks returns true.
     */
    public boolean validateInputs(EditText etDepositAmount, EditText etInterestRate, int term)
    {
        boolean isDataEntryCompleted = false;

        String strDepositAmount = etDepositAmount.getText().toString();
        String strInterestRate = etInterestRate.getText().toString();


        isDataEntryCompleted = validateDepositAmount(strDepositAmount);
        if(isDataEntryCompleted)
        {

            isDataEntryCompleted = validateAnnualInterestRate(strInterestRate);
            if(isDataEntryCompleted)
            {
                 // validateTerm never sets errorMessage, so no field error can come from this
                 // step.
                 isDataEntryCompleted = validateTerm(term);
                if(isDataEntryCompleted)
                {
                    return isDataEntryCompleted;
                }
                else
                {
                    return isDataEntryCompleted;
                }

            }
            else
            {
                etInterestRate.setError(errorMessage);
                return isDataEntryCompleted;
            }

        }
        else
        {
            etDepositAmount.setError(errorMessage);
            return isDataEntryCompleted;
        }

    }

    private boolean validateDepositAmount(String depositString) {
        if (depositString.isEmpty()) {
            errorMessage = "Enter the Deposit Amount";
            return false;
        }
        depositAmount = Utils.getBigDecimalValue(depositString);
        if (depositAmount == null) {
            errorMessage = "Enter the Deposit Amount";
            return false;
        }
        if (depositAmount.compareTo(DEPOSIT_AMOUNT_MIN_LIMIT) == 0) {
            errorMessage = "Deposit Amount should not be Zero";
            return false;
        }
        if (depositAmount.compareTo(DEPOSIT_AMOUNT_MAX_LIMIT) == 1) {
            errorMessage = DEPOSIT_AMOUNT_MAX_LIMIT_ERROR;
            return false;
        }

        return true;
    }

    private boolean validateAnnualInterestRate(String interestRateString) {
        if(interestRateString.isEmpty()){
            errorMessage = "Enter the Annual Interest Rate (%)" ;
            return false;
        }

        // A null result gets the same message as an empty field.
        annualInterestRate = Utils.getBigDecimalValue(interestRateString);
        if (annualInterestRate == null) {
            errorMessage = "Enter the Annual Interest Rate (%)";
            return false;
        }

        if(annualInterestRate.compareTo(ANNUAL_INTEREST_RATE_MIN_LIMIT) == 0)
        {
            errorMessage = "Annual Interest Rate should not be Zero %" ;
            return false;
        }

        if (annualInterestRate.compareTo(ANNUAL_INTEREST_RATE_MAX_LIMIT) == 1) {
            errorMessage = ANNUAL_INTEREST_RATE_MAX_LIMIT_ERROR;
            return false;
        }

        return true;
    }

    /**
     * Index 0 maps to 5 years and 1 to 10 years; any other index stores 0, and the method still
     * reports success.
     */
    private boolean validateTerm(int term)
    {
          switch (term) {

            case 0:
                  this.term = 5;
                  break;

            case 1:
                this.term = 10;
                break;

            default:
                this.term = 0;
                 break;
        }

        return true;
    }

    public BigDecimal getDepositAmount() {
        return depositAmount;
    }

    public BigDecimal getAnnualInterestRate() {
        return annualInterestRate;
    }

    /**
     * Years set by the last validateTerm, or 0 if the index was neither 0 nor 1.
     */
    public int getTerm() {
        return term;
    }

}
