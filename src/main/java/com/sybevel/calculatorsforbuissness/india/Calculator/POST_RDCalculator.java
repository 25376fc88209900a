/*
 * Projects a recurring monthly deposit over a fixed five-year term. Each deposit is credited
 * before that month's interest is computed, and the accrued interest is added to the balance every
 * quarter. calculate reads the monthly deposit and annual rate, sets term to 5 whatever the
 * account holds, runs calculateMaturityValue and then calculateReturnsPercentage, and writes the
 * totals, percentages and both schedules to the account. The private methods share instance fields
 * as running totals, so each month must run contribution, interest, compounding and the row
 * builder in that order.
 */
package com.sybevel.calculatorsforbuissness.india.Calculator;

import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.POST_RDAccount;
import com.sybevel.calculatorsforbuissness.india.ModelClass.POST_RDMonthlyPayment;
import com.sybevel.calculatorsforbuissness.india.ModelClass.POST_RDYearlyPayment;

import java.math.BigDecimal;
import java.util.ArrayList;

public class POST_RDCalculator {

    private BigDecimal annualInterestRate = BigDecimal.ZERO;
    private BigDecimal depositPercentage = BigDecimal.ZERO;
    private BigDecimal interestAccrued = BigDecimal.ZERO;
    private BigDecimal interestPercentage = BigDecimal.ZERO;
    private BigDecimal maturityAmount = BigDecimal.ZERO;
    private BigDecimal monthlyDeposit = BigDecimal.ZERO;
    private BigDecimal monthlyInterest = BigDecimal.ZERO;
    private BigDecimal monthlyInterestRate = BigDecimal.ZERO;
    private ArrayList<POST_RDMonthlyPayment> monthlyPaymentsList = new ArrayList<POST_RDMonthlyPayment>();
    /**
     * calculate resets this to 5 on every call, so the account has no say in the term.
     */
    private int term = 5;
    private BigDecimal totalDeposit = BigDecimal.ZERO;
    private BigDecimal totalInterest = BigDecimal.ZERO;
    private BigDecimal yearlyDeposit = BigDecimal.ZERO;
    private BigDecimal yearlyInterest = BigDecimal.ZERO;
    private ArrayList<POST_RDYearlyPayment> yearlyPaymentsList = new ArrayList<POST_RDYearlyPayment>();

    public POST_RDCalculator() {
    }

    /**
     * Precondition: the monthly deposit and annual rate are set on the account. The result is 60
     * monthly rows and 5 yearly rows, and the calculator's own list fields are passed to the
     * account setters.
     */
    public void calculate(POST_RDAccount RDAccount) {

        monthlyDeposit = RDAccount.getMonthlyDeposit();
        annualInterestRate = RDAccount.getAnnualInterestRate();
        term = 5;

        calculateMaturityValue();
        calculateReturnsPercentage();

        //as calculated
        RDAccount.setMaturityAmount(maturityAmount);
        RDAccount.setTotalDeposit(totalDeposit);
        RDAccount.setTotalInterest(totalInterest);

        RDAccount.setDepositPercentage(depositPercentage);
        RDAccount.setInterestPercentage(interestPercentage);

        //as calculated
        RDAccount.setMonthlyPaymentsList(monthlyPaymentsList);
        RDAccount.setYearlyPaymentsList(yearlyPaymentsList);
    }

    /**
     * Example: with monthlyDeposit 100 and a monthlyInterestRate of 0.005, months 1 to 3 earn 0.5,
     * 1.0 and 1.5 on balances of 100, 200 and 300, so month 3 ends at 303.0 and month 4 earns
     * interest on 403.0.
     */
    private void calculateMaturityValue() {

        //convert annual rate to monthly rate
        computeMonthlyInterestRate();

        //fill the payment lists...
        for (int i = 1; i <= term; i++) { //for each year...
            for (int j = 1; j <= 12; j++) { //for each month...

                // The contribution comes first, so each deposit earns interest in the same month
                // it is made.
                computeContributions();
                computeInterest();
                computeCompounding(j);

                addToMonthlyPaymentsList();
            }
            addToYearlyPaymentsList();
        }
    }

    /**
     * monthlyDeposit stays constant, so yearlyDeposit reaches twelve deposits per year and
     * totalDeposit reaches sixty over the term.
     */
    private void computeContributions() {
        yearlyDeposit = yearlyDeposit.add(monthlyDeposit);
        totalDeposit = totalDeposit.add(monthlyDeposit);
        maturityAmount = maturityAmount.add(monthlyDeposit);
    }

    private void computeInterest() {
        // Unlike a lump sum, the balance grows every month through deposits, so monthly interest
        // rises within a quarter even before compounding.
        monthlyInterest = maturityAmount.multiply(monthlyInterestRate);
        interestAccrued = interestAccrued.add(monthlyInterest);
    }

    /**
     * Interest joins the balance only in months 3, 6, 9 and 12; in between it waits in
     * interestAccrued.
     */
    private void computeCompounding(int month) {
        //at the end of every quarter...
        if(month == 3 || month == 6 || month == 9 || month == 12) {
            yearlyInterest = yearlyInterest.add(interestAccrued);
            totalInterest = totalInterest.add(interestAccrued);
            maturityAmount = maturityAmount.add(interestAccrued);
            interestAccrued = BigDecimal.ZERO;
        }
    }

    private void addToMonthlyPaymentsList() {
        POST_RDMonthlyPayment monthlyPayment = new POST_RDMonthlyPayment();

        monthlyPayment.setMonthlyDeposit(monthlyDeposit);
        monthlyPayment.setMonthlyInterest(monthlyInterest);
        monthlyPayment.setYearlyDeposit(yearlyDeposit);
        monthlyPayment.setYearlyInterest(yearlyInterest);
        monthlyPayment.setTotalDeposit(totalDeposit);
        monthlyPayment.setTotalInterest(totalInterest);
        monthlyPayment.setMonthEndBalance(maturityAmount);

        monthlyPaymentsList.add(monthlyPayment);

        // Only monthlyInterest is cleared here; monthlyDeposit must stay set because
        // computeContributions reuses it every month.
        monthlyInterest = BigDecimal.ZERO;
    }

    private void addToYearlyPaymentsList() {
        POST_RDYearlyPayment yearlyPayment = new POST_RDYearlyPayment();

        yearlyPayment.setYearlyDeposit(yearlyDeposit);
        yearlyPayment.setYearlyInterest(yearlyInterest);
        yearlyPayment.setTotalDeposit(totalDeposit);
        yearlyPayment.setTotalInterest(totalInterest);
        yearlyPayment.setYearEndBalance(maturityAmount);

        yearlyPaymentsList.add(yearlyPayment);

        // The yearly figures restart at zero, so each year row covers only its own twelve months,
        // while the totals keep running.
        yearlyDeposit = BigDecimal.ZERO;
        yearlyInterest = BigDecimal.ZERO;
    }

    /**
     * Each share is divided at scale 8, multiplied by ONE_HUNDRED, then rounded to 2 places. A
     * zero monthly deposit with no interest leaves maturityAmount at zero, and then divide throws
     * ArithmeticException.
     */
    private void calculateReturnsPercentage() {

        //calculate the deposit percentage
        depositPercentage = totalDeposit.divide(maturityAmount, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
        depositPercentage = depositPercentage.multiply(GlobalConstants.ONE_HUNDRED);
        depositPercentage = depositPercentage.setScale(2, GlobalConstants.DISPLAY_ROUNDING_MODE);

        //calculate the interest percentage
        interestPercentage = totalInterest.divide(maturityAmount, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
        interestPercentage = interestPercentage.multiply(GlobalConstants.ONE_HUNDRED);
        interestPercentage = interestPercentage.setScale(2, GlobalConstants.DISPLAY_ROUNDING_MODE);
    }

    /**
     * Replaces annualInterestRate with its fraction of ONE_HUNDRED before deriving the monthly
     * rate, so it must run once per calculate call, after the rate is loaded; both steps keep 8
     * decimal places.
     */
    private void computeMonthlyInterestRate() {
        annualInterestRate = annualInterestRate.divide(GlobalConstants.ONE_HUNDRED, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
        monthlyInterestRate = annualInterestRate.divide(GlobalConstants.B12, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
    }
}
