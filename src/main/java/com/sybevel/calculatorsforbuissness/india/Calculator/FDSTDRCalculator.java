/*
 * Projects a fixed deposit whose interest accrues monthly and is added to the balance every
 * quarter. It produces a maturity amount, totals, a percentage split, and month-by-month and
 * year-by-year schedules. calculate copies the deposit, rate and tenure from the account, runs
 * calculateMaturityValue and then calculateReturnsPercentage, and writes the results back.
 * calculateMaturityValue converts the rate and splits the tenure into years, months and days. It
 * then walks each month, accruing interest into interestAccrued and moving it into the balance on
 * compounding steps. All running totals and both lists live in instance fields that calculate
 * never resets, so a second call on the same instance starts from the earlier totals and appends
 * to the same lists.
 */
package com.sybevel.calculatorsforbuissness.india.Calculator;

import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.FDSTDRAccount;
import com.sybevel.calculatorsforbuissness.india.ModelClass.FDSTDRMonthlyPayment;
import com.sybevel.calculatorsforbuissness.india.ModelClass.FDSTDRYearlyPayment;

import java.math.BigDecimal;
import java.util.ArrayList;

public class FDSTDRCalculator {

    /**
     * Entered as a percentage, then overwritten in computeInterestRate by its fraction, from which
     * the monthly and daily rates are derived.
     */
    private BigDecimal annualInterestRate = BigDecimal.ZERO;
    /**
     * Daily fraction of the annual rate, used only for the leftover days after the last whole
     * month.
     */
    private BigDecimal dailyInterestRate = BigDecimal.ZERO;

    private BigDecimal depositAmount = BigDecimal.ZERO;
    private BigDecimal depositPercentage = BigDecimal.ZERO;

    /**
     * Interest earned since the last compounding step; it grows every month and is emptied into
     * the balance on months 3, 6, 9 and 12 and at the end of the term.
     */
    private BigDecimal interestAccrued = BigDecimal.ZERO;
    private BigDecimal interestPercentage = BigDecimal.ZERO;

    /**
     * Running balance; it always equals totalDeposit plus totalInterest, because interest enters
     * both in the same steps, and its final value is the maturity amount.
     */
    private BigDecimal maturityAmount = BigDecimal.ZERO;

    /**
     * Deposit shown in the next monthly row; it is non-zero only for the first row because
     * addToMonthlyPaymentsList zeroes it.
     */
    private BigDecimal monthlyDeposit = BigDecimal.ZERO;
    private BigDecimal monthlyInterest = BigDecimal.ZERO;
    private BigDecimal monthlyInterestRate = BigDecimal.ZERO;
    private ArrayList<FDSTDRMonthlyPayment> monthlyPaymentsList = new ArrayList();

    private int tenure = 0;
    /**
     * 0 means the tenure is in years, 1 in months and 2 in days; computeTenure assigns the term
     * fields only for these three values.
     */
    private int tenureType = 0;
    /**
     * Filled by computeTenure; the month loop runs termYears full years, then termMonths months,
     * then one step for termDays days.
     */
    private int termDays = 0;
    private int termMonths = 0;
    private int termYears = 0;

    private BigDecimal totalDeposit = BigDecimal.ZERO;
    private BigDecimal totalInterest = BigDecimal.ZERO;

    /**
     * Deposit and interest for the next yearly row; zeroed after each yearly row so that each row
     * covers one year only.
     */
    private BigDecimal yearlyDeposit = BigDecimal.ZERO;
    private BigDecimal yearlyInterest = BigDecimal.ZERO;
    private ArrayList<FDSTDRYearlyPayment> yearlyPaymentsList = new ArrayList();


    /**
     * calculateReturnsPercentage must run after calculateMaturityValue because it divides by the
     * final maturity amount.
     */
    public void calculate(FDSTDRAccount account) {
        this.depositAmount = account.getDepositAmount();
        this.annualInterestRate = account.getAnnualInterestRate();
        this.tenure = account.getTenure();
        this.tenureType = account.getTenureType();
        calculateMaturityValue();
        calculateReturnsPercentage();
        account.setMaturityAmount(this.maturityAmount);
        account.setTotalDeposit(this.totalDeposit);
        account.setTotalInterest(this.totalInterest);
        account.setDepositPercentage(this.depositPercentage);
        account.setInterestPercentage(this.interestPercentage);
        account.setMonthlyPaymentsList(this.monthlyPaymentsList);
        account.setYearlyPaymentsList(this.yearlyPaymentsList);
    }

    /**
     * Walks the whole years first, twelve months each, then reuses year as a counter for the
     * leftover months, then adds one step for the leftover days. Example: 15 months gives one full
     * year compounding at months 3, 6, 9 and 12, then three more months, where the third, being
     * last with no leftover days, compounds all that was accrued.
     */
    private void calculateMaturityValue() {
        // The rate has to be converted before any interest is computed.
        computeInterestRate();
        BigDecimal depositAmount = this.depositAmount;
        // The deposit is counted once: it seeds the first monthly row, the first yearly row and
        // the running totals.
        this.monthlyDeposit = depositAmount;
        this.yearlyDeposit = depositAmount;
        this.totalDeposit = depositAmount;
        this.maturityAmount = depositAmount;
        computeTenure();
        int year = 1;
        while (true) {
            int i = 1;
            if (year <= this.termYears) {
                while (i <= 12) {
                    computeInterest();
                    // Compounding depends on the month number within the year, so interest accrued
                    // in months 1 and 2 reaches the balance only at month 3.
                    computeCompounding(i);
                    addToMonthlyPaymentsList();
                    i++;
                }
                addToYearlyPaymentsList();
                year++;
            } else {
                // year is reset and now counts the leftover months from 1 to termMonths.
                year = 1;
                while (true) {
                    // Zero only in the last month when there are no leftover days
                    int finalDays = 3;
                    if (year <= this.termMonths) {
                        computeInterest();
                        if (year == this.termMonths) {
                            finalDays = this.termDays;
                        }
                        // A nonzero finalDays keeps the quarterly schedule, so leftover months 3,
                        // 6 and 9 compound. When the last month has no leftover days, everything
                        // accrued is compounded. Example: 14 months compounds the two leftover
                        // months at month 2.
                        if (!(finalDays == 0)) {
                            computeCompounding(year);
                        } else {
                            computeCompoundingForFinalMonth();
                        }
                        addToMonthlyPaymentsList();
                        year++;
                    } else {
                        if (!(this.termDays == 0)) {
                            // Leftover days earn simple daily interest on the balance as last
                            // compounded, excluding interest still pending from the leftover
                            // months; the result joins that pending interest and all of it is
                            // compounded. Example: 400 days gives 1 year, 1 month and 4 days.
                            this.monthlyInterest = this.maturityAmount.multiply(this.dailyInterestRate).multiply(new BigDecimal(this.termDays));
                            this.interestAccrued = this.interestAccrued.add(this.monthlyInterest);
                            computeCompoundingForFinalMonth();
                            addToMonthlyPaymentsList();
                        }
                        // A partial final year gets its own yearly row; for a term of whole years
                        // the last row was already written inside the year loop.
                        if (this.termMonths != 0 || this.termDays != 0) {
                            addToYearlyPaymentsList();
                        }
                        return;
                    }
                }
            }
        }
    }

    /**
     * Simple monthly accrual on the last compounded balance: at a monthly rate of 0.005 on 100000,
     * each month adds 500 until the quarter compounds.
     */
    private void computeInterest() {
        this.monthlyInterest = this.maturityAmount.multiply(this.monthlyInterestRate);
        this.interestAccrued = this.interestAccrued.add(this.monthlyInterest);
    }

    /**
     * Only months 3, 6, 9 and 12 move pending interest into yearlyInterest, totalInterest and the
     * balance; any other month leaves it pending.
     */
    private void computeCompounding(int i) {
        if (i == 3 || i == 6 || i == 9 || i == 12) {
            this.yearlyInterest = this.yearlyInterest.add(this.interestAccrued);
            this.totalInterest = this.totalInterest.add(this.interestAccrued);
            this.maturityAmount = this.maturityAmount.add(this.interestAccrued);
            this.interestAccrued = BigDecimal.ZERO;
        }
    }

    /**
     * Compounds whatever is pending, whatever the month; it is used to close the term.
     */
    private void computeCompoundingForFinalMonth() {
        this.yearlyInterest = this.yearlyInterest.add(this.interestAccrued);
        this.totalInterest = this.totalInterest.add(this.interestAccrued);
        this.maturityAmount = this.maturityAmount.add(this.interestAccrued);
        this.interestAccrued = BigDecimal.ZERO;
    }

    /**
     * Copies the running fields into a new row, then zeroes monthlyDeposit and monthlyInterest. As
     * a result, the deposit shows only in the first row and each row shows only its own month's
     * interest; the row's yearly and total interest change only on compounding steps.
     */
    private void addToMonthlyPaymentsList() {
        FDSTDRMonthlyPayment payment = new FDSTDRMonthlyPayment();
        payment.setMonthlyDeposit(this.monthlyDeposit);
        payment.setMonthlyInterest(this.monthlyInterest);
        payment.setYearlyDeposit(this.yearlyDeposit);
        payment.setYearlyInterest(this.yearlyInterest);
        payment.setTotalDeposit(this.totalDeposit);
        payment.setTotalInterest(this.totalInterest);
        payment.setMonthEndBalance(this.maturityAmount);
        this.monthlyPaymentsList.add(payment);
        this.monthlyDeposit = BigDecimal.ZERO;
        this.monthlyInterest = BigDecimal.ZERO;
    }

    /**
     * Copies the year totals and the balance into a row, then zeroes the yearly deposit and
     * interest so the next year starts from zero.
     */
    private void addToYearlyPaymentsList() {
        FDSTDRYearlyPayment payment = new FDSTDRYearlyPayment();
        payment.setYearlyDeposit(this.yearlyDeposit);
        payment.setYearlyInterest(this.yearlyInterest);
        payment.setTotalDeposit(this.totalDeposit);
        payment.setTotalInterest(this.totalInterest);
        payment.setYearEndBalance(this.maturityAmount);
        this.yearlyPaymentsList.add(payment);
        this.yearlyDeposit = BigDecimal.ZERO;
        this.yearlyInterest = BigDecimal.ZERO;
    }

    /**
     * Converts the percentage to a fraction and derives the monthly and daily rates from it, each
     * kept at 8 decimals with the shared division rounding mode; it overwrites annualInterestRate,
     * so it runs once per calculate.
     */
    private void computeInterestRate() {
        this.annualInterestRate = this.annualInterestRate.divide(GlobalConstants.ONE_HUNDRED, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
        this.monthlyInterestRate = this.annualInterestRate.divide(GlobalConstants.B12, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
        this.dailyInterestRate = this.annualInterestRate.divide(GlobalConstants.B365, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
    }

    /**
     * Each share is divided at 8 decimals and then rounded to 2 for display. A zero maturity,
     * which means a zero deposit, makes BigDecimal.divide throw ArithmeticException. Example:
     * 100000 deposited and 125000 at maturity give 80.00 and 20.00.
     */
    private void calculateReturnsPercentage() {
        this.depositPercentage = this.totalDeposit.divide(this.maturityAmount, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
        this.depositPercentage = this.depositPercentage.multiply(GlobalConstants.ONE_HUNDRED);
        this.depositPercentage = this.depositPercentage.setScale(2, GlobalConstants.DISPLAY_ROUNDING_MODE);
        this.interestPercentage = this.totalInterest.divide(this.maturityAmount, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
        this.interestPercentage = this.interestPercentage.multiply(GlobalConstants.ONE_HUNDRED);
        this.interestPercentage = this.interestPercentage.setScale(2, GlobalConstants.DISPLAY_ROUNDING_MODE);
    }

    /**
     * Example: tenureType 1 with 30 gives 2 years and 6 months, and tenureType 0 with 3 gives 3
     * years. Any other type returns early, leaving the term fields as they were, so on a fresh
     * instance nothing is scheduled and maturity equals the deposit.
     */
    private void computeTenure() {
        int i = this.tenureType;
        if (i != 0) {
            if (i == 1) {
                this.termYears = this.tenure / 12;
                this.termMonths = this.tenure % 12;
                this.termDays = 0;
                return;
            } else if (i == 2) {
                computeTenureFromDays();
                return;
            } else {
                return;
            }
        }
        this.termYears = this.tenure;
        this.termMonths = 0;
        this.termDays = 0;
    }

    // Splits a day count into whole years, calendar months and leftover days
    private void computeTenureFromDays() {
        // Years are 365 days. The remainder is matched against the cumulative month-end day counts
        // of a non-leap year, so 400 days gives 1 year, 1 month and 4 days, and 100 days gives 3
        // months and 10 days. A zero remainder leaves termMonths and termDays untouched.
        this.termYears = this.tenure / 365;
        int i = this.tenure % 365;
        if (i != 0) {
            if (i < 31) {
                this.termMonths = 0;
                this.termDays = i;
            }
            if (i >= 31 && i < 59) {
                this.termMonths = 1;
                this.termDays = i - 31;
            }
            if (i >= 59 && i < 90) {
                this.termMonths = 2;
                this.termDays = i - 59;
            }
            if (i >= 90 && i < 120) {
                this.termMonths = 3;
                this.termDays = i - 90;
            }
            if (i >= 120 && i < 151) {
                this.termMonths = 4;
                this.termDays = i - 120;
            }
            if (i >= 151 && i < 181) {
                this.termMonths = 5;
                this.termDays = i - 151;
            }
            if (i >= 181 && i < 212) {
                this.termMonths = 6;
                this.termDays = i - 181;
            }
            if (i >= 212 && i < 243) {
                this.termMonths = 7;
                this.termDays = i - 212;
            }
            if (i >= 243 && i < 273) {
                this.termMonths = 8;
                this.termDays = i - 243;
            }
            if (i >= 273 && i < 304) {
                this.termMonths = 9;
                this.termDays = i - 273;
            }
            if (i >= 304 && i < 334) {
                this.termMonths = 10;
                this.termDays = i - 304;
            }
            if (i >= 334 && i < 365) {
                this.termMonths = 11;
                this.termDays = i - 334;
            }
        }
    }


}
