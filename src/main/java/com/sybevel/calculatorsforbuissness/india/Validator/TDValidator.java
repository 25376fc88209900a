/*
 * Validates a deposit amount and an annual interest rate from two EditText fields, and maps a term
 * selection to a number of years. Each private check records its failure in errorMessage, and
 * validateInputs copies that message onto the EditText whose check failed, so only one field shows
 * an error at a time. The order is deposit, then rate, then term, and the parsed values are read
 * through the getters once validateInputs returns true.
 */
package com.sybevel.calculatorsforbuissness.india.Validator;

import android.widget.EditText;

import com.sybevel.calculatorsforbuissness.india.Utils;

import java.math.BigDecimal;

public class TDValidator
{
    private BigDecimal depositAmount;
    private BigDecimal annualInterestRate;
    private int term;

    /**
     * Set by the failing check and read straight back by validateInputs. No getter exposes it.
     */
    private String errorMessage;

    /**
     * The MIN values are compared for equality, so each marks the one value rejected as zero. The
     * MAX values are inclusive upper limits: 9999999999.00 for the deposit and 15 for the rate.
     */
    public final static BigDecimal DEPOSIT_AMOUNT_MIN_LIMIT = BigDecimal.ZERO;
    public final static BigDecimal DEPOSIT_AMOUNT_MAX_LIMIT = new BigDecimal("9999999999.00");
    public final static BigDecimal ANNUAL_INTEREST_RATE_MIN_LIMIT = new BigDecimal("0");
    public final static BigDecimal ANNUAL_INTEREST_RATE_MAX_LIMIT = new BigDecimal("15");

    public TDValidator()
    {
        depositAmount = BigDecimal.ZERO;
        annualInterestRate = BigDecimal.ZERO;
        term = 0;

        errorMessage = "";
    }

    /**
     * select_term_index is a position in a term choice, and validateTerm maps it to years. Because
     * the ifs are nested, a failed deposit leaves the rate unparsed and the term unchanged.
     */
    public boolean validateInputs(EditText etDepositAmount, EditText etAnnualInterestRate, int select_term_index)
    {
        String strDepositAmount = etDepositAmount.getText().toString();
        String strAnnualInterestRate = etAnnualInterestRate.getText().toString();

        boolean bFlag = validateDepositAmount(strDepositAmount);
        if (bFlag)
        {
            bFlag = validateAnnualInterestRate(strAnnualInterestRate);
            if (bFlag)
            {
                // validateTerm always returns true, so no error is ever attached for the term.
                bFlag = validateTerm(select_term_index);
            }
            else
            {
                etAnnualInterestRate.setError(errorMessage);
            }
        }
        else
        {
            etDepositAmount.setError(errorMessage);
        }

        return bFlag;
    }

    private boolean validateDepositAmount(String strDepositAmount)
    {
        if (strDepositAmount.isEmpty())
        {
            errorMessage = "Enter the Deposit Amount";
            return false;
        }

        depositAmount = Utils.getBigDecimalValue(strDepositAmount);
        if (depositAmount == null)
        {
            errorMessage = "Enter the Deposit Amount";
            return false;
        }

        // Zero is rejected before the maximum test. compareTo ignores scale, so "0.00" also counts
        // as zero.
        if (depositAmount.compareTo(DEPOSIT_AMOUNT_MIN_LIMIT) == 0)
        {
            errorMessage = "Deposit Amount should not be Zero";
            return false;
        }

        if (depositAmount.compareTo(DEPOSIT_AMOUNT_MAX_LIMIT) == 1)
        {
            errorMessage = "Deposit Amount should not exceed Rs.9,99,99,99,999.00";
            return false;
        }

        return true;
    }

    private boolean validateAnnualInterestRate(String strAnnualInterestRate)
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

        if (annualInterestRate.compareTo(ANNUAL_INTEREST_RATE_MIN_LIMIT) == 0)
        {
            errorMessage = "Annual Interest Rate should not be Zero %";
            return false;
        }

        // A rate of exactly 15 passes, while "15.01" compares as 1 and is rejected.
        if (annualInterestRate.compareTo(ANNUAL_INTEREST_RATE_MAX_LIMIT) == 1)
        {
            errorMessage = "Annual Interest Rate should not exceed 15%";
            return false;
        }

        return true;
    }

    /**
     * Positions 0 to 3 map to 1, 2, 3 and 5 years. Any other position stores 0 instead of failing.
     */
    private boolean validateTerm(int select_term_index)
    {
        switch (select_term_index)
        {
            case 0: // 1 Year
                term = 1;
                break;
            case 1: // 2 Years
                term = 2;
                break;
            case 2: // 3 Years
                term = 3;
                break;
            case 3: // 5 Years
                term = 5;
                break;
            default:
                term = 0;
                break;
        }

        return true;
    }

    /**
     * After a failed parse this is null, because the field is assigned the parse result before the
     * null check.
     */
    public BigDecimal getDepositAmount()
    {
        return depositAmount;
    }

    public BigDecimal getAnnualInterestRate()
    {
        return annualInterestRate;
    }

    public int getTerm()
    {
        return term;
    }
}
