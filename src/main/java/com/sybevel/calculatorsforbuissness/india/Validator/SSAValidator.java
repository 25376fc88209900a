/*
 * Validates a deposit amount and an annual interest rate read directly from two EditText fields.
 * Any error is written onto the field at fault with setError rather than kept as a message. The
 * deposit is first turned into a yearly total using the selected frequency, and that total is
 * tested against the yearly limits before the per-deposit multiple rule. Checks stop at the first
 * failure, so the rate field is examined only once the deposit passes.
 */
package com.sybevel.calculatorsforbuissness.india.Validator;

import android.widget.EditText;

import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.Constant.SSAConstants;
import com.sybevel.calculatorsforbuissness.india.Utils;

import java.math.BigDecimal;

public class SSAValidator
{
    private BigDecimal depositAmount;
    private BigDecimal annualInterestRate;

    public SSAValidator()
    {
        depositAmount = BigDecimal.ZERO;
        annualInterestRate = BigDecimal.ZERO;
    }

    /**
     * depositFrequencyIndex is expected to be 0 to 5, which calculateYearlyDepositAmount maps to
     * the number of deposits per year.
     */
    public boolean validateInputs(EditText etDepositAmount, int depositFrequencyIndex, EditText etAnnualInterestRate)
    {
        String strDepositAmount = etDepositAmount.getText().toString();
        String strAnnualInterestRate = etAnnualInterestRate.getText().toString();

        if (strDepositAmount.isEmpty())
        {
            etDepositAmount.setError("Enter the Deposit Amount");
            return false;
        }

        // A null result from Utils means the text could not be parsed, and it gets the same prompt
        // as an empty field.
        depositAmount = Utils.getBigDecimalValue(strDepositAmount);
        if (depositAmount == null)
        {
            etDepositAmount.setError("Enter the Deposit Amount");
            return false;
        }

        // The limits apply to the yearly total, not to one deposit. For example, 500 monthly
        // becomes 6000 a year and 15000 biannually becomes 30000, and each total is then compared
        // with DEPOSIT_MIN_LIMIT and DEPOSIT_MAX_LIMIT.
        BigDecimal yearlyDepositAmount = calculateYearlyDepositAmount(depositFrequencyIndex);
        if (yearlyDepositAmount.compareTo(SSAConstants.DEPOSIT_MIN_LIMIT) == -1)
        {
            etDepositAmount.setError("Minimum deposit per financial year should be at least Rs.1000/-");
            return false;
        }

        if (yearlyDepositAmount.compareTo(SSAConstants.DEPOSIT_MAX_LIMIT) == 1)
        {
            etDepositAmount.setError("Maximum deposit per financial year should not exceed Rs.1,50,000/-");
            return false;
        }

        // This runs on the single deposit, after the yearly limits. remainder keeps any fractional
        // part, so with a divisor of 100 both 1250 (remainder 50) and 1200.50 (remainder 0.50) are
        // rejected.
        if (depositAmount.remainder(SSAConstants.DEPOSIT_MULTIPLES_OF_100_BD).compareTo(BigDecimal.ZERO) != 0)
        {
            etDepositAmount.setError("Deposit amount should be in multiples of Rs.100/-");
            return false;
        }

        if (strAnnualInterestRate.isEmpty())
        {
            etAnnualInterestRate.setError("Enter the Annual Interest Rate");
            return false;
        }

        annualInterestRate = Utils.getBigDecimalValue(strAnnualInterestRate);
        if (annualInterestRate == null)
        {
            etAnnualInterestRate.setError("Enter the Annual Interest Rate");
            return false;
        }

        // == -1 rejects values strictly below the minimum and == 1 rejects values strictly above
        // the maximum, so both limits themselves are accepted.
        if (annualInterestRate.compareTo(SSAConstants.INTEREST_RATE_MIN_LIMIT) == -1)
        {
            etAnnualInterestRate.setError("Annual Interest Rate should be at least 1%");
            return false;
        }

        if (annualInterestRate.compareTo(SSAConstants.INTEREST_RATE_MAX_LIMIT) == 1)
        {
            etAnnualInterestRate.setError("Annual Interest Rate should not exceed 15%");
            return false;
        }

        return true;
    }

    /**
     * Multiplies the stored depositAmount, so it must run after that field has been parsed. An
     * index outside 0 to 5 matches no case and returns zero, and that zero then goes to the
     * minimum check.
     */
    private BigDecimal calculateYearlyDepositAmount(int deposit_frequency_index)
    {
        BigDecimal yearlyDepositAmount = BigDecimal.ZERO;
        switch (deposit_frequency_index)
        {
            case 0: // Monthly (12 times a year)
                yearlyDepositAmount = depositAmount.multiply(GlobalConstants.B12);
                break;
            case 1: // Bimonthly (6 times a year)
                yearlyDepositAmount = depositAmount.multiply(new BigDecimal("6"));
                break;
            case 2: // Quarterly (4 times a year)
                yearlyDepositAmount = depositAmount.multiply(new BigDecimal("4"));
                break;
            case 3: // Trimester (3 times a year)
                yearlyDepositAmount = depositAmount.multiply(new BigDecimal("3"));
                break;
            case 4: // Biannually (2 times a year)
                yearlyDepositAmount = depositAmount.multiply(new BigDecimal("2"));
                break;
            case 5: // Yearly (1 time in a year)
                // One deposit a year is already the yearly amount, so the same BigDecimal is
                // returned without multiplying.
                yearlyDepositAmount = depositAmount;
                break;
        }

        return yearlyDepositAmount;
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
}
