/*
 * Projects a fixed deposit that pays interest out, monthly for frequency 0 or quarterly for
 * frequency 1, instead of compounding it. It produces the payout per period, the total interest, a
 * maturity amount equal to the deposit plus all payouts, a percentage split, and monthly and
 * yearly schedules. calculate copies the inputs, runs calculateTDRInterest, looks up a label for
 * the frequency, computes the percentages and writes everything back. calculateTDRInterest fixes
 * the payout once from the original deposit, splits the tenure, then walks the whole years,
 * leftover months and leftover days, adding payouts to running fields. None of these fields or
 * lists are reset between calls.
 */
package com.sybevel.calculatorsforbuissness.india.Calculator;

import com.sybevel.calculatorsforbuissness.india.Constant.FDConstants;
import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.FDTDRAccount;
import com.sybevel.calculatorsforbuissness.india.ModelClass.FDTDRMonthlyPayment;
import com.sybevel.calculatorsforbuissness.india.ModelClass.FDTDRYearlyPayment;

import java.math.BigDecimal;
import java.util.ArrayList;

public class FDTDRCalculator {

    private BigDecimal annualInterestRate = BigDecimal.ZERO;

    private BigDecimal depositAmount = BigDecimal.ZERO;

    private BigDecimal depositPercentage = BigDecimal.ZERO;
    /**
     * 0 selects monthly payouts and 1 quarterly; any other value pays nothing except leftover-day
     * interest. It is also the index into FDConstants.INTEREST_RECEIVED_FREQUENCY.
     */
    private int interestFrequency = 0;
    private String interestFrequencyString = FDConstants.INTEREST_RECEIVED_FREQUENCY[0];

    private BigDecimal interestPercentage = BigDecimal.ZERO;

    /**
     * Payout per period, fixed in computeInterest; at the end it is lowered to totalInterest when
     * the whole term paid less.
     */
    private BigDecimal interestReceived = BigDecimal.ZERO;

    /**
     * Deposit plus every payout so far; it is never used as the base for interest.
     */
    private BigDecimal maturityAmount = BigDecimal.ZERO;

    private BigDecimal monthlyDeposit = BigDecimal.ZERO;

    /**
     * Interest shown in the next monthly row; it is zero in months without a payout because
     * addToMonthlyPaymentsList clears it.
     */
    private BigDecimal monthlyInterest = BigDecimal.ZERO;

    private ArrayList<FDTDRMonthlyPayment> monthlyPaymentsList = new ArrayList();

    /**
     * One month's interest on the deposit; under quarterly frequency it also prices the partial
     * quarter at the end of the leftover months.
     */
    private BigDecimal tempMonthlyInterest = BigDecimal.ZERO;

    private int tenure = 0;

    private int tenureType = 0;

    private int termDays = 0;

    private int termMonths = 0;

    private int termYears = 0;

    private BigDecimal totalInterest = BigDecimal.ZERO;

    private BigDecimal yearlyDeposit = BigDecimal.ZERO;

    private BigDecimal yearlyInterest = BigDecimal.ZERO;

    private ArrayList<FDTDRYearlyPayment> yearlyPaymentsList = new ArrayList();

    /**
     * Lower bound of the 4-month band in computeTenureFromDays; at 120 it matches the cumulative
     * days to the end of the fourth month of a non-leap year.
     */
    private int RD_TERM_MAX_LIMIT = 120;

    /**
     * The frequency label is looked up only after calculateTDRInterest, and
     * calculateReturnsPercentage needs the final maturityAmount.
     */
    public void calculate(FDTDRAccount account) {
        this.depositAmount = account.getDepositAmount();
        this.annualInterestRate = account.getAnnualInterestRate();
        this.interestFrequency = account.getInterestFrequency();
        this.tenure = account.getTenure();
        this.tenureType = account.getTenureType();
        calculateTDRInterest();
        this.interestFrequencyString = FDConstants.INTEREST_RECEIVED_FREQUENCY[this.interestFrequency];
        calculateReturnsPercentage();
        account.setInterestReceived(this.interestReceived);
        account.setTotalInterest(this.totalInterest);
        account.setMaturityAmount(this.maturityAmount);
        account.setInterestFrequencyString(this.interestFrequencyString);
        account.setDepositPercentage(this.depositPercentage);
        account.setInterestPercentage(this.interestPercentage);
        account.setMonthlyPaymentsList(this.monthlyPaymentsList);
        account.setYearlyPaymentsList(this.yearlyPaymentsList);
    }

    /**
     * computeInterest sets the payout before any month is walked. Example: quarterly over 17
     * months pays at months 3, 6, 9 and 12 of year one, then a full quarter at leftover month 3
     * and two months' interest at leftover month 5.
     */
    private void calculateTDRInterest() {
        BigDecimal depositAmount = this.depositAmount;
        // The deposit shows only in the first monthly and yearly rows and starts the balance.
        this.monthlyDeposit = depositAmount;
        this.yearlyDeposit = depositAmount;
        this.maturityAmount = depositAmount;
        computeInterest();
        computeTenure();
        int year = 1;
        while (true) {
            int i = 1;
            if (year <= this.termYears) {
                while (i <= 12) {
                    computeInterestValues(i);
                    addToMonthlyPaymentsList();
                    i++;
                }
                addToYearlyPaymentsList();
                year++;
            } else {
                // Leftover months count from 1, so quarterly payouts fall on the 3rd, 6th and 9th
                // leftover month.
                for (int month = 1; month <= this.termMonths; month++) {
                    computeInterestValuesForMonths(month);
                    addToMonthlyPaymentsList();
                }
                int days = this.termDays;
                if (days != 0) {
                    // Leftover days earn simple interest on the original deposit: the rate divided
                    // by GlobalConstants.B36500 at 8 decimals, times the deposit and the number of
                    // days. It gets its own row whatever the frequency.
                    this.monthlyInterest = this.depositAmount.multiply(this.annualInterestRate.divide(GlobalConstants.B36500, 8, GlobalConstants.DIVIDE_ROUNDING_MODE)).multiply(new BigDecimal(days));
                    computeInterestForFinalMonth();
                    addToMonthlyPaymentsList();
                }
                // A partial final year gets its own yearly row; for whole years the loop already
                // wrote the last one.
                if (this.termMonths != 0 || this.termDays != 0) {
                    addToYearlyPaymentsList();
                }
                // When the term paid less in total than one full period, the reported payout is
                // lowered to that total. Example: quarterly for 2 months pays only two months'
                // interest.
                if (this.totalInterest.compareTo(this.interestReceived) == -1) {
                    this.interestReceived = this.totalInterest;
                    return;
                }
                return;
            }
        }
    }

    /**
     * Within full years, monthly frequency pays every month and quarterly frequency pays a full
     * quarter at months 3, 6, 9 and 12. Each payout raises the yearly interest, the total interest
     * and the balance.
     */
    private void computeInterestValues(int i) {
        int frequency = this.interestFrequency;
        if (frequency == 0) {
            BigDecimal received = this.interestReceived;
            this.monthlyInterest = received;
            this.yearlyInterest = this.yearlyInterest.add(received);
            this.totalInterest = this.totalInterest.add(this.interestReceived);
            this.maturityAmount = this.maturityAmount.add(this.interestReceived);
        }
        if (frequency == 1 && (i == 3 || i == 6 || i == 9 || i == 12)) {
            BigDecimal received = this.interestReceived;
            this.monthlyInterest = received;
            this.yearlyInterest = this.yearlyInterest.add(received);
            this.totalInterest = this.totalInterest.add(this.interestReceived);
            this.maturityAmount = this.maturityAmount.add(this.interestReceived);
        }
    }

    /**
     * Under quarterly frequency, a last leftover month that does not close a quarter pays
     * tempMonthlyInterest times the months since the last quarter. Example: with termMonths 5,
     * month 3 pays a quarter and month 5 pays 2 months; with termMonths 3 or 6, the quarter branch
     * returns first.
     */
    private void computeInterestValuesForMonths(int i) {
        int frequency = this.interestFrequency;
        if (frequency == 0) {
            BigDecimal received = this.interestReceived;
            this.monthlyInterest = received;
            this.yearlyInterest = this.yearlyInterest.add(received);
            this.totalInterest = this.totalInterest.add(this.interestReceived);
            this.maturityAmount = this.maturityAmount.add(this.interestReceived);
        }
        if (frequency == 1) {
            if (i == 3 || i == 6 || i == 9) {
                BigDecimal received = this.interestReceived;
                this.monthlyInterest = received;
                this.yearlyInterest = this.yearlyInterest.add(received);
                this.totalInterest = this.totalInterest.add(this.interestReceived);
                this.maturityAmount = this.maturityAmount.add(this.interestReceived);
                return;
            }
            int termMonths = this.termMonths;
            // Last month pays interest for the months left over after the final quarter
            if (i == termMonths) {
                // termMonths % 3 is 1 or 2 here, since a final month of 3, 6 or 9 has already
                // returned above.
                this.monthlyInterest = this.tempMonthlyInterest.multiply(new BigDecimal(termMonths % 3));
                this.yearlyInterest = this.yearlyInterest.add(this.monthlyInterest);
                this.totalInterest = this.totalInterest.add(this.monthlyInterest);
                this.maturityAmount = this.maturityAmount.add(this.monthlyInterest);
            }
        }
    }

    /**
     * Adds the leftover-day interest held in monthlyInterest to the yearly interest, the total
     * interest and the balance; the next row then shows it.
     */
    private void computeInterestForFinalMonth() {
        this.yearlyInterest = this.yearlyInterest.add(this.monthlyInterest);
        this.totalInterest = this.totalInterest.add(this.monthlyInterest);
        this.maturityAmount = this.maturityAmount.add(this.monthlyInterest);
    }

    /**
     * Rows carry the deposit, the month's interest, and the running yearly and total interest, but
     * no balance; monthlyDeposit and monthlyInterest are zeroed afterwards.
     */
    private void addToMonthlyPaymentsList() {
        FDTDRMonthlyPayment payment = new FDTDRMonthlyPayment();
        payment.setMonthlyDeposit(this.monthlyDeposit);
        payment.setMonthlyInterest(this.monthlyInterest);
        payment.setYearlyDeposit(this.yearlyDeposit);
        payment.setYearlyInterest(this.yearlyInterest);
        payment.setTotalInterest(this.totalInterest);
        this.monthlyPaymentsList.add(payment);
        this.monthlyDeposit = BigDecimal.ZERO;
        this.monthlyInterest = BigDecimal.ZERO;
    }

    /**
     * Year rows include the running balance; the yearly fields are zeroed for the next year.
     */
    private void addToYearlyPaymentsList() {
        FDTDRYearlyPayment payment = new FDTDRYearlyPayment();
        payment.setYearlyDeposit(this.yearlyDeposit);
        payment.setYearlyInterest(this.yearlyInterest);
        payment.setTotalInterest(this.totalInterest);
        payment.setMaturityAmount(this.maturityAmount);
        this.yearlyPaymentsList.add(payment);
        this.yearlyDeposit = BigDecimal.ZERO;
        this.yearlyInterest = BigDecimal.ZERO;
    }

    /**
     * Interest depends only on the deposit, never on earlier payouts. The quarterly payout is
     * exactly three times tempMonthlyInterest. For any other frequency neither branch runs, so
     * interestReceived keeps its previous value, which is zero on a fresh instance.
     */
    private void computeInterest() {
        this.tempMonthlyInterest = BigDecimal.ZERO;

        if (this.interestFrequency == 0) {

            this.tempMonthlyInterest = this.depositAmount.multiply(this.annualInterestRate).divide(
                    GlobalConstants.B1200.add(this.annualInterestRate),
                    8,
                    GlobalConstants.DIVIDE_ROUNDING_MODE
            );

            this.interestReceived = this.tempMonthlyInterest;
        }

        if (this.interestFrequency == 1) {

            this.tempMonthlyInterest = this.depositAmount.multiply(this.annualInterestRate).divide(
                    GlobalConstants.B1200,
                    8,
                    GlobalConstants.DIVIDE_ROUNDING_MODE
            );

            this.interestReceived = this.tempMonthlyInterest.multiply(
                    new BigDecimal("3")
            );

        }
    }

    /**
     * Compares the original deposit with the final balance. A zero maturity makes divide throw
     * ArithmeticException. Example: a deposit of 100000 and a maturity of 125000 give 80.00 and
     * 20.00.
     */
    private void calculateReturnsPercentage() {
        this.depositPercentage = this.depositAmount.divide(this.maturityAmount, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
        this.depositPercentage = this.depositPercentage.multiply(GlobalConstants.ONE_HUNDRED);
        this.depositPercentage = this.depositPercentage.setScale(2, GlobalConstants.DISPLAY_ROUNDING_MODE);
        this.interestPercentage = this.totalInterest.divide(this.maturityAmount, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
        this.interestPercentage = this.interestPercentage.multiply(GlobalConstants.ONE_HUNDRED);
        this.interestPercentage = this.interestPercentage.setScale(2, GlobalConstants.DISPLAY_ROUNDING_MODE);
    }

    /**
     * Type 0 means years, type 1 means months (30 gives 2 years and 6 months) and type 2 means
     * days; any other type leaves the term fields unchanged.
     */
    private void computeTenure() {
        int i = this.tenureType;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    computeTenureFromDays();
                    return;
                }
                return;
            }
            this.termYears = this.tenure / 12;
            this.termMonths = this.tenure % 12;
            this.termDays = 0;
            return;
        }

        this.termYears = this.tenure;
        this.termMonths = 0;
        this.termDays = 0;
    }

    // Splits a day count into whole years, calendar months and leftover days
    private void computeTenureFromDays() {
        // Uses the same cumulative non-leap month table, with RD_TERM_MAX_LIMIT as the 4-month
        // boundary: 100 days gives 3 months and 10 days, and 130 gives 4 months and 10 days. A
        // zero remainder leaves termMonths and termDays as they were.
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
            if (i >= 90 && i < RD_TERM_MAX_LIMIT) {
                this.termMonths = 3;
                this.termDays = i - 90;
            }
            if (i >= RD_TERM_MAX_LIMIT && i < 151) {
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
