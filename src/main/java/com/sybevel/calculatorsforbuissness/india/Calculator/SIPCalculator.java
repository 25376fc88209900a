/*
 * Simulates an investment with an optional lump sum in the first month and an optional ongoing
 * deposit made monthly or quarterly, over a term given in years or months. Interest is worked out
 * each month on the current balance and held as accrued. It is credited only at each year's month
 * 12 and at the term's last month, so it compounds yearly. calculate loads the SIPAccount inputs,
 * splits the term, picks the loop with or without ongoing deposits and records monthly and yearly
 * snapshots. It then writes totals, percentages and both lists back.
 */
package com.sybevel.calculatorsforbuissness.india.Calculator;

import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.SIPAccount;
import com.sybevel.calculatorsforbuissness.india.ModelClass.SIPMonthlyPayment;
import com.sybevel.calculatorsforbuissness.india.ModelClass.SIPYearlyPayment;

import java.math.BigDecimal;
import java.util.ArrayList;

public class SIPCalculator {

    private BigDecimal initialDeposit = BigDecimal.ZERO;
    private BigDecimal ongoingDeposit = BigDecimal.ZERO;
    private BigDecimal annualInterestRate = BigDecimal.ZERO;

    /**
     * A value of 0 adds the ongoing deposit every month, and 1 adds it on months 1, 4, 7 and 10.
     * Any other value adds nothing, because computeContributions has no default case.
     */
    private int ongoingDepositFrequency = 0;
    /**
     * A value of 0 means term counts years and 1 means it counts months. Any other value leaves
     * termYears and termMonths unchanged, which is zero on a fresh instance, so no month is
     * simulated.
     */
    private int termType = 0;
    private int term = 0;
    private int termYears = 0;
    private int termMonths = 0;

    private BigDecimal maturityAmount = BigDecimal.ZERO;
    private BigDecimal totalDeposit = BigDecimal.ZERO;
    private BigDecimal totalInterest = BigDecimal.ZERO;

    private BigDecimal depositPercentage = BigDecimal.ZERO;
    private BigDecimal interestPercentage = BigDecimal.ZERO;

    private ArrayList<SIPYearlyPayment>  yearlyPayments  = new ArrayList<>();
    private ArrayList<SIPMonthlyPayment> monthlyPayments = new ArrayList<>();

    private BigDecimal monthlyDeposit   = BigDecimal.ZERO;
    private BigDecimal monthlyInterest;
    private BigDecimal monthlyInterestRate = BigDecimal.ZERO;
    private BigDecimal yearlyDeposit;
    private BigDecimal yearlyInterest;
    /**
     * Interest earned since the last credit. It stays out of maturityAmount, so within a year each
     * month's interest is on the uncredited balance.
     */
    private BigDecimal interestAccrued;


    public SIPCalculator() {
        this.monthlyDeposit     = BigDecimal.ZERO;
        this.monthlyInterest    = BigDecimal.ZERO;
        this.monthlyInterestRate= BigDecimal.ZERO;
        this.yearlyDeposit      = BigDecimal.ZERO;
        this.yearlyInterest     = BigDecimal.ZERO;
        this.interestAccrued    = BigDecimal.ZERO;
    }

    /**
     * totalDeposit and maturityAmount restart from initialDeposit, but totalInterest and the lists
     * do not, so use a fresh instance for each calculation.
     */
    public void calculate(SIPAccount sipAccount) {

        initialDeposit          = sipAccount.getInitialDeposit();
        ongoingDeposit          = sipAccount.getOngoingDeposit();
        ongoingDepositFrequency = sipAccount.getOngoingDepositFrequency();
        annualInterestRate      = sipAccount.getAnnualInterestRate();
        term                    = sipAccount.getTerm();
        termType                = sipAccount.getTermType();

        calculateMaturityAmount();
        calculateReturnsPercentage();

        sipAccount.setMaturityAmount(maturityAmount);
        sipAccount.setTotalDeposit(totalDeposit);
        sipAccount.setTotalInterest(totalInterest);
        sipAccount.setDepositPercentage(depositPercentage);
        sipAccount.setInterestPercentage(interestPercentage);
        sipAccount.setYearlyPayments(yearlyPayments);
        sipAccount.setMonthlyPayments(monthlyPayments);
    }

    private void calculateMaturityAmount() {

        computeTenure();
        computeMonthlyInterestRate();

        monthlyDeposit  = initialDeposit;   // Initial Deposit Only on First Month
        yearlyDeposit   = initialDeposit;   // Initial Deposit Only on First Year
        totalDeposit    = initialDeposit;   // In the First Month, Total Deposit is Initial Deposit Amount
        maturityAmount  = initialDeposit;

        // compareTo ignores scale, so 0.00 also takes the initial-deposit-only path.
        if (ongoingDeposit.compareTo(BigDecimal.ZERO) != 0) {
            /*
            In Case of Any Ongoing Deposit.
            This Method Should be called.
            */
            calculateForOngoingDeposit();
        }
        else {
            /*
            In Case of Only Initial Deposit.
            This Method Will Be Called.
            */
            calculateForInitialDepositOnly();
        }
    }

    /*
    This Method is Used in Case of Ongoing Deposit.
    computeContributions() is called in this method.
    */
    private void calculateForOngoingDeposit() {

        int month;

        month = 1;
        // Months restart at 1 each year, so quarterly deposits fall on months 1, 4, 7 and 10 and
        // compounding falls on month 12.
        for (int year = 1; year <= termYears; year++) {
            while (month <= 12) {
                // The deposit comes before interest, so the month's interest includes it. In month
                // 1, monthlyDeposit already holds initialDeposit, so the first record shows both
                // deposits.
                computeContributions(month);
                computeInterest();
                computeCompounding(month);
                addToMonthlyPaymentsList();
                month++;
            }
            addToYearlyPaymentsList();

            month = 1;
        }

        month = 1;
        // Leftover months count from 1 again and never reach 12, so only the final month credits
        // interest. A 30-month term credits at months 12, 24 and 30.
        while (month <= termMonths) {
            computeContributions(month);
            computeInterest();
            if (month == termMonths) {
                computeCompoundingForFinalMonth();
            }
            else{
                computeCompounding(month);
            }
            addToMonthlyPaymentsList();
            month ++;
        }
        // A partial year gets its own yearly record; a term of whole years skips it.
        if (termMonths != 0) {
            addToYearlyPaymentsList();
        }
    }

    /*
    This Method is Used in Case of Only Initial Deposit.
    No contributions are added after the initial deposit.
    */
    private void calculateForInitialDepositOnly() {

        int month;

        month = 1;
        // With only a lump sum the balance stays flat within the year. 12000 at a monthly rate of
        // 0.01 earns 120 each month, and month 12 credits 1440 to reach 13440, which then earns
        // 134.40 a month.
        for (int year = 1; year <= termYears; year++) {
            while (month <= 12) {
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
            computeInterest();
            if (month == termMonths) {
                computeCompoundingForFinalMonth();
            }
            else{
                computeCompounding(month);
            }
            addToMonthlyPaymentsList();
            month ++;
        }
        if (termMonths != 0) {
            addToYearlyPaymentsList();
        }
    }

    /*
    Used Only in Case of Ongoing Deposit.
    */
    private void computeContributions(int month) {

        // Deposit Only At The Beginning of the Month
        switch (ongoingDepositFrequency) {
            case 0:         // If Deposit Is Monthly
                // monthlyDeposit is added to rather than set, so month 1 keeps the initial deposit
                // next to the first ongoing one.
                monthlyDeposit  = monthlyDeposit.add(ongoingDeposit);
                yearlyDeposit   = yearlyDeposit.add(ongoingDeposit);
                totalDeposit    = totalDeposit.add(ongoingDeposit);
                maturityAmount  = maturityAmount.add(ongoingDeposit);
                break;
            case 1:       // If Deposit Is Quarterly
                if (   month == 1
                        || month == 4
                        || month == 7
                        || month == 10  )
                {
                    monthlyDeposit  = monthlyDeposit.add(ongoingDeposit);
                    yearlyDeposit   = yearlyDeposit.add(ongoingDeposit);
                    totalDeposit    = totalDeposit.add(ongoingDeposit);
                    maturityAmount  = maturityAmount.add(ongoingDeposit);
                }
                break;
        }
    }

    /*
    Helper Method to Compute Monthly Interest at the End of the Month.
    The Interest is Accrued Each Month and Added to the Balance on Compounding.
    */
    private void computeInterest() {
        monthlyInterest = maturityAmount.multiply(monthlyInterestRate);
        interestAccrued = interestAccrued.add(monthlyInterest);
    }

    /*
    Compounds the Accrued Interest at the End of Each Year.
    */
    private void computeCompounding(int month) {

        if(month == 12) {   // If It's December Month
            yearlyInterest  = yearlyInterest.add(interestAccrued);
            totalInterest   = totalInterest.add(interestAccrued);
            maturityAmount  = maturityAmount.add(interestAccrued);
            interestAccrued = BigDecimal.ZERO;
        }
    }

    /**
     * Credits the accrual whatever the month number. The last leftover month needs this, because
     * it can never be month 12.
     */
    private void computeCompoundingForFinalMonth() {

        yearlyInterest  = yearlyInterest.add(interestAccrued);
        totalInterest   = totalInterest.add(interestAccrued);
        maturityAmount  = maturityAmount.add(interestAccrued);
        interestAccrued = BigDecimal.ZERO;
    }

    private void addToMonthlyPaymentsList() {

        SIPMonthlyPayment sipMonthlyPayment = new SIPMonthlyPayment();

        // Setting the Values in the Model Class
        sipMonthlyPayment.setMonthlyDeposit(monthlyDeposit);
        sipMonthlyPayment.setMonthlyInterest(monthlyInterest);
        sipMonthlyPayment.setYearlyDeposit(yearlyDeposit);
        sipMonthlyPayment.setYearlyInterest(yearlyInterest);
        sipMonthlyPayment.setTotalDeposit(totalDeposit);
        sipMonthlyPayment.setTotalInterest(totalInterest);
        sipMonthlyPayment.setMonthEndBalance(maturityAmount);

        monthlyPayments.add(sipMonthlyPayment);
        // Zeroing after each record makes every monthly row show only that month's deposit and
        // interest.
        monthlyDeposit  = BigDecimal.ZERO;
        monthlyInterest = BigDecimal.ZERO;
    }

    private void addToYearlyPaymentsList() {

        SIPYearlyPayment sipYearlyPayment = new SIPYearlyPayment();

        sipYearlyPayment.setYearlyDeposit(yearlyDeposit);
        sipYearlyPayment.setYearlyInterest(yearlyInterest);
        sipYearlyPayment.setTotalDeposit(totalDeposit);
        sipYearlyPayment.setTotalInterest(totalInterest);
        sipYearlyPayment.setYearEndBalance(maturityAmount);

        yearlyPayments.add(sipYearlyPayment);
        // The next year's sums start from zero, so the initial deposit appears only in the first
        // yearly row.
        yearlyDeposit   = BigDecimal.ZERO;
        yearlyInterest  = BigDecimal.ZERO;
    }

    private void computeTenure() {

        switch (termType) {
            case 0:     // Term in Years
                termYears = term;
                termMonths = 0;
                break;
            case 1:     // Term in Months
                // A month count of 30 splits into 2 years and 6 months; a count below 12 runs no
                // full year.
                termYears = term/12;
                termMonths = term%12;
                break;
        }
    }

    /*
    Helper Method to Calculate the Percentage of Principal Amount,
    Interest Amount to the Maturity Amount
    */
    private void calculateReturnsPercentage() {

        // If the balance ends at zero, as with zero deposits, this division throws
        // ArithmeticException.
        depositPercentage = totalDeposit.divide(maturityAmount, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
        depositPercentage = depositPercentage.multiply(GlobalConstants.ONE_HUNDRED);
        depositPercentage = depositPercentage.setScale(2, GlobalConstants.DISPLAY_ROUNDING_MODE);

        interestPercentage = totalInterest.divide(maturityAmount, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
        interestPercentage = interestPercentage.multiply(GlobalConstants.ONE_HUNDRED);
        interestPercentage = interestPercentage.setScale(2, GlobalConstants.DISPLAY_ROUNDING_MODE);
    }

    private void computeMonthlyInterestRate() {

        // Each step is taken at scale 8. Taking ONE_HUNDRED as 100 and B12 as 12, a rate of 12
        // becomes 0.12000000 and then 0.01000000.
        annualInterestRate = annualInterestRate.divide(GlobalConstants.ONE_HUNDRED, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
        monthlyInterestRate = annualInterestRate.divide(GlobalConstants.B12, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
    }

}
