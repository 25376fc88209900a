package com.sybevel.calculatorsforbuissness.india.Calculator;

import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.Constant.PPFConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.PPFFixedExistingAccount;
import com.sybevel.calculatorsforbuissness.india.ModelClass.PPFFixedExistingDeposits;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Simulates a PPF account month by month from an initial balance, optional fixed ongoing deposits,
 * and a term of whole years plus leftover months. It then fills the account with totals,
 * percentages and one row per month. Totals and the row list are never cleared, so each instance
 * serves only one calculate call.
 */
public class PPF_Fixed_Existing_Calculator {

    private BigDecimal initialDeposit; //initial deposit amount
    private BigDecimal ongoingDeposit; //deposit amount after every deposit frequency in future
    private BigDecimal monthlyDeposit; //total deposited amount in present month
    private BigDecimal yearlyDeposit; //total deposited amount in present year
    private BigDecimal totalDeposit; //total deposited amount

    private BigDecimal monthlyInterest; //monthly interest on the total deposited amount
    private BigDecimal yearlyInterest; //interest for the present year
    private BigDecimal totalInterest; //total interest for all the years

    private int depositFrequency; //this will define the ongoing deposit frequency in year/month, as the case may be
    private int termYears; //no. of years for which deposit will continue
    private int termMonths; //remaining months deposit after years completed
    private int compoundingFrequency; //compounding frequency code

    private BigDecimal interestRate; //annual interest rate of compounding
    private BigDecimal monthlyInterestRate; //monthly interest rate = annual interest rate / 100 / 12
    private BigDecimal dailyInterestRate; //daily interest rate = annual interest rate / 100 / 360

    private BigDecimal interestAccrued;//compounded monthly interest which is not yet added to the main amount
    private BigDecimal maturityAmount;//Total maturity amount

    private BigDecimal depositPercentage;//how much percentage deposited amount out of maturity amount
    private BigDecimal interestPercentage;//how much percentage interest amount out of maturity amount

    private ArrayList<PPFFixedExistingDeposits> depositsList; //List of month to month, total deposit, interest and total maturity amount

    public PPF_Fixed_Existing_Calculator() {
        initialDeposit = BigDecimal.ZERO;
        ongoingDeposit = BigDecimal.ZERO;
        maturityAmount = BigDecimal.ZERO;
        totalDeposit = BigDecimal.ZERO;
        totalInterest = BigDecimal.ZERO;
        depositPercentage = BigDecimal.ZERO;
        interestPercentage = BigDecimal.ZERO;
        termYears = 0;
        termMonths = 0;
        interestRate = BigDecimal.ZERO;
        depositFrequency = 3;
        compoundingFrequency = 8;
        depositsList = new ArrayList<>();

        monthlyInterest = BigDecimal.ZERO;
        monthlyDeposit = BigDecimal.ZERO;
        yearlyDeposit = BigDecimal.ZERO;
        yearlyInterest = BigDecimal.ZERO;
        monthlyInterestRate = BigDecimal.ZERO;
        dailyInterestRate = BigDecimal.ZERO;
        interestAccrued = BigDecimal.ZERO;
    }

    public void calculate(PPFFixedExistingAccount ppfFixedExistingAccount){
        initialDeposit = ppfFixedExistingAccount.getInitialDeposit();
        ongoingDeposit = ppfFixedExistingAccount.getOngoingDeposit();
        depositFrequency = ppfFixedExistingAccount.getOngoingDepositFrequency();
        interestRate = ppfFixedExistingAccount.getAnnualInterestRate();
        termYears = ppfFixedExistingAccount.getTermYears();
        termMonths = ppfFixedExistingAccount.getTermMonths();
        compoundingFrequency = ppfFixedExistingAccount.getCompoundingFrequency();

        // Order matters here. The month rows must exist before loan and withdrawal limits are read
        // from them, and the percentages need the final maturity amount.
        calculateCompoundInterest();
        calculateLoanAndWithdrawalAmount();
        calculateReturnsPercentage();

        ppfFixedExistingAccount.setMaturityAmount(maturityAmount);
        ppfFixedExistingAccount.setTotalDeposit(totalDeposit);
        ppfFixedExistingAccount.setTotalInterest(totalInterest);
        ppfFixedExistingAccount.setDepositPercentage(depositPercentage);
        ppfFixedExistingAccount.setInterestPercentage(interestPercentage);
        ppfFixedExistingAccount.setDeposits(depositsList);
    }

    private void calculateCompoundInterest() {
        //compute monthly interest rate, daily interest rate from annual interest rate
        computeInterestRate();
        //initialize monthly deposit, yearly deposit, total deposit and maturity amount
        monthlyDeposit = initialDeposit;
        yearlyDeposit = initialDeposit;
        totalDeposit = initialDeposit;
        maturityAmount = initialDeposit;

        //now determine whether there is any future deposit by customer
        boolean isOngoingDeposit = ongoingDeposit.compareTo(BigDecimal.ZERO) != 0;

        //if money is only deposited initially one time
        if(!isOngoingDeposit)
            calculateForInitialDepositOnly();
        else //if future deposit is done by customer
            calculateForOngoingDeposit();
    }

    /**
     * Each month adds deposits first, then interest on the balance that includes them, then
     * compounding, then records the row.
     */
    private void calculateForOngoingDeposit() {
        for(int year = 1 ; year <= termYears ; ++year){
            for (int month = 1 ; month <= 12 ; ++month){
                computeContributions(month);
                computeInterest();
                computeCompounding(month);
                addToDepositsList();
            }
            resetYearlyCounters();
        }

        // Leftover months start with zeroed yearly counters. With termMonths 0 this loop is
        // skipped and the term ends on a December row.
        for(int month = 1 ; month <= termMonths ; ++month){
            computeContributions(month);
            computeInterest();
            //the last remaining month settles the accrued interest
            if(month == termMonths)
                computeCompoundingForFinalMonth();
            else
                computeCompounding(month);
            addToDepositsList();
        }
    }

    /**
     * Used when ongoingDeposit is zero. There are no contributions, so the balance grows only
     * through compounding, and the last leftover month goes through
     * computeCompoundingForFinalMonth.
     */
    private void calculateForInitialDepositOnly() {
        for(int year = 1 ; year <= termYears ; ++year){
            for (int month = 1 ; month <= 12 ; ++month){
                computeInterest();
                computeCompounding(month);
                addToDepositsList();
            }
            resetYearlyCounters();
        }

        for(int month = 1 ; month <= termMonths ; ++month){
            computeInterest();
            if(month == termMonths)
                computeCompoundingForFinalMonth();
            else
                computeCompounding(month);
            addToDepositsList();
        }
    }

    /**
     * Frequency codes 3 to 8 pick the deposit months, and any other code deposits nothing. In the
     * first month monthlyDeposit already holds initialDeposit, so that row shows both amounts.
     */
    private void computeContributions(int month) {
        switch (depositFrequency){
            case 3:
                //deposit every month
                monthlyDeposit = monthlyDeposit.add(ongoingDeposit);
                yearlyDeposit = yearlyDeposit.add(ongoingDeposit);
                totalDeposit = totalDeposit.add(ongoingDeposit);
                maturityAmount = maturityAmount.add(ongoingDeposit);
                break;
            case 4:
                //deposit in months 1,3,5,7,9,11
                if(month == 1 || month == 3 || month == 5 || month == 7 || month == 9 || month == 11){
                    monthlyDeposit = monthlyDeposit.add(ongoingDeposit);
                    yearlyDeposit = yearlyDeposit.add(ongoingDeposit);
                    totalDeposit = totalDeposit.add(ongoingDeposit);
                    maturityAmount = maturityAmount.add(ongoingDeposit);
                }
                break;
            case 5:
                //deposit in months 1,4,7,10
                if(month == 1 || month == 4 || month == 7 || month == 10){
                    monthlyDeposit = monthlyDeposit.add(ongoingDeposit);
                    yearlyDeposit = yearlyDeposit.add(ongoingDeposit);
                    totalDeposit = totalDeposit.add(ongoingDeposit);
                    maturityAmount = maturityAmount.add(ongoingDeposit);
                }
                break;
            case 6:
                //deposit in months 1,5,9
                if(month == 1 || month == 5 || month == 9){
                    monthlyDeposit = monthlyDeposit.add(ongoingDeposit);
                    yearlyDeposit = yearlyDeposit.add(ongoingDeposit);
                    totalDeposit = totalDeposit.add(ongoingDeposit);
                    maturityAmount = maturityAmount.add(ongoingDeposit);
                }
                break;
            case 7:
                //deposit in months 1,7
                if(month == 1 || month == 7){
                    monthlyDeposit = monthlyDeposit.add(ongoingDeposit);
                    yearlyDeposit = yearlyDeposit.add(ongoingDeposit);
                    totalDeposit = totalDeposit.add(ongoingDeposit);
                    maturityAmount = maturityAmount.add(ongoingDeposit);
                }
                break;
            case 8:
                //deposit in month 1 only
                if(month == 1){
                    monthlyDeposit = monthlyDeposit.add(ongoingDeposit);
                    yearlyDeposit = yearlyDeposit.add(ongoingDeposit);
                    totalDeposit = totalDeposit.add(ongoingDeposit);
                    maturityAmount = maturityAmount.add(ongoingDeposit);
                }
                break;
        }
    }

    private void computeInterest() {
        //monthly interest is accrued until it gets compounded
        monthlyInterest = maturityAmount.multiply(monthlyInterestRate);
        interestAccrued = interestAccrued.add(monthlyInterest);
    }

    /**
     * Only compounding code 8 moves accrued interest into the balance, and only when m is 12. With
     * any other code, interest keeps accruing through the full years and is never added to the
     * balance there.
     */
    private void computeCompounding(int m) {
        switch (compoundingFrequency){
            case 8:
                //compounded at the end of the year
                if(m == 12){
                    yearlyInterest = yearlyInterest.add(interestAccrued);
                    totalInterest = totalInterest.add(interestAccrued);
                    maturityAmount = maturityAmount.add(interestAccrued);
                    //reset interest for for next compounding
                    interestAccrued = BigDecimal.ZERO;
                }
                break;
        }
    }

    private void computeCompoundingForFinalMonth() {
        //at the last month, compounding frequency 9 adds the interest to the totals but not to the maturity amount
        switch (compoundingFrequency){
            case 9:
                yearlyInterest = yearlyInterest.add(interestAccrued);
                totalInterest = totalInterest.add(interestAccrued);
                //reset interest for for next compounding
                interestAccrued = BigDecimal.ZERO;
                break;
            // Every code other than 9, including 8, adds the accrued interest to the balance in
            // the last month.
            default:
                yearlyInterest = yearlyInterest.add(interestAccrued);
                totalInterest = totalInterest.add(interestAccrued);
                maturityAmount = maturityAmount.add(interestAccrued);
                //reset interest for for next compounding
                interestAccrued = BigDecimal.ZERO;
                break;
        }
    }

    /**
     * BigDecimal is immutable, so each row keeps this month's values even though the fields are
     * reassigned later.
     */
    private void addToDepositsList(){
        PPFFixedExistingDeposits deposits = new PPFFixedExistingDeposits();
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

    private void computeInterestRate() {
        BigDecimal bigdecimalTHREEHUNDREDSIXTY = new BigDecimal("360");

        // interestRate is overwritten with a fraction, all at 8 decimal places. For example, 7.1
        // becomes 0.071 and the monthly rate about 0.00591667.
        interestRate = interestRate.divide(GlobalConstants.ONE_HUNDRED, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
        //monthly interest rate
        monthlyInterestRate = interestRate.divide(PPFConstants.B12, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
        //daily interest rate
        dailyInterestRate = interestRate.divide(bigdecimalTHREEHUNDREDSIXTY, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
    }

    private void calculateReturnsPercentage() {
        // Throws ArithmeticException when maturityAmount is zero, as with no deposits at all. Each
        // percentage is rounded on its own, so the two may not add up to exactly 100.
        depositPercentage = totalDeposit.divide(maturityAmount, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
        depositPercentage = depositPercentage.multiply(GlobalConstants.ONE_HUNDRED);
        depositPercentage = depositPercentage.setScale(2, GlobalConstants.DISPLAY_ROUNDING_MODE);

        interestPercentage = totalInterest.divide(maturityAmount, 8, GlobalConstants.DIVIDE_ROUNDING_MODE);
        interestPercentage = interestPercentage.multiply(GlobalConstants.ONE_HUNDRED);
        interestPercentage = interestPercentage.setScale(2, GlobalConstants.DISPLAY_ROUNDING_MODE);
    }

    private void calculateLoanAndWithdrawalAmount() {
        int start = 1;
        int end = PPFConstants.SAVINGS_TERM;//max year of ppf is 15

        // Maps the simulated years onto the last termYears years of a 15 year account. For
        // example, termYears 12 gives start 4, so index 1 (rows 0 to 11) is policy year 4 and the
        // loop ends at year 15. With termYears 0 the loop does not run.
        start = start + (PPFConstants.SAVINGS_TERM - termYears);//to get exactly 15th year
        int index = 1;
        for(int i = start ; i <= end ; ++i , ++index){
            BigDecimal eligibleLoanAmount = BigDecimal.ZERO;
            BigDecimal eligibleWithdrawalLimit = BigDecimal.ZERO;
            // index*12-1 is the December row of the index-th simulated year. Rows for leftover
            // months get no limits.
            PPFFixedExistingDeposits ppfFixedExistingDeposit = depositsList.get(index * 12 - 1);//end month of each completed year

            //checks if the year is eligible for loan amount
            if(isLoanEligible(i)){
                // The loan limit uses the balance at the end of year i-2, and is zero if that year
                // lies before the simulated range. For example, with start 4, year 4 gives obj 2
                // and so zero. Year 6 gives obj 4 and reads row (4-3)*12-1 = 11.
                int obj = i - 2;
                if(obj <= (start - 1)){
                    eligibleLoanAmount = BigDecimal.ZERO;
                }
                else{
                    eligibleLoanAmount = depositsList.get((obj - (start - 1)) * 12 - 1).getMonthEndBalance().multiply(PPFConstants.LOAN_LIMIT_PERCENT);
                }
                ppfFixedExistingDeposit.setEligibleLoanAmount(eligibleLoanAmount);
            }else{
                ppfFixedExistingDeposit.setEligibleLoanAmount(eligibleLoanAmount);
            }

            //checks if the year is eligible for withdrawal amount
            if(isWithdrawalEligible(i)){
                // The withdrawal limit uses the balance at the end of year i-4, mapped the same
                // way. For example, with start 4, year 9 gives obj 5 and reads row (5-3)*12-1 =
                // 23.
                int obj = i - 4;
                if(obj <= (start - 1)){
                    eligibleWithdrawalLimit = BigDecimal.ZERO;
                }
                else{
                    eligibleWithdrawalLimit = depositsList.get((obj - (start - 1)) * 12 - 1).getMonthEndBalance().multiply(PPFConstants.WITHDRAWAL_LIMIT_PERCENT);
                }
                ppfFixedExistingDeposit.setEligibleWithdrawlAmount(eligibleWithdrawalLimit);
            }else{
                ppfFixedExistingDeposit.setEligibleWithdrawlAmount(eligibleWithdrawalLimit);
            }
        }
    }

    private boolean isLoanEligible(int i){
        return(i == 3 || i == 4 || i == 5 || i == 6);
    }

    private boolean isWithdrawalEligible(int i){
        return(i >= 7);
    }
}
