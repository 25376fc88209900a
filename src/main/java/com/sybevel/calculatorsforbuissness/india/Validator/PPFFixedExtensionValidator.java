/*
 * Validates inputs for a PPF extension calculation, either with regular deposits or, through the
 * three-argument overload, with no deposits. Both overloads parse the extension opening balance,
 * then the deposit if there is one, then the interest rate. They stop at the first failure and
 * show it on that field with setError. The extension term is derived from the spinner position
 * only when every check passes, so extTerm changes only on success. Parsed values stay in fields
 * read by the getters, and the setters overwrite them without any checks.
 */
package com.sybevel.calculatorsforbuissness.india.Validator;

import android.widget.EditText;

import com.sybevel.calculatorsforbuissness.india.Constant.PPFConstants;
import com.sybevel.calculatorsforbuissness.india.Utils;

import java.math.BigDecimal;

public class PPFFixedExtensionValidator {
    public static final String ACCOUNT_BALANCE_INVALID_ERROR = "Enter PPF Account Balance Amount";
    public static final String DEPOSIT_INVALID_ERROR = "Enter the Deposit Amount";
    public static final String INTEREST_RATE_INVALID_ERROR = "Enter the Annual Interest Rate";
    public static final String INTEREST_RATE_MIN_LIMIT_ERROR = "Annual Interest Rate should be at least 1%";
    public static final String INTEREST_RATE_MAX_LIMIT_ERROR = "Annual Interest Rate should not exceed 15%";
    public static final String DEPOSIT_MINIMUM_ERROR = "Minimum deposit per financial year should be at least Rs.500/-";
    public static final String DEPOSIT_MAXIMUM_ERROR = "Maximum deposit per financial year should not exceed Rs.1,50,000/-";
    public static final String DEPOSIT_MULTIPLES_OF_FIVE_ERROR = "Deposit amount should be in multiples of Rs.5/-";
    /**
     * The error texts are public constants, so callers can reuse the same wording.
     */
    public static final String EXTN_OPENING_BALANCE_INVALID_ERROR = "Enter Extension Opening Balance amount";

    private BigDecimal extnOpeningBalanceAmount, depositAmount, annualInterestRate;
    private int extTerm;//to store number of years of ext

    public PPFFixedExtensionValidator() {
        extnOpeningBalanceAmount = BigDecimal.ZERO;
        depositAmount = BigDecimal.ZERO;
        annualInterestRate = BigDecimal.ZERO;
        // Five years is the default term. It stays in effect until a validation succeeds with a
        // spinner position from 0 to 9.
        extTerm = 5;
    }

    /**
     * depositFrequency is the index for calculateYearlyDepositAmount (0 monthly to 5 yearly), and
     * extnTermSpinnerPos is the index for calculateExtensionPeriod.
     */
    public boolean validateInputs(EditText edtExtnOpeningBalanceAmount, EditText edtDepositAmount, int depositFrequency, EditText edtAnnualInterestRate, int extnTermSpinnerPos) {
        //get inputs
        String strExtnOpeningBalanceAmount = edtExtnOpeningBalanceAmount.getText().toString();
        String strDepositAmount = edtDepositAmount.getText().toString();
        String strAnnualInterestRate = edtAnnualInterestRate.getText().toString();

        //validate ext opening balance amount
        strExtnOpeningBalanceAmount = (strExtnOpeningBalanceAmount.isEmpty()) ? "0.00" : strExtnOpeningBalanceAmount;
        this.extnOpeningBalanceAmount = Utils.getBigDecimalValue(strExtnOpeningBalanceAmount);
        if(this.extnOpeningBalanceAmount == null) {
            edtExtnOpeningBalanceAmount.setError(EXTN_OPENING_BALANCE_INVALID_ERROR);
            return false;
        }

        //validate deposit amount
        if(strDepositAmount.isEmpty()) {
            edtDepositAmount.setError(DEPOSIT_INVALID_ERROR);
            return false;
        }
        this.depositAmount = Utils.getBigDecimalValue(strDepositAmount);
        if(this.depositAmount == null) {
            edtDepositAmount.setError(DEPOSIT_INVALID_ERROR);
            return false;
        }
        // Only the yearly maximum is checked in this step; a monthly deposit of 1000 becomes 12000
        // before the comparison.
        BigDecimal yearlyDeposit = calculateYearlyDepositAmount(depositFrequency);
        if(yearlyDeposit.compareTo(PPFConstants.DEPOSIT_MAX_LIMIT) == 1) {
            edtDepositAmount.setError(DEPOSIT_MAXIMUM_ERROR);
            return false;
        }
        // This runs after the maximum check, so an amount that breaks both reports the maximum.
        // Any non-zero remainder fails, fractional ones included.
        if(this.depositAmount.remainder(PPFConstants.DEPOSIT_MULTIPLES_OF_FIVE_BD).compareTo(BigDecimal.ZERO) != 0) {
            edtDepositAmount.setError(DEPOSIT_MULTIPLES_OF_FIVE_ERROR);
            return false;
        }

        //validate annual interest rate
        if(strAnnualInterestRate.isEmpty()) {
            edtAnnualInterestRate.setError(INTEREST_RATE_INVALID_ERROR);
            return false;
        }
        this.annualInterestRate = Utils.getBigDecimalValue(strAnnualInterestRate);
        if(this.annualInterestRate == null) {
            edtAnnualInterestRate.setError(INTEREST_RATE_INVALID_ERROR);
            return false;
        }
        // Both rate bounds are inclusive, and the rate rules here match those used for new and
        // existing accounts.
        if(this.annualInterestRate.compareTo(PPFConstants.INTEREST_RATE_MIN_LIMIT) == -1) {
            edtAnnualInterestRate.setError(INTEREST_RATE_MIN_LIMIT_ERROR);
            return false;
        }
        if(this.annualInterestRate.compareTo(PPFConstants.INTEREST_RATE_MAX_LIMIT) == 1) {
            edtAnnualInterestRate.setError(INTEREST_RATE_MAX_LIMIT_ERROR);
            return false;
        }

        //everything is fine
        calculateExtensionPeriod(extnTermSpinnerPos);
        return true;
    }

    /**
     * The no-deposit variant. There is no deposit field, and the rate rules and term handling
     * match the other overload.
     */
    public boolean validateInputs(EditText edtExtnOpeningBalanceAmount, EditText edtAnnualInterestRate, int extnTermSpinnerPos){
        //get inputs
        String strExtnOpeningBalanceAmount = edtExtnOpeningBalanceAmount.getText().toString();
        String strAnnualInterestRate = edtAnnualInterestRate.getText().toString();

        strExtnOpeningBalanceAmount = (strExtnOpeningBalanceAmount.isEmpty()) ? "0.00" : strExtnOpeningBalanceAmount;
        this.extnOpeningBalanceAmount = Utils.getBigDecimalValue(strExtnOpeningBalanceAmount);
        if(this.extnOpeningBalanceAmount == null) {
            edtExtnOpeningBalanceAmount.setError(EXTN_OPENING_BALANCE_INVALID_ERROR);
            return false;
        }

        //deposit is Zero when no deposits
        this.depositAmount = BigDecimal.ZERO;

        //validate annual interest rate
        if(strAnnualInterestRate.isEmpty()) {
            edtAnnualInterestRate.setError(INTEREST_RATE_INVALID_ERROR);
            return false;
        }
        this.annualInterestRate = Utils.getBigDecimalValue(strAnnualInterestRate);
        if(this.annualInterestRate == null) {
            edtAnnualInterestRate.setError(INTEREST_RATE_INVALID_ERROR);
            return false;
        }
        if(this.annualInterestRate.compareTo(PPFConstants.INTEREST_RATE_MIN_LIMIT) == -1) {
            edtAnnualInterestRate.setError(INTEREST_RATE_MIN_LIMIT_ERROR);
            return false;
        }
        if(this.annualInterestRate.compareTo(PPFConstants.INTEREST_RATE_MAX_LIMIT) == 1) {
            edtAnnualInterestRate.setError(INTEREST_RATE_MAX_LIMIT_ERROR);
            return false;
        }

        //everything is fine
        calculateExtensionPeriod(extnTermSpinnerPos);
        return true;
    }

    /**
     * Returns the yearly total for the frequency index; for example, half-yearly 5000 gives 10000.
     * An index outside 0 to 5 gives zero.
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
                return this.depositAmount;
            default:
                return BigDecimal.ZERO;
        }
    }

    /**
     * Maps spinner positions 0 to 9 to terms of 5 to 50 years in steps of 5, that is (position +
     * 1) × 5, so position 3 gives 20. Any other position leaves extTerm unchanged because the
     * switch has no default.
     */
    private void calculateExtensionPeriod(int spinnerPos){
        switch (spinnerPos) {
            case 0: this.extTerm = 5; break;//5 Years
            case 1: this.extTerm = 10; break;//10 Years
            case 2: this.extTerm = 15; break;//15 Years
            case 3: this.extTerm = 20; break;//20 Years
            case 4: this.extTerm = 25; break;//25 Years
            case 5: this.extTerm = 30; break;//30 Years
            case 6: this.extTerm = 35; break;//35 Years
            case 7: this.extTerm = 40; break;//40 Years
            case 8: this.extTerm = 45; break;//45 Years
            case 9: this.extTerm = 50; break;//50 Years
        }
    }

    public BigDecimal getExtnOpeningBalanceAmount() {
        return extnOpeningBalanceAmount;
    }

    public void setExtnOpeningBalanceAmount(BigDecimal extnOpeningBalanceAmount) {
        this.extnOpeningBalanceAmount = extnOpeningBalanceAmount;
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

    public int getExtTerm() {
        return extTerm;
    }

    /**
     * Sets the term directly, skipping the spinner mapping, so any integer can be stored.
     */
    public void setExtTerm(int extTerm) {
        this.extTerm = extTerm;
    }
}
