/*
 * Splits a maturity amount into a lump-sum withdrawal and a remaining pension deposit, then
 * derives a monthly pension as one month's interest on that deposit at the given annual rate.
 * calculate reads the three inputs, runs the withdrawal step before the pension step, which needs
 * pensionDeposit, and writes the three results back.
 */
package com.sybevel.calculatorsforbuissness.india.Calculator;

import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.NPSPensionAccount;

import java.math.BigDecimal;

public class NPSPensionCalculator {
    private BigDecimal annualInterestRate = BigDecimal.ZERO;
    private BigDecimal maturityAmount = BigDecimal.ZERO;
    private BigDecimal monthlyPension = BigDecimal.ZERO;
    private BigDecimal pensionDeposit = BigDecimal.ZERO;
    private BigDecimal withdrawalAmount = BigDecimal.ZERO;
    private BigDecimal withdrawalPercentage = BigDecimal.ZERO;

    public void calculate(NPSPensionAccount npsPensionAccount) {
        this.maturityAmount = npsPensionAccount.getMaturityAmount();
        this.withdrawalPercentage = npsPensionAccount.getWithdrawalPercentage();
        this.annualInterestRate = npsPensionAccount.getAnnualInterestRate();
        calculateWithdrawalAmount();
        calculateMonthlyPension();
        npsPensionAccount.setWithdrawalAmount(this.withdrawalAmount);
        npsPensionAccount.setPensionDeposit(this.pensionDeposit);
        npsPensionAccount.setMonthlyPension(this.monthlyPension);
    }

    /**
     * With a maturity of 1000000 and a withdrawal percentage of 60, 600000 is withdrawn and 400000
     * remains. The percentage field is left holding the fraction.
     */
    private void calculateWithdrawalAmount() {
        this.withdrawalPercentage = this.withdrawalPercentage.divide(GlobalConstants.ONE_HUNDRED, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
        this.withdrawalAmount = this.maturityAmount.multiply(this.withdrawalPercentage);
        this.pensionDeposit = this.maturityAmount.subtract(this.withdrawalAmount);
    }

    /**
     * The pension is interest only and the deposit is never drawn down. At 6 percent, 400000 gives
     * 24000 a year, which is then divided by GlobalConstants.B12 to 8 places.
     */
    private void calculateMonthlyPension() {
        this.annualInterestRate = this.annualInterestRate.divide(GlobalConstants.ONE_HUNDRED, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
        this.monthlyPension = this.pensionDeposit.multiply(this.annualInterestRate);
        this.monthlyPension = this.monthlyPension.divide(GlobalConstants.B12, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
    }
}
