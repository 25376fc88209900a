/*
 * Simulates a recurring deposit month by month. Each month the fixed deposit is added to the
 * balance, and that month's interest is worked out on the new balance and held as accrued. The
 * accrued sum is credited to the balance at each quarter end. calculate reads the RDAccount
 * inputs, runs the whole years and then any leftover months, and records a snapshot per month and
 * per year. It then writes the totals, percentages and both lists back to the account. The helpers
 * share all running values through fields, so they must run in the order calculateMaturityValue
 * calls them.
 */
package com.sybevel.calculatorsforbuissness.india.Calculator;

import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.RDAccount;
import com.sybevel.calculatorsforbuissness.india.ModelClass.RDMonthlyPayment;
import com.sybevel.calculatorsforbuissness.india.ModelClass.RDYearlyPayment;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Use one instance per calculation: calculate never resets the running totals or the two lists, so
 * a second call starts from the previous results.
 */
public class RDCalculator {

    private BigDecimal monthlyDeposit   = BigDecimal.ZERO;
    private BigDecimal annualInterestRate    = BigDecimal.ZERO;
    private int termYears = 0;
    private int termMonths = 0;

    private BigDecimal maturityAmount   = BigDecimal.ZERO;
    private BigDecimal totalDeposit     = BigDecimal.ZERO;
    private BigDecimal totalInterest    = BigDecimal.ZERO;
    private BigDecimal depositPercentage = BigDecimal.ZERO;
    private BigDecimal interestPercentage = BigDecimal.ZERO;

    private ArrayList<RDMonthlyPayment> monthlyPaymentsList = new ArrayList<>();
    private ArrayList<RDYearlyPayment>  yearlyPaymentsList  = new ArrayList<>();

    private BigDecimal monthlyInterest;
    private BigDecimal yearlyDeposit            = BigDecimal.ZERO;
    private BigDecimal yearlyInterest           = BigDecimal.ZERO;
    /**
     * Interest earned since the last quarter-end credit. It is not yet part of maturityAmount, and
     * it returns to zero each time computeCompounding credits it.
     */
    private BigDecimal interestAccrued;
    private BigDecimal monthlyInterestRate;

    public RDCalculator() {
        this.monthlyDeposit     = BigDecimal.ZERO;
        this.monthlyInterest    = BigDecimal.ZERO;
        this.interestAccrued    = BigDecimal.ZERO;
        this.monthlyInterestRate= BigDecimal.ZERO;
    }

    /**
     * If no month runs or the deposit is zero, maturityAmount stays zero and
     * calculateReturnsPercentage throws ArithmeticException.
     */
    public void calculate(RDAccount rdAccount) {

        // Getting Input Values from the Model
        monthlyDeposit      = rdAccount.getMonthlyDeposit();
        annualInterestRate      = rdAccount.getAnnualInterestRate();
        termYears           = rdAccount.getTermYears();
        termMonths          = rdAccount.getTermMonths();

        calculateMaturityValue();
        calculateReturnsPercentage();

        // Updating Values in the Model
        rdAccount.setMaturityAmount(maturityAmount);
        rdAccount.setTotalDeposit(totalDeposit);
        rdAccount.setTotalInterest(totalInterest);
        rdAccount.setDepositPercentage(depositPercentage);
        rdAccount.setInterestPercentage(interestPercentage);
        rdAccount.setMonthlyPaymentsList(monthlyPaymentsList);
        rdAccount.setYearlyPaymentsList(yearlyPaymentsList);
    }

    /**
     * Month numbers restart at 1 for every year and for the leftover months, because
     * computeCompounding spots quarter ends only by the numbers 3, 6, 9 and 12.
     */
    private void calculateMaturityValue() {

        int month;

        computeMonthlyInterestRate();

        month = 1;
        for (int year = 1; year <= termYears; year++) {
            while (month <= 12) {
                // The deposit comes first, so the month's interest includes it. With 1000 a month
                // at a monthly rate of 0.006, months 1 to 3 earn 6, 12 and 18, and month 3 credits
                // the 36 to give a balance of 3036.
                computeContributions();
                computeInterest();
                computeCompounding(month);
                addToMonthlyPaymentsList();
                month++;
            }
            addToYearlyPaymentsList();
            month = 1;
        }

        month = 1;
        while (month <= termMonths) {
            computeContributions();
            computeInterest();
            computeCompounding(month);
            // The last month of the term credits any interest still accrued since the quarter end.
            if (month == termMonths) {
                // Passing 12 forces the credit. If the last month is already 3, 6 or 9, this
                // second call adds the now-zero accrual and changes nothing.
                computeCompounding(12);
            }
            addToMonthlyPaymentsList();
            month ++;
        }
        // A trailing partial year gets its own yearly record, so a term of 2 years and 5 months
        // yields 3 yearly rows and 29 monthly rows.
        if (termMonths != 0) {
            addToYearlyPaymentsList();
        }
    }

    private void computeContributions() {

        yearlyDeposit   = yearlyDeposit.add(monthlyDeposit);
        totalDeposit    = totalDeposit.add(monthlyDeposit);
        maturityAmount  = maturityAmount.add(monthlyDeposit);
    }

    private void computeInterest() {

        monthlyInterest = maturityAmount.multiply(monthlyInterestRate);
        interestAccrued = interestAccrued.add(monthlyInterest);
    }

    private void computeCompounding(int month) {

        if (   month == 3
                || month == 6
                || month == 9
                || month == 12  )
        {
            yearlyInterest  = yearlyInterest.add(interestAccrued);
            totalInterest   = totalInterest.add(interestAccrued);
            maturityAmount  = maturityAmount.add(interestAccrued);
            interestAccrued = BigDecimal.ZERO;
        }
    }

    private void addToMonthlyPaymentsList() {

        RDMonthlyPayment rdMonthlyPayment = new RDMonthlyPayment();

        // Setting the Values in the Model Class
        rdMonthlyPayment.setMonthlyDeposit(monthlyDeposit);
        rdMonthlyPayment.setMonthlyInterest(monthlyInterest);
        rdMonthlyPayment.setYearlyDeposit(yearlyDeposit);
        rdMonthlyPayment.setYearlyInterest(yearlyInterest);
        rdMonthlyPayment.setTotalDeposit(totalDeposit);
        rdMonthlyPayment.setTotalInterest(totalInterest);
        rdMonthlyPayment.setMonthEndBalance(maturityAmount);

        monthlyPaymentsList.add(rdMonthlyPayment);
        monthlyInterest = BigDecimal.ZERO;
    }

    private void addToYearlyPaymentsList() {

        RDYearlyPayment rdYearlyPayment = new RDYearlyPayment();

        rdYearlyPayment.setYearlyDeposit(yearlyDeposit);
        rdYearlyPayment.setYearlyInterest(yearlyInterest);
        rdYearlyPayment.setTotalDeposit(totalDeposit);
        rdYearlyPayment.setTotalInterest(totalInterest);
        rdYearlyPayment.setYearEndBalance(maturityAmount);

        yearlyPaymentsList.add(rdYearlyPayment);
        yearlyDeposit   = BigDecimal.ZERO;
        yearlyInterest  = BigDecimal.ZERO;
    }

    private void computeMonthlyInterestRate() {

        // Each step is taken at scale 8. Taking ONE_HUNDRED as 100 and B12 as 12, a rate of 7.2
        // becomes 0.07200000 and then 0.00600000. annualInterestRate is overwritten here, but
        // calculate reloads it from the account on every call.
        annualInterestRate = annualInterestRate.divide(GlobalConstants.ONE_HUNDRED, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
        monthlyInterestRate = annualInterestRate.divide(GlobalConstants.B12, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
    }

    private void calculateReturnsPercentage() {

        // Each share of the final balance is divided at scale 8, multiplied by 100 and then
        // rounded to 2 places. A deposit of 36000 and interest of 4000 on a balance of 40000 give
        // 90.00 and 10.00.
        depositPercentage = totalDeposit.divide(maturityAmount, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
        depositPercentage = depositPercentage.multiply(GlobalConstants.ONE_HUNDRED);
        depositPercentage = depositPercentage.setScale(2, GlobalConstants.DISPLAY_ROUNDING_MODE);

        interestPercentage = totalInterest.divide(maturityAmount, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
        interestPercentage = interestPercentage.multiply(GlobalConstants.ONE_HUNDRED);
        interestPercentage = interestPercentage.setScale(2, GlobalConstants.DISPLAY_ROUNDING_MODE);
    }
}
