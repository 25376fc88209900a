/*
 * Validates deposit amount and annual interest rate from two EditText fields for an MIS
 * calculation, checking the rate only if the deposit passes. Each private check stores its parsed
 * value and, on failure, puts a message in errorMessage, which validateInputs attaches with
 * setError to the field that failed. Deposit bounds come from KVPValidator's public constants;
 * rate bounds come from this class.
 */
package com.sybevel.calculatorsforbuissness.india.Validator;

import android.widget.EditText;

import com.sybevel.calculatorsforbuissness.india.Utils;

import java.math.BigDecimal;

public class MISValidator {

    /**
     * Compared for equality only, so the exact zero value is rejected; 0.00 also matches because
     * compareTo ignores scale.
     */
    public static final BigDecimal ANNUAL_INTEREST_RATE_MIN_LIMIT = new BigDecimal("0");
    /**
     * Inclusive cap: 15 passes and 15.5 fails.
     */
    public static final BigDecimal ANNUAL_INTEREST_RATE_MAX_LIMIT = new BigDecimal("15");

    private BigDecimal annualInterestRate = BigDecimal.ZERO;
    private BigDecimal depositAmount = BigDecimal.ZERO;
    private String errorMessage = "";
    public MISValidator() {
    }

    /**
     * Returns true only when both fields pass; at most one field gets an error per call.
     */
    public boolean validateInputs(EditText etDepositAmount, EditText etInterestRate)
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
                return isDataEntryCompleted;
            }
            else
            {
               etInterestRate.setError(errorMessage);
            }
        }
        else
        {
            etDepositAmount.setError(errorMessage);
        }

        return isDataEntryCompleted;
    }

    private boolean validateDepositAmount(String depositString)
    {
        if(depositString.isEmpty()){
            errorMessage = "Enter the Deposit Amount" ;
            return false;
        }
        depositAmount = Utils.getBigDecimalValue(depositString);
        if(depositAmount == null)
        {
            errorMessage = "Enter the Deposit Amount" ;
            return false;
        }


        // Shares KVPValidator's limits, so changing them there changes this check too.
        if(depositAmount.compareTo(KVPValidator.DEPOSIT_AMOUNT_MIN_LIMIT) == 0)
        {
            errorMessage = "Deposit Amount should not be Zero" ;
            return false;
        }

        if(depositAmount.compareTo(KVPValidator.DEPOSIT_AMOUNT_MAX_LIMIT) == 1)
        {
            errorMessage = "Deposit Amount should not exceed Rs.9,99,99,99,999.00" ;
            return false;
        }

        return true;
    }

    private boolean validateAnnualInterestRate(String interestRateString)
    {
        if(interestRateString.isEmpty()){
            errorMessage = "Enter the Annual Interest Rate (%)" ;
            return false;
        }

        // A null result gets the same message as empty input.
        annualInterestRate = Utils.getBigDecimalValue(interestRateString);
        if(annualInterestRate == null)
        {
            errorMessage = "Enter the Annual Interest Rate (%)" ;
            return false;
        }


        if(annualInterestRate.compareTo(ANNUAL_INTEREST_RATE_MIN_LIMIT) == 0)
        {
            errorMessage = "Annual Interest Rate should not be Zero %" ;
            return false;
        }

        if(annualInterestRate.compareTo(ANNUAL_INTEREST_RATE_MAX_LIMIT) == 1)
        {
            errorMessage = "Annual Interest Rate should not exceed 15%" ;
            return false;
        }

        return true;
    }

    /**
     * Getters reflect the most recent call; if the rate check was never reached,
     * annualInterestRate keeps its earlier value.
     */
    public BigDecimal getDepositAmount() {
        return depositAmount;
    }

    public BigDecimal getAnnualInterestRate() {
        return annualInterestRate;
    }

}
