/*
 * Projects a single lump-sum deposit over a whole number of years, accruing interest monthly on
 * the balance but adding it to the balance only at the end of each year. calculate reads the
 * deposit, annual rate and term from the account. It then runs calculateMaturityValue, which walks
 * each month of each year through computeInterest, computeCompounding and the two row builders,
 * and then calculateReturnsPercentage. Finally it writes the totals, percentages and both
 * schedules back to the account. All working values are instance fields shared by these private
 * methods, so they must run in this order.
 */
package com.sybevel.calculatorsforbuissness.india.Calculator;

import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.NSCAccount;
import com.sybevel.calculatorsforbuissness.india.ModelClass.NSCMonthlyPayment;
import com.sybevel.calculatorsforbuissness.india.ModelClass.NSCYearlyPayment;

import java.math.BigDecimal;
import java.util.ArrayList;

public class NSCCalculator {

    /**
     * Holds the percentage rate read from the account until computeMonthlyInterestRate replaces it
     * with its fraction of ONE_HUNDRED.
     */
    private BigDecimal annualInterestRate = BigDecimal.ZERO;
    private BigDecimal depositAmount = BigDecimal.ZERO;
    private BigDecimal depositPercentage = BigDecimal.ZERO;
    /**
     * Interest earned in the current year but not yet in the balance; computeCompounding moves it
     * into maturityAmount and clears it at month 12.
     */
    private BigDecimal interestAccrued = BigDecimal.ZERO;
    private BigDecimal interestPercentage = BigDecimal.ZERO;
    /**
     * Running balance that interest is computed on; it changes only at month 12 and is the divisor
     * for both percentages.
     */
    private BigDecimal maturityAmount = BigDecimal.ZERO;
    private BigDecimal monthlyDeposit = BigDecimal.ZERO;
    private BigDecimal monthlyInterest = BigDecimal.ZERO;
    private BigDecimal monthlyInterestRate = BigDecimal.ZERO;
    private ArrayList<NSCMonthlyPayment> monthlyPaymentsList = new ArrayList<NSCMonthlyPayment>();
    private int term = 0;
    private BigDecimal totalDeposit = BigDecimal.ZERO;
    private BigDecimal totalInterest = BigDecimal.ZERO;
    private BigDecimal yearlyDeposit = BigDecimal.ZERO;
    private BigDecimal yearlyInterest = BigDecimal.ZERO;
    private ArrayList<NSCYearlyPayment> yearlyPaymentsList = new ArrayList<NSCYearlyPayment>();

    public NSCCalculator() {
    }

    /**
     * Precondition: the account's deposit, rate and term are set; the calculator's own list fields
     * are passed to the account setters.
     */
    public void calculate(NSCAccount nscAccount) {

        depositAmount = nscAccount.getDepositAmount();
        annualInterestRate = nscAccount.getAnnualInterestRate();
        term = nscAccount.getTerm();

        calculateMaturityValue();
        // Must follow calculateMaturityValue, because the percentages divide by the final
        // maturityAmount it leaves behind.
        calculateReturnsPercentage();

        //as calculated
        nscAccount.setMaturityAmount(maturityAmount);
        nscAccount.setTotalDeposit(totalDeposit);
        nscAccount.setTotalInterest(totalInterest);

        nscAccount.setDepositPercentage(depositPercentage);
        nscAccount.setInterestPercentage(interestPercentage);

        //as calculated
        nscAccount.setMonthlyPaymentsList(monthlyPaymentsList);
        nscAccount.setYearlyPaymentsList(yearlyPaymentsList);
    }

    /**
     * The deposit is counted once up front, so only the first month row and first year row carry
     * it, since the row builders zero monthlyDeposit and yearlyDeposit after use. A term of zero
     * or less skips the loops, leaving maturityAmount equal to the deposit and both lists empty.
     */
    private void calculateMaturityValue() {

        //initialize the running totals in the payment lists
        monthlyDeposit = depositAmount;
        yearlyDeposit = depositAmount;
        totalDeposit = depositAmount;
        maturityAmount = depositAmount;

        //convert annual rate to monthly rate
        computeMonthlyInterestRate();

        //fill the payment lists...
        for(int i = 1; i <= term ; i++) { //for each year...
            for(int j = 1; j <= 12 ; j++) { //for each month...

                // Example: with depositAmount 1000 and a monthlyInterestRate of 0.006, each month
                // of year one adds 6 to interestAccrued, month 12 lifts the balance to 1072, and
                // year two earns 6.432 per month.
                computeInterest();
                computeCompounding(j);
                addToMonthlyPaymentsList();
            }
            addToYearlyPaymentsList();
        }
    }

    /**
     * maturityAmount stays fixed within a year, so all twelve monthly interest amounts of a year
     * are equal.
     */
    private void computeInterest() {
        monthlyInterest = maturityAmount.multiply(monthlyInterestRate);
        interestAccrued = interestAccrued.add(monthlyInterest);
    }

    private void computeCompounding(int month) {

        //at the end of every year...
        if(month == 12) {
            yearlyInterest = yearlyInterest.add(interestAccrued);
            totalInterest = totalInterest.add(interestAccrued);
            maturityAmount = maturityAmount.add(interestAccrued);
            interestAccrued = BigDecimal.ZERO;
        }
    }

    private void addToMonthlyPaymentsList() {
        NSCMonthlyPayment monthlyPayment = new NSCMonthlyPayment();

        monthlyPayment.setMonthlyDeposit(monthlyDeposit);
        monthlyPayment.setMonthlyInterest(monthlyInterest);
        monthlyPayment.setYearlyDeposit(yearlyDeposit);
        monthlyPayment.setYearlyInterest(yearlyInterest);
        monthlyPayment.setTotalDeposit(totalDeposit);
        monthlyPayment.setTotalInterest(totalInterest);
        monthlyPayment.setMonthEndBalance(maturityAmount);

        monthlyPaymentsList.add(monthlyPayment);

        // Clearing the deposit here makes every month row after the first show a zero deposit.
        monthlyDeposit = BigDecimal.ZERO;
        monthlyInterest = BigDecimal.ZERO;
    }

    private void addToYearlyPaymentsList() {
        NSCYearlyPayment yearlyPayment = new NSCYearlyPayment();

        yearlyPayment.setYearlyDeposit(yearlyDeposit);
        yearlyPayment.setYearlyInterest(yearlyInterest);
        yearlyPayment.setTotalDeposit(totalDeposit);
        yearlyPayment.setTotalInterest(totalInterest);
        yearlyPayment.setYearEndBalance(maturityAmount);

        yearlyPaymentsList.add(yearlyPayment);

        yearlyDeposit = BigDecimal.ZERO;
        yearlyInterest = BigDecimal.ZERO;
    }

    /**
     * Each share is divided at scale 8, multiplied by ONE_HUNDRED, then rounded to 2 places; 1000
     * deposited against 1072 at maturity gives a deposit ratio of about 0.9328. A zero
     * maturityAmount makes divide throw ArithmeticException.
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
     * Overwrites annualInterestRate with its fractional form, so it must run once per calculate
     * call, after the rate is loaded; both divisions keep 8 decimal places.
     */
    private void computeMonthlyInterestRate() {
        annualInterestRate = annualInterestRate.divide(GlobalConstants.ONE_HUNDRED, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
        monthlyInterestRate = annualInterestRate.divide(GlobalConstants.B12, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
    }
}
