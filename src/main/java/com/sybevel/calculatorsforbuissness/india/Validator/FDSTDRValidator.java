/*
 * Validates the deposit amount, annual interest rate and term of a fixed deposit form. It stops at
 * the first bad field and shows errorMessage as an inline error on that EditText. Each private
 * check writes its parsed value to a field and its message to errorMessage, which validateInputs
 * then copies onto the matching EditText. The amount and rate limits come from FDConstants. The
 * term limits depend on tenureType: types 0, 1 and 2 accept 1 to 10, 6 to 120 and 181 to 3650
 * respectively.
 */
package com.sybevel.calculatorsforbuissness.india.Validator;

import android.widget.EditText;

import com.sybevel.calculatorsforbuissness.india.Constant.FDConstants;
import com.sybevel.calculatorsforbuissness.india.Utils;

import java.math.BigDecimal;

public class FDSTDRValidator {

    private BigDecimal depositAmount = BigDecimal.ZERO;
    private BigDecimal annualInterestRate = BigDecimal.ZERO;
    /**
     * Copied from validateInputs and read by the switch in validateTerm instead of that method's
     * own parameter.
     */
    private int tenureType = 0;
    private int tenure = 0;
    private String errorMessage = "";

    public boolean validateInputs(
            EditText depositAmountEditText,
            EditText annualInterestRateEditText,
            EditText tenureEditText,
            int tenureType
    ) {

        String depositAmountText = depositAmountEditText.getText().toString();
        String annualInterestRateText = annualInterestRateEditText.getText().toString();
        String tenureText = tenureEditText.getText().toString();

        // This must be set before validateTerm runs, because its switch reads this field.
        this.tenureType = tenureType;

        boolean isDepositAmountValid = validateDepositAmount(depositAmountText);
        if (!isDepositAmountValid) {
            depositAmountEditText.setError(errorMessage);
            return false;
        }

        boolean isInterestRateValid = validateAnnualInterestRate(annualInterestRateText);
        if (!isInterestRateValid) {
            annualInterestRateEditText.setError(errorMessage);
            return false;
        }

        boolean isTermValid = validateTerm(tenureText, tenureType);
        if (!isTermValid) {
            // The term error goes on the tenure field, and the false result is returned through
            // isTermValid below.
            tenureEditText.setError(errorMessage);
        }

        return isTermValid;

    }

    private boolean validateDepositAmount(String depositAmountText) {

        if (depositAmountText.isEmpty()) {
            errorMessage = "Enter the Deposit Amount";
            return false;
        }

        depositAmount = Utils.getBigDecimalValue(depositAmountText);

        // Utils.getBigDecimalValue returning null is treated like an empty field, with the same
        // prompt.
        if(depositAmount == null) {
            errorMessage = "Enter the Deposit Amount";
            return false;
        }

        // An amount equal to DEPOSIT_AMOUNT_MIN_LIMIT is rejected, compared by value so that "5"
        // and "5.00" count as equal.
        if (depositAmount.compareTo(FDConstants.DEPOSIT_AMOUNT_MIN_LIMIT) == 0) {
            errorMessage = "Deposit Amount should not be Zero";
            return false;
        }

        // An amount exactly at DEPOSIT_AMOUNT_MAX_LIMIT passes, and only larger amounts fail.
        if (depositAmount.compareTo(FDConstants.DEPOSIT_AMOUNT_MAX_LIMIT) == 1) {
            errorMessage = "Deposit Amount should not exceed Rs.9,99,99,99,999.00";
            return false;
        }

        return true;

    }

    private boolean validateAnnualInterestRate(String annualInterestRateText) {

        if (annualInterestRateText.isEmpty()) {
            errorMessage = "Enter the Annual Interest Rate (%)";
            return false;
        }

        annualInterestRate = Utils.getBigDecimalValue(annualInterestRateText);

        if(annualInterestRate == null) {
            errorMessage = "Enter the Annual Interest Rate (%)";
            return false;
        }

        // A rate equal to ANNUAL_INTEREST_RATE_MIN_LIMIT is rejected, and a rate exactly at the
        // maximum passes the next check.
        if (annualInterestRate.compareTo(FDConstants.ANNUAL_INTEREST_RATE_MIN_LIMIT) == 0) {
            errorMessage = "Annual Interest Rate should not be Zero %";
            return false;
        }

        if (annualInterestRate.compareTo(FDConstants.ANNUAL_INTEREST_RATE_MAX_LIMIT) == 1) {
            errorMessage = "Annual Interest Rate should not exceed 15%";
            return false;
        }

        return true;

    }

    private boolean validateTerm(
            String termValue,
            int termType
    ) {

        if (termValue.isEmpty()) {
            errorMessage = "Enter the Term";
            return false;
        }

        tenure = Utils.getIntValue(termValue);

        // A -1 from Utils.getIntValue is treated as unreadable text, with the same prompt as an
        // empty term.
        if(tenure == -1) {
            errorMessage = "Enter the Term";
            return false;
        }

        switch (tenureType) {
            case 0:

                // Type 0 rejects 0 and anything above 10, so 1 to 10 pass.
                if (tenure == 0) {
                    errorMessage = "Term should be 6 Months";
                    return false;
                }

                if (tenure > 10) {
                    errorMessage = "Term should not exceed 10 Years";
                    return false;
                }

                break;
            case 1:

                // Type 1 accepts 6 to 120 inclusive, so 5 fails, 120 passes and 121 fails.
                if (tenure < 6) {
                    errorMessage = "Term should be 6 Months";
                    return false;
                }

                if (tenure > 120) {
                    errorMessage = "Term should not exceed 10 Years";
                    return false;
                }

                break;
            case 2:

                // Type 2 accepts 181 to 3650 inclusive, and its failures use the same two messages
                // as the other types.
                if (tenure < 181) {
                    errorMessage = "Term should be 6 Months";
                    return false;
                }

                if (tenure > 3650) {
                    errorMessage = "Term should not exceed 10 Years";
                    return false;
                }

                break;
        }

        // A tenureType outside 0 to 2 matches no case, so any term that parsed passes.
        return true;

    }

    public BigDecimal getDepositAmount() {
        return depositAmount;
    }

    public BigDecimal getAnnualInterestRate() {
        return annualInterestRate;
    }

    public int getTenure() {
        return tenure;
    }
}
