package com.sybevel.calculatorsforbuissness.india.Calculator;

import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.TDAccount;
import com.sybevel.calculatorsforbuissness.india.ModelClass.TDMonthlyPayment;
import com.sybevel.calculatorsforbuissness.india.ModelClass.TDYearlyPayment;

import java.math.BigDecimal;
import java.util.ArrayList;

/*
 * Calculator class to perform calculations for Term Deposit Account
 * */
public class TDCalculator {

    /**
     * These fields, interestReceived included, build up across the run and calculate never resets
     * them, so an instance serves one calculation.
     */
    private BigDecimal monthlyDeposit, monthlyInterest, yearlyDeposit, yearlyInterest, interestReceived, totalInterest, maturityAmount, depositPercentage, interestPercentage, depositAmount, annualInterestRate;
    private ArrayList<TDMonthlyPayment> monthlyPaymentsList;
    private ArrayList<TDYearlyPayment> yearlyPaymentsList;

    private int term;

    public TDCalculator() {

        monthlyDeposit = BigDecimal.ZERO;
        monthlyInterest = BigDecimal.ZERO;
        yearlyDeposit = BigDecimal.ZERO;
        yearlyInterest = BigDecimal.ZERO;
        interestReceived = BigDecimal.ZERO;
        totalInterest = BigDecimal.ZERO;
        maturityAmount = BigDecimal.ZERO;
        depositPercentage = BigDecimal.ZERO;
        interestPercentage = BigDecimal.ZERO;
        depositAmount = BigDecimal.ZERO;
        annualInterestRate = BigDecimal.ZERO;

        monthlyPaymentsList = new ArrayList<>();
        yearlyPaymentsList = new ArrayList<>();

        term = 0;
    }

    public void calculate(TDAccount tdAccount) {

        //Get the Values From the TDAccount object And Set The Instance Variable Values
        depositAmount = tdAccount.getDepositAmount();
        annualInterestRate = tdAccount.getAnnualInterestRate();
        term = tdAccount.getTerm();

        //Compute the Maturity amount and Deposit Percentage and Interest Percentage
        calculateFDInterest();
        // Needs the final maturity amount. A zero deposit leaves it at zero and the division
        // throws ArithmeticException.
        calculateReturnsPercentage();

        //Set The Values In The TDAccount Object
        tdAccount.setInterestReceived(interestReceived);
        tdAccount.setTotalInterest(totalInterest);
        tdAccount.setMaturityAmount(maturityAmount);
        tdAccount.setDepositPercentage(depositPercentage);
        tdAccount.setInterestPercentage(interestPercentage);
        tdAccount.setMonthlyPaymentsList(monthlyPaymentsList);
        tdAccount.setYearlyPaymentsList(yearlyPaymentsList);
    }


    /**
     * Computes FD Interest For the invested deposit amount over the term
     * Initially the invested deposit amount is set to monthly,yearly and maturity amount
     * Since the deposit can be made only once in a term deposit account
     * Then computeYearlyInterest() to find the interest for the year
     * Interest Is compounded Quarterly within the year and added at the end of every year
     * At the end of every month,the information about that month is added to the Monthly Payment List
     * At the end of every year,the information about year is added to the Yearly Payment List
     */
    private void calculateFDInterest() {

        //Set The Invested Deposit Amount To All The Values Since Deposit Is Made Only Once
        monthlyDeposit = depositAmount;
        // The deposit appears only in the first monthly and first yearly entry, since both are
        // cleared once stored.
        yearlyDeposit = depositAmount;
        maturityAmount = depositAmount;

        //Find The Interest Accrued For Investment For That Year
        computeYearlyInterest();

        // One year's interest is worked out from the original deposit and the same amount is added
        // every year, so the balance grows linearly. For example, 100000 at 8% gains about 8243 a
        // year, about 141216 after 5 years. A term of zero or less gives empty lists, a maturity
        // equal to the deposit, and percentages of 100.00 and 0.00.
        for (int year = 1; year <= term; year++) {

            for (int month = 1; month <= 12; month++) {

                //At the end of the year,set the interest values
                computeInterestValues(month);

                //At the end of every month,add information to Monthly Payment List
                addToMonthlyPaymentsList();
            }

            //At the end of every year,add information to Yearly Payment List
            addToYearlyPaymentsList();
        }

    }

    /**
     * Computes and Sets the interest for that month
     *
     * @param month
     */
    private void computeInterestValues(int month) {

        // Interest is booked only in month 12, so months 1 to 11 show zero. yearlyInterest is set,
        // not added, to the full year's amount.
        if (month == 12) {
            monthlyInterest = interestReceived;
            yearlyInterest = interestReceived;
            totalInterest = totalInterest.add(interestReceived);
            maturityAmount = maturityAmount.add(interestReceived);
        }
    }

    /**
     * Adds Details Of Every Month To ArrayList of TDMonthlyPayment Object
     * For Example ArrayList containing different months details
     */
    private void addToMonthlyPaymentsList() {

        TDMonthlyPayment fdMonthlyPayment = new TDMonthlyPayment();
        fdMonthlyPayment.setMonthlyDeposit(monthlyDeposit);
        fdMonthlyPayment.setMonthlyInterest(monthlyInterest);
        fdMonthlyPayment.setYearlyDeposit(yearlyDeposit);
        fdMonthlyPayment.setYearlyInterest(yearlyInterest);
        fdMonthlyPayment.setTotalInterest(totalInterest);

        monthlyPaymentsList.add(fdMonthlyPayment);

        monthlyDeposit = BigDecimal.ZERO;
        monthlyInterest = BigDecimal.ZERO;
    }

    /**
     * Adds Details Of Every Year To ArrayList of TDYearlyPayment Object
     * For Example ArrayList containing different years details
     */
    private void addToYearlyPaymentsList() {

        TDYearlyPayment fdYearlyPayment = new TDYearlyPayment();
        fdYearlyPayment.setYearlyDeposit(yearlyDeposit);
        fdYearlyPayment.setYearlyInterest(yearlyInterest);
        fdYearlyPayment.setTotalInterest(totalInterest);
        fdYearlyPayment.setMaturityAmount(maturityAmount);

        yearlyPaymentsList.add(fdYearlyPayment);

        yearlyDeposit = BigDecimal.ZERO;
        yearlyInterest = BigDecimal.ZERO;
    }


    /**
     * Computes the interest for an year
     * 1. Calculate the monthly interest rate from the annual interest rate
     * 2. Since interest is compounded Quarterly,the interest is calculated periodically every 3 months
     * 3. Since At the end of the quarter,interest is added to principal amount and is a part of principal amount
     */
    private void computeYearlyInterest() {

        // Within a quarter, interest runs on a fixed principal, and at each quarter end the
        // accrued amount joins it. At 0.00666667 a month, 100000 earns about 2000 in the first
        // quarter, then about 2040 on 102000, about 8243 in the year.
        BigDecimal computedInterest = BigDecimal.ZERO;
        BigDecimal accruedInterest = BigDecimal.ZERO;
        BigDecimal depositAmt = BigDecimal.ZERO;

        //Converting It From Percentage
        annualInterestRate = annualInterestRate.divide(GlobalConstants.ONE_HUNDRED, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);

        //Getting Monthly Interest Rate
        BigDecimal monthlyRate = annualInterestRate.divide(GlobalConstants.B12, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);

        //Set the initial principal amount
        depositAmt = depositAmount;

        //Compute the Interest Accrued For A Year
        for (int m = 1; m <= 12; m++) {

            // The rate field is divided in place above and interestReceived is added to, so this
            // must run once per calculation.
            computedInterest = depositAmt.multiply(monthlyRate);
            accruedInterest = accruedInterest.add(computedInterest);

            //If an quarter has passed,add the accrued interest to principal amount
            if (m == 3 || m == 6 || m == 9 || m == 12) {

                interestReceived = interestReceived.add(accruedInterest);
                depositAmt = depositAmt.add(accruedInterest);

                //Reset the accrued amount
                accruedInterest = BigDecimal.ZERO;
            }
        }
    }

    /**
     * Calculates The % Of Deposit And Interest In The Maturity Value
     */
    private void calculateReturnsPercentage() {
        /**
         * Deposit Percentage=((depositAmount/maturityAmount) X 100)
         */
        depositPercentage = depositAmount.divide(maturityAmount, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
        // The single deposit is the deposit share, rounded apart from the interest share, so the
        // two may not total exactly 100.00.
        depositPercentage = depositPercentage.multiply(GlobalConstants.ONE_HUNDRED);
        depositPercentage = depositPercentage.setScale(2, GlobalConstants.DISPLAY_ROUNDING_MODE);

        /**
         * Interest Percentage=((totalInterest/maturityAmount) X 100)
         */
        interestPercentage = totalInterest.divide(maturityAmount, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
        interestPercentage = interestPercentage.multiply(GlobalConstants.ONE_HUNDRED);
        interestPercentage = interestPercentage.setScale(2, GlobalConstants.DISPLAY_ROUNDING_MODE);
    }
}
