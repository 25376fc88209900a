/*
 * Projects an account balance year by year up to the exit age. It writes the totals, the
 * percentage shares and the per-month and per-year schedules back into the account passed to
 * calculate. calculate copies the inputs into fields, then calculateMaturityAmount runs an outer
 * loop per year and an inner loop per month. Each month adds subscriber and employer
 * contributions, accrues interest on the running balance, credits that interest only in month 12
 * and records a monthly snapshot. After each year a yearly snapshot is recorded and the per-year
 * sums are cleared. All methods share the fields as running state, so the helpers depend on this
 * call order, and calculateReturnsPercentage needs the finished totals.
 */
package com.sybevel.calculatorsforbuissness.india.Calculator;

import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.NPSInvestmentAccount;
import com.sybevel.calculatorsforbuissness.india.ModelClass.NPSInvestmentMonthlyPayments;
import com.sybevel.calculatorsforbuissness.india.ModelClass.NPSInvestmentYearlyPayments;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * All inputs and running totals live in mutable fields with no reset step. The totals, both lists
 * and the presence flags start only from their initialisers, so one instance serves one
 * calculation.
 */
public class NPSInvestmentCalculator {
    /**
     * Entered as a percentage. computeInterestRate overwrites it with the fraction obtained by
     * dividing by ONE_HUNDRED, so 12 becomes 0.12.
     */
    private BigDecimal annualInterestRate = BigDecimal.ZERO;
    private BigDecimal currentBalance = BigDecimal.ZERO;
    private BigDecimal currentBalancePercentage = BigDecimal.ZERO;
    private BigDecimal depositPercentage = BigDecimal.ZERO;
    private BigDecimal employerDeposit = BigDecimal.ZERO;
    private int employerDepositFrequency = 0;
    private BigDecimal employerDepositPercentage = BigDecimal.ZERO;
    private BigDecimal employerMonthlyDeposit = BigDecimal.ZERO;
    private BigDecimal employerTotalDeposit = BigDecimal.ZERO;
    private BigDecimal employerYearlyDeposit = BigDecimal.ZERO;
    private int exitAge = 60;
    /**
     * Interest earned since the last year end but not yet added to maturityAmount.
     * computeCompounding moves it into the balance in month 12 and clears it.
     */
    private BigDecimal interestAccrued = BigDecimal.ZERO;
    private BigDecimal interestPercentage = BigDecimal.ZERO;
    /**
     * These flags are set true only when the matching starting deposit is non-zero and are never
     * set back. They decide whether the yearly increase touches that payer, so a payer starting at
     * zero stays at zero.
     */
    boolean isEmployerDepositPresent = false;
    boolean isRegularDepositYearlyIncrease = false;
    boolean isSubscriberDepositPresent = false;
    /**
     * Running balance: the opening balance plus every deposit plus the interest credited at each
     * year end. It is also recorded as the month-end and year-end balance in the schedules.
     */
    private BigDecimal maturityAmount = BigDecimal.ZERO;
    private BigDecimal monthlyDeposit = BigDecimal.ZERO;
    private BigDecimal monthlyInterest = BigDecimal.ZERO;
    private BigDecimal monthlyInterestRate = BigDecimal.ZERO;
    /**
     * Gets one entry per simulated month, so term times 12 entries; calculate hands this same list
     * object to the account, as it does the yearly list.
     */
    private ArrayList<NPSInvestmentMonthlyPayments> monthlyPaymentsList = new ArrayList();
    /**
     * With type 0 this amount is added to each deposit every year from year 2. With type 1 it is a
     * percentage, converted to a fraction once, by which each deposit grows per year.
     */
    private BigDecimal regularDepositYearlyIncrease = BigDecimal.ZERO;
    private int regularDepositYearlyIncreaseType = 0;
    int subscriberAge = 0;
    private BigDecimal subscriberDeposit = BigDecimal.ZERO;
    private int subscriberDepositFrequency = 0;
    private BigDecimal subscriberDepositPercentage = BigDecimal.ZERO;
    private BigDecimal subscriberMonthlyDeposit = BigDecimal.ZERO;
    private BigDecimal subscriberTotalDeposit = BigDecimal.ZERO;
    private BigDecimal subscriberYearlyDeposit = BigDecimal.ZERO;
    /**
     * Recomputed as exitAge minus subscriberAge before the year loop, so the initial 60 never
     * drives the loop.
     */
    private int term = 60;
    private BigDecimal totalDeposit = BigDecimal.ZERO;
    private BigDecimal totalInterest = BigDecimal.ZERO;
    private BigDecimal yearlyDeposit = BigDecimal.ZERO;
    private BigDecimal yearlyInterest = BigDecimal.ZERO;
    private ArrayList<NPSInvestmentYearlyPayments> yearlyPaymentsList = new ArrayList();

    /**
     * The inputs are copied first because the helpers read only fields. The outputs are written
     * back only after both passes, since the percentages need the final totals.
     */
    public void calculate(NPSInvestmentAccount account) {
        this.subscriberAge = account.getSubscriberAge();
        this.currentBalance = account.getCurrentBalance();
        this.subscriberDeposit = account.getSubscriberDeposit();
        this.subscriberDepositFrequency = account.getSubscriberDepositFrequency();
        this.employerDeposit = account.getEmployerDeposit();
        this.employerDepositFrequency = account.getEmployerDepositFrequency();
        this.regularDepositYearlyIncrease = account.getRegularDepositYearlyIncrease();
        this.regularDepositYearlyIncreaseType = account.getRegularDepositYearlyIncreaseType();
        this.annualInterestRate = account.getAnnualInterestRate();
        this.exitAge = account.getExitAge();
        calculateMaturityAmount();
        calculateReturnsPercentage();
        account.setMaturityAmount(this.maturityAmount);
        account.setSubscriberTotalDeposit(this.subscriberTotalDeposit);
        account.setEmployerTotalDeposit(this.employerTotalDeposit);
        account.setTotalDeposit(this.totalDeposit);
        account.setTotalInterest(this.totalInterest);
        account.setCurrentBalancePercentage(this.currentBalancePercentage);
        account.setSubscriberDepositPercentage(this.subscriberDepositPercentage);
        account.setEmployerDepositPercentage(this.employerDepositPercentage);
        account.setDepositPercentage(this.depositPercentage);
        account.setInterestPercentage(this.interestPercentage);
        account.setYearlyPayments(this.yearlyPaymentsList);
        account.setMonthlyPayments(this.monthlyPaymentsList);
    }

    /**
     * Sets the presence flags and opening totals, then runs the year and month loops.
     * computeInterestRate goes first because every monthly interest step reads the monthly rate.
     */
    private void calculateMaturityAmount() {
        computeInterestRate();
        if (this.subscriberDeposit.compareTo(BigDecimal.ZERO) != 0) {
            this.isSubscriberDepositPresent = true;
        }
        if (this.employerDeposit.compareTo(BigDecimal.ZERO) != 0) {
            this.isEmployerDepositPresent = true;
        }
        // The opening balance seeds the month's, year's and total deposit as well as the balance.
        // The first monthly row, the first yearly row and totalDeposit therefore include it, and
        // it earns interest from month 1.
        this.monthlyDeposit = this.currentBalance;
        this.yearlyDeposit = this.monthlyDeposit;
        this.totalDeposit = this.monthlyDeposit;
        this.maturityAmount = this.monthlyDeposit;
        // Only type 1 is scaled. An input of 10 becomes 0.1, so a 1000 deposit rises to 1100 in
        // year 2 and 1210 in year 3, while type 0 with 500 gives 1500 and then 2000.
        if (this.regularDepositYearlyIncrease.compareTo(BigDecimal.ZERO) != 0) {
            this.isRegularDepositYearlyIncrease = true;
            if (this.regularDepositYearlyIncreaseType == 1) {
                this.regularDepositYearlyIncrease = this.regularDepositYearlyIncrease.divide(GlobalConstants.ONE_HUNDRED, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
            }
        }
        // Age 30 with exit age 60 gives 30 years, that is 360 monthly rows and 30 yearly rows. If
        // exitAge is not above subscriberAge the loop never runs and the maturity amount stays
        // equal to the current balance.
        this.term = (this.exitAge - this.subscriberAge);
        int yearIndex = 1;
        while (yearIndex <= this.term) {
            // Incremented at the start of each year, so the rows carry the age reached during that
            // year: a subscriber aged 30 shows 31 for year 1.
            this.subscriberAge += 1;
            // Year 1 uses the deposits as entered. Increases apply from year 2 onward, each based
            // on the deposit already raised the year before.
            if ((this.isRegularDepositYearlyIncrease) && (yearIndex >= 2)) {
                if (this.regularDepositYearlyIncreaseType == 0) {
                    if (this.isSubscriberDepositPresent) {
                        this.subscriberDeposit = this.subscriberDeposit.add(this.regularDepositYearlyIncrease);
                    }
                    if (this.isEmployerDepositPresent) {
                        this.employerDeposit = this.employerDeposit.add(this.regularDepositYearlyIncrease);
                    }
                }
                if (this.regularDepositYearlyIncreaseType == 1) {
                    if (this.isSubscriberDepositPresent) {
                        this.subscriberDeposit = this.subscriberDeposit.add(this.subscriberDeposit.multiply(this.regularDepositYearlyIncrease));
                    }
                    if (this.isEmployerDepositPresent) {
                        this.employerDeposit = this.employerDeposit.add(this.employerDeposit.multiply(this.regularDepositYearlyIncrease));
                    }
                }
            }

            // The limit is fixed at 60 and not taken from exitAge. Because this runs after the
            // yearly increase, a type-0 increase added to a zeroed employer deposit is cleared
            // again in every later year.
            if (this.subscriberAge > 60){
                this.employerDeposit = BigDecimal.ZERO;
            }
            // Contributions are added before computeInterest, so a deposit earns interest in the
            // month it is made. Interest is figured on maturityAmount, which excludes the current
            // year's uncredited interest, so compounding happens once a year.
            int monthIndex = 1;
            while (monthIndex <= 12) {
                computeSubscriberContributions(monthIndex);
                computeEmployerContributions(monthIndex);
                computeInterest();
                computeCompounding(monthIndex);
                addToMonthlyPaymentsList();
                monthIndex++;
            }
            addToYearlyPaymentsList();
            yearIndex++;
        }

    }

    /**
     * Adds subscriberDeposit to seven running sums in the months the frequency code selects. Code
     * 0 adds in every month (12 a year), 1 in months 1, 3, 5, 7, 9 and 11 (6), 2 in months 1, 4, 7
     * and 10 (4), 3 in months 1, 5 and 9 (3), 4 in months 1 and 7 (2), and 5 in month 1 only; any
     * other code adds nothing. The totals are never cleared.
     */
    private void computeSubscriberContributions(int month){
        switch (this.subscriberDepositFrequency) {
            case 0:
                this.subscriberMonthlyDeposit = this.subscriberMonthlyDeposit.add(this.subscriberDeposit);
                this.subscriberYearlyDeposit = this.subscriberYearlyDeposit.add(this.subscriberDeposit);
                this.subscriberTotalDeposit = this.subscriberTotalDeposit.add(this.subscriberDeposit);
                this.monthlyDeposit = this.monthlyDeposit.add(this.subscriberDeposit);
                this.yearlyDeposit = this.yearlyDeposit.add(this.subscriberDeposit);
                this.totalDeposit = this.totalDeposit.add(this.subscriberDeposit);
                this.maturityAmount = this.maturityAmount.add(this.subscriberDeposit);
                return;
            case 1:
                // A skipped month returns before touching any sum, so that month's row shows a
                // zero subscriber deposit.
                if ((month != 1) && (month != 3) && (month != 5) && (month != 7) && (month != 9) && (month != 11)) {
                    return;
                }
                this.subscriberMonthlyDeposit = this.subscriberMonthlyDeposit.add(this.subscriberDeposit);
                this.subscriberYearlyDeposit = this.subscriberYearlyDeposit.add(this.subscriberDeposit);
                this.subscriberTotalDeposit = this.subscriberTotalDeposit.add(this.subscriberDeposit);
                this.monthlyDeposit = this.monthlyDeposit.add(this.subscriberDeposit);
                this.yearlyDeposit = this.yearlyDeposit.add(this.subscriberDeposit);
                this.totalDeposit = this.totalDeposit.add(this.subscriberDeposit);
                this.maturityAmount = this.maturityAmount.add(this.subscriberDeposit);
                return;
            case 2:
                if ((month != 1) && (month != 4) && (month != 7) && (month != 10)) {
                    return;
                }
                this.subscriberMonthlyDeposit = this.subscriberMonthlyDeposit.add(this.subscriberDeposit);
                this.subscriberYearlyDeposit = this.subscriberYearlyDeposit.add(this.subscriberDeposit);
                this.subscriberTotalDeposit = this.subscriberTotalDeposit.add(this.subscriberDeposit);
                this.monthlyDeposit = this.monthlyDeposit.add(this.subscriberDeposit);
                this.yearlyDeposit = this.yearlyDeposit.add(this.subscriberDeposit);
                this.totalDeposit = this.totalDeposit.add(this.subscriberDeposit);
                this.maturityAmount = this.maturityAmount.add(this.subscriberDeposit);
                return;
            case 3:
                if ((month != 1) && (month != 5) && (month != 9)) {
                    return;
                }
                this.subscriberMonthlyDeposit = this.subscriberMonthlyDeposit.add(this.subscriberDeposit);
                this.subscriberYearlyDeposit = this.subscriberYearlyDeposit.add(this.subscriberDeposit);
                this.subscriberTotalDeposit = this.subscriberTotalDeposit.add(this.subscriberDeposit);
                this.monthlyDeposit = this.monthlyDeposit.add(this.subscriberDeposit);
                this.yearlyDeposit = this.yearlyDeposit.add(this.subscriberDeposit);
                this.totalDeposit = this.totalDeposit.add(this.subscriberDeposit);
                this.maturityAmount = this.maturityAmount.add(this.subscriberDeposit);
                return;
            case 4:
                if ((month != 1) && (month != 7)) {
                    return;
                }
                this.subscriberMonthlyDeposit = this.subscriberMonthlyDeposit.add(this.subscriberDeposit);
                this.subscriberYearlyDeposit = this.subscriberYearlyDeposit.add(this.subscriberDeposit);
                this.subscriberTotalDeposit = this.subscriberTotalDeposit.add(this.subscriberDeposit);
                this.monthlyDeposit = this.monthlyDeposit.add(this.subscriberDeposit);
                this.yearlyDeposit = this.yearlyDeposit.add(this.subscriberDeposit);
                this.totalDeposit = this.totalDeposit.add(this.subscriberDeposit);
                this.maturityAmount = this.maturityAmount.add(this.subscriberDeposit);
                return;
            case 5:
                if (month == 1) {
                    this.subscriberMonthlyDeposit = this.subscriberMonthlyDeposit.add(this.subscriberDeposit);
                    this.subscriberYearlyDeposit = this.subscriberYearlyDeposit.add(this.subscriberDeposit);
                    this.subscriberTotalDeposit = this.subscriberTotalDeposit.add(this.subscriberDeposit);
                    this.monthlyDeposit = this.monthlyDeposit.add(this.subscriberDeposit);
                    this.yearlyDeposit = this.yearlyDeposit.add(this.subscriberDeposit);
                    this.totalDeposit = this.totalDeposit.add(this.subscriberDeposit);
                    this.maturityAmount = this.maturityAmount.add(this.subscriberDeposit);
                    return;
                }
        }
    }

    /**
     * Uses the same month selection and the same seven sums as computeSubscriberContributions,
     * applied to employerDeposit. Since both run every month, monthlyDeposit, yearlyDeposit,
     * totalDeposit and maturityAmount hold both parties' deposits.
     */
    private void computeEmployerContributions(int month) {
        switch (this.employerDepositFrequency){
            case 0:
                this.employerMonthlyDeposit = this.employerMonthlyDeposit.add(this.employerDeposit);
                this.employerYearlyDeposit = this.employerYearlyDeposit.add(this.employerDeposit);
                this.employerTotalDeposit = this.employerTotalDeposit.add(this.employerDeposit);
                this.monthlyDeposit = this.monthlyDeposit.add(this.employerDeposit);
                this.yearlyDeposit = this.yearlyDeposit.add(this.employerDeposit);
                this.totalDeposit = this.totalDeposit.add(this.employerDeposit);
                this.maturityAmount = this.maturityAmount.add(this.employerDeposit);
            return;
            case 1:
                if ((month != 1) && (month != 3) && (month != 5) && (month != 7) && (month != 9) && (month != 11)) {
                    return;
                }
                this.employerMonthlyDeposit = this.employerMonthlyDeposit.add(this.employerDeposit);
                this.employerYearlyDeposit = this.employerYearlyDeposit.add(this.employerDeposit);
                this.employerTotalDeposit = this.employerTotalDeposit.add(this.employerDeposit);
                this.monthlyDeposit = this.monthlyDeposit.add(this.employerDeposit);
                this.yearlyDeposit = this.yearlyDeposit.add(this.employerDeposit);
                this.totalDeposit = this.totalDeposit.add(this.employerDeposit);
                this.maturityAmount = this.maturityAmount.add(this.employerDeposit);
                return;
            case 2:
                if ((month != 1) && (month != 4) && (month != 7) && (month != 10)) {
                    return;
                }
                this.employerMonthlyDeposit = this.employerMonthlyDeposit.add(this.employerDeposit);
                this.employerYearlyDeposit = this.employerYearlyDeposit.add(this.employerDeposit);
                this.employerTotalDeposit = this.employerTotalDeposit.add(this.employerDeposit);
                this.monthlyDeposit = this.monthlyDeposit.add(this.employerDeposit);
                this.yearlyDeposit = this.yearlyDeposit.add(this.employerDeposit);
                this.totalDeposit = this.totalDeposit.add(this.employerDeposit);
                this.maturityAmount = this.maturityAmount.add(this.employerDeposit);
                return;
            case 3:
                if ((month != 1) && (month != 5) && (month != 9)) {
                    return;
                }
                this.employerMonthlyDeposit = this.employerMonthlyDeposit.add(this.employerDeposit);
                this.employerYearlyDeposit = this.employerYearlyDeposit.add(this.employerDeposit);
                this.employerTotalDeposit = this.employerTotalDeposit.add(this.employerDeposit);
                this.monthlyDeposit = this.monthlyDeposit.add(this.employerDeposit);
                this.yearlyDeposit = this.yearlyDeposit.add(this.employerDeposit);
                this.totalDeposit = this.totalDeposit.add(this.employerDeposit);
                this.maturityAmount = this.maturityAmount.add(this.employerDeposit);
                return;
            case 4:
                if ((month != 1) && (month != 7)) {
                    return;
                }
                this.employerMonthlyDeposit = this.employerMonthlyDeposit.add(this.employerDeposit);
                this.employerYearlyDeposit = this.employerYearlyDeposit.add(this.employerDeposit);
                this.employerTotalDeposit = this.employerTotalDeposit.add(this.employerDeposit);
                this.monthlyDeposit = this.monthlyDeposit.add(this.employerDeposit);
                this.yearlyDeposit = this.yearlyDeposit.add(this.employerDeposit);
                this.totalDeposit = this.totalDeposit.add(this.employerDeposit);
                this.maturityAmount = this.maturityAmount.add(this.employerDeposit);
                return;
            case 5:
                if (month == 1) {
                    this.employerMonthlyDeposit = this.employerMonthlyDeposit.add(this.employerDeposit);
                    this.employerYearlyDeposit = this.employerYearlyDeposit.add(this.employerDeposit);
                    this.employerTotalDeposit = this.employerTotalDeposit.add(this.employerDeposit);
                    this.monthlyDeposit = this.monthlyDeposit.add(this.employerDeposit);
                    this.yearlyDeposit = this.yearlyDeposit.add(this.employerDeposit);
                    this.totalDeposit = this.totalDeposit.add(this.employerDeposit);
                    this.maturityAmount = this.maturityAmount.add(this.employerDeposit);
                    return;
                }
                break;
        }
    }

    /**
     * The product is not rounded, so its scale grows month by month. With a monthly rate of 0.01,
     * a balance of 100000 yields 1000, which is added to interestAccrued rather than to the
     * balance.
     */
    private void computeInterest() {
        this.monthlyInterest = this.maturityAmount.multiply(this.monthlyInterestRate);
        this.interestAccrued = this.interestAccrued.add(this.monthlyInterest);
    }

    /**
     * Only month 12 credits interest, so within a year the balance grows by deposits alone. After
     * each month 12 interestAccrued is zero, which makes the final maturityAmount equal
     * totalDeposit plus totalInterest.
     */
    private void computeCompounding(int month) {
        if (month == 12) {
            this.yearlyInterest = this.yearlyInterest.add(this.interestAccrued);
            this.totalInterest = this.totalInterest.add(this.interestAccrued);
            this.maturityAmount = this.maturityAmount.add(this.interestAccrued);
            this.interestAccrued = BigDecimal.ZERO;
        }
    }

    /**
     * Records the state after the month's deposits and interest, then clears the per-month fields
     * so the next row starts from zero. After year 1, yearlyInterest is zero in months 1 to 11
     * because it is filled only in month 12 and cleared with the yearly row. The month-end balance
     * leaves out interest still accruing.
     */
    private void addToMonthlyPaymentsList() {
        NPSInvestmentMonthlyPayments payments = new NPSInvestmentMonthlyPayments();
        payments.setSubscriberAge(this.subscriberAge);
        payments.setSubscriberMonthlyDeposit(this.subscriberMonthlyDeposit);
        payments.setSubscriberYearlyDeposit(this.subscriberYearlyDeposit);
        payments.setSubscriberTotalDeposit(this.subscriberTotalDeposit);
        payments.setEmployerMonthlyDeposit(this.employerMonthlyDeposit);
        payments.setEmployerYearlyDeposit(this.employerYearlyDeposit);
        payments.setEmployerTotalDeposit(this.employerTotalDeposit);
        payments.setMonthlyDeposit(this.monthlyDeposit);
        payments.setYearlyDeposit(this.yearlyDeposit);
        payments.setTotalDeposit(this.totalDeposit);
        payments.setMonthlyInterest(this.monthlyInterest);
        payments.setYearlyInterest(this.yearlyInterest);
        payments.setTotalInterest(this.totalInterest);
        payments.setMonthEndBalance(this.maturityAmount);
        this.monthlyPaymentsList.add(payments);
        this.subscriberMonthlyDeposit = BigDecimal.ZERO;
        this.employerMonthlyDeposit = BigDecimal.ZERO;
        this.monthlyDeposit = BigDecimal.ZERO;
        this.monthlyInterest = BigDecimal.ZERO;
    }

    /**
     * Runs after month 12, so the year-end balance includes the interest just credited. Clearing
     * the yearly sums afterwards keeps each row to its own year, though year 1's deposit also
     * contains the opening balance.
     */
    private void addToYearlyPaymentsList() {
        NPSInvestmentYearlyPayments payments = new NPSInvestmentYearlyPayments();
        payments.setSubscriberAge(this.subscriberAge);
        payments.setSubscriberYearlyDeposit(this.subscriberYearlyDeposit);
        payments.setSubscriberTotalDeposit(this.subscriberTotalDeposit);
        payments.setEmployerYearlyDeposit(this.employerYearlyDeposit);
        payments.setEmployerTotalDeposit(this.employerTotalDeposit);
        payments.setYearlyDeposit(this.yearlyDeposit);
        payments.setTotalDeposit(this.totalDeposit);
        payments.setYearlyInterest(this.yearlyInterest);
        payments.setTotalInterest(this.totalInterest);
        payments.setYearEndBalance(this.maturityAmount);
        this.yearlyPaymentsList.add(payments);
        this.subscriberYearlyDeposit = BigDecimal.ZERO;
        this.employerYearlyDeposit = BigDecimal.ZERO;
        this.yearlyDeposit = BigDecimal.ZERO;
        this.yearlyInterest = BigDecimal.ZERO;
    }

    /**
     * Both divisions keep 8 decimal places with DIVIDE_ROUNDING_MODE. The monthly rate is the
     * annual fraction divided by GlobalConstants.B12.
     */
    private void computeInterestRate() {
        this.annualInterestRate = this.annualInterestRate.divide(GlobalConstants.ONE_HUNDRED, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
        this.monthlyInterestRate = this.annualInterestRate.divide(GlobalConstants.B12, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
    }

    /**
     * Each share is the amount divided by maturityAmount to 8 places, times ONE_HUNDRED, then
     * rounded to 2 places with DISPLAY_ROUNDING_MODE. A zero maturity skips the block, avoiding a
     * division by zero and leaving every percentage at zero. totalDeposit is the sum of the
     * opening balance, subscriber total and employer total, so depositPercentage plus
     * interestPercentage comes to about 100; for example, 50000 of interest in a 200000 maturity
     * gives 25.00.
     */
    private void calculateReturnsPercentage() {
        if (this.maturityAmount.compareTo(BigDecimal.ZERO) != 0) {
            this.currentBalancePercentage = this.currentBalance.divide(this.maturityAmount, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
            this.currentBalancePercentage = this.currentBalancePercentage.multiply(GlobalConstants.ONE_HUNDRED);
            this.currentBalancePercentage = this.currentBalancePercentage.setScale(2, GlobalConstants.DISPLAY_ROUNDING_MODE);
            this.subscriberDepositPercentage = this.subscriberTotalDeposit.divide(this.maturityAmount, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
            this.subscriberDepositPercentage = this.subscriberDepositPercentage.multiply(GlobalConstants.ONE_HUNDRED);
            this.subscriberDepositPercentage = this.subscriberDepositPercentage.setScale(2, GlobalConstants.DISPLAY_ROUNDING_MODE);
            this.employerDepositPercentage = this.employerTotalDeposit.divide(this.maturityAmount, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
            this.employerDepositPercentage = this.employerDepositPercentage.multiply(GlobalConstants.ONE_HUNDRED);
            this.employerDepositPercentage = this.employerDepositPercentage.setScale(2, GlobalConstants.DISPLAY_ROUNDING_MODE);
            this.depositPercentage = this.totalDeposit.divide(this.maturityAmount, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
            this.depositPercentage = this.depositPercentage.multiply(GlobalConstants.ONE_HUNDRED);
            this.depositPercentage = this.depositPercentage.setScale(2, GlobalConstants.DISPLAY_ROUNDING_MODE);
            this.interestPercentage = this.totalInterest.divide(this.maturityAmount, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
            this.interestPercentage = this.interestPercentage.multiply(GlobalConstants.ONE_HUNDRED);
            this.interestPercentage = this.interestPercentage.setScale(2, GlobalConstants.DISPLAY_ROUNDING_MODE);
        }
    }
}
