/*
 * Validates a single deposit-amount EditText for a KVP calculation. validateDepositAmount parses
 * the text and rejects empty, unparseable, zero or over-limit values, and validateInputs shows the
 * resulting errorMessage on the field when it fails.
 */
package com.sybevel.calculatorsforbuissness.india.Validator;

import android.widget.EditText;

import com.sybevel.calculatorsforbuissness.india.Utils;

import java.math.BigDecimal;

public class KVPValidator {

    /**
     * Public, so MISValidator applies the same deposit bounds.
     */
    public static final BigDecimal DEPOSIT_AMOUNT_MIN_LIMIT = BigDecimal.ZERO;
    /**
     * The maximum is inclusive: 9999999999.00 passes and 9999999999.01 fails, because the check
     * rejects only a compareTo result of 1.
     */
    public static final BigDecimal DEPOSIT_AMOUNT_MAX_LIMIT = new BigDecimal("9999999999.00");


    private BigDecimal depositAmount = BigDecimal.ZERO;
    private String errorMessage = "";
    public KVPValidator() {
    }

    public boolean validateInputs(EditText etDepositAmount)
    {
        boolean isDataEntryCompleted = false;

        String strDepositAmount = etDepositAmount.getText().toString();

        isDataEntryCompleted = validateDepositAmount(strDepositAmount);

        if(!isDataEntryCompleted)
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


        // Matches 0, 0.0 and 0.00 alike, since compareTo ignores scale.
        if(depositAmount.compareTo(DEPOSIT_AMOUNT_MIN_LIMIT) == 0)
        {
            errorMessage = "Deposit Amount should not be Zero" ;
            return false;
        }

        if(depositAmount.compareTo(DEPOSIT_AMOUNT_MAX_LIMIT) == 1)
        {
            errorMessage = "Deposit Amount should not exceed Rs.9,99,99,99,999.00" ;
            return false;
        }

        return true;
    }


    /**
     * Holds the last parsed amount, which is stored even when a later limit check fails.
     */
    public BigDecimal getDepositAmount() {
        return depositAmount;
    }

}
