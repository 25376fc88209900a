/*
 * Reads seven Android EditText fields for a provident fund calculator and turns their text into
 * numbers held in fields for the getters. It reads every text first, then checks the fields in
 * parameter order and stops at the first failure, putting an inline error on that EditText and
 * returning false. Age, monthly basic plus DA, interest rate and retirement age are required. The
 * two current balances and the yearly increase fall back to zero when empty or unparseable. Only
 * presence and parsing are checked, and values are not compared against limits or against one
 * another.
 */
package com.sybevel.calculatorsforbuissness.india.Validator;

import android.widget.EditText;

import com.sybevel.calculatorsforbuissness.india.Utils;

import java.math.BigDecimal;

public class EPFValidator {

    int employeeAge = 0;
    /**
     * The balances and the yearly increase default to zero here and are reset to zero on each call
     * when their field is blank or unreadable.
     */
    private BigDecimal currentPFBalance = BigDecimal.ZERO;
    private BigDecimal currentEPSBalance = BigDecimal.ZERO;
    private BigDecimal monthlyBasicDA = BigDecimal.ZERO;
    private BigDecimal monthlyBasicDAYearlyIncrease = BigDecimal.ZERO;
    private BigDecimal annualInterestRate = BigDecimal.ZERO;
    private int retirementAge = 0;

    public boolean validateInputs(
            EditText employeeAgeEditText,
            EditText currentPFBalanceEditText,
            EditText currentEPSBalanceEditText,
            EditText monthlyBasicDAEditText,
            EditText monthlyBasicDAYearlyIncreaseEditText,
            EditText annualInterestRateEditText,
            EditText retirementAgeEditText
    ) {

        // All texts are read up front, so the order of the checks below decides which field shows
        // the error when several are bad.
        String employeeAgeText = employeeAgeEditText.getText().toString();
        String currentPFBalanceText = currentPFBalanceEditText.getText().toString();
        String currentEPSBalanceText = currentEPSBalanceEditText.getText().toString();
        String monthlyBasicDAText = monthlyBasicDAEditText.getText().toString();
        String monthlyBasicDAYearlyIncreaseText = monthlyBasicDAYearlyIncreaseEditText.getText().toString();
        String annualInterestRateText = annualInterestRateEditText.getText().toString();
        String retirementAgeText = retirementAgeEditText.getText().toString();

        if (employeeAgeText.isEmpty()) {
            employeeAgeEditText.setError("Enter your Age");
            return false;
        }

        employeeAge = Utils.getIntValue(employeeAgeText);

        // A -1 from Utils.getIntValue is treated as unreadable text, with the same prompt as an
        // empty field.
        if(employeeAge == -1) {
            employeeAgeEditText.setError("Enter your Age");
            return false;
        }

        // An empty PF balance is replaced with "0.00" before parsing, which makes the field
        // optional.
        if(currentPFBalanceText.isEmpty()) {
            currentPFBalanceText = "0.00";
        }

        currentPFBalance = Utils.getBigDecimalValue(currentPFBalanceText);

        // Text that Utils.getBigDecimalValue cannot turn into a number is quietly read as zero
        // instead of being reported on the field.
        if(currentPFBalance == null) {
            currentPFBalance = BigDecimal.ZERO;
        }

        if(currentEPSBalanceText.isEmpty()) {
            currentEPSBalanceText = "0.00";
        }

        currentEPSBalance = Utils.getBigDecimalValue(currentEPSBalanceText);

        if(currentEPSBalance == null) {
            currentEPSBalance = BigDecimal.ZERO;
        }

        // Required: empty text and unparseable text both show the same prompt on this field.
        if (monthlyBasicDAText.isEmpty()) {
            monthlyBasicDAEditText.setError("Enter Your Monthly Basic Pay + DA");
            return false;
        }

        monthlyBasicDA = Utils.getBigDecimalValue(monthlyBasicDAText);

        if(monthlyBasicDA == null) {
            monthlyBasicDAEditText.setError("Enter Your Monthly Basic Pay + DA");
            return false;
        }

        // Optional like the balances, so empty and unreadable text both end up as zero.
        if(monthlyBasicDAYearlyIncreaseText.isEmpty()) {
            monthlyBasicDAYearlyIncreaseText = "0.00";
        }

        monthlyBasicDAYearlyIncrease = Utils.getBigDecimalValue(monthlyBasicDAYearlyIncreaseText);

        if(monthlyBasicDAYearlyIncrease == null) {
            monthlyBasicDAYearlyIncrease = BigDecimal.ZERO;
        }

        // Required: a missing or unreadable rate stops validation with an error on the rate field.
        if (annualInterestRateText.isEmpty()) {
            annualInterestRateEditText.setError("Enter Annual Interest Rate (%)");
            return false;
        }

        annualInterestRate = Utils.getBigDecimalValue(annualInterestRateText);

        if(annualInterestRate == null) {
            annualInterestRateEditText.setError("Enter Annual Interest Rate (%)");
            return false;
        }

        if (retirementAgeText.isEmpty()) {
            retirementAgeEditText.setError("Enter your Retirement Age");
            return false;
        }

        retirementAge = Utils.getIntValue(retirementAgeText);

        // Same -1 convention as the employee age, and no comparison with the current age is made.
        if(retirementAge == -1) {
            retirementAgeEditText.setError("Enter your Retirement Age");
            return false;
        }

        // After a failure, the fields set before the failing check hold new values, while the
        // later ones keep the values from earlier calls.
        return true;

    }

    public int getEmployeeAge() {
        return employeeAge;
    }

    public void setEmployeeAge(int employeeAge) {
        this.employeeAge = employeeAge;
    }

    public BigDecimal getCurrentPFBalance() {
        return currentPFBalance;
    }

    public void setCurrentPFBalance(BigDecimal currentPFBalance) {
        this.currentPFBalance = currentPFBalance;
    }

    public BigDecimal getCurrentEPSBalance() {
        return currentEPSBalance;
    }

    public void setCurrentEPSBalance(BigDecimal currentEPSBalance) {
        this.currentEPSBalance = currentEPSBalance;
    }

    public BigDecimal getMonthlyBasicDA() {
        return monthlyBasicDA;
    }

    public void setMonthlyBasicDA(BigDecimal monthlyBasicDA) {
        this.monthlyBasicDA = monthlyBasicDA;
    }

    public BigDecimal getMonthlyBasicDAYearlyIncrease() {
        return monthlyBasicDAYearlyIncrease;
    }

    public void setMonthlyBasicDAYearlyIncrease(BigDecimal monthlyBasicDAYearlyIncrease) {
        this.monthlyBasicDAYearlyIncrease = monthlyBasicDAYearlyIncrease;
    }

    public BigDecimal getAnnualInterestRate() {
        return annualInterestRate;
    }

    public void setAnnualInterestRate(BigDecimal annualInterestRate) {
        this.annualInterestRate = annualInterestRate;
    }

    public int getRetirementAge() {
        return retirementAge;
    }

    public void setRetirementAge(int retirementAge) {
        this.retirementAge = retirementAge;
    }
}
