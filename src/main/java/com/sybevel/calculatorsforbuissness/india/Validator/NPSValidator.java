/*
 * Validates the inputs for an NPS projection: age, current balance, own and employer
 * contributions, yearly contribution increase, expected return and an exit-age choice.
 * validateInputs walks them in that order. It calls setError and returns false on the first
 * required field that is missing or out of range, while the optional fields fall back to zero.
 * After a true result the getters expose the parsed values and the exit age derived from the
 * index; the setters overwrite them directly.
 */
package com.sybevel.calculatorsforbuissness.india.Validator;

import android.widget.EditText;

import com.sybevel.calculatorsforbuissness.india.Utils;

import java.math.BigDecimal;

public class NPSValidator {

    private BigDecimal annualInterestRate = BigDecimal.ZERO;
    private BigDecimal currentBalance = BigDecimal.ZERO;
    private BigDecimal employerDeposit = BigDecimal.ZERO;
    private BigDecimal regularDepositYearlyIncrease = BigDecimal.ZERO;
    private BigDecimal subscriberDeposit = BigDecimal.ZERO;
    private int exitAge = 0;
    /**
     * Package-private, so classes in this package can read it without the getter.
     */
    int subscriberAge=0;
    public NPSValidator() {
    }

    /**
     * Required: age, own contribution and expected return. Optional: current balance, employer
     * contribution and yearly increase.
     */
    public boolean validateInputs(EditText etCurrentAge, EditText etCurrentBalance, EditText etYourContribution, EditText etEmployerContribution, EditText etContributionIncrease, EditText etAnnualInterestRate, int exitAgeIndex) {
        String strCurrentAge,strCurrentBalance,strYourContribution,strEmployerContribution,strContributionIncrease,strAnnualInterestRate;
        strCurrentAge = etCurrentAge.getText().toString();
        strCurrentBalance = etCurrentBalance.getText().toString();
        strYourContribution = etYourContribution.getText().toString();
        strEmployerContribution = etEmployerContribution.getText().toString();
        strContributionIncrease = etContributionIncrease.getText().toString();
        strAnnualInterestRate = etAnnualInterestRate.getText().toString();

        if(strCurrentAge.isEmpty()) {
            etCurrentAge.setError("Enter your Age");
            return false;
        }

        subscriberAge = Utils.getIntValue(strCurrentAge);
        if(subscriberAge == -1) {
            etCurrentAge.setError("Enter your Age");
            return false;
        }
        // Inclusive range: 18 and 60 pass, 17 and 61 fail.
        if(subscriberAge < 18 || subscriberAge > 60) {
            etCurrentAge.setError("Age should be from 18 to 60 years");
            return false;
        }

        // Empty text becomes "0.00", so an untouched optional field parses to zero instead of
        // failing.
        if(strCurrentBalance.isEmpty())
            strCurrentBalance = "0.00";
        currentBalance = Utils.getBigDecimalValue(strCurrentBalance);
        // An entry that does not parse also becomes zero instead of raising an error.
        if(currentBalance == null)
            currentBalance = BigDecimal.ZERO;

          /*for Your Contribution*/
        if(strYourContribution.isEmpty()) {
            etYourContribution.setError("Enter Your Contribution amount");
            return false;
        }

        subscriberDeposit = Utils.getBigDecimalValue(strYourContribution);
        if(subscriberDeposit == null) {
            etYourContribution.setError("Enter Your Contribution amount");
            return false;
        }

        // Same zero fallback as the current balance.
        if(strEmployerContribution.isEmpty())
            strEmployerContribution = "0.00";
        employerDeposit = Utils.getBigDecimalValue(strEmployerContribution);
        if(employerDeposit == null)
            employerDeposit = BigDecimal.ZERO;

        // Same zero fallback for the yearly increase.
        if(strContributionIncrease.isEmpty())
            strContributionIncrease = "0.00";
        regularDepositYearlyIncrease = Utils.getBigDecimalValue(strContributionIncrease);
        if(regularDepositYearlyIncrease == null)
            regularDepositYearlyIncrease = BigDecimal.ZERO;


        if(strAnnualInterestRate.isEmpty()) {
            etAnnualInterestRate.setError("Enter Expected Returns (%)");
            return false;
        }

        annualInterestRate = Utils.getBigDecimalValue(strAnnualInterestRate);
        if((annualInterestRate == null)) {
            etAnnualInterestRate.setError("Enter Expected Returns (%)");
            return false;
        }

        //Exit Age
        switch (exitAgeIndex) {
            // The exit age is 60 plus the index, so 0 gives 60, 5 gives 65 and 10 gives 70. Any
            // other index matches no case and leaves exitAge at its previous value, which is 0 on
            // a new instance, and the method still returns true.
            case 0:
                exitAge = 60;
                break;
            case 1:
                exitAge = 61;
                break;
            case 2:
                exitAge = 62;
                break;
            case 3:
                exitAge = 63;
                break;
            case 4:
                exitAge = 64;
                break;
            case 5:
                exitAge = 65;
                break;
            case 6:
                exitAge = 66;
                break;
            case 7:
                exitAge = 67;
                break;
            case 8:
                exitAge = 68;
                break;
            case 9:
                exitAge = 69;
                break;
            case 10:
                exitAge = 70;
                break;

        }
        return true;
    }

    public int getSubscriberAge() {
        return subscriberAge;
    }

    public void setSubscriberAge(int subscriberAge) {
        this.subscriberAge = subscriberAge;
    }

    public BigDecimal getCurrentBalance() {
        return currentBalance;
    }

    public void setCurrentBalance(BigDecimal currentBalance) {
        this.currentBalance = currentBalance;
    }

    public BigDecimal getSubscriberDeposit() {
        return subscriberDeposit;
    }

    public void setSubscriberDeposit(BigDecimal subscriberDeposit) {
        this.subscriberDeposit = subscriberDeposit;
    }

    public BigDecimal getEmployerDeposit() {
        return employerDeposit;
    }

    public void setEmployerDeposit(BigDecimal employerDeposit) {
        this.employerDeposit = employerDeposit;
    }

    public BigDecimal getRegularDepositYearlyIncrease() {
        return regularDepositYearlyIncrease;
    }

    public void setRegularDepositYearlyIncrease(BigDecimal regularDepositYearlyIncrease) {
        this.regularDepositYearlyIncrease = regularDepositYearlyIncrease;
    }

    public BigDecimal getAnnualInterestRate() {
        return annualInterestRate;
    }

    public void setAnnualInterestRate(BigDecimal annualInterestRate) {
        this.annualInterestRate = annualInterestRate;
    }

    /**
     * Meaningful only after validateInputs returns true with an index from 0 to 10.
     */
    public int getExitAge() {
        return exitAge;
    }

    public void setExitAge(int exitAge) {
        this.exitAge = exitAge;
    }

}
