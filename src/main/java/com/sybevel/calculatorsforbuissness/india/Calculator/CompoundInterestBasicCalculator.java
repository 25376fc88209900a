/*
 * Simulates a savings account month by month from an account model's inputs: initial and ongoing
 * deposit, deposit and compounding frequency codes, annual rate, and a term of years plus extra
 * months. It writes back the maturity amount, deposit and interest totals, their percentage
 * shares, and one row per simulated month. calculate copies the inputs into fields, and
 * calculateCompoundInterest converts the rate and picks one of three loops. The loops repeatedly
 * call contribution (where ongoing deposits apply), interest, compounding and snapshot steps,
 * which all read and update the same running balance and counter fields. Frequency codes 0 to 2
 * force a 360-day calendar of twelve 30-day months; otherwise the loops step whole months.
 * calculateReturnsPercentage runs last because it needs the final balance.
 */
package com.sybevel.calculatorsforbuissness.india.Calculator;

import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.CompoundInterestBasicAccount;
import com.sybevel.calculatorsforbuissness.india.ModelClass.CompoundInterestDeposits;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * All working state lives in instance fields, so calculate fills them from the account before any
 * helper reads them. The void helpers take nothing but calendar positions and pass results to each
 * other only through these fields.
 */
public class CompoundInterestBasicCalculator {

    // Maximum term limit.
    public static final int LOAN_TERM_MAX_LIMIT = 360;

    // Frequency at which interest is withdrawn or compounds.
    private int compoundingFrequency = 8;

    // Daily interest rate.
    private BigDecimal dailyInterestRate = BigDecimal.ZERO;

    // Frequency at which deposit is to be done.
    private int depositFrequency = 3;

    // Percentage amount of total deposit in maturity amount.
    private BigDecimal depositPercentage = BigDecimal.ZERO;

    // Array list of monthly deposit data.
    private ArrayList<CompoundInterestDeposits> depositsList = new ArrayList<>();

    // Amount deposited in beginning of account.
    private BigDecimal initialDeposit = BigDecimal.ZERO;

    // Interest accrued since the last compounding.
    private BigDecimal interestAccrued = BigDecimal.ZERO;

    // Percentage amount of total interest in maturity amount.
    private BigDecimal interestPercentage = BigDecimal.ZERO;

    // Yearly interest rate earned per annum.
    private BigDecimal interestRate = BigDecimal.ZERO;

    // Balance amount in account at end of account.
    private BigDecimal maturityAmount = BigDecimal.ZERO;

    // Monthly deposit in regular account statement (if applicable).
    private BigDecimal monthlyDeposit = BigDecimal.ZERO;

    // Monthly interest earned per month.
    private BigDecimal monthlyInterest = BigDecimal.ZERO;

    // Monthly interest rate.
    private BigDecimal monthlyInterestRate = BigDecimal.ZERO;

    // Recurring deposit after initial deposit.
    private BigDecimal ongoingDeposit = BigDecimal.ZERO;

    // Additional months term of account.
    private int termMonths = 0;

    // Number of years of account.
    private int termYears = 0;

    // Total deposit at end of account.
    private BigDecimal totalDeposit = BigDecimal.ZERO;

    // Total interest earned at end of account.
    private BigDecimal totalInterest = BigDecimal.ZERO;

    // Yearly deposit in account (if applicable).
    private BigDecimal yearlyDeposit = BigDecimal.ZERO;

    // Yearly interest in account (if applicable).
    private BigDecimal yearlyInterest = BigDecimal.ZERO;

    /**
     * Compute routine of the calculator.
     */
    public void calculate(
            CompoundInterestBasicAccount account
    ) {
        // Inputs are copied into fields first because every helper below reads them from there.
        // interestRate is later overwritten with a fraction by computeInterestRate, so it is
        // reloaded from the account here on each call.
        initialDeposit = account.getInitialDeposit();
        ongoingDeposit = account.getOngoingDeposit();
        // depositFrequency and compoundingFrequency are integer codes: 0 daily, 1 weekly, 2
        // fortnightly, 3 monthly, and 4 to 8 the month-based schedules listed in
        // computeContributions and computeCompounding. Code 9 is a compounding code that keeps
        // interest apart from the balance.
        depositFrequency = account.getOngoingDepositFrequency();
        interestRate = account.getAnnualInterestRate();
        termYears = account.getTermYears();
        termMonths = account.getTermMonths();
        compoundingFrequency = account.getCompoundingFrequency();

        // Perform calculations.
        calculateCompoundInterest();
        // Runs after calculateCompoundInterest, including its code 9 adjustment, because the
        // shares are taken of the final maturityAmount.
        calculateReturnsPercentage();

        account.setMaturityAmount(maturityAmount);

        account.setTotalDeposit(totalDeposit);
        account.setTotalInterest(totalInterest);

        account.setDepositPercentage(depositPercentage);
        account.setInterestPercentage(interestPercentage);

        // The account receives the rows built by addToDepositsList, one per simulated month in
        // order: twelve per full year followed by termMonths extra rows, on all three paths.
        account.setDeposits(depositsList);
    }


    /**
     * Function to calculate compound interest.
     */
    private void calculateCompoundInterest() {
        // Must run first because it fills monthlyInterestRate and dailyInterestRate, which
        // computeInterest and computeInterestDaily use.
        computeInterestRate();

        // Seeding the monthly, yearly and total deposit counters with the initial deposit places
        // it in the first row's monthly and yearly deposit and in every later total. Seeding the
        // balance with it lets it earn interest from the first month.
        monthlyDeposit = initialDeposit;
        yearlyDeposit = initialDeposit;
        totalDeposit = initialDeposit;
        maturityAmount = initialDeposit;

        // A zero ongoing deposit selects the initial-deposit-only loop below, but only when
        // neither frequency is day-based.
        boolean flagOngoingDeposit = false;
        if (ongoingDeposit.compareTo(BigDecimal.ZERO) != 0) {
            flagOngoingDeposit = true;
        }

        // Frequencies 0, 1 and 2 (daily, weekly, fortnightly) need the day-based method.
        if (depositFrequency == 0
                || depositFrequency == 1
                || depositFrequency == 2) {
            calculateForMethodOne();
        } else if (compoundingFrequency == 0
                || compoundingFrequency == 1
                || compoundingFrequency == 2) {
            // A day-based compounding code also needs the day loop even when deposits are monthly
            // or rarer, because computeContribution maps those deposits onto day 1 of their
            // scheduled months.
            calculateForMethodOne();
        } else if (flagOngoingDeposit) {
            // Month-based path with ongoing deposits, reached when both codes are 3 or higher.
            calculateForOngoingDeposit();
        } else {
            // With no ongoing deposit the loop skips contributions and uses
            // computeCompoundingForFinalMonth for its last step.
            calculateForInitialDepositOnly();
        }

        // Frequency 9 keeps interest apart from the balance until maturity.
        if (compoundingFrequency == 9) {
            // Under code 9 every flush adds interest to totalInterest but not to maturityAmount,
            // so interest is earned on deposits only; it joins the balance once, here. Example:
            // 1000 at a monthly rate of 0.01 for 12 months earns 10 each month, giving
            // totalInterest 120 and maturity 1120.
            maturityAmount = maturityAmount.add(totalInterest);
        }
    }


    /**
     * Function to calculate compound interest when ongoing deposit is
     * involved.
     */
    private void calculateForOngoingDeposit() {
        // Each full year runs twelve months in a fixed order. The deposit comes first so it earns
        // that month's interest, then interest is taken on the new balance, then accrued interest
        // may be flushed, and then a row is recorded.
        for (int year = 1; year <= termYears; year++) {
            for (int month = 1; month <= 12; month++) {
                computeContributions(month);
                computeInterest();
                computeCompounding(month);
                addToDepositsList();
            }
            // Yearly counters restart after each full year's twelfth row, so a row's yearly
            // figures cover only its own year, and the extra months after the last full year start
            // from zero.
            resetYearlyCounters();
        }

        // The extra months follow the full years. When termMonths is 0 nothing runs here, and the
        // last flush came from month 12 of the final year.
        for (int month = 1; month <= termMonths; month++) {
            computeContributions(month);
            computeInterest();
            // The last extra month is passed as month 12 so every month-based compounding code
            // from 3 to 9 flushes what is still accrued. Example: yearly code 8 with termMonths 5
            // would otherwise never credit those five months' interest.
            if (month == termMonths) {
                computeCompounding(12);
            } else {
                computeCompounding(month);
            }
            addToDepositsList();
        }
    }

    /**
     * Function to calculate compound interest when only initial deposit
     * is involved.
     */
    private void calculateForInitialDepositOnly() {
        // Follows the same monthly order as calculateForOngoingDeposit but has no deposit step, so
        // the balance grows only by flushed interest.
        for (int year = 1; year <= termYears; year++) {
            for (int month = 1; month <= 12; month++) {
                computeInterest();
                computeCompounding(month);
                addToDepositsList();
            }
            resetYearlyCounters();
        }

        for (int month = 1; month <= termMonths; month++) {
            computeInterest();
            // The last extra month flushes accrued interest whatever the compounding code,
            // including codes the switch in computeCompounding ignores.
            if (month == termMonths) {
                computeCompoundingForFinalMonth();
            } else {
                computeCompounding(month);
            }
            addToDepositsList();
        }
    }

    /**
     * Function to compute the deposit calculations based on the deposit
     * frequency specified.
     */
    private void computeContributions(int month) {
        // In the months its code schedules, adds the ongoing deposit to the monthly, yearly and
        // total deposit counters and to the balance. month is the position within the current
        // year, 1 to 12, or within the extra months. Example: code 5 deposits in months 1, 4, 7
        // and 10, four times a year. Code 6 deposits three times, code 4 six times in odd months,
        // code 7 twice, and code 8 once in month 1. Unknown codes deposit nothing.
        switch (depositFrequency) {
            case 3:
                monthlyDeposit = monthlyDeposit.add(ongoingDeposit);
                yearlyDeposit = yearlyDeposit.add(ongoingDeposit);
                totalDeposit = totalDeposit.add(ongoingDeposit);
                maturityAmount = maturityAmount.add(ongoingDeposit);
                break;
            case 5:
                if (
                        month == 1 || month == 4 || month == 7 || month == 10
                ) {
                    monthlyDeposit = monthlyDeposit.add(ongoingDeposit);
                    yearlyDeposit = yearlyDeposit.add(ongoingDeposit);
                    totalDeposit = totalDeposit.add(ongoingDeposit);
                    maturityAmount = maturityAmount.add(ongoingDeposit);
                }
                break;
            case 6:
                if (
                        month == 1 || month == 5 || month == 9
                ) {
                    monthlyDeposit = monthlyDeposit.add(ongoingDeposit);
                    yearlyDeposit = yearlyDeposit.add(ongoingDeposit);
                    totalDeposit = totalDeposit.add(ongoingDeposit);
                    maturityAmount = maturityAmount.add(ongoingDeposit);
                }
                break;
            case 4:
                if (
                        month == 1 || month == 3 || month == 5 || month == 7
                                || month == 9 || month == 11
                ) {
                    monthlyDeposit = monthlyDeposit.add(ongoingDeposit);
                    yearlyDeposit = yearlyDeposit.add(ongoingDeposit);
                    totalDeposit = totalDeposit.add(ongoingDeposit);
                    maturityAmount = maturityAmount.add(ongoingDeposit);
                }
                break;
            case 7:
                if (
                        month == 1 || month == 7
                ) {
                    monthlyDeposit = monthlyDeposit.add(ongoingDeposit);
                    yearlyDeposit = yearlyDeposit.add(ongoingDeposit);
                    totalDeposit = totalDeposit.add(ongoingDeposit);
                    maturityAmount = maturityAmount.add(ongoingDeposit);
                }
                break;
            case 8:
                if (
                        month == 1
                ) {
                    monthlyDeposit = monthlyDeposit.add(ongoingDeposit);
                    yearlyDeposit = yearlyDeposit.add(ongoingDeposit);
                    totalDeposit = totalDeposit.add(ongoingDeposit);
                    maturityAmount = maturityAmount.add(ongoingDeposit);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Function to compute the interest one per month.
     */
    private void computeInterest() {
        // monthlyInterest is replaced rather than added to, since this path takes one interest
        // amount per month on the current balance, which already holds earlier flushed interest.
        // Example: balance 1000 at rate 0.01 gives 10. interestAccrued keeps growing until
        // computeCompounding flushes it.
        monthlyInterest = maturityAmount.multiply(monthlyInterestRate);
        interestAccrued = interestAccrued.add(monthlyInterest);
    }

    /**
     * Function to add the accrued interest amount as per compounding
     * frequency specified.
     */
    private void computeCompounding(int month) {
        // A flush moves interestAccrued into the yearly and total interest counters and the
        // balance, then zeros it so it is not counted twice. Code 3 flushes every month; code 5 at
        // months 3, 6, 9 and 12; code 6 at 4, 8 and 12; code 4 at even months; code 7 at 6 and 12;
        // code 8 at 12. Interest accrued between flushes earns no interest of its own.
        switch (compoundingFrequency) {
            case 3:
                yearlyInterest = yearlyInterest.add(interestAccrued);
                totalInterest = totalInterest.add(interestAccrued);
                maturityAmount = maturityAmount.add(interestAccrued);
                interestAccrued = BigDecimal.ZERO;
                break;
            case 5:
                if (month == 3 || month == 6 || month == 9 || month == 12) {
                    yearlyInterest = yearlyInterest.add(interestAccrued);
                    totalInterest = totalInterest.add(interestAccrued);
                    maturityAmount = maturityAmount.add(interestAccrued);
                    interestAccrued = BigDecimal.ZERO;
                }
                break;
            case 6:
                if (month == 4 || month == 8 || month == 12) {
                    yearlyInterest = yearlyInterest.add(interestAccrued);
                    totalInterest = totalInterest.add(interestAccrued);
                    maturityAmount = maturityAmount.add(interestAccrued);
                    interestAccrued = BigDecimal.ZERO;
                }
                break;
            case 4:
                if (month == 2 || month == 4 || month == 6
                        || month == 8 || month == 10 || month == 12) {
                    yearlyInterest = yearlyInterest.add(interestAccrued);
                    totalInterest = totalInterest.add(interestAccrued);
                    maturityAmount = maturityAmount.add(interestAccrued);
                    interestAccrued = BigDecimal.ZERO;
                }
                break;
            case 7:
                if (month == 6 || month == 12) {
                    yearlyInterest = yearlyInterest.add(interestAccrued);
                    totalInterest = totalInterest.add(interestAccrued);
                    maturityAmount = maturityAmount.add(interestAccrued);
                    interestAccrued = BigDecimal.ZERO;
                }
                break;
            case 8:
                if (month == 12) {
                    yearlyInterest = yearlyInterest.add(interestAccrued);
                    totalInterest = totalInterest.add(interestAccrued);
                    maturityAmount = maturityAmount.add(interestAccrued);
                    interestAccrued = BigDecimal.ZERO;
                }
                break;
            // Code 9 records the interest but leaves maturityAmount unchanged, so later interest
            // is computed on deposits only. calculateCompoundInterest adds totalInterest to the
            // balance at the end.
            case 9:
                if (month == 12) {
                    yearlyInterest = yearlyInterest.add(interestAccrued);
                    totalInterest = totalInterest.add(interestAccrued);
                    interestAccrued = BigDecimal.ZERO;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Function to add the accrued interest amount for final month as
     * per compounding frequency specified.
     */
    private void computeCompoundingForFinalMonth() {
        // Unlike computeCompounding, this flushes unconditionally. Code 9 still keeps the interest
        // out of the balance so that the end-of-run addition in calculateCompoundInterest does not
        // count it twice.
        if (compoundingFrequency == 9) {
            yearlyInterest = yearlyInterest.add(interestAccrued);
            totalInterest = totalInterest.add(interestAccrued);
            interestAccrued = BigDecimal.ZERO;
        } else {
            yearlyInterest = yearlyInterest.add(interestAccrued);
            totalInterest = totalInterest.add(interestAccrued);
            maturityAmount = maturityAmount.add(interestAccrued);
            interestAccrued = BigDecimal.ZERO;
        }
    }

    /**
     * Function to add month data to list.
     */
    private void addToDepositsList() {
        // Snapshots the running counters into a new row. monthEndBalance is maturityAmount, which
        // under code 9 excludes interest.
        CompoundInterestDeposits monthlyAccount = new CompoundInterestDeposits();
        monthlyAccount.setMonthlyDeposit(monthlyDeposit);
        monthlyAccount.setMonthlyInterest(monthlyInterest);
        monthlyAccount.setYearlyDeposit(yearlyDeposit);
        monthlyAccount.setYearlyInterest(yearlyInterest);
        monthlyAccount.setTotalDeposit(totalDeposit);
        monthlyAccount.setTotalInterest(totalInterest);
        monthlyAccount.setMonthEndBalance(maturityAmount);
        depositsList.add(monthlyAccount);

        // The monthly counters are zeroed after each row so the next month starts empty. The
        // day-based path relies on this because computeInterestDaily adds to monthlyInterest
        // across 30 days.
        monthlyDeposit = BigDecimal.ZERO;
        monthlyInterest = BigDecimal.ZERO;
    }

    /**
     * Function to reset yearly deposit counter and yearly interest
     * counter in beginning of every year.
     */
    private void resetYearlyCounters() {
        // Called after each full year's twelfth row, so the yearly figures in a row run from the
        // start of its year. The initial deposit shows in the first year only because
        // yearlyDeposit was seeded with it.
        yearlyDeposit = BigDecimal.ZERO;
        yearlyInterest = BigDecimal.ZERO;
    }

    /**
     * Function to compute interest rate for monthly and daily interests.
     */
    private void computeInterestRate() {
        // 360 treats a year as twelve 30-day months, matching the day loop in
        // calculateForMethodOne.
        BigDecimal threeHundredSixty = new BigDecimal("360");

        // Converts the per-annum percentage to a fraction at eight decimal places and stores it
        // back into interestRate, and the monthly and daily rates derive from that fraction.
        // Example: a fraction of 0.072 gives a daily rate of 0.072 / 360 = 0.0002 exactly, while
        // other rates lose digits past the eighth place.
        interestRate = interestRate.divide(GlobalConstants.ONE_HUNDRED, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
        monthlyInterestRate = interestRate.divide(GlobalConstants.B12, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
        dailyInterestRate = interestRate.divide(threeHundredSixty, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
    }

    /**
     * Function to calculate the percentage values for deposit and
     * interest in maturity amount.
     */
    private void calculateReturnsPercentage() {
        // Each share is taken at eight places, scaled by ONE_HUNDRED and shown to two places.
        // Example: deposits 1000 and interest 250 with maturity 1250 give ratios 0.80000000 and
        // 0.20000000 before scaling. A zero maturityAmount, such as an empty term with no initial
        // deposit, makes BigDecimal.divide throw ArithmeticException.
        depositPercentage = totalDeposit.divide(maturityAmount, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
        depositPercentage = depositPercentage.multiply(GlobalConstants.ONE_HUNDRED);
        depositPercentage = depositPercentage.setScale(2, GlobalConstants.DISPLAY_ROUNDING_MODE);

        interestPercentage = totalInterest.divide(maturityAmount, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
        interestPercentage = interestPercentage.multiply(GlobalConstants.ONE_HUNDRED);
        interestPercentage = interestPercentage.setScale(2, GlobalConstants.DISPLAY_ROUNDING_MODE);
    }

    /**
     * Method One of computing compound interest which is used when deposit frequency
     * or compounding frequency are daily/weekly/fortnightly.
     */
    private void calculateForMethodOne() {
        // Day-based path where each year is twelve 30-day months. day counts 1 to 360 within the
        // year and drives the weekly and fortnightly tests, while month and dayOfMonth drive the
        // month-based codes. Each day deposits first, then accrues a day's interest, then may
        // flush it, and one row is written per 30 days.
        for (int year = 1; year <= termYears; year++) {
            // day restarts at 1 each year, so the weekly and fortnightly schedules restart too.
            // Day 360 is a multiple of neither 7 nor 14, which is why the compounding tests also
            // flush on day 360.
            int day = 1;
            for (int month = 1; month <= 12; month++) {
                for (int dayOfMonth = 1; dayOfMonth <= 30; dayOfMonth++) {
                    computeContribution(month, dayOfMonth, day);
                    computeInterestDaily();
                    computeCompounding(month, dayOfMonth, day);
                    day++;
                }
                addToDepositsList();
            }
            resetYearlyCounters();
        }

        // For the extra months, day runs on from 1 to 30 times termMonths without resetting
        // between months.
        int day = 1;
        for (int month = 1; month <= termMonths; month++) {
            for (int dayOfMonth = 1; dayOfMonth <= 30; dayOfMonth++) {
                computeContribution(month, dayOfMonth, day);
                computeInterestDaily();
                if (month == termMonths && dayOfMonth == 30) {
                    // On the very last day, month 12 and day 30 are passed so that the month-based
                    // frequencies 3 to 9 flush the interest still accrued. Day 360 is passed so
                    // that weekly and fortnightly compounding flush it too.
                    computeCompounding(12, 30, 360);
                } else {
                    computeCompounding(month, dayOfMonth, day);
                }
                day++;
            }
            addToDepositsList();
        }
    }

    /**
     * Calculation of deposits for Method One of computation.
     */
    private void computeContribution(int month, int dayOfMonth, int day) {
        // Day-based counterpart of computeContributions. Code 0 deposits every day, 360 times a
        // year. Code 1 deposits on days 1, 8, 15 … 358 (52 deposits) and code 2 on days 1, 15, 29
        // … 351 (26 deposits). Codes 3 to 8 deposit on day 1 of the same months
        // computeContributions uses.
        switch (depositFrequency) {
            case 0:
                monthlyDeposit = monthlyDeposit.add(ongoingDeposit);
                yearlyDeposit = yearlyDeposit.add(ongoingDeposit);
                totalDeposit = totalDeposit.add(ongoingDeposit);
                maturityAmount = maturityAmount.add(ongoingDeposit);
                break;
            case 1:
                if (isDepositWeekly(day)) {
                    monthlyDeposit = monthlyDeposit.add(ongoingDeposit);
                    yearlyDeposit = yearlyDeposit.add(ongoingDeposit);
                    totalDeposit = totalDeposit.add(ongoingDeposit);
                    maturityAmount = maturityAmount.add(ongoingDeposit);
                }
                break;
            case 2:
                if (isDepositFortnightly(day)) {
                    monthlyDeposit = monthlyDeposit.add(ongoingDeposit);
                    yearlyDeposit = yearlyDeposit.add(ongoingDeposit);
                    totalDeposit = totalDeposit.add(ongoingDeposit);
                    maturityAmount = maturityAmount.add(ongoingDeposit);
                }
                break;
            case 3:
                if (dayOfMonth == 1) {
                    monthlyDeposit = monthlyDeposit.add(ongoingDeposit);
                    yearlyDeposit = yearlyDeposit.add(ongoingDeposit);
                    totalDeposit = totalDeposit.add(ongoingDeposit);
                    maturityAmount = maturityAmount.add(ongoingDeposit);
                }
                break;
            case 5:
                if (
                        (month == 1 || month == 4 || month == 7 || month == 10)
                                && dayOfMonth == 1
                ) {
                    monthlyDeposit = monthlyDeposit.add(ongoingDeposit);
                    yearlyDeposit = yearlyDeposit.add(ongoingDeposit);
                    totalDeposit = totalDeposit.add(ongoingDeposit);
                    maturityAmount = maturityAmount.add(ongoingDeposit);
                }
                break;
            case 6:
                if (
                        (month == 1 || month == 5 || month == 9)
                                && dayOfMonth == 1
                ) {
                    monthlyDeposit = monthlyDeposit.add(ongoingDeposit);
                    yearlyDeposit = yearlyDeposit.add(ongoingDeposit);
                    totalDeposit = totalDeposit.add(ongoingDeposit);
                    maturityAmount = maturityAmount.add(ongoingDeposit);
                }
                break;
            case 4:
                if (
                        (month == 1 || month == 3 || month == 5 || month == 7
                                || month == 9 || month == 11)
                                && dayOfMonth == 1
                ) {
                    monthlyDeposit = monthlyDeposit.add(ongoingDeposit);
                    yearlyDeposit = yearlyDeposit.add(ongoingDeposit);
                    totalDeposit = totalDeposit.add(ongoingDeposit);
                    maturityAmount = maturityAmount.add(ongoingDeposit);
                }
                break;
            case 7:
                if (
                        (month == 1 || month == 7)
                                && dayOfMonth == 1
                ) {
                    monthlyDeposit = monthlyDeposit.add(ongoingDeposit);
                    yearlyDeposit = yearlyDeposit.add(ongoingDeposit);
                    totalDeposit = totalDeposit.add(ongoingDeposit);
                    maturityAmount = maturityAmount.add(ongoingDeposit);
                }
                break;
            case 8:
                if (
                        (month == 1)
                                && dayOfMonth == 1
                ) {
                    monthlyDeposit = monthlyDeposit.add(ongoingDeposit);
                    yearlyDeposit = yearlyDeposit.add(ongoingDeposit);
                    totalDeposit = totalDeposit.add(ongoingDeposit);
                    maturityAmount = maturityAmount.add(ongoingDeposit);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Method to compute daily interest.
     */
    private void computeInterestDaily() {
        // Simple daily interest on the balance, which includes any deposit made earlier the same
        // day. It adds to monthlyInterest for that month's row and to interestAccrued until the
        // next flush. Example: balance 1000 at daily rate 0.0002 earns 0.2 a day, or 6 per 30-day
        // month.
        BigDecimal tempInterest = maturityAmount.multiply(dailyInterestRate);
        monthlyInterest = monthlyInterest.add(tempInterest);
        interestAccrued = interestAccrued.add(tempInterest);
    }

    /**
     * Calculation of interest compounding for Method One of computation.
     */
    private void computeCompounding(int month, int dayOfMonth, int day) {
        // Day-based counterpart of computeCompounding. Code 0 flushes daily, so interest compounds
        // every day. Codes 1 and 2 flush on multiples of 7 or 14 and on day 360, and codes 3 to 9
        // flush on day 30 of their scheduled months. Example: weekly compounding flushes on days
        // 7, 14 … 357 and then on day 360 for the year's last three days.
        switch (compoundingFrequency) {
            case 0:
                yearlyInterest = yearlyInterest.add(interestAccrued);
                totalInterest = totalInterest.add(interestAccrued);
                maturityAmount = maturityAmount.add(interestAccrued);
                interestAccrued = BigDecimal.ZERO;
                break;
            case 1:
                if (isCompoundWeekly(day)) {
                    yearlyInterest = yearlyInterest.add(interestAccrued);
                    totalInterest = totalInterest.add(interestAccrued);
                    maturityAmount = maturityAmount.add(interestAccrued);
                    interestAccrued = BigDecimal.ZERO;
                }
                break;
            case 2:
                if (isCompoundFortnightly(day)) {
                    yearlyInterest = yearlyInterest.add(interestAccrued);
                    totalInterest = totalInterest.add(interestAccrued);
                    maturityAmount = maturityAmount.add(interestAccrued);
                    interestAccrued = BigDecimal.ZERO;
                }
                break;
            case 3:
                if (dayOfMonth == 30) {
                    yearlyInterest = yearlyInterest.add(interestAccrued);
                    totalInterest = totalInterest.add(interestAccrued);
                    maturityAmount = maturityAmount.add(interestAccrued);
                    interestAccrued = BigDecimal.ZERO;
                }
                break;
            case 5:
                if ((month == 3 || month == 6 || month == 9 || month == 12)
                        && dayOfMonth == 30
                ) {
                    yearlyInterest = yearlyInterest.add(interestAccrued);
                    totalInterest = totalInterest.add(interestAccrued);
                    maturityAmount = maturityAmount.add(interestAccrued);
                    interestAccrued = BigDecimal.ZERO;
                }
                break;
            case 6:
                if ((month == 4 || month == 8 || month == 12)
                        && dayOfMonth == 30
                ) {
                    yearlyInterest = yearlyInterest.add(interestAccrued);
                    totalInterest = totalInterest.add(interestAccrued);
                    maturityAmount = maturityAmount.add(interestAccrued);
                    interestAccrued = BigDecimal.ZERO;
                }
                break;
            case 4:
                if ((month == 2 || month == 4 || month == 6
                        || month == 8 || month == 10 || month == 12)
                        && dayOfMonth == 30) {
                    yearlyInterest = yearlyInterest.add(interestAccrued);
                    totalInterest = totalInterest.add(interestAccrued);
                    maturityAmount = maturityAmount.add(interestAccrued);
                    interestAccrued = BigDecimal.ZERO;
                }
                break;
            case 7:
                if ((month == 6 || month == 12)
                        && dayOfMonth == 30
                ) {
                    yearlyInterest = yearlyInterest.add(interestAccrued);
                    totalInterest = totalInterest.add(interestAccrued);
                    maturityAmount = maturityAmount.add(interestAccrued);
                    interestAccrued = BigDecimal.ZERO;
                }
                break;
            case 8:
                if (month == 12
                        && dayOfMonth == 30
                ) {
                    yearlyInterest = yearlyInterest.add(interestAccrued);
                    totalInterest = totalInterest.add(interestAccrued);
                    maturityAmount = maturityAmount.add(interestAccrued);
                    interestAccrued = BigDecimal.ZERO;
                }
                break;
            // As in the month-based path, code 9 counts the interest without adding it to the
            // balance.
            case 9:
                if (month == 12
                        && dayOfMonth == 30
                ) {
                    yearlyInterest = yearlyInterest.add(interestAccrued);
                    totalInterest = totalInterest.add(interestAccrued);
                    interestAccrued = BigDecimal.ZERO;
                }
                break;
            default:
                break;
        }
    }

    /**
     * True on the first day of each 7-day block counted from day 1, so the deposit lands before
     * that day's interest is taken.
     */
    private boolean isDepositWeekly(int day) {
        return ((day - 1) % 7 == 0);
    }

    /**
     * True on the first day of each 14-day block counted from day 1, so a year gets 26 such days.
     */
    private boolean isDepositFortnightly(int day) {
        return ((day - 1) % 14 == 0);
    }

    /**
     * True on the last day of each 7-day block and on day 360, so no accrued interest is left over
     * at the end of a year or of the run.
     */
    private boolean isCompoundWeekly(int day) {
        return (day == 360 || day % 7 == 0);
    }

    /**
     * True on the last day of each 14-day block and on day 360. Example: day 350 flushes two weeks
     * of interest, and day 360 flushes the remaining ten days.
     */
    private boolean isCompoundFortnightly(int day) {
        return (day == 360 || day % 14 == 0);
    }

}
