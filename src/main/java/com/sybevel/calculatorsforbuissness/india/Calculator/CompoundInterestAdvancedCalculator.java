/*
 * Projects how a savings balance grows under compound or simple interest. The inputs are an
 * opening balance, a lump sum, an optional recurring deposit that may rise each year by a fixed
 * amount or a percentage, a term in years plus months, and coded deposit and compounding
 * schedules. calculate copies the inputs from the account object into fields, runs one of three
 * simulations, derives the deposit and interest shares of the maturity amount, and writes totals
 * and the month rows back to that account. Every helper works through the shared fields: interest
 * builds in interestAccrued until a schedule credits it, and each simulated month ends by
 * appending a row to depositsList. Daily, weekly and fortnightly codes use a 360-day loop of
 * 30-day months, while the other codes step one month at a time.
 */
package com.sybevel.calculatorsforbuissness.india.Calculator;

import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.CompoundInterestAdvancedAccount;
import com.sybevel.calculatorsforbuissness.india.ModelClass.CompoundInterestDeposits;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Both frequency fields share one code set. Codes 0, 1 and 2 act per day, per 7 days and per 14
 * days. Code 3 acts every month. Codes 4 to 8 act in 6, 4, 3, 2 and 1 months of the year. Code 9,
 * for compounding only, credits interest yearly without adding it to the balance.
 */
public class CompoundInterestAdvancedCalculator {
    /**
     * Thirty years counted in months: 30 × 12 = 360.
     */
    public static final int LOAN_TERM_MAX_LIMIT = 30 * 12;

    private BigDecimal accountOpeningBalance = BigDecimal.ZERO;
    private BigDecimal annualInterestRate = BigDecimal.ZERO;
    /**
     * Default code 8 credits interest only in month 12; calculate overwrites it from the account.
     */
    private int compoundingFrequency = 8;
    /**
     * Annual fraction divided by a 360-day year, set by computeInterestRate.
     */
    private BigDecimal dailyInterestRate = BigDecimal.ZERO;
    private BigDecimal depositPercentage = BigDecimal.ZERO;
    /**
     * Receives one row per simulated month, including the partial-year months, in order.
     */
    private ArrayList<CompoundInterestDeposits> depositsList = new ArrayList<>();
    /**
     * Interest earned but not yet credited; each credit moves it into the totals and sets it back
     * to zero.
     */
    private BigDecimal interestAccrued = BigDecimal.ZERO;
    private BigDecimal interestPercentage = BigDecimal.ZERO;
    /**
     * Set to true once a non-zero yearly increase is seen; nothing in this class sets it back to
     * false.
     */
    boolean isRegularDepositYearlyIncrease = false;
    private BigDecimal lumpSumDeposit = BigDecimal.ZERO;
    /**
     * The running balance. It is copied into each row as the month-end balance and ends as the
     * result.
     */
    private BigDecimal maturityAmount = BigDecimal.ZERO;
    private BigDecimal monthlyDeposit = BigDecimal.ZERO;
    /**
     * On the monthly path this holds the single month's interest. On the daily path it sums 30
     * daily amounts. Either way it is cleared after each row.
     */
    private BigDecimal monthlyInterest = BigDecimal.ZERO;
    /**
     * Annual fraction divided by 12, set by computeInterestRate.
     */
    private BigDecimal monthlyInterestRate = BigDecimal.ZERO;
    private BigDecimal regularDeposit = BigDecimal.ZERO;
    private int regularDepositFrequency = 3;
    private int regularDepositTermMonths = 0;
    private int regularDepositTermYears = 0;
    private BigDecimal regularDepositYearlyIncrease = BigDecimal.ZERO;
    /**
     * 0 adds regularDepositYearlyIncrease as an amount; 1 treats it as a percentage of the current
     * deposit.
     */
    private int regularDepositYearlyIncreaseType = 0;
    private BigDecimal totalDeposit = BigDecimal.ZERO;
    private BigDecimal totalInterest = BigDecimal.ZERO;
    /**
     * The recurring-deposit period in months; 0 means deposits continue for the whole term.
     */
    int totalRegularDepositTermMonths = 0;
    private int totalTermMonths = 0;
    private int totalTermYears = 0;
    /**
     * Yearly counters collect only full years and are zeroed by resetYearlyCounters after each
     * one.
     */
    private BigDecimal yearlyDeposit = BigDecimal.ZERO;
    private BigDecimal yearlyInterest = BigDecimal.ZERO;

    /**
     * Expects a new instance per call. totalInterest, interestAccrued, yearlyInterest,
     * isRegularDepositYearlyIncrease and depositsList start from their field initialisers and are
     * not reset here, whereas the other working fields are re-read or re-seeded.
     */
    public void calculate(CompoundInterestAdvancedAccount compoundInterestAdvancedAccount) {

        this.accountOpeningBalance = compoundInterestAdvancedAccount.getAccountOpeningBalance();
        this.lumpSumDeposit = compoundInterestAdvancedAccount.getLumpSumDeposit();
        this.regularDeposit = compoundInterestAdvancedAccount.getRegularDeposit();
        this.regularDepositFrequency = compoundInterestAdvancedAccount.getRegularDepositFrequency();
        this.regularDepositTermYears = compoundInterestAdvancedAccount.getRegularDepositTermYears();
        this.regularDepositTermMonths = compoundInterestAdvancedAccount.getRegularDepositTermMonths();
        this.regularDepositYearlyIncrease = compoundInterestAdvancedAccount.getRegularDepositYearlyIncrease();
        this.regularDepositYearlyIncreaseType = compoundInterestAdvancedAccount.getRegularDepositYearlyIncreaseType();
        this.annualInterestRate = compoundInterestAdvancedAccount.getAnnualInterestRate();
        this.totalTermYears = compoundInterestAdvancedAccount.getTotalTermYears();
        this.totalTermMonths = compoundInterestAdvancedAccount.getTotalTermMonths();
        this.compoundingFrequency = compoundInterestAdvancedAccount.getCompoundingFrequency();

        // Must run first, since the percentages divide the final totalDeposit and totalInterest by
        // the final maturityAmount.
        calculateCompoundInterest();

        calculateReturnsPercentage();

        compoundInterestAdvancedAccount.setMaturityAmount(this.maturityAmount);
        compoundInterestAdvancedAccount.setTotalDeposit(this.totalDeposit);
        compoundInterestAdvancedAccount.setTotalInterest(this.totalInterest);
        compoundInterestAdvancedAccount.setDepositPercentage(this.depositPercentage);
        compoundInterestAdvancedAccount.setInterestPercentage(this.interestPercentage);
        compoundInterestAdvancedAccount.setDeposits(this.depositsList);
    }

    private void calculateCompoundInterest() {

        // Rates must exist before any loop runs. The call replaces annualInterestRate with its
        // fraction, so it runs once per calculation.
        computeInterestRate();

        computeTotalRegularDepositTermMonths();

        // The opening balance plus the lump sum seeds all four accumulators. The first row
        // therefore shows it as that month's deposit, and it earns interest from the first month.
        this.monthlyDeposit = this.accountOpeningBalance.add(this.lumpSumDeposit);
        this.yearlyDeposit = this.monthlyDeposit;
        this.totalDeposit = this.monthlyDeposit;
        this.maturityAmount = this.monthlyDeposit;

        // Holds the sign of the deposit: 0 when there is no recurring deposit, and -1 or 1
        // otherwise.
        int hasRegularDeposit = this.regularDeposit.compareTo(BigDecimal.ZERO);

        if (this.regularDepositYearlyIncrease.compareTo(BigDecimal.ZERO) != 0) {
            this.isRegularDepositYearlyIncrease = true;

            if (this.regularDepositYearlyIncreaseType == 1) {
                // Turns a percentage into a fraction, e.g. 5 becomes 0.05, so later steps can
                // multiply the deposit by it.
                this.regularDepositYearlyIncrease = this.regularDepositYearlyIncrease.divide(GlobalConstants.ONE_HUNDRED, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
            }
        }

        // Daily, weekly and fortnightly frequencies need the day-by-day calculation
        if (this.regularDepositFrequency == 0 || this.regularDepositFrequency == 1
                || this.regularDepositFrequency == 2 || this.compoundingFrequency == 0
                || this.compoundingFrequency == 1 || this.compoundingFrequency == 2) {
            // A daily, weekly or fortnightly code on either side forces the day loop, even when
            // the other side is monthly or slower.
            calculateForMethodOne();
        } else if (hasRegularDeposit == 0 && !this.isRegularDepositYearlyIncrease) {
            // Only reached when there is no deposit and no increase. A zero deposit with a
            // non-zero increase goes to the ongoing path and grows from zero.
            calculateForInitialDepositOnly();
        } else {
            calculateForOngoingDeposit();
        }

        // Simple interest: interest is paid out on top of the balance, not compounded
        if (this.compoundingFrequency == 9) {
            // Code 9 never adds interest to the balance, so the total is added once here. Example:
            // 1000 at 12% for one year on the monthly path accrues 10 a month, 120 is credited in
            // month 12, and the maturity amount is 1120.
            this.maturityAmount = this.maturityAmount.add(this.totalInterest);
        }
    }

    /**
     * Simulates the term one month at a time: full years first, then the remaining months. Within
     * a month the order is deposit, interest, possible credit, row.
     */
    private void calculateForOngoingDeposit() {

        for (int year = 1; year <= this.totalTermYears; ++year) {
            // The deposit stays at its input value for year 1 and rises at the start of each later
            // year.
            if (this.isRegularDepositYearlyIncrease && year >= 2) {
                if (this.regularDepositYearlyIncreaseType == 0) {
                    this.regularDeposit = this.regularDeposit.add(this.regularDepositYearlyIncrease);
                }

                if (this.regularDepositYearlyIncreaseType == 1) {
                    // A percentage rise compounds year on year. Example: 1000 at 10% gives 1100 in
                    // year 2 and 1210 in year 3.
                    this.regularDeposit = this.regularDeposit.add(this.regularDeposit.multiply(this.regularDepositYearlyIncrease));
                }
            }

            for (int month = 1; month <= 12; ++month) {
                // year - 1 is the number of completed years, so the check compares the elapsed
                // months against the deposit period.
                if (this.isRegularDepositApplicable(year - 1, month)) {
                    this.computeContributions(month);
                }

                // Interest is computed after the deposit, so a deposit made in a month earns that
                // month's interest.
                this.computeInterest();

                this.computeCompounding(month);

                this.addToDepositsList();
            }

            // Runs only after full years; the partial-year rows carry on from zero.
            this.resetYearlyCounters();
        }

        // The partial year after at least one full year gets one more rise. Example: 1000 with a
        // fixed rise of 100 over 2 years 3 months deposits 1000, then 1100, then 1200 in the last
        // three months.
        if (this.isRegularDepositYearlyIncrease && this.totalTermYears >= 1) {
            if (this.regularDepositYearlyIncreaseType == 0) {
                this.regularDeposit = this.regularDeposit.add(this.regularDepositYearlyIncrease);
            }

            if (this.regularDepositYearlyIncreaseType == 1) {
                this.regularDeposit = this.regularDeposit.add(this.regularDeposit.multiply(this.regularDepositYearlyIncrease));
            }
        }

        // The remaining months restart the month schedule at 1, and completed years are passed as
        // totalTermYears.
        for (int month = 1; month <= this.totalTermMonths; ++month) {
            if (this.isRegularDepositApplicable(this.totalTermYears, month)) {
                this.computeContributions(month);
            }

            this.computeInterest();

            if (month == this.totalTermMonths) {
                // Treating the last month as month 12 credits any interest still pending for codes
                // 4 to 9. Example: quarterly code 5 over 5 extra months credits at month 3, then
                // credits months 4 and 5 at month 5.
                this.computeCompounding(12);
            } else {
                this.computeCompounding(month);
            }

            this.addToDepositsList();
        }
    }

    /**
     * Same month loop as the ongoing path, but with no deposits and no yearly rise.
     */
    private void calculateForInitialDepositOnly() {

        for (int year = 1; year <= this.totalTermYears; ++year) {
            for (int month = 1; month <= 12; ++month) {
                this.computeInterest();

                this.computeCompounding(month);

                this.addToDepositsList();
            }

            this.resetYearlyCounters();
        }

        for (int month = 1; month <= this.totalTermMonths; ++month) {
            this.computeInterest();

            if (month == this.totalTermMonths) {
                // Credits all pending interest on the term's last month, whatever the schedule.
                this.computeCompoundingForFinalMonth();
            } else {
                this.computeCompounding(month);
            }

            this.addToDepositsList();
        }
    }

    /**
     * Adds the recurring deposit in the scheduled months. Deposits fall in a period's first month
     * (1, 4, 7, 10 for code 5), while credits fall in its last month. Codes outside 3 to 8 add
     * nothing here.
     */
    private void computeContributions(int month) {

        switch (this.regularDepositFrequency) {
            case 3:
                this.monthlyDeposit = this.monthlyDeposit.add(this.regularDeposit);
                this.yearlyDeposit = this.yearlyDeposit.add(this.regularDeposit);
                this.totalDeposit = this.totalDeposit.add(this.regularDeposit);
                this.maturityAmount = this.maturityAmount.add(this.regularDeposit);
                break;
            case 4:
                // Code 4 deposits in the odd months.
                if (month != 1 && month != 3 && month != 5 && month != 7 && month != 9 && month != 11) {
                    break;
                }

                this.monthlyDeposit = this.monthlyDeposit.add(this.regularDeposit);
                this.yearlyDeposit = this.yearlyDeposit.add(this.regularDeposit);
                this.totalDeposit = this.totalDeposit.add(this.regularDeposit);
                this.maturityAmount = this.maturityAmount.add(this.regularDeposit);
                break;
            case 5:
                if (month != 1 && month != 4 && month != 7 && month != 10) {
                    break;
                }

                this.monthlyDeposit = this.monthlyDeposit.add(this.regularDeposit);
                this.yearlyDeposit = this.yearlyDeposit.add(this.regularDeposit);
                this.totalDeposit = this.totalDeposit.add(this.regularDeposit);
                this.maturityAmount = this.maturityAmount.add(this.regularDeposit);
                break;
            case 6:
                if (month != 1 && month != 5 && month != 9) {
                    break;
                }

                this.monthlyDeposit = this.monthlyDeposit.add(this.regularDeposit);
                this.yearlyDeposit = this.yearlyDeposit.add(this.regularDeposit);
                this.totalDeposit = this.totalDeposit.add(this.regularDeposit);
                this.maturityAmount = this.maturityAmount.add(this.regularDeposit);
                break;
            case 7:
                if (month != 1 && month != 7) {
                    break;
                }

                this.monthlyDeposit = this.monthlyDeposit.add(this.regularDeposit);
                this.yearlyDeposit = this.yearlyDeposit.add(this.regularDeposit);
                this.totalDeposit = this.totalDeposit.add(this.regularDeposit);
                this.maturityAmount = this.maturityAmount.add(this.regularDeposit);
                break;
            case 8:
                if (month != 1) {
                    break;
                }

                this.monthlyDeposit = this.monthlyDeposit.add(this.regularDeposit);
                this.yearlyDeposit = this.yearlyDeposit.add(this.regularDeposit);
                this.totalDeposit = this.totalDeposit.add(this.regularDeposit);
                this.maturityAmount = this.maturityAmount.add(this.regularDeposit);
        }

    }

    /**
     * Simple interest for one month on the current balance. The result is assigned to
     * monthlyInterest, not added, because this path calls it once per month.
     */
    private void computeInterest() {

        // No rounding happens here. Each product carries the rate's 8 decimal places on top of the
        // balance's scale.
        this.monthlyInterest = this.maturityAmount.multiply(this.monthlyInterestRate);

        this.interestAccrued = this.interestAccrued.add(this.monthlyInterest);
    }

    /**
     * Credits pending interest in the last month of each period. Until then, interest earned
     * earlier in the period earns nothing itself. Example: 1000 at 12% with code 5 accrues 10 in
     * each of months 1 to 3; 30 is credited in month 3, and month 4 then earns 10.30.
     */
    private void computeCompounding(int month) {

        switch (this.compoundingFrequency) {
            case 3:
                this.yearlyInterest = this.yearlyInterest.add(this.interestAccrued);
                this.totalInterest = this.totalInterest.add(this.interestAccrued);
                this.maturityAmount = this.maturityAmount.add(this.interestAccrued);
                this.interestAccrued = BigDecimal.ZERO;
                break;
            case 4:
                if (month != 2 && month != 4 && month != 6 && month != 8 && month != 10 && month != 12) {
                    break;
                }

                this.yearlyInterest = this.yearlyInterest.add(this.interestAccrued);
                this.totalInterest = this.totalInterest.add(this.interestAccrued);
                this.maturityAmount = this.maturityAmount.add(this.interestAccrued);
                this.interestAccrued = BigDecimal.ZERO;
                break;
            case 5:
                if (month != 3 && month != 6 && month != 9 && month != 12) {
                    break;
                }

                this.yearlyInterest = this.yearlyInterest.add(this.interestAccrued);
                this.totalInterest = this.totalInterest.add(this.interestAccrued);
                this.maturityAmount = this.maturityAmount.add(this.interestAccrued);
                this.interestAccrued = BigDecimal.ZERO;
                break;
            case 6:
                if (month != 4 && month != 8 && month != 12) {
                    break;
                }

                this.yearlyInterest = this.yearlyInterest.add(this.interestAccrued);
                this.totalInterest = this.totalInterest.add(this.interestAccrued);
                this.maturityAmount = this.maturityAmount.add(this.interestAccrued);
                this.interestAccrued = BigDecimal.ZERO;
                break;
            case 7:
                if (month != 6 && month != 12) {
                    break;
                }

                this.yearlyInterest = this.yearlyInterest.add(this.interestAccrued);
                this.totalInterest = this.totalInterest.add(this.interestAccrued);
                this.maturityAmount = this.maturityAmount.add(this.interestAccrued);
                this.interestAccrued = BigDecimal.ZERO;
                break;
            case 8:
                if (month != 12) {
                    break;
                }

                this.yearlyInterest = this.yearlyInterest.add(this.interestAccrued);
                this.totalInterest = this.totalInterest.add(this.interestAccrued);
                this.maturityAmount = this.maturityAmount.add(this.interestAccrued);
                this.interestAccrued = BigDecimal.ZERO;
                break;
            // Simple interest: the yearly credit counts toward the totals but never reaches the
            // balance, so later interest stays based on deposits alone.
            case 9:
                if (month != 12) {
                    break;
                }

                this.yearlyInterest = this.yearlyInterest.add(this.interestAccrued);
                this.totalInterest = this.totalInterest.add(this.interestAccrued);
                this.interestAccrued = BigDecimal.ZERO;
        }

    }

    /**
     * Same as computeCompounding(12) for codes 3 to 9.
     */
    private void computeCompoundingForFinalMonth() {

        if (this.compoundingFrequency == 9) {
            this.yearlyInterest = this.yearlyInterest.add(this.interestAccrued);
            this.totalInterest = this.totalInterest.add(this.interestAccrued);
            this.interestAccrued = BigDecimal.ZERO;
        } else {
            this.yearlyInterest = this.yearlyInterest.add(this.interestAccrued);
            this.totalInterest = this.totalInterest.add(this.interestAccrued);
            this.maturityAmount = this.maturityAmount.add(this.interestAccrued);
            this.interestAccrued = BigDecimal.ZERO;
        }

    }

    /**
     * Snapshots the running figures as one row, then clears the per-month fields so the next row
     * starts from zero.
     */
    private void addToDepositsList() {

        CompoundInterestDeposits deposits = new CompoundInterestDeposits();

        deposits.setMonthlyDeposit(this.monthlyDeposit);
        deposits.setMonthlyInterest(this.monthlyInterest);
        deposits.setYearlyDeposit(this.yearlyDeposit);
        deposits.setYearlyInterest(this.yearlyInterest);
        deposits.setTotalDeposit(this.totalDeposit);
        deposits.setTotalInterest(this.totalInterest);
        deposits.setMonthEndBalance(this.maturityAmount);

        this.depositsList.add(deposits);

        // Clearing here keeps the first row's seeded deposit from being counted again in month 2.
        this.monthlyDeposit = BigDecimal.ZERO;
        this.monthlyInterest = BigDecimal.ZERO;
    }

    private void resetYearlyCounters() {

        this.yearlyDeposit = BigDecimal.ZERO;
        this.yearlyInterest = BigDecimal.ZERO;
    }

    /**
     * Converts the percentage rate to fractions at 8 decimal places. Example: 7.5 becomes 0.075,
     * the monthly rate is 0.00625, and the daily rate is 0.075 / 360, about 0.00020833. The
     * 360-day year matches the 12 × 30 days of the day loop.
     */
    private void computeInterestRate() {

        BigDecimal daysInYear = new BigDecimal("360");

        this.annualInterestRate = this.annualInterestRate.divide(GlobalConstants.ONE_HUNDRED, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);

        this.monthlyInterestRate = this.annualInterestRate.divide(GlobalConstants.B12, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);

        this.dailyInterestRate = this.annualInterestRate.divide(daysInYear, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
    }

    private void computeTotalRegularDepositTermMonths() {
        // Example: 2 years and 6 months give 30. Both parts at 0 give 0, which means no limit.
        this.totalRegularDepositTermMonths = this.regularDepositTermYears * 12 + this.regularDepositTermMonths;
    }

    /**
     * Gives each part as a percentage of maturityAmount, rounded to 2 places. Example: deposits
     * 10000 and interest 2500 of 12500 give 80.00 and 20.00. A zero maturityAmount makes divide
     * throw ArithmeticException.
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
     * Day-by-day version of the ongoing path over 360-day years of twelve 30-day months. Deposits,
     * interest and credits run per day, and rows are still written per month.
     */
    private void calculateForMethodOne() {

        for (int year = 1; year <= this.totalTermYears; year++) {
            if (this.isRegularDepositYearlyIncrease && year >= 2) {
                if (this.regularDepositYearlyIncreaseType == 0) {
                    this.regularDeposit = this.regularDeposit.add(this.regularDepositYearlyIncrease);
                }

                if (this.regularDepositYearlyIncreaseType == 1) {
                    this.regularDeposit = this.regularDeposit.add(this.regularDeposit.multiply(this.regularDepositYearlyIncrease));
                }
            }

            // Day of the year, based on 12 months of 30 days
            int day = 1;

            for (int month = 1; month <= 12; ++month) {
                for (int dayOfMonth = 1; dayOfMonth <= 30; ++dayOfMonth) {
                    // Deposits come before that day's interest, so a deposit earns interest from
                    // its own day.
                    if (isRegularDepositApplicable(year - 1, month))
                        computeContribution(month, dayOfMonth, day);

                    computeInterestDaily();

                    computeCompounding(month, dayOfMonth, day);

                    ++day;
                }

                // One row per 30 days. The row's monthlyInterest holds the sum of that month's
                // daily interest.
                addToDepositsList();
            }

            resetYearlyCounters();
        }

        // Same extra rise for the partial year as on the monthly path.
        if (this.isRegularDepositYearlyIncrease && this.totalTermYears >= 1) {
            if (this.regularDepositYearlyIncreaseType == 0) {
                this.regularDeposit = this.regularDeposit.add(this.regularDepositYearlyIncrease);
            }

            if (this.regularDepositYearlyIncreaseType == 1) {
                this.regularDeposit = this.regularDeposit.add(this.regularDeposit.multiply(this.regularDepositYearlyIncrease));
            }
        }

        // The day counter restarts for the remaining months, so weekly and fortnightly schedules
        // begin again on day 1.
        int day = 1;

        for (int month = 1; month <= this.totalTermMonths; ++month) {
            for (int dayOfMonth = 1; dayOfMonth <= 30; ++dayOfMonth) {
                if (isRegularDepositApplicable(this.totalTermYears, month)) {
                    computeContribution(month, dayOfMonth, day);
                }

                computeInterestDaily();

                if (month == this.totalTermMonths && dayOfMonth == 30) {
                    // Month 12, day 30 forces a credit on the term's last day for schedules 3 to
                    // 9. Day 360 does the same for weekly and fortnightly schedules.
                    computeCompounding(12, 30, 360);
                } else {
                    computeCompounding(month, dayOfMonth, day);
                }

                ++day;
            }

            addToDepositsList();
        }

    }

    /**
     * Adds the deposit daily for code 0, and on days 1, 8, 15 or 1, 15, 29 of the year count for
     * codes 1 and 2. Codes 3 to 8 deposit on day 1 of the same months as computeContributions.
     */
    private void computeContribution(int month, int dayOfMonth, int day) {

        switch (this.regularDepositFrequency) {
            case 0:
                this.monthlyDeposit = this.monthlyDeposit.add(this.regularDeposit);
                this.yearlyDeposit = this.yearlyDeposit.add(this.regularDeposit);
                this.totalDeposit = this.totalDeposit.add(this.regularDeposit);
                this.maturityAmount = this.maturityAmount.add(this.regularDeposit);
                break;
            case 1:
                // (day - 1) % 7 gives days 1, 8, …, 358, which is 52 deposits in a 360-day year.
                if (isDepositWeekly(day)) {
                    this.monthlyDeposit = this.monthlyDeposit.add(this.regularDeposit);
                    this.yearlyDeposit = this.yearlyDeposit.add(this.regularDeposit);
                    this.totalDeposit = this.totalDeposit.add(this.regularDeposit);
                    this.maturityAmount = this.maturityAmount.add(this.regularDeposit);
                }
                break;
            case 2:
                // Days 1, 15, …, 351 give 26 deposits in a 360-day year.
                if (isDepositFortnightly(day)) {
                    this.monthlyDeposit = this.monthlyDeposit.add(this.regularDeposit);
                    this.yearlyDeposit = this.yearlyDeposit.add(this.regularDeposit);
                    this.totalDeposit = this.totalDeposit.add(this.regularDeposit);
                    this.maturityAmount = this.maturityAmount.add(this.regularDeposit);
                }
                break;
            case 3:
                if (dayOfMonth == 1) {
                    this.monthlyDeposit = this.monthlyDeposit.add(this.regularDeposit);
                    this.yearlyDeposit = this.yearlyDeposit.add(this.regularDeposit);
                    this.totalDeposit = this.totalDeposit.add(this.regularDeposit);
                    this.maturityAmount = this.maturityAmount.add(this.regularDeposit);
                }
                break;
            case 4:
                if (month == 1 || month == 3 || month == 5 || month == 7 || month == 9 || month == 11) {
                    if (dayOfMonth == 1) {
                        this.monthlyDeposit = this.monthlyDeposit.add(this.regularDeposit);
                        this.yearlyDeposit = this.yearlyDeposit.add(this.regularDeposit);
                        this.totalDeposit = this.totalDeposit.add(this.regularDeposit);
                        this.maturityAmount = this.maturityAmount.add(this.regularDeposit);
                    }
                }
                break;
            case 5:
                if (month == 1 || month == 4 || month == 7 || month == 10) {
                    if (dayOfMonth == 1) {
                        this.monthlyDeposit = this.monthlyDeposit.add(this.regularDeposit);
                        this.yearlyDeposit = this.yearlyDeposit.add(this.regularDeposit);
                        this.totalDeposit = this.totalDeposit.add(this.regularDeposit);
                        this.maturityAmount = this.maturityAmount.add(this.regularDeposit);
                    }
                }
                break;
            case 6:
                if (month == 1 || month == 5 || month == 9) {
                    if (dayOfMonth == 1) {
                        this.monthlyDeposit = this.monthlyDeposit.add(this.regularDeposit);
                        this.yearlyDeposit = this.yearlyDeposit.add(this.regularDeposit);
                        this.totalDeposit = this.totalDeposit.add(this.regularDeposit);
                        this.maturityAmount = this.maturityAmount.add(this.regularDeposit);
                    }
                }
                break;
            case 7:
                if (month == 1 || month == 7) {
                    if (dayOfMonth == 1) {
                        this.monthlyDeposit = this.monthlyDeposit.add(this.regularDeposit);
                        this.yearlyDeposit = this.yearlyDeposit.add(this.regularDeposit);
                        this.totalDeposit = this.totalDeposit.add(this.regularDeposit);
                        this.maturityAmount = this.maturityAmount.add(this.regularDeposit);
                    }
                }
                break;
            case 8:
                if (month == 1) {
                    if (dayOfMonth == 1) {
                        this.monthlyDeposit = this.monthlyDeposit.add(this.regularDeposit);
                        this.yearlyDeposit = this.yearlyDeposit.add(this.regularDeposit);
                        this.totalDeposit = this.totalDeposit.add(this.regularDeposit);
                        this.maturityAmount = this.maturityAmount.add(this.regularDeposit);
                    }
                }
        }

    }

    /**
     * Simple interest for one day on the current balance. It is added to monthlyInterest for the
     * row and to interestAccrued until the next credit.
     */
    private void computeInterestDaily() {

        BigDecimal dailyInterest = this.maturityAmount.multiply(this.dailyInterestRate);

        this.monthlyInterest = this.monthlyInterest.add(dailyInterest);

        this.interestAccrued = this.interestAccrued.add(dailyInterest);
    }

    /**
     * Credits pending interest daily, on weekly or fortnightly day counts, or on day 30 of the
     * scheduled months. Example with code 0: 1000 at 3.6% earns 0.1 on day 1, the balance becomes
     * 1000.1, and day 2 earns 0.10001.
     */
    private void computeCompounding(int month, int dayOfMonth, int day) {

        switch (this.compoundingFrequency) {
            case 0:
                this.yearlyInterest = this.yearlyInterest.add(this.interestAccrued);
                this.totalInterest = this.totalInterest.add(this.interestAccrued);
                this.maturityAmount = this.maturityAmount.add(this.interestAccrued);
                this.interestAccrued = BigDecimal.ZERO;
                break;
            case 1:
                // A weekly credit lands on days 7 to 357 and also on day 360, so days 358 to 360
                // are not left pending at year end.
                if (this.isCompoundWeekly(day)) {
                    this.yearlyInterest = this.yearlyInterest.add(this.interestAccrued);
                    this.totalInterest = this.totalInterest.add(this.interestAccrued);
                    this.maturityAmount = this.maturityAmount.add(this.interestAccrued);
                    this.interestAccrued = BigDecimal.ZERO;
                }
                break;
            case 2:
                if (this.isCompoundFortnightly(day)) {
                    this.yearlyInterest = this.yearlyInterest.add(this.interestAccrued);
                    this.totalInterest = this.totalInterest.add(this.interestAccrued);
                    this.maturityAmount = this.maturityAmount.add(this.interestAccrued);
                    this.interestAccrued = BigDecimal.ZERO;
                }
                break;
            case 3:
                if (dayOfMonth == 30) {
                    this.yearlyInterest = this.yearlyInterest.add(this.interestAccrued);
                    this.totalInterest = this.totalInterest.add(this.interestAccrued);
                    this.maturityAmount = this.maturityAmount.add(this.interestAccrued);
                    this.interestAccrued = BigDecimal.ZERO;
                }
                break;
            case 4:
                if (month == 2 || month == 4 || month == 6 || month == 8 || month == 10 || month == 12) {
                    if (dayOfMonth == 30) {
                        this.yearlyInterest = this.yearlyInterest.add(this.interestAccrued);
                        this.totalInterest = this.totalInterest.add(this.interestAccrued);
                        this.maturityAmount = this.maturityAmount.add(this.interestAccrued);
                        this.interestAccrued = BigDecimal.ZERO;
                    }
                }
                break;
            case 5:
                if (month == 3 || month == 6 || month == 9 || month == 12) {
                    if (dayOfMonth == 30) {
                        this.yearlyInterest = this.yearlyInterest.add(this.interestAccrued);
                        this.totalInterest = this.totalInterest.add(this.interestAccrued);
                        this.maturityAmount = this.maturityAmount.add(this.interestAccrued);
                        this.interestAccrued = BigDecimal.ZERO;
                    }
                }
                break;
            case 6:
                if (month == 4 || month == 8 || month == 12) {
                    if (dayOfMonth == 30) {
                        this.yearlyInterest = this.yearlyInterest.add(this.interestAccrued);
                        this.totalInterest = this.totalInterest.add(this.interestAccrued);
                        this.maturityAmount = this.maturityAmount.add(this.interestAccrued);
                        this.interestAccrued = BigDecimal.ZERO;
                    }
                }
                break;
            case 7:
                if (month == 6 || month == 12) {
                    if (dayOfMonth == 30) {
                        this.yearlyInterest = this.yearlyInterest.add(this.interestAccrued);
                        this.totalInterest = this.totalInterest.add(this.interestAccrued);
                        this.maturityAmount = this.maturityAmount.add(this.interestAccrued);
                        this.interestAccrued = BigDecimal.ZERO;
                    }
                }
                break;
            case 8:
                if (month == 12) {
                    if (dayOfMonth == 30) {
                        this.yearlyInterest = this.yearlyInterest.add(this.interestAccrued);
                        this.totalInterest = this.totalInterest.add(this.interestAccrued);
                        this.maturityAmount = this.maturityAmount.add(this.interestAccrued);
                        this.interestAccrued = BigDecimal.ZERO;
                    }
                }
                break;
            case 9:
                // Interest is credited to the totals once a year on the final day, but never to
                // the balance.
                if (month == 12) {
                    if (dayOfMonth == 30) {
                        this.yearlyInterest = this.yearlyInterest.add(this.interestAccrued);
                        this.totalInterest = this.totalInterest.add(this.interestAccrued);
                        this.interestAccrued = BigDecimal.ZERO;
                    }
                }
        }

    }

    /**
     * year counts completed years and month runs 1 to 12. Example: with a period of 18, year 1
     * month 6 gives 18 and qualifies, while month 7 gives 19 and does not.
     */
    private boolean isRegularDepositApplicable(int year, int month) {
        boolean isDepositApplicable;

        if (totalRegularDepositTermMonths == 0)
            isDepositApplicable = true;
        else if ((year * 12) + month <= totalRegularDepositTermMonths)
            isDepositApplicable = true;
        else
            isDepositApplicable = false;

        return isDepositApplicable;
    }

    /**
     * A deposit falls on the first day of each 7-day block.
     */
    private boolean isDepositWeekly(int day) {
        return (day - 1) % 7 == 0;
    }

    /**
     * A deposit falls on the first day of each 14-day block.
     */
    private boolean isDepositFortnightly(int day) {
        return (day - 1) % 14 == 0;
    }

    /**
     * The credit falls on the last day of each 7-day block, after that week's deposit has earned
     * interest.
     */
    private boolean isCompoundWeekly(int day) {
        return day == 360 || day % 7 == 0;
    }

    private boolean isCompoundFortnightly(int day) {
        // Credits on days 14 to 350 (25 times) plus day 360, which covers the last 10 days, giving
        // 26 credits a year.
        return day == 360 || day % 14 == 0;
    }
}
