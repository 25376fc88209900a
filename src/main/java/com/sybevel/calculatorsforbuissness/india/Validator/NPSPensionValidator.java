/*
 * Validates the amount at retirement, the withdrawal percentage and the annual interest rate for
 * an NPS pension calculation, in that order. It returns false at the first failure after calling
 * setError on that field directly. Each parsed value is kept in a field for the getters, and the
 * setters let a caller replace them without validation. Only the withdrawal percentage is
 * range-checked, against NPSConstants.PENSION_WITHDRAWAL_MAX_LIMIT; the other two need only parse.
 */
package com.sybevel.calculatorsforbuissness.india.Validator;

import android.widget.EditText;

import com.sybevel.calculatorsforbuissness.india.Constant.NPSConstants;
import com.sybevel.calculatorsforbuissness.india.Utils;

import java.math.BigDecimal;

public class NPSPensionValidator {

    private BigDecimal annualInterestRate = BigDecimal.ZERO;
    private BigDecimal maturityAmount = BigDecimal.ZERO;
    private BigDecimal withdrawalPercentage = BigDecimal.ZERO;

    public NPSPensionValidator() {
    }

    /**
     * Messages are set inline rather than through a shared error field, so each branch names its
     * own field.
     */
    public boolean validateInputs(EditText etMaturityAmount, EditText etWithdrawalPercentage, EditText etAnnualInterestRate) {

        String strMaturityAmount = etMaturityAmount.getText().toString();
        String strWithdrawalPercentage = etWithdrawalPercentage.getText().toString();
        String strAnnualInterestRate = etAnnualInterestRate.getText().toString();

        if(strMaturityAmount.isEmpty()) {
            etMaturityAmount.setError("Enter Amount at Retirement");
            return false;
        }

        // A null parse result gets the same message as an empty entry.
        maturityAmount = Utils.getBigDecimalValue(strMaturityAmount);
        if(maturityAmount == null) {
            etMaturityAmount.setError("Enter Amount at Retirement");
            return false;
        }

        if(strWithdrawalPercentage.isEmpty()) {
            etWithdrawalPercentage.setError("Enter Withdrawal Percentage");
            return false;
        }

        withdrawalPercentage = Utils.getBigDecimalValue(strWithdrawalPercentage);
        if(withdrawalPercentage == null) {
            etWithdrawalPercentage.setError("Enter Withdrawal Percentage");
            return false;
        }
        // Only the upper bound is tested, and a value equal to the limit passes because compareTo
        // must return 1 to reject it.
        if(withdrawalPercentage.compareTo(NPSConstants.PENSION_WITHDRAWAL_MAX_LIMIT) == 1) {
            etWithdrawalPercentage.setError("Withdrawal Percentage range is 0% to 60%");
            return false;
        }

        if(strAnnualInterestRate.isEmpty()) {
            etAnnualInterestRate.setError("Enter Annual Interest Rate (%)");
            return false;
        }

        // No range check follows; any value that parses is accepted.
        annualInterestRate = Utils.getBigDecimalValue(strAnnualInterestRate);
        if(annualInterestRate == null) {
            etAnnualInterestRate.setError("Enter Annual Interest Rate (%)");
            return false;
        }

        return true;
    }

    public BigDecimal getMaturityAmount() {
        return maturityAmount;
    }

    public void setMaturityAmount(BigDecimal maturityAmount) {
        this.maturityAmount = maturityAmount;
    }

    public BigDecimal getWithdrawalPercentage() {
        return withdrawalPercentage;
    }

    public void setWithdrawalPercentage(BigDecimal withdrawalPercentage) {
        this.withdrawalPercentage = withdrawalPercentage;
    }

    public BigDecimal getAnnualInterestRate() {
        return annualInterestRate;
    }

    public void setAnnualInterestRate(BigDecimal annualInterestRate) {
        this.annualInterestRate = annualInterestRate;
    }
}
