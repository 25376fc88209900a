/*
 * Models a one-time lump-sum deposit that pays a fixed interest amount at each quarter end, for a
 * number of years taken from SCSSConstants. calculate reads the deposit and the annual rate and
 * works out the quarterly payout once. It then walks every month of every year, adds the payout to
 * the running totals on months 3, 6, 9 and 12, and records monthly and yearly snapshots. The
 * payout comes from the original deposit, so interest never compounds: maturityAmount ends as the
 * deposit plus all payouts.
 */
package com.sybevel.calculatorsforbuissness.india.Calculator;

import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.Constant.SCSSConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.SCSSAccount;
import com.sybevel.calculatorsforbuissness.india.ModelClass.SCSSMonthlyPayment;
import com.sybevel.calculatorsforbuissness.india.ModelClass.SCSSYearlyPayment;

import java.math.BigDecimal;
import java.util.ArrayList;

public class SCSSCalculator {

    private BigDecimal depositAmount        = BigDecimal.ZERO;
    private BigDecimal annualInterestRate   = BigDecimal.ZERO;
    private BigDecimal monthlyDeposit       = BigDecimal.ZERO;

    private BigDecimal maturityAmount       = BigDecimal.ZERO;
    private BigDecimal depositPercentage    = BigDecimal.ZERO;
    private BigDecimal interestPercentage   = BigDecimal.ZERO;

    private ArrayList<SCSSMonthlyPayment> monthlyPaymentsList = new ArrayList<>();
    private ArrayList<SCSSYearlyPayment>  yearlyPaymentsList  = new ArrayList<>();

    private BigDecimal monthlyInterest  = BigDecimal.ZERO;
    private BigDecimal yearlyDeposit    = BigDecimal.ZERO;
    private BigDecimal yearlyInterest   = BigDecimal.ZERO;

    private BigDecimal interestReceived = BigDecimal.ZERO;
    private BigDecimal totalInterest    = BigDecimal.ZERO;


    /**
     * calculate sets this from SCSSConstants on every call; no value is read from the account.
     */
    private int tenure = SCSSConstants.SCSS_TERM;

    public SCSSCalculator() {
    }

    /**
     * totalInterest and the lists are never reset, so use a fresh instance for each calculation.
     */
    public void calculate(SCSSAccount scssAccount) {

        // Getting Input Values from the Model
        depositAmount       = scssAccount.getDepositAmount();
        annualInterestRate  = scssAccount.getAnnualInterestRate();
        tenure              = SCSSConstants.SCSS_TERM;

        calculateSCSSInterest();
        calculateReturnsPercentage();

        // Updating the Values in Model
        scssAccount.setInterestReceived(interestReceived);
        scssAccount.setTotalInterest(totalInterest);
        scssAccount.setMaturityAmount(maturityAmount);
        scssAccount.setDepositPercentage(depositPercentage);
        scssAccount.setInterestPercentage(interestPercentage);
        scssAccount.setMonthlyPaymentsList(monthlyPaymentsList);
        scssAccount.setYearlyPaymentsList(yearlyPaymentsList);
    }

    private void calculateSCSSInterest() {

        int month;

        monthlyDeposit  = depositAmount;    // Deposit Only in First Month
        yearlyDeposit   = depositAmount;    // Deposit Only in First Year
        maturityAmount  = depositAmount;    // The Amount Deposited becomes Maturity Amount

        computeInterest();      // To Compute Interest Amount Quarterly

        month = 1;
        // Months restart at 1 each year so that computeInterestValues can spot quarter ends by
        // month number. A tenure of 5 would give 60 monthly and 5 yearly records.
        for (int year = 1; year <= tenure; year++) {
            while (month <= 12) {
                computeInterestValues(month);
                addToMonthlyPaymentsList();
                month++;
            }
            addToYearlyPaymentsList();
            month = 1;
        }
    }

    private void computeInterestValues(int month) {

        if (    month == 3
                || month == 6
                || month == 9
                || month == 12  )
        {
            // monthlyInterest is set only on quarter-end months and is zeroed after every monthly
            // record, so the other months show a zero payout.
            monthlyInterest = interestReceived;
            yearlyInterest  = yearlyInterest.add(interestReceived);

            totalInterest   = totalInterest.add(interestReceived);
            // Adding the payout to maturityAmount does not raise later payouts, because
            // interestReceived was fixed before the loop.
            maturityAmount  = maturityAmount.add(interestReceived);
        }
    }

    private void addToMonthlyPaymentsList() {

        SCSSMonthlyPayment SCSSMonthlyPayment = new SCSSMonthlyPayment();

        // Setting the Values in the Model Class
        SCSSMonthlyPayment.setMonthlyDeposit(monthlyDeposit);
        SCSSMonthlyPayment.setMonthlyInterest(monthlyInterest);
        SCSSMonthlyPayment.setYearlyDeposit(yearlyDeposit);
        SCSSMonthlyPayment.setYearlyInterest(yearlyInterest);
        SCSSMonthlyPayment.setTotalInterest(totalInterest);

        monthlyPaymentsList.add(SCSSMonthlyPayment);
        // Zeroing the deposit here means only the first monthly record shows it. yearlyDeposit is
        // likewise cleared after the first yearly record.
        monthlyDeposit  = BigDecimal.ZERO;
        monthlyInterest = BigDecimal.ZERO;
    }

    private void addToYearlyPaymentsList() {

        SCSSYearlyPayment SCSSYearlyPayment = new SCSSYearlyPayment();

        // Setting the Values in the Model Class
        SCSSYearlyPayment.setYearlyDeposit(yearlyDeposit);
        SCSSYearlyPayment.setYearlyInterest(yearlyInterest);
        SCSSYearlyPayment.setTotalInterest(totalInterest);
        SCSSYearlyPayment.setMaturityAmount(maturityAmount);

        yearlyPaymentsList.add(SCSSYearlyPayment);

        yearlyDeposit   = BigDecimal.ZERO;
        yearlyInterest  = BigDecimal.ZERO;
    }

    private void computeInterest() {

        // The payout is the deposit times the annual percent divided by B400, at scale 8. Taking
        // B400 as 400, a deposit of 100000 at 8.2 gives 820000 / 400 = 2050 each quarter.
        interestReceived    = depositAmount.multiply(annualInterestRate);
        interestReceived    = interestReceived.divide(GlobalConstants.B400, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
    }

    /*
    Helper Method to Calculate the Percentage of Principal Amount,
    Interest Amount to the Maturity Amount
    */
    private void calculateReturnsPercentage() {

        // A zero deposit leaves maturityAmount at zero, and this division then throws
        // ArithmeticException.
        depositPercentage = depositAmount.divide(maturityAmount, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
        depositPercentage = depositPercentage.multiply(GlobalConstants.ONE_HUNDRED);
        depositPercentage = depositPercentage.setScale(2, GlobalConstants.DISPLAY_ROUNDING_MODE);


        interestPercentage = totalInterest.divide(maturityAmount, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
        interestPercentage = interestPercentage.multiply(GlobalConstants.ONE_HUNDRED);
        interestPercentage = interestPercentage.setScale(2, GlobalConstants.DISPLAY_ROUNDING_MODE);
    }
}
