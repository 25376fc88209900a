/*
 * Validates PPF calculator inputs for a new account (deposit and rate) or an existing one
 * (balance, deposit and rate), reading text from EditText fields. The parsed values are stored in
 * fields exposed by getters and setters. Checks run field by field in screen order and stop at the
 * first failure, which is shown on that field through setError. The deposit is turned into a
 * yearly total by calculateYearlyDepositAmount, which reads the stored depositAmount, so the
 * deposit must be parsed before that call. Limits come from PPFConstants.
 */
package com.sybevel.calculatorsforbuissness.india.Validator;

import android.widget.EditText;

import com.sybevel.calculatorsforbuissness.india.Constant.PPFConstants;
import com.sybevel.calculatorsforbuissness.india.Utils;

import java.math.BigDecimal;

public class PPFFixedAccountValidator {
    public static final String ACCOUNT_BALANCE_INVALID_ERROR = "Enter PPF Account Balance Amount";
    public static final String DEPOSIT_MINIMUM_ERROR = "Minimum deposit per financial year should be at least Rs.500/-";
    public static final String DEPOSIT_MULTIPLES_OF_FIVE_ERROR = "Deposit amount should be in multiples of Rs.5/-";

    /**
     * These hold the last parsed values. A failed call leaves the fields it already parsed updated
     * and the later ones unchanged from before.
     */
    private BigDecimal accountBalance, annualInterestRate, depositAmount;

    public PPFFixedAccountValidator(){
        accountBalance = BigDecimal.ZERO;
        annualInterestRate = BigDecimal.ZERO;
        depositAmount = BigDecimal.ZERO;
    }

    /**
     * depositFrequency is the index understood by calculateYearlyDepositAmount, from 0 for monthly
     * through 5 for yearly.
     */
    public boolean validateNewAccountInputs(EditText edtDepositAmount, int depositFrequency, EditText edtAnnualInterestRate){
        //get input values
        String strDepositAmount = edtDepositAmount.getText().toString();
        String strAnnualInterestRate = edtAnnualInterestRate.getText().toString();

        //validate deposit amount
        if(strDepositAmount.isEmpty()) {
            // Empty and unparseable text share one message, so the user sees the same prompt for
            // both.
            edtDepositAmount.setError("Enter the Deposit Amount");
            return false;
        }
        this.depositAmount = Utils.getBigDecimalValue(strDepositAmount);
        if(this.depositAmount == null) {
            edtDepositAmount.setError("Enter the Deposit Amount");
            return false;
        }
        // The limits apply to the yearly total, not the single instalment. For example, a
        // quarterly deposit of 2000 gives 8000 per year, and 8000 is what is compared with the
        // minimum and maximum.
        BigDecimal yearlyDeposit = calculateYearlyDepositAmount(depositFrequency);
        if(yearlyDeposit.compareTo(PPFConstants.DEPOSIT_MIN_LIMIT) == -1) {
            edtDepositAmount.setError(DEPOSIT_MINIMUM_ERROR);
            return false;
        }
        if(yearlyDeposit.compareTo(PPFConstants.DEPOSIT_MAX_LIMIT) == 1) {
            edtDepositAmount.setError("Maximum deposit per financial year should not exceed Rs.1,50,000/-");
            return false;
        }
        // This runs after the yearly limits, so an amount that fails both shows the limit message.
        // Any non-zero remainder rejects the amount, so with a divisor of five an input like
        // 502.50 fails.
        if(this.depositAmount.remainder(PPFConstants.DEPOSIT_MULTIPLES_OF_FIVE_BD).compareTo(BigDecimal.ZERO) != 0) {
            edtDepositAmount.setError(DEPOSIT_MULTIPLES_OF_FIVE_ERROR);
            return false;
        }

        //validate annual interest rate
        if(strAnnualInterestRate.isEmpty()) {
            edtAnnualInterestRate.setError("Enter the Annual Interest Rate");
            return false;
        }
        this.annualInterestRate = Utils.getBigDecimalValue(strAnnualInterestRate);
        if(this.annualInterestRate == null) {
            edtAnnualInterestRate.setError("Enter the Annual Interest Rate");
            return false;
        }
        // Both rate bounds are inclusive: a value equal to either limit passes.
        if(this.annualInterestRate.compareTo(PPFConstants.INTEREST_RATE_MIN_LIMIT) == -1) {
            edtAnnualInterestRate.setError("Annual Interest Rate should be at least 1%");
            return false;
        }
        if(this.annualInterestRate.compareTo(PPFConstants.INTEREST_RATE_MAX_LIMIT) == 1) {
            edtAnnualInterestRate.setError("Annual Interest Rate should not exceed 15%");
            return false;
        }

        return true;
    }

    /**
     * Applies the same deposit and rate rules as validateNewAccountInputs, preceded by the account
     * balance. The balance only needs to be non-empty and parseable; no range is checked on it.
     */
    public boolean validateExistingAccountInputs(EditText edtAccountBalance, EditText edtDepositAmount, int depositFrequency, EditText edtAnnualInterestRate) {
        //get input values
        String strAccountBalance = edtAccountBalance.getText().toString();
        String strDepositAmount = edtDepositAmount.getText().toString();
        String strAnnualInterestRate = edtAnnualInterestRate.getText().toString();

        //validate account balance
        if(strAccountBalance.isEmpty()) {
            edtAccountBalance.setError(ACCOUNT_BALANCE_INVALID_ERROR);
            return false;
        }
        this.accountBalance = Utils.getBigDecimalValue(strAccountBalance);
        if(this.accountBalance == null) {
            edtAccountBalance.setError(ACCOUNT_BALANCE_INVALID_ERROR);
            return false;
        }

        //validate deposit amount
        if(strDepositAmount.isEmpty()) {
            edtDepositAmount.setError("Enter the Deposit Amount");
            return false;
        }
        this.depositAmount = Utils.getBigDecimalValue(strDepositAmount);
        if(this.depositAmount == null) {
            edtDepositAmount.setError("Enter the Deposit Amount");
            return false;
        }
        // Reads this.depositAmount, which was assigned just above, so this call must stay after
        // the parse.
        BigDecimal yearlyDeposit = calculateYearlyDepositAmount(depositFrequency);
        if(yearlyDeposit.compareTo(PPFConstants.DEPOSIT_MIN_LIMIT) == -1) {
            edtDepositAmount.setError(DEPOSIT_MINIMUM_ERROR);
            return false;
        }
        if(yearlyDeposit.compareTo(PPFConstants.DEPOSIT_MAX_LIMIT) == 1) {
            edtDepositAmount.setError("Maximum deposit per financial year should not exceed Rs.1,50,000/-");
            return false;
        }
        if(this.depositAmount.remainder(PPFConstants.DEPOSIT_MULTIPLES_OF_FIVE_BD).compareTo(BigDecimal.ZERO) != 0) {
            edtDepositAmount.setError(DEPOSIT_MULTIPLES_OF_FIVE_ERROR);
            return false;
        }

        //validate annual interest rate
        if(strAnnualInterestRate.isEmpty()) {
            edtAnnualInterestRate.setError("Enter the Annual Interest Rate");
            return false;
        }
        this.annualInterestRate = Utils.getBigDecimalValue(strAnnualInterestRate);
        if(this.annualInterestRate == null) {
            edtAnnualInterestRate.setError("Enter the Annual Interest Rate");
            return false;
        }
        if(this.annualInterestRate.compareTo(PPFConstants.INTEREST_RATE_MIN_LIMIT) == -1) {
            edtAnnualInterestRate.setError("Annual Interest Rate should be at least 1%");
            return false;
        }
        if(this.annualInterestRate.compareTo(PPFConstants.INTEREST_RATE_MAX_LIMIT) == 1) {
            edtAnnualInterestRate.setError("Annual Interest Rate should not exceed 15%");
            return false;
        }

        return true;
    }

    /**
     * Multiplies the instalment by the number of deposits per year for the spinner index: monthly
     * 1000 gives 12000, and bi-monthly 500 gives 3000. An index outside 0 to 5 yields zero, so the
     * yearly checks then see a zero total.
     */
    private BigDecimal calculateYearlyDepositAmount(int depositFrequencyIndex){
        switch (depositFrequencyIndex) {
            case 0: //monthly
                return this.depositAmount.multiply(PPFConstants.B12);
            case 1: //bi-monthly
                return this.depositAmount.multiply(new BigDecimal("6"));
            case 2: //quarterly
                return this.depositAmount.multiply(new BigDecimal("4"));
            case 3: //trimester
                return this.depositAmount.multiply(new BigDecimal("3"));
            case 4: //half yearly
                return this.depositAmount.multiply(new BigDecimal("2"));
            case 5: //yearly
                // Yearly deposits are already the annual total and are returned unchanged.
                return this.depositAmount;
            default:
                return BigDecimal.ZERO;
        }
    }

    public BigDecimal getAccountBalance() {
        return accountBalance;
    }

    /**
     * The setters let a caller replace parsed values directly, bypassing all range checks.
     */
    public void setAccountBalance(BigDecimal accountBalance) {
        this.accountBalance = accountBalance;
    }

    public BigDecimal getDepositAmount() {
        return depositAmount;
    }

    public void setDepositAmount(BigDecimal depositAmount) {
        this.depositAmount = depositAmount;
    }

    public BigDecimal getAnnualInterestRate() {
        return annualInterestRate;
    }

    public void setAnnualInterestRate(BigDecimal annualInterestRate) {
        this.annualInterestRate = annualInterestRate;
    }
}
