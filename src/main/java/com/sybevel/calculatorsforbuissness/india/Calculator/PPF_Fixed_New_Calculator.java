package com.sybevel.calculatorsforbuissness.india.Calculator;

import com.sybevel.calculatorsforbuissness.india.Constant.PPFConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.PPFFixedNewAccount;
import com.sybevel.calculatorsforbuissness.india.ModelClass.PPF_Fixed_New_Deposits;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Simulates a new PPF account for savingsTerm whole years, with a fixed deposit at the chosen
 * frequency and interest compounded every December. Totals and rows are never cleared, so each
 * instance serves only one calculate call.
 */
public class PPF_Fixed_New_Calculator {

    //every deposit made to the PPF account is a fixed amount
    private BigDecimal depositAmount; //deposit amount after every deposit frequency, decided by the customer
    private BigDecimal monthlyDeposit; //total deposited amount in present month
    private BigDecimal yearlyDeposit; //total deposited amount in present year
    private BigDecimal totalDeposit; //total deposited amount till date

    private BigDecimal monthlyInterest; //monthly interest on the total deposited amount till date
    private BigDecimal yearlyInterest; //interest earned for the present year
    private BigDecimal totalInterest; //total interest for all the years till date

    private int depositFrequency; //this will define the deposit frequency in year/month/quarter, as the case may be
    private int savingsTerm; //no. of years for which deposit will continue

    private BigDecimal annualInterestRate; //annual interest rate of compounding
    private BigDecimal monthlyInterestRate; //monthly interest rate = annual interest rate / 100 / 12

    private BigDecimal interestAccrued;//compounded monthly interest which is not yet added to the main amount
    private BigDecimal maturityAmount;//Total maturity amount

    private BigDecimal depositPercentage;//how much percentage deposited amount out of maturity amount
    private BigDecimal interestPercentage;//how much percentage interest amount out of maturity amount

    private ArrayList<PPF_Fixed_New_Deposits> depositsList; //List of month to month, total deposit, interest and total maturity amount

    public PPF_Fixed_New_Calculator() {
        depositAmount = BigDecimal.ZERO;
        monthlyDeposit = BigDecimal.ZERO;
        yearlyDeposit = BigDecimal.ZERO;
        totalDeposit = BigDecimal.ZERO;

        monthlyInterest = BigDecimal.ZERO;
        yearlyInterest = BigDecimal.ZERO;
        totalInterest = BigDecimal.ZERO;

        depositFrequency = 0;
        savingsTerm = PPFConstants.SAVINGS_TERM;//default 15 year

        annualInterestRate = BigDecimal.ZERO;
        monthlyInterestRate = BigDecimal.ZERO;

        interestAccrued = BigDecimal.ZERO;
        maturityAmount = BigDecimal.ZERO;

        depositPercentage = BigDecimal.ZERO;
        interestPercentage = BigDecimal.ZERO;
        depositsList = new ArrayList<>();
    }

    public void calculate(PPFFixedNewAccount ppfFixedNewAccount){
        depositAmount = ppfFixedNewAccount.getDepositAmount();
        depositFrequency = ppfFixedNewAccount.getDepositFrequency();
        annualInterestRate = ppfFixedNewAccount.getAnnualInterestRate();
        savingsTerm = ppfFixedNewAccount.getSavingsTerm();

        // Order matters here. The rows built here are read for loan and withdrawal limits, and the
        // percentages need the final maturity amount.
        calculateMaturityValue();
        calculateLoanAndWithdrawlAmount();
        calculateReturnsPercentage();

        ppfFixedNewAccount.setMaturityAmount(maturityAmount);
        ppfFixedNewAccount.setTotalDeposit(totalDeposit);
        ppfFixedNewAccount.setTotalInterest(totalInterest);
        ppfFixedNewAccount.setDepositPercentage(depositPercentage);
        ppfFixedNewAccount.setInterestPercentage(interestPercentage);
        ppfFixedNewAccount.setDepositsList(depositsList);
    }

    private void calculateMaturityValue() {
        //compute monthly interest rate from annual interest rate
        computeMonthlyInterestRate();

        // Produces exactly savingsTerm*12 rows, and the loan and withdrawal step relies on that
        // count.
        for(int year = 1 ; year <= savingsTerm ; ++year){
            for (int month = 1 ; month <= 12 ; ++month){
                computeContribution(month);
                computeInterest();
                if(month == 12) // Month = 12 for calculating annual compounding
                    computeCompounding();
                addToDepositsList();
            }
            resetYearlyCounters();
        }
    }

    /**
     * Frequency codes here run 0 to 5, unlike the existing-account calculator. Any other code
     * deposits nothing.
     */
    private void computeContribution(int month) {
        switch (depositFrequency){
            case 0: //fixed monthly deposit
                //deposit every month
                monthlyDeposit = monthlyDeposit.add(depositAmount);
                yearlyDeposit = yearlyDeposit.add(depositAmount);
                totalDeposit = totalDeposit.add(depositAmount);
                maturityAmount = maturityAmount.add(depositAmount);
                break;
            case 1://deposit every two months
                //Do you want to make a deposit in this month 1,3,5,7,9,11 out of 12
                if(month == 1 || month == 3 || month == 5 || month == 7 || month == 9 || month == 11){
                    monthlyDeposit = monthlyDeposit.add(depositAmount);
                    yearlyDeposit = yearlyDeposit.add(depositAmount);
                    totalDeposit = totalDeposit.add(depositAmount);
                    maturityAmount = maturityAmount.add(depositAmount);
                }
                break;
            case 2://Quarterly deposit
                //Do you want to make a deposit in this month 1,4,7,10 out of 12
                if(month == 1 || month == 4 || month == 7 || month == 10){
                    monthlyDeposit = monthlyDeposit.add(depositAmount);
                    yearlyDeposit = yearlyDeposit.add(depositAmount);
                    totalDeposit = totalDeposit.add(depositAmount);
                    maturityAmount = maturityAmount.add(depositAmount);
                }
                break;
            case 3://deposit every four months
                //Do you want to make a deposit in this month 1,5,9 out of 12
                if(month == 1 || month == 5 || month == 9){
                    monthlyDeposit = monthlyDeposit.add(depositAmount);
                    yearlyDeposit = yearlyDeposit.add(depositAmount);
                    totalDeposit = totalDeposit.add(depositAmount);
                    maturityAmount = maturityAmount.add(depositAmount);
                }
                break;
            case 4://Half Yearly deposit
                //Do you want to make a deposit in this month 1,7 out of 12
                if(month == 1 || month == 7){
                    monthlyDeposit = monthlyDeposit.add(depositAmount);
                    yearlyDeposit = yearlyDeposit.add(depositAmount);
                    totalDeposit = totalDeposit.add(depositAmount);
                    maturityAmount = maturityAmount.add(depositAmount);
                }
                break;
            case 5://Yearly deposit
                //Do you want to make a deposit in this month 1 out of 12
                if(month == 1){
                    monthlyDeposit = monthlyDeposit.add(depositAmount);
                    yearlyDeposit = yearlyDeposit.add(depositAmount);
                    totalDeposit = totalDeposit.add(depositAmount);
                    maturityAmount = maturityAmount.add(depositAmount);
                }
                break;
        }
    }

    private void computeInterest() {
        //monthly interest is accrued until the annual compounding
        monthlyInterest = maturityAmount.multiply(monthlyInterestRate);
        interestAccrued = interestAccrued.add(monthlyInterest);
    }

    private void computeCompounding() {
        // Only the compounded amount is rounded to 2 places. The monthly interest stored in the
        // rows keeps its 8-place precision.
        interestAccrued = interestAccrued.setScale(2, PPFConstants.DISPLAY_ROUNDING_MODE);
        yearlyInterest = yearlyInterest.add(interestAccrued);
        totalInterest = totalInterest.add(interestAccrued);
        maturityAmount = maturityAmount.add(interestAccrued);
        //reset interest for for next year compounding
        interestAccrued = BigDecimal.ZERO;
    }

    /**
     * BigDecimal is immutable, so each row keeps this month's values even though the fields are
     * reassigned afterwards.
     */
    private void addToDepositsList(){
        PPF_Fixed_New_Deposits deposits = new PPF_Fixed_New_Deposits();
        deposits.setMonthlyDeposit(monthlyDeposit);
        deposits.setMonthlyInterest(monthlyInterest);
        deposits.setYearlyDeposit(yearlyDeposit);
        deposits.setYearlyInterest(yearlyInterest);
        deposits.setTotalDeposit(totalDeposit);
        deposits.setTotalInterest(totalInterest);
        deposits.setMonthEndBalance(maturityAmount);
        depositsList.add(deposits);

        //reset monthly deposits before month ends
        monthlyDeposit = BigDecimal.ZERO;
        monthlyInterest = BigDecimal.ZERO;
    }

    private void resetYearlyCounters() {
        yearlyDeposit = BigDecimal.ZERO;
        yearlyInterest = BigDecimal.ZERO;
    }

    private void calculateLoanAndWithdrawlAmount() {
        for(int year = 1 ; year <= savingsTerm ; ++year){
            // This is the December row of each year: year 1 is index 11 and year 15 is index 179.
            PPF_Fixed_New_Deposits ppfFixedNewDeposits = depositsList.get((year * 12) - 1);
            BigDecimal eligibleLoanAmount = BigDecimal.ZERO;
            BigDecimal eligibleWithdrawalAmount = BigDecimal.ZERO;
            //check loan eligibility for years 3 to 6
            if(isLoanEligible(year)){
                // The loan limit is a share of the balance at the end of year-2. For example, year
                // 3 reads index 11, the end of year 1.
                eligibleLoanAmount = depositsList.get(((year - 2) * 12) - 1)
                        .getMonthEndBalance().multiply(PPFConstants.LOAN_LIMIT_PERCENT);
                ppfFixedNewDeposits.setEligibleLoanAmount(eligibleLoanAmount);
            }else{
                ppfFixedNewDeposits.setEligibleLoanAmount(eligibleLoanAmount);
            }
            //check withdrawal eligibility from year 7 onwards
            if(isWithdrawlEligible(year)){
                // The withdrawal limit reads the balance at the end of year-4. For example, year 7
                // reads index 35, the end of year 3.
                eligibleWithdrawalAmount = depositsList.get(((year - 4) * 12) - 1)
                        .getMonthEndBalance().multiply(PPFConstants.WITHDRAWAL_LIMIT_PERCENT);
                ppfFixedNewDeposits.setEligibleWithdrawlAmount(eligibleWithdrawalAmount);
            }else{
                ppfFixedNewDeposits.setEligibleWithdrawlAmount(eligibleWithdrawalAmount);
            }
        }
    }

    private void calculateReturnsPercentage() {
        // Throws ArithmeticException when maturityAmount is zero, as with a zero deposit amount.
        // Each percentage is rounded on its own, so the two may not add up to exactly 100.
        depositPercentage = totalDeposit.divide(maturityAmount, 8, PPFConstants.DIVIDE_ROUNDING_MODE);
        depositPercentage = depositPercentage.multiply(PPFConstants.ONE_HUNDRED);
        depositPercentage = depositPercentage.setScale(2, PPFConstants.DISPLAY_ROUNDING_MODE);

        interestPercentage = totalInterest.divide(maturityAmount, 8, PPFConstants.DIVIDE_ROUNDING_MODE);
        interestPercentage = interestPercentage.multiply(PPFConstants.ONE_HUNDRED);
        interestPercentage = interestPercentage.setScale(2, PPFConstants.DISPLAY_ROUNDING_MODE);
    }

    private void computeMonthlyInterestRate() {
        // annualInterestRate is replaced by a fraction at 8 places. For example, 8 becomes 0.08
        // and the monthly rate about 0.00666667.
        annualInterestRate = annualInterestRate.divide(PPFConstants.ONE_HUNDRED, 8, PPFConstants.DIVIDE_ROUNDING_MODE);
        //monthly interest rate
        monthlyInterestRate = annualInterestRate.divide(PPFConstants.B12, 8, PPFConstants.DIVIDE_ROUNDING_MODE);
    }

    private boolean isLoanEligible(int year) {
        return (year == 3 || year == 4 || year == 5 || year == 6);
    }

    private boolean isWithdrawlEligible(int year) {
        return (year >= 7);
    }

}
