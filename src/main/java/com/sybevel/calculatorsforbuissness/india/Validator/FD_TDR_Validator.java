/*
 * Checks the deposit amount, annual interest rate and term typed into three EditText fields for a
 * fixed-deposit calculation, and stops at the first field that fails. Each private check parses
 * its text with Utils and tests it against limits from FDConstants or against fixed term ranges.
 * On failure it writes the shared errorMessage field, which validateInputs then shows with
 * setError on that one field. Parsed values stay in fields, so a caller reads them through the
 * getters after validateInputs returns true; after a failed call, fields past the failing one keep
 * their earlier values.
 */
package com.sybevel.calculatorsforbuissness.india.Validator;

import android.widget.EditText;

import com.sybevel.calculatorsforbuissness.india.Constant.FDConstants;
import com.sybevel.calculatorsforbuissness.india.Utils;

import java.math.BigDecimal;

public class FD_TDR_Validator {

    private BigDecimal annualInterestRate = BigDecimal.ZERO;
    private BigDecimal depositAmount = BigDecimal.ZERO;
    /**
     * Written by whichever check fails and read by validateInputs right after, so it only holds
     * meaning between those two steps.
     */
    private String errorMessage = "";
    private int tenure= 0;
    /**
     * Unit of tenure as validateTerm's switch reads it: 0 years, 1 months, 2 days.
     */
    private int tenureType= 0;

    public FD_TDR_Validator() {
    }

    /**
     * Runs deposit, then rate, then term, and marks only the field that fails, so the user sees
     * one error per call. Returns true only when all three pass.
     */
    public boolean validateInputs(EditText etDepositAmount, EditText etInterestRate, EditText etTenure, int tenureType)
    {
        boolean isDataEntryCompleted = false;

        String strDepositAmount = etDepositAmount.getText().toString();
        String strInterestRate = etInterestRate.getText().toString();
        String strTenure = etTenure.getText().toString();

        // Stored before validateTerm runs because its switch reads this field rather than its own
        // parameter; here both hold the same value.
        this.tenureType = tenureType;

        isDataEntryCompleted = validateDepositAmount(strDepositAmount);
        if(isDataEntryCompleted)
        {
            isDataEntryCompleted = validateAnnualInterestRate(strInterestRate);
            if (isDataEntryCompleted)
            {

                isDataEntryCompleted = validateTerm(strTenure, tenureType);
                if(isDataEntryCompleted) {
                    return true;
                }
                else {
                    etTenure.setError(errorMessage);
                }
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
        // A null result gets the same message as an empty field.
        depositAmount = Utils.getBigDecimalValue(depositString);
        if(depositAmount == null)
        {
            errorMessage = "Enter the Deposit Amount" ;
            return false;
        }


        // compareTo ignores scale, so an entry of 0.00 matches a zero limit just as 0 does.
        if(depositAmount.compareTo(FDConstants.DEPOSIT_AMOUNT_MIN_LIMIT) == 0)
        {
            errorMessage = "Deposit Amount should not be Zero" ;
            return false;
        }

        // compareTo returns 1 only when the amount is strictly greater, so an amount equal to the
        // maximum passes.
        if(depositAmount.compareTo(FDConstants.DEPOSIT_AMOUNT_MAX_LIMIT) == 1)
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

        annualInterestRate = Utils.getBigDecimalValue(interestRateString);
        if(annualInterestRate == null)
        {
            errorMessage = "Enter the Annual Interest Rate (%)" ;
            return false;
        }


        if(annualInterestRate.compareTo(FDConstants.ANNUAL_INTEREST_RATE_MIN_LIMIT) == 0)
        {
            errorMessage = "Annual Interest Rate should not be Zero %" ;
            return false;
        }

        if(annualInterestRate.compareTo(FDConstants.ANNUAL_INTEREST_RATE_MAX_LIMIT) == 1)
        {
            errorMessage = "Annual Interest Rate should not exceed 15%" ;
            return false;
        }

        return true;
    }

    private boolean validateTerm(String tenureString, int tenureType)
    {
        if(tenureString.isEmpty())
         {
             errorMessage = "Enter the Term" ;
             return false;
         }

        // A result of -1 from getIntValue is handled the same as an empty field.
        tenure = Utils.getIntValue(tenureString);
        if(tenure == -1)
        {
            errorMessage = "Enter the Term" ;
            return false;
        }

        // The upper bounds of 10 years, 120 months and 3650 days all come to ten years, hence the
        // shared message. A tenureType with no matching case skips the range checks and the term
        // passes.
        switch (this.tenureType) {
             // Years: 0 is rejected and anything above 10 fails, so 10 passes and 11 does not.
             case 0:

                 //Year
                 if(tenure == 0)
                 {
                     errorMessage = "Term should be " +" 7 Days";
                     return false;
                 }

                 if(tenure > 10)
                 {
                     errorMessage = "Term should not exceed 10 Years" ;
                     return false;
                 }
                 break;

             // Month
             case 1:
                 // Months: 0 is rejected; 120 passes and 121 fails.
                 if(tenure == 0)
                 {
                     errorMessage = "Term should be " +" 7 Days";
                     return false;
                 }

                 if(tenure > 120)
                 {
                     errorMessage = "Term should not exceed 10 Years" ;
                     return false;
                 }
                break;
            // Days: 7 and 3650 pass, 6 and 3651 fail.
            case 2:

                 // Day
                if(tenure < 7)
                {
                    errorMessage = "Term should be " +" 7 Days";
                    return false;
                }

                if(tenure > 3650)
                {
                    errorMessage = "Term should not exceed 10 Years" ;
                    return false;
                }
                break;

         }

         return true;
    }

    /**
     * Getters return what the last validateInputs parsed; read them only after it returns true.
     */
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
