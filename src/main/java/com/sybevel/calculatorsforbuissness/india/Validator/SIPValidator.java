/*
 * Checks the raw text of an SIP calculator's inputs and keeps the parsed values for the caller.
 * validateInputs runs the four field checks in a fixed order and stops at the first failure,
 * leaving its message in errorMessage. The getters are meant to be read only after it returns
 * true, because a failed run leaves later fields holding whatever an earlier run stored.
 */
package com.sybevel.calculatorsforbuissness.india.Validator;

import com.sybevel.calculatorsforbuissness.india.Constant.MFSIPConstants;
import com.sybevel.calculatorsforbuissness.india.Utils;

import java.math.BigDecimal;

public class SIPValidator
{
    private BigDecimal initialDeposit;
    private BigDecimal ongoingDeposit;
    private BigDecimal annualInterestRate;
    private int term;

    /**
     * Set by whichever check fails first. A later successful validation never clears it.
     */
    private String errorMessage;

    /**
     * Starts every value at zero so the getters return a number rather than null before any
     * validation.
     */
    public SIPValidator()
    {
        annualInterestRate = BigDecimal.ZERO;
        errorMessage = "";
        initialDeposit = BigDecimal.ZERO;
        ongoingDeposit = BigDecimal.ZERO;
        term = 0;
    }

    /**
     * Refuses the case where both deposit strings are empty. Otherwise the && chain
     * short-circuits, so a bad initial deposit means the ongoing deposit, rate and term are not
     * parsed at all. All four strings must be non-null, since isEmpty is called on them. frequency
     * decides whether the term is read as years (0) or months (1).
     */
    public boolean validateInputs(String strInitialDeposit, String strOngoingDeposit, String strAnnualInterestRate, String strTerm, int frequency)
    {
        if (strInitialDeposit.isEmpty() && strOngoingDeposit.isEmpty())
        {
            errorMessage = "One of the deposit fields is required";
            return false;
        }

        return validateInitialDeposit(strInitialDeposit)
                && validateOngoingDeposit(strOngoingDeposit)
                && validateInterestRate(strAnnualInterestRate)
                && validateTermYears(strTerm, frequency);
    }

    private boolean validateInitialDeposit(String strInitialDeposit)
    {
        // An empty field is allowed and counts as zero. For example, "" with an ongoing deposit of
        // "500" gives initialDeposit 0 and ongoingDeposit 500.
        if (strInitialDeposit.isEmpty())
        {
            initialDeposit = BigDecimal.ZERO;
            return true;
        }

        initialDeposit = Utils.getBigDecimalValue(strInitialDeposit);
        // A null result from Utils means the text could not be parsed, and it is reported as
        // invalid.
        if (initialDeposit == null)
        {
            errorMessage = "Initial Deposit Amount is invalid";
            return false;
        }

        // BigDecimal.compareTo returns -1, 0 or 1, so == 1 rejects only values strictly above the
        // limit, and the limit itself passes.
        if (initialDeposit.compareTo(MFSIPConstants.INITIAL_DEPOSIT_AMOUNT_MAX_LIMIT) == 1)
        {
            errorMessage = "Initial Deposit amount should not exceed Rs.9,99,99,99,999.00";
            return false;
        }

        // Only an exact match with the minimum limit is rejected here. compareTo ignores scale, so
        // a different number of trailing zeros does not get past this check.
        if (initialDeposit.compareTo(MFSIPConstants.INITIAL_DEPOSIT_AMOUNT_MIN_LIMIT) == 0)
        {
            errorMessage = "Initial Deposit should not be Zero";
            return false;
        }

        return true;
    }

    private boolean validateOngoingDeposit(String strOngoingDeposit)
    {
        // Same empty-means-zero rule as the initial deposit. validateInputs has already refused
        // the case where both are empty.
        if (strOngoingDeposit.isEmpty())
        {
            ongoingDeposit = BigDecimal.ZERO;
            return true;
        }

        ongoingDeposit = Utils.getBigDecimalValue(strOngoingDeposit);
        if (ongoingDeposit == null)
        {
            errorMessage = "Regular Deposit Amount is invalid";
            return false;
        }

        if (ongoingDeposit.compareTo(MFSIPConstants.ONGOING_DEPOSIT_AMOUNT_MAX_LIMIT) == 1)
        {
            errorMessage = "Regular Deposit amount should not exceed Rs.9,99,99,99,999.00";
            return false;
        }

        if (ongoingDeposit.compareTo(MFSIPConstants.ONGOING_DEPOSIT_AMOUNT_MIN_LIMIT) == 0)
        {
            errorMessage = "Regular Deposit should not be Zero";
            return false;
        }

        return true;
    }

    /**
     * Unlike the deposits, the rate is required. An empty entry and an unparseable entry get the
     * same prompt.
     */
    private boolean validateInterestRate(String strAnnualInterestRate)
    {
        if (strAnnualInterestRate.isEmpty())
        {
            errorMessage = "Enter the Annual Interest Rate (%)";
            return false;
        }

        annualInterestRate = Utils.getBigDecimalValue(strAnnualInterestRate);
        if (annualInterestRate == null)
        {
            errorMessage = "Enter the Annual Interest Rate (%)";
            return false;
        }

        if (annualInterestRate.compareTo(MFSIPConstants.ANNUAL_INTEREST_RATE_MAX_LIMIT) == 1)
        {
            errorMessage = "Annual Interest Rate should not exceed 1000%";
            return false;
        }

        if (annualInterestRate.compareTo(MFSIPConstants.ANNUAL_INTEREST_RATE_MIN_LIMIT) == 0)
        {
            errorMessage = "Annual Interest Rate should not be Zero %";
            return false;
        }

        return true;
    }

    /**
     * regular_deposit_index is the frequency passed from validateInputs. With 0 the term is read
     * as years and capped at 100; with 1 it is read as months and capped at 1200, the same 100
     * years as 100 × 12 months.
     */
    private boolean validateTermYears(String strTerm, int regular_deposit_index)
    {
        if (strTerm.isEmpty())
        {
            errorMessage = "Enter the Term";
            return false;
        }

        term = Utils.getIntValue(strTerm);
        // A -1 from Utils.getIntValue is treated as unparseable and gets the same prompt as an
        // empty field.
        if (term == -1)
        {
            errorMessage = "Enter the Term";
            return false;
        }

        // An index other than 0 or 1 matches no case, so only the parse checks apply and the
        // method returns true.
        switch (regular_deposit_index)
        {
            case 0: // Years
                if (term == 0)
                {
                    errorMessage = "Term should be at least a Month";
                    return false;
                }

                if (term > 100)
                {
                    errorMessage = "Term should not exceed 100 Years";
                    return false;
                }
                break;
            case 1: // Months
                if (term == 0)
                {
                    errorMessage = "Term should be at least a Month";
                    return false;
                }

                if (term > 1200)
                {
                    errorMessage = "Term should not exceed 100 Years";
                    return false;
                }
                break;
        }

        return true;
    }

    /**
     * If parsing failed this is null, because the field is assigned the parse result before the
     * null check. An empty field reads back as zero.
     */
    public BigDecimal getInitialDeposit()
    {
        return initialDeposit;
    }

    public BigDecimal getOngoingDeposit()
    {
        return ongoingDeposit;
    }

    public BigDecimal getAnnualInterestRate()
    {
        return annualInterestRate;
    }

    public int getTerm()
    {
        return term;
    }

    public String getErrorMessage()
    {
        return errorMessage;
    }
}
