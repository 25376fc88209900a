/*
 * Works out a fixed-deposit monthly income plan in which the principal earns the same simple
 * interest every month for five years, with no compounding. calculate copies the deposit and rate
 * from the account, builds one row per month and one per year, computes what share of the maturity
 * amount is deposit and what share is interest, and writes everything back to the account. The
 * running totals and both lists are fields shared by the private steps. calculate does not clear
 * them, so a second call on the same instance adds to what the first one left.
 */
package com.sybevel.calculatorsforbuissness.india.Calculator;

import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.MISAccount;
import com.sybevel.calculatorsforbuissness.india.ModelClass.MISMonthlyPayment;
import com.sybevel.calculatorsforbuissness.india.ModelClass.MISYearlyPayment;

import java.math.BigDecimal;
import java.util.ArrayList;

public class MISCalculator {

    private BigDecimal annualInterestRate = BigDecimal.ZERO;
    private BigDecimal depositAmount = BigDecimal.ZERO;
    private BigDecimal depositPercentage = BigDecimal.ZERO;
    private BigDecimal interestPercentage = BigDecimal.ZERO;
    private BigDecimal interestReceived = BigDecimal.ZERO;
    private BigDecimal maturityAmount = BigDecimal.ZERO;
    private BigDecimal monthlyDeposit = BigDecimal.ZERO;
    private BigDecimal monthlyInterest = BigDecimal.ZERO;
    private ArrayList<MISMonthlyPayment> monthlyPaymentsList = new ArrayList<>();
    private int tenure = 5;
    private BigDecimal totalInterest = BigDecimal.ZERO;
    private BigDecimal yearlyDeposit = BigDecimal.ZERO;
    private BigDecimal yearlyInterest = BigDecimal.ZERO;
    private ArrayList<MISYearlyPayment> yearlyPaymentsList = new ArrayList<>();

    public void calculate(MISAccount account) {
        depositAmount = account.getDepositAmount();
        annualInterestRate = account.getAnnualInterestRate();
        // The tenure is fixed at five years whatever the account holds, which gives 5 × 12 = 60
        // monthly rows and 5 yearly rows.
        tenure = 5;

        calculateMISInterest();
        calculateReturnsPercentage();

        account.setInterestReceived(interestReceived);
        account.setTotalInterest(totalInterest);
        account.setMaturityAmount(maturityAmount);
        account.setDepositPercentage(depositPercentage);
        account.setInterestPercentage(interestPercentage);
        account.setMonthlyPaymentsList(monthlyPaymentsList);
        account.setYearlyPaymentsList(yearlyPaymentsList);
    }

    private void calculateMISInterest() {
        BigDecimal depositAmount = this.depositAmount;
        // The deposit is shown only in the first monthly row and the first yearly row, because the
        // add methods zero these fields after use. maturityAmount starts at the principal and
        // grows by interest.
        monthlyDeposit = depositAmount;
        yearlyDeposit = depositAmount;
        maturityAmount = depositAmount;
        // Monthly interest is set once, before the loop, so it is the same in every month.
        computeInterest();

        // With monthly interest m, each yearly row shows 12m, the total after year k is 12km, and
        // maturity ends at the deposit plus 60m.
        for (int year = 1; year <= tenure; year++) {
            for (int month = 1; month <= 12; month++) {
                computeInterestValues();
                addToMonthlyPaymentsList();
            }
            addToYearlyPaymentsList();
        }
    }

    private void computeInterestValues() {
        yearlyInterest = yearlyInterest.add(monthlyInterest);
        totalInterest = totalInterest.add(monthlyInterest);
        maturityAmount = maturityAmount.add(monthlyInterest);
    }

    private void addToMonthlyPaymentsList() {
        MISMonthlyPayment payment = new MISMonthlyPayment();
        payment.setMonthlyDeposit(monthlyDeposit);
        payment.setMonthlyInterest(monthlyInterest);
        payment.setYearlyDeposit(yearlyDeposit);
        payment.setYearlyInterest(yearlyInterest);
        payment.setTotalInterest(totalInterest);
        monthlyPaymentsList.add(payment);
        // Zeroing here leaves every monthly row after the first with no deposit.
        monthlyDeposit = BigDecimal.ZERO;
    }

    private void addToYearlyPaymentsList() {
        MISYearlyPayment payment = new MISYearlyPayment();
        payment.setYearlyDeposit(yearlyDeposit);
        payment.setYearlyInterest(yearlyInterest);
        payment.setTotalInterest(totalInterest);
        payment.setMaturityAmount(maturityAmount);
        yearlyPaymentsList.add(payment);
        // Resetting here means each yearly row holds only that year's twelve months of interest,
        // while totalInterest keeps accumulating.
        yearlyDeposit = BigDecimal.ZERO;
        yearlyInterest = BigDecimal.ZERO;
    }

    private void computeInterest() {
        // The interest is the deposit times the annual rate, divided by GlobalConstants.B1200 and
        // kept to 8 decimal places. interestReceived is this single monthly payout.
        monthlyInterest = depositAmount.multiply(annualInterestRate)
                .divide(GlobalConstants.B1200, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
        interestReceived = monthlyInterest;
    }

    private void calculateReturnsPercentage() {
        // A zero maturity amount, such as a zero deposit at zero rate, makes this divide throw
        // ArithmeticException. For non-negative interest the two rounded percentages add up to
        // about 100.
        depositPercentage = depositAmount.divide(maturityAmount, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
        depositPercentage = depositPercentage.multiply(GlobalConstants.ONE_HUNDRED);
        depositPercentage = depositPercentage.setScale(2, GlobalConstants.DISPLAY_ROUNDING_MODE);
        interestPercentage = totalInterest.divide(maturityAmount, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
        interestPercentage = interestPercentage.multiply(GlobalConstants.ONE_HUNDRED);
        interestPercentage = interestPercentage.setScale(2, GlobalConstants.DISPLAY_ROUNDING_MODE);
    }
}
