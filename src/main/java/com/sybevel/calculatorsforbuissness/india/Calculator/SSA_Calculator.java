package com.sybevel.calculatorsforbuissness.india.Calculator;

import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.Constant.SSAConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.SSAAccount;
import com.sybevel.calculatorsforbuissness.india.ModelClass.SSA_Monthly_Payment;
import com.sybevel.calculatorsforbuissness.india.ModelClass.SSA_Yearly_Payment;

import java.math.BigDecimal;
import java.util.ArrayList;

/*
 * Calculator class to perform calculations for SSA account
 * */
public class SSA_Calculator {

    /**
     * All results build up in these fields and calculate never resets them, so an instance serves
     * one calculation. A second call would add onto the previous totals and lists.
     */
    private BigDecimal monthlyDeposit, monthlyInterest, yearlyDeposit, yearlyInterest, totalDeposit, totalInterest, maturityAmount, depositPercentage, interestPercentage, interestAccrued, annualInterestRate, monthlyInterestRate;
    private ArrayList<SSA_Yearly_Payment> yearlyPayments;
    private ArrayList<SSA_Monthly_Payment> monthlyPayments;

    private int depositTerm, maturityTerm, accoundAge, depositFrequency;
    private BigDecimal depositAmount;

    public SSA_Calculator() {

        monthlyDeposit = BigDecimal.ZERO;
        monthlyInterest = BigDecimal.ZERO;
        yearlyDeposit = BigDecimal.ZERO;
        yearlyInterest = BigDecimal.ZERO;
        totalDeposit = BigDecimal.ZERO;
        totalInterest = BigDecimal.ZERO;
        maturityAmount = BigDecimal.ZERO;
        depositPercentage = BigDecimal.ZERO;
        interestPercentage = BigDecimal.ZERO;
        interestAccrued = BigDecimal.ZERO;
        annualInterestRate = BigDecimal.ZERO;
        monthlyInterestRate = BigDecimal.ZERO;
        depositAmount = BigDecimal.ZERO;

        yearlyPayments = new ArrayList<>();
        monthlyPayments = new ArrayList<>();
        // Deposits are added only in years 1 to 15, while interest runs for all 21 years. The
        // schedule therefore always holds 252 monthly entries and 21 yearly entries.
        depositTerm = SSAConstants.DEPOSIT_TERM;
        maturityTerm = SSAConstants.MATURITY_TERM;
        accoundAge = 0;
        depositFrequency = 0;
    }

    public void calculate(SSAAccount ssaAccount) {

        //Get the Values Fom the SSAAccount Object And Set The Instance Variable Values
        accoundAge = ssaAccount.getGirlAge();
        depositAmount = ssaAccount.getDepositAmount();
        depositFrequency = ssaAccount.getDepositFrequency();
        annualInterestRate = ssaAccount.getAnnualInterestRate();

        //1. Calculate The Maturity Amount
        //2. Find The Eligible Withdrawal Amount For Each Year
        //3. Calculate The % Of Deposit And Interest In The Maturity Value
        calculateMaturityValue();
        // Must follow calculateMaturityValue, since it reads the yearly entries that step builds.
        // The percentages then need the final totals.
        calculateWithdrawalAmount();
        calculateReturnsPercentage();

        //Set The Values In The SSAAccount Object
        ssaAccount.setMaturityAmount(maturityAmount);
        ssaAccount.setTotalDeposit(totalDeposit);
        ssaAccount.setTotalInterest(totalInterest);
        ssaAccount.setDepositPercentage(depositPercentage);
        ssaAccount.setInterestPercentage(interestPercentage);
        ssaAccount.setYearlyPayments(yearlyPayments);
        ssaAccount.setMonthlyPayments(monthlyPayments);
    }

    /**
     * 1. Calculates the maturity amount
     * 2. Get the interest for every month
     * 3. Get the deposit for every month
     * 4. Monthly Payments are calculated for every month
     * 5. Yearly Payments are calculated every year
     **/
    private void calculateMaturityValue() {

        // The rate field is overwritten in place, so this must run once per calculation. For 8, it
        // becomes 0.08 and the monthly rate about 0.00666667, both kept to 8 places.
        computeMonthlyInterestRate();

        // Age is raised before each yearly entry is stored, so entries record the age at the end
        // of that year. An input age of 5 gives ages 6 to 26.
        for (int year = 1; year <= maturityTerm; year++) {

            // The deposit comes before the interest, so a deposit earns interest in the month it
            // is made. Compounding follows the month 12 interest so that interest is included. The
            // entry is stored last, so month 12 shows the compounded balance.
            for (int month = 1; month <= 12; month++) {

                //Get the deposit for the month
                if (year <= depositTerm)
                    computeContribution(month);

                //Get the Interest for a month
                computeInterest();

                //Compound the interest
                if (month == 12)
                    computeCompounding();

                //Add To Monthly Payment List
                addToMonthlyPaymentsList();
            }

            //Each Year Increments The Age Of The Girl
            accoundAge++;

            //Add To Yearly Payment List
            addToYearlyPaymentsList();
        }

    }


    /**
     * Deposits are made monthly at different intervals
     *
     * @param month
     */
    private void computeContribution(int month) {
        // Frequencies 0 to 5 give 12, 6, 4, 3, 2 or 1 deposits a year; 1000 per deposit gives
        // yearly totals from 12000 down to 1000. Any other value adds nothing and leaves the
        // balance at zero. Each deposit raises the monthly, yearly and total deposit and the
        // balance together.
        switch (depositFrequency) {
            case 0:
                /**
                 * Deposits are made Monthly
                 * For Ex=1000/month Deposits would be made in every month for the tenure of the deposit
                 * */
                monthlyDeposit = monthlyDeposit.add(depositAmount);
                yearlyDeposit = yearlyDeposit.add(depositAmount);
                totalDeposit = totalDeposit.add(depositAmount);
                maturityAmount = maturityAmount.add(depositAmount);
                break;

            case 1:
                /**
                 * Deposits are made Two Monthly
                 * If example deposit is 1000 then 1000 is deposited on odd-numbered months
                 * Ex=Jan,Mar,May,Jul,Sep,Nov
                 * */
                if (month == 1 || month == 3 || month == 5 || month == 7 || month == 9 || month == 11) {

                    monthlyDeposit = monthlyDeposit.add(depositAmount);
                    yearlyDeposit = yearlyDeposit.add(depositAmount);
                    totalDeposit = totalDeposit.add(depositAmount);
                    maturityAmount = maturityAmount.add(depositAmount);
                }
                break;

            case 2:
                /**
                 * Deposits are made Quarterly
                 * If example deposit is 1000 then 1000 is deposited on first month of every quarter
                 * */
                if (month == 1 || month == 4 || month == 7 || month == 10) {

                    monthlyDeposit = monthlyDeposit.add(depositAmount);
                    yearlyDeposit = yearlyDeposit.add(depositAmount);
                    totalDeposit = totalDeposit.add(depositAmount);
                    maturityAmount = maturityAmount.add(depositAmount);
                }
                break;

            case 3:
                /**
                 * Deposits are made Four Monthly
                 * If example deposit is 1000 then 1000 is deposited every fourth month
                 * Ex ->Jan,May,Sept
                 * */
                if (month == 1 || month == 5 || month == 9) {

                    monthlyDeposit = monthlyDeposit.add(depositAmount);
                    yearlyDeposit = yearlyDeposit.add(depositAmount);
                    totalDeposit = totalDeposit.add(depositAmount);
                    maturityAmount = maturityAmount.add(depositAmount);
                }
                break;

            case 4:
                /**
                 * Deposits are made Half-Yearly (Twice A Year)
                 * If example deposit is 1000 then 1000 is made first month of the period
                 * Ex ->Jan,Jul,Jan,Jul,Jan,Jul....
                 * */
                if (month == 1 || month == 7) {

                    monthlyDeposit = monthlyDeposit.add(depositAmount);
                    yearlyDeposit = yearlyDeposit.add(depositAmount);
                    totalDeposit = totalDeposit.add(depositAmount);
                    maturityAmount = maturityAmount.add(depositAmount);
                }
                break;

            case 5:
                /**
                 * Deposits are made on Annual basis
                 * If example deposit is 1000 then 1000 is deposited on first month of every year
                 * */
                if (month == 1) {


                    monthlyDeposit = monthlyDeposit.add(depositAmount);
                    yearlyDeposit = yearlyDeposit.add(depositAmount);
                    totalDeposit = totalDeposit.add(depositAmount);
                    maturityAmount = maturityAmount.add(depositAmount);
                }
                break;
        }
    }


    /**
     * This Calculates and sums up the interest amount for 1 month
     */
    private void computeInterest() {
        /**
         * Principal Amount multiplied by Monthly Rate results in
         * Interest for a month
         */
        monthlyInterest = maturityAmount.multiply(monthlyInterestRate);
        // Interest is taken on the balance with this year's deposits but not this year's accrued
        // interest, which joins only at month 12. This makes it simple within a year and
        // compounded yearly. At 0.00666667 a month, 12000 earns about 80 a month. No rounding is
        // applied, so the scale grows.
        interestAccrued = interestAccrued.add(monthlyInterest);
    }

    /**
     * This Method compounds the interest accrued and adds it to principal amount and maturity amount
     */
    private void computeCompounding() {
        /**
         *In SSA,Interest compounds at the end of every year
         */
        yearlyInterest = yearlyInterest.add(interestAccrued);
        totalInterest = totalInterest.add(interestAccrued);
        maturityAmount = maturityAmount.add(interestAccrued);
        // Clearing the accrued sum keeps each year's interest from being added twice.
        interestAccrued = BigDecimal.ZERO;
    }

    /**
     * Details for a month and adds to List containing different MonthlyPaymentObject
     * Each monthly object contains information about that month
     * */
    private void addToMonthlyPaymentsList() {

        // BigDecimal is immutable, so the entry keeps this month's values after the fields are
        // reassigned.
        SSA_Monthly_Payment ssaMonthlyPaymentObj=new SSA_Monthly_Payment();
        ssaMonthlyPaymentObj.setMonthlyDeposit(monthlyDeposit);
        ssaMonthlyPaymentObj.setMonthlyInterest(monthlyInterest);
        ssaMonthlyPaymentObj.setYearlyDeposit(yearlyDeposit);
        ssaMonthlyPaymentObj.setYearlyInterest(yearlyInterest);
        ssaMonthlyPaymentObj.setTotalDeposit(totalDeposit);
        ssaMonthlyPaymentObj.setTotalInterest(totalInterest);
        ssaMonthlyPaymentObj.setMonthEndBalance(maturityAmount);

        monthlyPayments.add(ssaMonthlyPaymentObj);

        // Cleared after storing so each entry holds only its own month. yearlyInterest stays zero
        // in months 1 to 11 because it is set only at compounding.
        monthlyDeposit = BigDecimal.ZERO;
        monthlyInterest = BigDecimal.ZERO;
    }

    /**
     * Adds Details Of Every Year To ArrayList of SSA_Yearly_Payment Object
     * For Example ArrayList containing different years details
     */
    private void addToYearlyPaymentsList() {

        SSA_Yearly_Payment ssaYearlyPaymentObj=new SSA_Yearly_Payment();
        ssaYearlyPaymentObj.setGirlAge(accoundAge);
        ssaYearlyPaymentObj.setYearlyDeposit(yearlyDeposit);
        ssaYearlyPaymentObj.setYearlyInterest(yearlyInterest);
        ssaYearlyPaymentObj.setTotalDeposit(totalDeposit);
        ssaYearlyPaymentObj.setTotalInterest(totalInterest);
        ssaYearlyPaymentObj.setYearEndBalance(maturityAmount);

        yearlyPayments.add(ssaYearlyPaymentObj);

        // Only the yearly figures restart; the totals and the balance carry on.
        yearlyDeposit = BigDecimal.ZERO;
        yearlyInterest = BigDecimal.ZERO;
    }

    /**
     * This Method finds out the eligible withdrawal amount for every year.
     * In the year the girl turns 18, the eligible withdrawal is limited to a share
     * (WITHDRAWAL_LIMIT_PERCENT) of her balance at the end of the previous year
     */
    private void calculateWithdrawalAmount(){
        BigDecimal eligibleAmount;

        // Stored ages rise by one each year, so at most one year can match. An input age of 18 or
        // more leaves every year at zero.
        for (int year = 1; year <=maturityTerm; year++) {

            eligibleAmount=BigDecimal.ZERO;

            //Get the Eligible Amount For The Year
            SSA_Yearly_Payment ssaYearlyPaymentObj = yearlyPayments.get(year-1);

            if (isWithdrawalEligible(ssaYearlyPaymentObj.getGirlAge())) {

                // This reads the previous year's entry, so the age 18 year must not be the first.
                // An input age of 17 would ask for index -1 and throw IndexOutOfBoundsException.
                eligibleAmount = yearlyPayments.get(year - 2).getYearEndBalance().multiply(SSAConstants.WITHDRAWAL_LIMIT_PERCENT);
                ssaYearlyPaymentObj.setEligibleWithdrawalAmount(eligibleAmount);
            }else {

                ssaYearlyPaymentObj.setEligibleWithdrawalAmount(eligibleAmount);
            }

        }
    }

    /**
     * Calculates The % Of Deposit And Interest In The Maturity Value
     */
    private void calculateReturnsPercentage() {
        /**
         * Deposit Percentage->((totalDeposit/maturityAmount) X 100)
         */
        depositPercentage = totalDeposit.divide(maturityAmount, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
        // The ratio is kept to 8 places, then scaled and rounded to 2: 180000 of 500000 gives
        // 0.36000000, then 36.00. A zero maturity amount makes the division throw
        // ArithmeticException.
        depositPercentage = depositPercentage.multiply(GlobalConstants.ONE_HUNDRED);
        depositPercentage = depositPercentage.setScale(2, GlobalConstants.DISPLAY_ROUNDING_MODE);

        /**
         * Interest Percentage->((totalInterest/maturityAmount) X 100)
         */
        interestPercentage = totalInterest.divide(maturityAmount, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
        // This is rounded apart from the deposit share, so the two may not total exactly 100.00.
        interestPercentage = interestPercentage.multiply(GlobalConstants.ONE_HUNDRED);
        interestPercentage = interestPercentage.setScale(2, GlobalConstants.DISPLAY_ROUNDING_MODE);
    }

    /**
     * Gets The Monthly Interest Rate
     */
    private void computeMonthlyInterestRate() {

        //Converting It From Percentage
        annualInterestRate = annualInterestRate.divide(GlobalConstants.ONE_HUNDRED, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);

        //Getting Monthly Interest Rate
        monthlyInterestRate = annualInterestRate.divide(GlobalConstants.B12, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
    }

    /**
     * Finds if Withdrawal is eligible for the given age
     * @param girlAge
     * @return true if the girl is exactly 18 years old
     */
    private boolean isWithdrawalEligible(int girlAge){
        // Only age exactly 18 qualifies.
        return girlAge==18;
    }
}
