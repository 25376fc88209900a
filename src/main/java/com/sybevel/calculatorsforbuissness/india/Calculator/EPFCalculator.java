/*
 * Projects a provident-fund account month by month from the current age to retirement, tracking
 * employee deposits, employer deposits, the pension (EPS) share and interest, and reports final
 * totals and each total's share of the maturity amount. calculate copies the inputs from an
 * EPFAccount into fields, runs calculateMaturityAmount and then calculateReturnsPercentage, and
 * writes every result and both payment lists back onto the same account. The private steps share
 * state only through the instance fields: monthly, yearly and total accumulators that each step
 * adds to and the list-building steps reset. Accumulators and both lists start empty only when the
 * instance is built, and calculate never clears them, so the results describe one run per
 * instance.
 */
package com.sybevel.calculatorsforbuissness.india.Calculator;

import com.sybevel.calculatorsforbuissness.india.Constant.EPFConstants;
import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.EPFAccount;
import com.sybevel.calculatorsforbuissness.india.ModelClass.EPFMonthlyPayments;
import com.sybevel.calculatorsforbuissness.india.ModelClass.EPFYearlyPayments;

import java.math.BigDecimal;
import java.util.ArrayList;

public class EPFCalculator {

    private BigDecimal annualInterestRate = BigDecimal.ZERO;
    private BigDecimal currentEPSBalance = BigDecimal.ZERO;
    private BigDecimal currentPFBalance = BigDecimal.ZERO;
    private BigDecimal currentPFBalancePercentage = BigDecimal.ZERO;
    private BigDecimal depositPercentage = BigDecimal.ZERO;
    int employeeAge = 0;
    private BigDecimal employeeDepositPercentage = BigDecimal.ZERO;
    /**
     * Accrues each month but is never added to the employee's deposit balance in
     * employeeMaturityAmount.
     */
    private BigDecimal employeeInterestPercentage = BigDecimal.ZERO;
    /**
     * Holds only the employee's own deposits, starting from zero; the opening PF balance counts
     * only in the combined maturityAmount.
     */
    private BigDecimal employeeMaturityAmount = BigDecimal.ZERO;
    private BigDecimal employeeMonthlyDeposit = BigDecimal.ZERO;
    private BigDecimal employeeMonthlyInterest = BigDecimal.ZERO;
    private BigDecimal employeeTotalDeposit=BigDecimal.ZERO;
    private BigDecimal employeeTotalInterest = BigDecimal.ZERO;
    private BigDecimal employeeYearlyDeposit = BigDecimal.ZERO;
    private BigDecimal employeeYearlyInterest = BigDecimal.ZERO;
    private BigDecimal employerDepositPercentage = BigDecimal.ZERO;
    private BigDecimal employerInterestPercentage = BigDecimal.ZERO;
    private BigDecimal employerMaturityAmount = BigDecimal.ZERO;
    private BigDecimal employerMonthlyDeposit = BigDecimal.ZERO;
    private BigDecimal employerMonthlyInterest = BigDecimal.ZERO;
    private BigDecimal employerTotalDeposit = BigDecimal.ZERO;
    private BigDecimal employerTotalInterest = BigDecimal.ZERO;
    private BigDecimal employerYearlyDeposit = BigDecimal.ZERO;
    private BigDecimal employerYearlyInterest = BigDecimal.ZERO;
    /**
     * Collects the combined interest month by month within the current year; at year end it moves
     * to tempYearlyInterestAccrued and starts again from zero.
     */
    private BigDecimal interestAccrued = BigDecimal.ZERO;
    private BigDecimal interestPercentage = BigDecimal.ZERO;
    private boolean isLimitOnContribution = true;
    private boolean isMonthlySalaryYearlyIncrease = false;
    /**
     * 0 caps the salary used for the employee deposit; 1 removes the cap; any other value keeps
     * the capped default.
     */
    private int limitOnContributionType = 0;
    private BigDecimal maturityAmount = BigDecimal.ZERO;
    private BigDecimal monthlyBasicDAAmount = BigDecimal.ZERO;
    private BigDecimal monthlyDeposit = BigDecimal.ZERO;
    private BigDecimal monthlyEPS = BigDecimal.ZERO;
    private BigDecimal monthlyInterest = BigDecimal.ZERO;
    private BigDecimal monthlyInterestRate = BigDecimal.ZERO;
    private ArrayList<EPFMonthlyPayments> monthlyPaymentsList = new ArrayList<EPFMonthlyPayments>();
    private BigDecimal monthlySalaryYearlyIncrease = BigDecimal.ZERO;
    /**
     * 1 treats monthlySalaryYearlyIncrease as a percentage that compounds; 0 treats it as a fixed
     * amount added once a year.
     */
    private int monthlySalaryYearlyIncreaseType = 0;
    private int retirementAge = 58;
    /**
     * Holds one year's interest until computeCompounding adds it to maturityAmount, in the first
     * month of the next year or after the last year.
     */
    private BigDecimal tempYearlyInterestAccrued = BigDecimal.ZERO;
    private BigDecimal totalDeposit = BigDecimal.ZERO;
    private BigDecimal totalEPSAmount = BigDecimal.ZERO;
    private BigDecimal totalInterest = BigDecimal.ZERO;
    private BigDecimal yearlyDeposit = BigDecimal.ZERO;
    private BigDecimal yearlyEPS = BigDecimal.ZERO;
    private BigDecimal yearlyInterest = BigDecimal.ZERO;
    private ArrayList<EPFYearlyPayments> yearlyPaymentsList = new ArrayList<EPFYearlyPayments>();


    /**
     * The order matters: calculateReturnsPercentage divides by the maturityAmount that
     * calculateMaturityAmount produces, so it must run second.
     */
    public void calculate(EPFAccount epfAccount) {
        this.employeeAge = epfAccount.getEmployeeAge();
        this.currentPFBalance = epfAccount.getCurrentPFBalance();
        this.currentEPSBalance = epfAccount.getCurrentEPSBalance();
        this.monthlyBasicDAAmount = epfAccount.getMonthlyBasicDAAmount();
        this.monthlySalaryYearlyIncrease = epfAccount.getMonthlySalaryYearlyIncrease();
        this.monthlySalaryYearlyIncreaseType = epfAccount.getMonthlySalaryYearlyIncreaseType();
        this.annualInterestRate = epfAccount.getAnnualInterestRate();
        this.retirementAge = epfAccount.getRetirementAge();
        this.limitOnContributionType = epfAccount.getLimitOnContributionType();
        calculateMaturityAmount();
        calculateReturnsPercentage();
        epfAccount.setMaturityAmount(this.maturityAmount);
        epfAccount.setEmployeeTotalDeposit(this.employeeTotalDeposit);
        epfAccount.setEmployerTotalDeposit(this.employerTotalDeposit);
        epfAccount.setTotalDeposit(this.totalDeposit);
        epfAccount.setEmployeeTotalInterest(this.employeeTotalInterest);
        epfAccount.setEmployerTotalInterest(this.employerTotalInterest);
        epfAccount.setTotalInterest(this.totalInterest);
        epfAccount.setEpsTotalAmount(this.totalEPSAmount);
        epfAccount.setCurrentPFBalancePercentage(this.currentPFBalancePercentage);
        epfAccount.setEmployeeDepositPercentage(this.employeeDepositPercentage);
        epfAccount.setEmployerDepositPercentage(this.employerDepositPercentage);
        epfAccount.setDepositPercentage(this.depositPercentage);
        epfAccount.setEmployeeInterestPercentage(this.employeeInterestPercentage);
        epfAccount.setEmployerInterestPercentage(this.employerInterestPercentage);
        epfAccount.setInterestPercentage(this.interestPercentage);
        epfAccount.setYearlyPayments(this.yearlyPaymentsList);
        epfAccount.setMonthlyPayments(this.monthlyPaymentsList);
    }

    /**
     * The combined balance and deposit figures start at the current PF balance, so the first
     * month's monthlyDeposit and the first year's yearlyDeposit include that opening balance; the
     * employee and employer balances start at zero.
     */
    private void calculateMaturityAmount() {
        computeMonthlyInterestRate();
        this.monthlyDeposit = this.currentPFBalance;
        this.yearlyDeposit = this.currentPFBalance;
        this.totalDeposit = this.currentPFBalance;
        this.maturityAmount = this.currentPFBalance;
        // monthlyEPS is overwritten in the first month by computeEPSContributions, so the opening
        // EPS balance survives only in yearlyEPS for the first year and in totalEPSAmount.
        this.monthlyEPS = this.currentEPSBalance;
        this.yearlyEPS = this.currentEPSBalance;
        this.totalEPSAmount = this.currentEPSBalance;
        if (this.limitOnContributionType == 0) {
            this.isLimitOnContribution = true;
        } else if (this.limitOnContributionType == 1) {
            this.isLimitOnContribution = false;
        }
        // A zero increase leaves the salary flat for the whole run; a percentage is turned into a
        // fraction once here, e.g. 10 becomes 0.10000000.
        if (this.monthlySalaryYearlyIncrease.compareTo(BigDecimal.ZERO) != 0) {
            this.isMonthlySalaryYearlyIncrease = true;
            if (this.monthlySalaryYearlyIncreaseType == 1) {
                this.monthlySalaryYearlyIncrease = this.monthlySalaryYearlyIncrease.divide(GlobalConstants.ONE_HUNDRED, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
            }
        }
        // The first simulated year is the year after the current age: from age 30 with a
        // retirement age of 58 the loop covers ages 31 to 58, which is 28 years. If the current
        // age is already at or above the retirement age, no year runs and the maturity amount
        // stays at the opening PF balance.
        this.employeeAge++;
        for (int i = 1; this.employeeAge <= this.retirementAge; i++) {
            // The raise applies from the second year on. With type 1 and 0.1, a salary of 20000
            // becomes 22000 in year two and 24200 in year three; with type 0 and 1000 it becomes
            // 21000 and then 22000.
            if (this.isMonthlySalaryYearlyIncrease && i >= 2) {
                if (this.monthlySalaryYearlyIncreaseType == 0) {
                    this.monthlyBasicDAAmount = this.monthlyBasicDAAmount.add(this.monthlySalaryYearlyIncrease);
                }
                if (this.monthlySalaryYearlyIncreaseType == 1) {
                    this.monthlyBasicDAAmount = this.monthlyBasicDAAmount.add(this.monthlyBasicDAAmount.multiply(this.monthlySalaryYearlyIncrease));
                }
            }
            // Interest is computed before the month's deposits, so a deposit first earns interest
            // in the following month. EPS must be computed before the employer step, which
            // subtracts it from the employee deposit.
            for (int j = 1; j <= 12; j++) {
                computeInterest();
                computeEmployeeContributions();
                computeEPSContributions();
                computeEmployerContributions();
                // Last year's interest joins the balance only after January's interest has been
                // computed, so January earns nothing on it.
                if (i>1 && j==1){
                    computeCompounding();
                }
                addToMonthlyPaymentsList();
            }
            this.tempYearlyInterestAccrued = this.interestAccrued;
            this.interestAccrued =  BigDecimal.ZERO;
            this.yearlyInterest =  this.yearlyInterest.add(this.tempYearlyInterestAccrued);
            this.totalInterest =  this.totalInterest.add(this.tempYearlyInterestAccrued);
            // The yearly record is taken before this year's interest is compounded, so its
            // year-end balance excludes that interest.
            addToYearlyPaymentsList();
            this.employeeAge++;
        }
        // Adds the final year's held interest, which no later January would otherwise pick up;
        // when no year ran the held amount is zero.
        computeCompounding();
    }

    /**
     * Combined interest uses maturityAmount, which includes the opening PF balance and earlier
     * years' interest, while the employee and employer figures use deposit-only balances, so
     * totalInterest can exceed the sum of the two.
     */
    private void computeInterest(){
        this.monthlyInterest = this.maturityAmount.multiply(this.monthlyInterestRate);
        this.interestAccrued = this.interestAccrued.add(this.monthlyInterest);
        this.employeeMonthlyInterest = this.employeeMaturityAmount.multiply(this.monthlyInterestRate);
        this.employeeYearlyInterest =  this.employeeYearlyInterest.add(this.employeeMonthlyInterest);
        this.employeeTotalInterest =  this.employeeTotalInterest.add(this.employeeMonthlyInterest);
        this.employerMonthlyInterest = this.employerMaturityAmount.multiply(this.monthlyInterestRate);
        this.employerYearlyInterest =  this.employerYearlyInterest.add(this.employerMonthlyInterest);
        this.employerTotalInterest =  this.employerTotalInterest.add(this.employerMonthlyInterest);
    }

    private void computeEmployeeContributions(){
        // compareTo returning 1 means the salary is above the limit, so the limit is used instead;
        // either branch rounds the deposit to a whole amount.
        if (this.isLimitOnContribution){
            BigDecimal cappedSalary = this.monthlyBasicDAAmount.compareTo(EPFConstants.MAX_MONTHLY_SALARY_LIMIT)==1 ? EPFConstants.MAX_MONTHLY_SALARY_LIMIT : this.monthlyBasicDAAmount;
            this.employeeMonthlyDeposit = cappedSalary.multiply(EPFConstants.EMPLOYEE_PF_CONTRIBUTION_PERCENT);
            this.employeeMonthlyDeposit = this.employeeMonthlyDeposit.setScale(0, GlobalConstants.DISPLAY_ROUNDING_MODE);
        } else {
            this.employeeMonthlyDeposit = this.monthlyBasicDAAmount.multiply(EPFConstants.EMPLOYEE_PF_CONTRIBUTION_PERCENT);
            this.employeeMonthlyDeposit = this.employeeMonthlyDeposit.setScale(0, GlobalConstants.DISPLAY_ROUNDING_MODE);
        }
        this.employeeYearlyDeposit =  this.employeeYearlyDeposit.add(this.employeeMonthlyDeposit);
        this.employeeTotalDeposit =  this.employeeTotalDeposit.add(this.employeeMonthlyDeposit);
        this.employeeMaturityAmount =  this.employeeMaturityAmount.add(this.employeeMonthlyDeposit);
        this.monthlyDeposit =  this.monthlyDeposit.add(this.employeeMonthlyDeposit);
        this.yearlyDeposit =  this.yearlyDeposit.add(this.employeeMonthlyDeposit);
        this.totalDeposit =  this.totalDeposit.add(this.employeeMonthlyDeposit);
        this.maturityAmount =  this.maturityAmount.add(this.employeeMonthlyDeposit);
    }

    /**
     * EPS always uses the capped salary, whatever the contribution-limit setting, and is rounded
     * to a whole amount.
     */
    private void computeEPSContributions(){
        BigDecimal cappedSalary = this.monthlyBasicDAAmount.compareTo(EPFConstants.MAX_MONTHLY_SALARY_LIMIT)==1 ? EPFConstants.MAX_MONTHLY_SALARY_LIMIT : this.monthlyBasicDAAmount;
        this.monthlyEPS = cappedSalary.multiply(EPFConstants.EMPLOYER_EPS_CONTRIBUTION_PERCENT);
        this.monthlyEPS = this.monthlyEPS.setScale(0, GlobalConstants.DISPLAY_ROUNDING_MODE);
        // Uses the age of the year being simulated, so EPS stops for every month of any year past
        // EPS_RETIREMENT_AGE.
        if (this.employeeAge > EPFConstants.EPS_RETIREMENT_AGE) {
            this.monthlyEPS = BigDecimal.ZERO;
        }
        this.yearlyEPS =  this.yearlyEPS.add(this.monthlyEPS);
        this.totalEPSAmount =  this.totalEPSAmount.add(this.monthlyEPS);
    }

    private void computeEmployerContributions(){
        // The employer's PF deposit is what remains of a matching contribution after the EPS
        // share: an employee deposit of 1800 with monthlyEPS of 1250 gives 550. Once EPS stops,
        // the employer deposit equals the employee deposit.
        this.employerMonthlyDeposit = this.employeeMonthlyDeposit.subtract(this.monthlyEPS);
        this.employerYearlyDeposit =  this.employerYearlyDeposit.add(this.employerMonthlyDeposit);
        this.employerTotalDeposit =  this.employerTotalDeposit.add(this.employerMonthlyDeposit);
        this.employerMaturityAmount =  this.employerMaturityAmount.add(this.employerMonthlyDeposit);
        this.monthlyDeposit =  this.monthlyDeposit.add(this.employerMonthlyDeposit);
        this.yearlyDeposit =  this.yearlyDeposit.add(this.employerMonthlyDeposit);
        this.totalDeposit =  this.totalDeposit.add(this.employerMonthlyDeposit);
        this.maturityAmount =  this.maturityAmount.add(this.employerMonthlyDeposit);
    }

    private void computeCompounding(){
        // Clearing the held interest after adding it keeps the final call after the loop from
        // adding the same year twice.
        this.maturityAmount  = this.maturityAmount.add(this.tempYearlyInterestAccrued);
        this.tempYearlyInterestAccrued = BigDecimal.ZERO;
    }

    /**
     * Must run after all of the month's compute steps. Resetting the monthly fields afterwards
     * does not alter the stored record, since BigDecimal values are immutable.
     */
    private void addToMonthlyPaymentsList() {
        EPFMonthlyPayments epfMonthlyPayments = new EPFMonthlyPayments();
        epfMonthlyPayments.setMonthlyBasicDA(this.monthlyBasicDAAmount);
        epfMonthlyPayments.setEmployeeMonthlyDeposit(this.employeeMonthlyDeposit);
        epfMonthlyPayments.setEmployeeYearlyDeposit(this.employeeYearlyDeposit);
        epfMonthlyPayments.setEmployeeTotalDeposit(this.employeeTotalDeposit);
        epfMonthlyPayments.setEmployerMonthlyDeposit(this.employerMonthlyDeposit);
        epfMonthlyPayments.setEmployerYearlyDeposit(this.employerYearlyDeposit);
        epfMonthlyPayments.setEmployerTotalDeposit(this.employerTotalDeposit);
        epfMonthlyPayments.setMonthlyDeposit(this.monthlyDeposit);
        epfMonthlyPayments.setYearlyDeposit(this.yearlyDeposit);
        epfMonthlyPayments.setTotalDeposit(this.totalDeposit);
        epfMonthlyPayments.setMonthlyEPS(this.monthlyEPS);
        epfMonthlyPayments.setYearlyEPS(this.yearlyEPS);
        epfMonthlyPayments.setTotalEPS(this.totalEPSAmount);
        epfMonthlyPayments.setEmployeeMonthlyInterest(this.employeeMonthlyInterest);
        epfMonthlyPayments.setEmployeeYearlyInterest(this.employeeYearlyInterest);
        epfMonthlyPayments.setEmployeeTotalInterest(this.employeeTotalInterest);
        epfMonthlyPayments.setEmployerMonthlyInterest(this.employerMonthlyInterest);
        epfMonthlyPayments.setEmployerYearlyInterest(this.employerYearlyInterest);
        epfMonthlyPayments.setEmployerTotalInterest(this.employerTotalInterest);
        epfMonthlyPayments.setMonthlyInterest(this.monthlyInterest);
        epfMonthlyPayments.setYearlyInterest(this.yearlyInterest);
        epfMonthlyPayments.setTotalInterest(this.totalInterest);
        epfMonthlyPayments.setEmployeeMonthEndBalance(this.employeeMaturityAmount);
        epfMonthlyPayments.setEmployerMonthEndBalance(this.employerMaturityAmount);
        epfMonthlyPayments.setMonthEndBalance(this.maturityAmount);
        this.monthlyPaymentsList.add(epfMonthlyPayments);
        this.employeeMonthlyDeposit = BigDecimal.ZERO;
        this.employeeMonthlyInterest = BigDecimal.ZERO;
        this.employerMonthlyDeposit = BigDecimal.ZERO;
        this.employerMonthlyInterest = BigDecimal.ZERO;
        this.monthlyDeposit = BigDecimal.ZERO;
        this.monthlyInterest = BigDecimal.ZERO;
        this.monthlyEPS = BigDecimal.ZERO;
    }

    /**
     * Called before employeeAge is incremented, so each record carries the age of the year it
     * describes. The yearly accumulators are reset afterwards so the next year starts from zero.
     */
    private void addToYearlyPaymentsList() {
        EPFYearlyPayments epfYearlyPayments = new EPFYearlyPayments();
        epfYearlyPayments.setEmployeeAge(this.employeeAge);
        epfYearlyPayments.setMonthlyBasicDA(this.monthlyBasicDAAmount);
        epfYearlyPayments.setEmployeeYearlyDeposit(this.employeeYearlyDeposit);
        epfYearlyPayments.setEmployeeTotalDeposit(this.employeeTotalDeposit);
        epfYearlyPayments.setEmployerYearlyDeposit(this.employerYearlyDeposit);
        epfYearlyPayments.setEmployerTotalDeposit(this.employerTotalDeposit);
        epfYearlyPayments.setYearlyDeposit(this.yearlyDeposit);
        epfYearlyPayments.setTotalDeposit(this.totalDeposit);
        epfYearlyPayments.setYearlyEPS(this.yearlyEPS);
        epfYearlyPayments.setTotalEPS(this.totalEPSAmount);
        epfYearlyPayments.setEmployeeYearlyInterest(this.employeeYearlyInterest);
        epfYearlyPayments.setEmployeeTotalInterest(this.employeeTotalInterest);
        epfYearlyPayments.setEmployerYearlyInterest(this.employerYearlyInterest);
        epfYearlyPayments.setEmployerTotalInterest(this.employerTotalInterest);
        epfYearlyPayments.setYearlyInterest(this.yearlyInterest);
        epfYearlyPayments.setTotalInterest(this.totalInterest);
        epfYearlyPayments.setEmployeeYearEndBalance(this.employeeMaturityAmount);
        epfYearlyPayments.setEmployerYearEndBalance(this.employerMaturityAmount);
        epfYearlyPayments.setYearEndBalance(this.maturityAmount);
        this.yearlyPaymentsList.add(epfYearlyPayments);
        this.employeeYearlyDeposit = BigDecimal.ZERO;
        this.employeeYearlyInterest = BigDecimal.ZERO;
        this.employerYearlyDeposit = BigDecimal.ZERO;
        this.employerYearlyInterest = BigDecimal.ZERO;
        this.yearlyEPS = BigDecimal.ZERO;
        this.yearlyDeposit = BigDecimal.ZERO;
        this.yearlyInterest = BigDecimal.ZERO;
    }

    /**
     * Each total is shown as a share of the maturity amount: divided at 8 decimal places,
     * multiplied by 100 and rounded to 2, e.g. 600000 of 1000000 gives 60.00. Because the maturity
     * amount is the total deposit plus the total interest, depositPercentage and
     * interestPercentage add to about 100, and currentPFBalancePercentage is part of
     * depositPercentage.
     */
    private void calculateReturnsPercentage() {
        // A zero maturity amount skips every division, which would otherwise throw, and leaves all
        // percentages at zero.
        if (this.maturityAmount.compareTo(BigDecimal.ZERO) != 0) {
            this.currentPFBalancePercentage = this.currentPFBalance.divide(this.maturityAmount, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
            this.currentPFBalancePercentage = this.currentPFBalancePercentage.multiply(GlobalConstants.ONE_HUNDRED);
            this.currentPFBalancePercentage = this.currentPFBalancePercentage.setScale(2, GlobalConstants.DISPLAY_ROUNDING_MODE);
            this.employeeDepositPercentage = this.employeeTotalDeposit.divide(this.maturityAmount, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
            this.employeeDepositPercentage = this.employeeDepositPercentage.multiply(GlobalConstants.ONE_HUNDRED);
            this.employeeDepositPercentage = this.employeeDepositPercentage.setScale(2, GlobalConstants.DISPLAY_ROUNDING_MODE);
            this.employerDepositPercentage = this.employerTotalDeposit.divide(this.maturityAmount, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
            this.employerDepositPercentage = this.employerDepositPercentage.multiply(GlobalConstants.ONE_HUNDRED);
            this.employerDepositPercentage = this.employerDepositPercentage.setScale(2, GlobalConstants.DISPLAY_ROUNDING_MODE);
            this.depositPercentage = this.totalDeposit.divide(this.maturityAmount, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
            this.depositPercentage = this.depositPercentage.multiply(GlobalConstants.ONE_HUNDRED);
            this.depositPercentage = this.depositPercentage.setScale(2, GlobalConstants.DISPLAY_ROUNDING_MODE);
            this.employeeInterestPercentage = this.employeeTotalInterest.divide(this.maturityAmount, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
            this.employeeInterestPercentage = this.employeeInterestPercentage.multiply(GlobalConstants.ONE_HUNDRED);
            this.employeeInterestPercentage = this.employeeInterestPercentage.setScale(2, GlobalConstants.DISPLAY_ROUNDING_MODE);
            this.employerInterestPercentage = this.employerTotalInterest.divide(this.maturityAmount, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
            this.employerInterestPercentage = this.employerInterestPercentage.multiply(GlobalConstants.ONE_HUNDRED);
            this.employerInterestPercentage = this.employerInterestPercentage.setScale(2, GlobalConstants.DISPLAY_ROUNDING_MODE);
            this.interestPercentage = this.totalInterest.divide(this.maturityAmount, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
            this.interestPercentage = this.interestPercentage.multiply(GlobalConstants.ONE_HUNDRED);
            this.interestPercentage = this.interestPercentage.setScale(2, GlobalConstants.DISPLAY_ROUNDING_MODE);
        }
    }

    /**
     * Overwrites annualInterestRate with its fraction, so it relies on calculate reloading the
     * rate from the account. For example, 8.25 becomes 0.08250000 and then 0.00687500 per month, a
     * simple twelfth rather than a compounded monthly rate.
     */
    private void computeMonthlyInterestRate() {
        this.annualInterestRate = this.annualInterestRate.divide(GlobalConstants.ONE_HUNDRED, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
        this.monthlyInterestRate = this.annualInterestRate.divide(GlobalConstants.B12, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
    }
}
