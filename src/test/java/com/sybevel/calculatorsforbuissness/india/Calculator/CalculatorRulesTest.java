package com.sybevel.calculatorsforbuissness.india.Calculator;

import com.sybevel.calculatorsforbuissness.india.ModelClass.CompoundInterestAdvancedAccount;
import com.sybevel.calculatorsforbuissness.india.ModelClass.CompoundInterestBasicAccount;
import com.sybevel.calculatorsforbuissness.india.ModelClass.EPFAccount;
import com.sybevel.calculatorsforbuissness.india.ModelClass.EPFMonthlyPayments;
import com.sybevel.calculatorsforbuissness.india.ModelClass.FDSTDRAccount;
import com.sybevel.calculatorsforbuissness.india.ModelClass.FDTDRAccount;
import com.sybevel.calculatorsforbuissness.india.ModelClass.NPSInvestmentAccount;
import com.sybevel.calculatorsforbuissness.india.ModelClass.NSCAccount;
import com.sybevel.calculatorsforbuissness.india.ModelClass.PMJJBAccount;
import com.sybevel.calculatorsforbuissness.india.ModelClass.PMSBAccount;
import com.sybevel.calculatorsforbuissness.india.ModelClass.PPFFixedExistingAccount;
import com.sybevel.calculatorsforbuissness.india.ModelClass.PPFFixedExistingDeposits;
import com.sybevel.calculatorsforbuissness.india.ModelClass.PPFFixedNewAccount;
import com.sybevel.calculatorsforbuissness.india.ModelClass.PPF_Fixed_New_Deposits;
import com.sybevel.calculatorsforbuissness.india.ModelClass.RDAccount;
import com.sybevel.calculatorsforbuissness.india.ModelClass.SIPAccount;
import com.sybevel.calculatorsforbuissness.india.ModelClass.SSAAccount;
import com.sybevel.calculatorsforbuissness.india.ModelClass.SSA_Yearly_Payment;
import com.sybevel.calculatorsforbuissness.india.ModelClass.TDAccount;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * Branches of the calculators other than the headline examples of the jobs. Expected figures are
 * worked out by hand from each scheme's rule; 12 % (1 % a month) and 36 % (0.1 % a day on a
 * 360-day year) keep the rates exact.
 */
public class CalculatorRulesTest {

    private static BigDecimal bd(String value) {
        return new BigDecimal(value);
    }

    /** Equal to within half a paisa. */
    private static void money(String expected, BigDecimal actual) {
        BigDecimal gap = bd(expected).subtract(actual).abs();
        assertEquals("expected " + expected + " but was " + actual, -1, gap.compareTo(bd("0.005")));
    }

    @Test
    public void fdStdrCompoundsQuarterlyInMonthAndDayTerms() {
        // 6 months: credited after months 3 and 6, 10000 x 1.03^2.
        FDSTDRAccount months = new FDSTDRAccount();
        months.setDepositAmount(bd("10000"));
        months.setAnnualInterestRate(bd("12"));
        months.setTenure(6);
        months.setTenureType(1);
        new FDSTDRCalculator().calculate(months);
        money("10609.00", months.getMaturityAmount());
        money("10300.00", months.getMonthlyPaymentsList().get(4).getMonthEndBalance());
        assertEquals(6, months.getMonthlyPaymentsList().size());
        assertEquals(1, months.getYearlyPaymentsList().size());

        // 400 days = 1 year + 1 month + 4 days. The year gives 10000 x 1.03^4 = 11255.0881; the
        // month (1 %) and the 4 days (4 x 12/36500) then earn on that and are credited at the end.
        FDSTDRAccount days = new FDSTDRAccount();
        days.setDepositAmount(bd("10000"));
        days.setAnnualInterestRate(bd("12"));
        days.setTenure(400);
        days.setTenureType(2);
        new FDSTDRCalculator().calculate(days);
        money("11255.09", days.getYearlyPaymentsList().get(0).getYearEndBalance());
        money("11382.44", days.getMaturityAmount());
        assertEquals(14, days.getMonthlyPaymentsList().size());
        assertEquals(2, days.getYearlyPaymentsList().size());
    }

    @Test
    public void fdTdrQuarterlyPartialYearAndShortDayTerm() {
        // Quarterly payout 3 x (100000 x 12 / 1200) = 3000 at month 3; month 5 pays the 2
        // months left over, 2000.
        FDTDRAccount quarterly = new FDTDRAccount();
        quarterly.setDepositAmount(bd("100000"));
        quarterly.setAnnualInterestRate(bd("12"));
        quarterly.setInterestFrequency(1);
        quarterly.setTenure(5);
        quarterly.setTenureType(1);
        new FDTDRCalculator().calculate(quarterly);
        money("3000.00", quarterly.getInterestReceived());
        money("0.00", quarterly.getMonthlyPaymentsList().get(3).getMonthlyInterest());
        money("2000.00", quarterly.getMonthlyPaymentsList().get(4).getMonthlyInterest());
        money("5000.00", quarterly.getTotalInterest());
        money("105000.00", quarterly.getMaturityAmount());

        // 120 days are 4 whole months (31+28+31+30): the quarter at month 3, one month at month 4.
        FDTDRAccount fourMonths = new FDTDRAccount();
        fourMonths.setDepositAmount(bd("100000"));
        fourMonths.setAnnualInterestRate(bd("12"));
        fourMonths.setInterestFrequency(1);
        fourMonths.setTenure(120);
        fourMonths.setTenureType(2);
        new FDTDRCalculator().calculate(fourMonths);
        assertEquals(4, fourMonths.getMonthlyPaymentsList().size());
        money("4000.00", fourMonths.getTotalInterest());

        // 10 days at 8 % earn 100000 x 8 / 36500 x 10 = 219.18, less than one monthly payout
        // (800000 / 1208 = 662.25), so the payout shown is cut to what was earned.
        FDTDRAccount days = new FDTDRAccount();
        days.setDepositAmount(bd("100000"));
        days.setAnnualInterestRate(bd("8"));
        days.setInterestFrequency(0);
        days.setTenure(10);
        days.setTenureType(2);
        new FDTDRCalculator().calculate(days);
        money("219.18", days.getTotalInterest());
        money("219.18", days.getInterestReceived());
        assertEquals(1, days.getMonthlyPaymentsList().size());
        assertEquals(1, days.getYearlyPaymentsList().size());
    }

    @Test
    public void rdShortestTermIsOnePartialYear() {
        // 1000 a month at 1 %: months 1-3 earn 10+20+30 -> 3060; months 4-6 earn 40.60+50.60+60.60.
        RDAccount account = new RDAccount();
        account.setMonthlyDeposit(bd("1000"));
        account.setAnnualInterestRate(bd("12"));
        account.setTermYears(0);
        account.setTermMonths(6);
        new RDCalculator().calculate(account);
        money("6211.80", account.getMaturityAmount());
        money("6000.00", account.getTotalDeposit());
        money("3060.00", account.getMonthlyPaymentsList().get(2).getMonthEndBalance());
        assertEquals(1, account.getYearlyPaymentsList().size());

        // A term ending between quarter ends credits what accrued since the last one: 40.60 + 50.60.
        account.setTermMonths(5);
        new RDCalculator().calculate(account);
        money("5151.20", account.getMaturityAmount());
    }

    @Test
    public void tdBooksTheYearsInterestInMonthTwelve() {
        // A year of quarterly compounding on 100000 at 12 %: 100000 x (1.03^4 - 1) = 12550.88.
        TDAccount account = new TDAccount();
        account.setDepositAmount(bd("100000"));
        account.setAnnualInterestRate(bd("12"));
        account.setTerm(1);
        new TDCalculator().calculate(account);
        money("12550.88", account.getInterestReceived());
        money("0.00", account.getMonthlyPaymentsList().get(10).getMonthlyInterest());
        money("12550.88", account.getMonthlyPaymentsList().get(11).getMonthlyInterest());
        money("112550.88", account.getMaturityAmount());
    }

    @Test
    public void nscTenYearOptionCompoundsYearly() {
        NSCAccount account = new NSCAccount();
        account.setDepositAmount(bd("10000"));
        account.setAnnualInterestRate(bd("12"));
        account.setTerm(10);
        new NSCCalculator().calculate(account);
        // 10000 x 1.12^10
        money("31058.48", account.getMaturityAmount());
        money("10000.00", account.getMonthlyPaymentsList().get(10).getMonthEndBalance());
        assertEquals(10, account.getYearlyPaymentsList().size());
    }

    @Test
    public void sipQuarterlyDepositsAndMonthTermWithLumpSumOnly() {
        // 1000 in months 1, 4, 7, 10 at 1 % a month credited in December:
        // 3 x (10 + 20 + 30 + 40) = 300.
        SIPAccount quarterly = new SIPAccount();
        quarterly.setInitialDeposit(BigDecimal.ZERO);
        quarterly.setOngoingDeposit(bd("1000"));
        quarterly.setOngoingDepositFrequency(1);
        quarterly.setAnnualInterestRate(bd("12"));
        quarterly.setTerm(1);
        quarterly.setTermType(0);
        new SIPCalculator().calculate(quarterly);
        money("4300.00", quarterly.getMaturityAmount());
        money("4000.00", quarterly.getTotalDeposit());
        money("0.00", quarterly.getMonthlyPayments().get(1).getMonthlyDeposit());
        money("1000.00", quarterly.getMonthlyPayments().get(3).getMonthlyDeposit());

        // 18 months of 10000: year 1 earns 1200; the 6 trailing months earn 6 x 112 and are
        // credited in their last month.
        SIPAccount lumpSum = new SIPAccount();
        lumpSum.setInitialDeposit(bd("10000"));
        lumpSum.setOngoingDeposit(BigDecimal.ZERO);
        lumpSum.setOngoingDepositFrequency(0);
        lumpSum.setAnnualInterestRate(bd("12"));
        lumpSum.setTerm(18);
        lumpSum.setTermType(1);
        new SIPCalculator().calculate(lumpSum);
        money("11872.00", lumpSum.getMaturityAmount());
        assertEquals(18, lumpSum.getMonthlyPayments().size());
        money("672.00", lumpSum.getYearlyPayments().get(1).getYearlyInterest());
    }

    @Test
    public void ssaDepositsFifteenYearsAndAllowsOneWithdrawalAtEighteen() {
        // 1000 a quarter at 12 % compounded yearly: B' = 1.12 B + 4300 for 15 years, then
        // B' = 1.12 B for 6 more. B7 = 4300 (1.12^7 - 1) / 0.12 = 43382.75.
        SSAAccount account = new SSAAccount();
        account.setGirlAge(10);
        account.setDepositAmount(bd("1000"));
        account.setDepositFrequency(2);
        account.setAnnualInterestRate(bd("12"));
        new SSA_Calculator().calculate(account);
        List<SSA_Yearly_Payment> years = account.getYearlyPayments();
        assertEquals(21, years.size());
        assertEquals(11, years.get(0).getGirlAge());
        money("60000.00", account.getTotalDeposit());
        money("4000.00", years.get(14).getYearlyDeposit());
        money("0.00", years.get(15).getYearlyDeposit());
        money("160302.77", years.get(14).getYearEndBalance());
        money("316409.25", account.getMaturityAmount());
        // Age 18 is reached in year 8: half of the balance at the end of year 7.
        assertEquals(18, years.get(7).getGirlAge());
        money("21691.3752", years.get(7).getEligibleWithdrawalAmount());
        money("0.00", years.get(6).getEligibleWithdrawalAmount());
        money("0.00", years.get(8).getEligibleWithdrawalAmount());
    }

    @Test
    public void ppfNewAccountLoanAndWithdrawalRows() {
        // 1000 a quarter at 12 %: each year's interest 0.12 B + 300, rounded to paise, so the
        // year-end balances run 4300.00, 9116.00, 14509.92, 20551.11, ... 160302.78.
        PPFFixedNewAccount account = new PPFFixedNewAccount();
        account.setDepositAmount(bd("1000"));
        account.setDepositFrequency(2);
        account.setAnnualInterestRate(bd("12"));
        account.setSavingsTerm(15);
        new PPF_Fixed_New_Calculator().calculate(account);
        List<PPF_Fixed_New_Deposits> rows = account.getDepositsList();
        money("160302.78", account.getMaturityAmount());
        money("60000.00", account.getTotalDeposit());
        // Loans in years 3 to 6 at 25 % of the balance two years earlier.
        money("0.00", rows.get(2 * 12 - 1).getEligibleLoanAmount());
        money("1075.00", rows.get(3 * 12 - 1).getEligibleLoanAmount());
        money("5137.7775", rows.get(6 * 12 - 1).getEligibleLoanAmount());
        money("0.00", rows.get(7 * 12 - 1).getEligibleLoanAmount());
        // Withdrawals from year 7 at 50 % of the balance four years earlier.
        money("0.00", rows.get(6 * 12 - 1).getEligibleWithdrawlAmount());
        money("7254.96", rows.get(7 * 12 - 1).getEligibleWithdrawlAmount());
        money("44407.355", rows.get(15 * 12 - 1).getEligibleWithdrawlAmount());
    }

    @Test
    public void ppfExistingAccountMapsRowsOntoPolicyYears() {
        // Balance 10000 after 3 completed years, 12 years to go, 1000 a quarter at 12 %:
        // B' = 1.12 B + 4300, so B1 = 15500 and B8 = 77648.31.
        PPFFixedExistingAccount account = new PPFFixedExistingAccount();
        account.setInitialDeposit(bd("10000"));
        account.setOngoingDeposit(bd("1000"));
        account.setOngoingDepositFrequency(5);
        account.setAnnualInterestRate(bd("12"));
        account.setTermYears(12);
        account.setTermMonths(0);
        account.setCompoundingFrequency(8);
        new PPF_Fixed_Existing_Calculator().calculate(account);
        List<PPFFixedExistingDeposits> rows = account.getDeposits();
        money("142732.23", account.getMaturityAmount());
        // Row year k is policy year k + 3. Policy year 4 would need year 2's balance: none.
        money("0.00", rows.get(12 - 1).getEligibleLoanAmount());
        money("3875.00", rows.get(3 * 12 - 1).getEligibleLoanAmount());
        money("0.00", rows.get(3 * 12 - 1).getEligibleWithdrawlAmount());
        money("7750.00", rows.get(5 * 12 - 1).getEligibleWithdrawlAmount());
        money("38824.1561", rows.get(12 * 12 - 1).getEligibleWithdrawlAmount());
    }

    private static EPFAccount epf(String salary, String increase, int increaseType, int limitType) {
        EPFAccount account = new EPFAccount();
        account.setEmployeeAge(57);
        account.setRetirementAge(59);
        account.setCurrentPFBalance(BigDecimal.ZERO);
        account.setCurrentEPSBalance(BigDecimal.ZERO);
        account.setMonthlyBasicDAAmount(bd(salary));
        account.setMonthlySalaryYearlyIncrease(bd(increase));
        account.setMonthlySalaryYearlyIncreaseType(increaseType);
        account.setAnnualInterestRate(bd("12"));
        account.setLimitOnContributionType(limitType);
        new EPFCalculator().calculate(account);
        return account;
    }

    @Test
    public void epfSalaryLimitAndPensionStopAfterFiftyEight() {
        // With the limit, 20000 counts as 15000: employee 1800, EPS 1250, employer PF 550 in the
        // year of age 58 (2350 a month); at 59 EPS stops and the employer pays 1800 (3600 a month).
        // Interest is on last month's balance and credited next January:
        // year 1: 0.01 x 2350 x (0+1+...+11) = 1551;
        // year 2: 282 (on 28200) + 11 x 333.51 (on 28200+3600+1551) + 0.01 x 3600 x (0+...+10) = 5930.61.
        EPFAccount limited = epf("20000", "0", 0, 0);
        money("43200.00", limited.getEmployeeTotalDeposit());
        money("28200.00", limited.getEmployerTotalDeposit());
        money("15000.00", limited.getEpsTotalAmount());
        money("7481.61", limited.getTotalInterest());
        money("78881.61", limited.getMaturityAmount());
        assertEquals(58, limited.getYearlyPayments().get(0).getEmployeeAge());

        // Without the limit the employee pays 12 % of the whole salary, but EPS stays capped at
        // 1250; a 10 % raise makes year 2's salary 22000.
        EPFAccount open = epf("20000", "10", 1, 1);
        EPFMonthlyPayments age58 = open.getMonthlyPayments().get(0);
        money("2400.00", age58.getEmployeeMonthlyDeposit());
        money("1250.00", age58.getMonthlyEPS());
        money("1150.00", age58.getEmployerMonthlyDeposit());
        EPFMonthlyPayments age59 = open.getMonthlyPayments().get(12);
        money("22000.00", age59.getMonthlyBasicDA());
        money("2640.00", age59.getEmployeeMonthlyDeposit());
        money("0.00", age59.getMonthlyEPS());
        money("2640.00", age59.getEmployerMonthlyDeposit());
    }

    @Test
    public void npsEmployerStopsPastSixtyAndFrequenciesApply() {
        // Age 59 to exit 62, 12 %. Subscriber 1000 yearly, employer 1000 quarterly, both +100 a
        // year. Year of 60: 2000 then 1000 in months 4, 7, 10; interest 60+90+120+150 -> 5420.
        // Year of 61: 1100 -> 6520 x 1.12 = 7302.40. Year of 62: 1200 -> 8502.40 x 1.12.
        NPSInvestmentAccount account = new NPSInvestmentAccount();
        account.setSubscriberAge(59);
        account.setExitAge(62);
        account.setCurrentBalance(BigDecimal.ZERO);
        account.setSubscriberDeposit(bd("1000"));
        account.setSubscriberDepositFrequency(5);
        account.setEmployerDeposit(bd("1000"));
        account.setEmployerDepositFrequency(2);
        account.setRegularDepositYearlyIncrease(bd("100"));
        account.setRegularDepositYearlyIncreaseType(0);
        account.setAnnualInterestRate(bd("12"));
        new NPSInvestmentCalculator().calculate(account);
        money("9522.69", account.getMaturityAmount());
        money("3300.00", account.getSubscriberTotalDeposit());
        money("4000.00", account.getEmployerTotalDeposit());
        assertEquals(3, account.getYearlyPayments().size());
        assertEquals(61, account.getYearlyPayments().get(1).getSubscriberAge());
        money("0.00", account.getYearlyPayments().get(1).getEmployerYearlyDeposit());
    }

    private static CompoundInterestBasicAccount basic(String initial, String ongoing, int depositFrequency,
                                                      String rate, int years, int months, int compounding) {
        CompoundInterestBasicAccount account = new CompoundInterestBasicAccount();
        account.setInitialDeposit(bd(initial));
        account.setOngoingDeposit(bd(ongoing));
        account.setOngoingDepositFrequency(depositFrequency);
        account.setAnnualInterestRate(bd(rate));
        account.setTermYears(years);
        account.setTermMonths(months);
        account.setCompoundingFrequency(compounding);
        new CompoundInterestBasicCalculator().calculate(account);
        return account;
    }

    @Test
    public void compoundInterestBasicFrequencies() {
        // Simple interest (9): 1000 a month on 100000 for 18 months, never compounded.
        CompoundInterestBasicAccount simple = basic("100000", "0", 3, "12", 1, 6, 9);
        money("18000.00", simple.getTotalInterest());
        money("118000.00", simple.getMaturityAmount());

        // Quarterly (5) with 1000 monthly for 5 months: 3060 after month 3, and the last month
        // credits 40.60 + 50.60 although it is no quarter end.
        CompoundInterestBasicAccount quarterly = basic("0", "1000", 3, "12", 0, 5, 5);
        money("3060.00", quarterly.getDeposits().get(2).getMonthEndBalance());
        money("5151.20", quarterly.getMaturityAmount());

        // Weekly (1) on the 360-day year: credits on days 7 ... 357 (51 weeks) and day 360,
        // so 1000 x 1.007^51 x 1.003.
        money("1431.54", basic("1000", "0", 3, "36", 1, 0, 1).getMaturityAmount());
        // A term ending mid-week credits the days since the last credit: 1000 x 1.007^4 x 1.002.
        money("1030.35", basic("1000", "0", 3, "36", 0, 1, 1).getMaturityAmount());

        // Weekly deposits fall on 52 days of the year, fortnightly ones on 26.
        money("5200.00", basic("0", "100", 1, "0", 1, 0, 8).getTotalDeposit());
        money("2600.00", basic("0", "100", 2, "0", 1, 0, 8).getTotalDeposit());
    }

    @Test
    public void compoundInterestAdvancedDepositTermAndAmountIncrease() {
        // 1000 a month for a deposit term of 15 months, +500 from the second year, over 18
        // months compounded monthly at 1 %: B = (B + d) x 1.01 with d = 1000 for months 1-12,
        // 1500 for months 13-15 and nothing after.
        CompoundInterestAdvancedAccount account = new CompoundInterestAdvancedAccount();
        account.setAccountOpeningBalance(BigDecimal.ZERO);
        account.setLumpSumDeposit(BigDecimal.ZERO);
        account.setRegularDeposit(bd("1000"));
        account.setRegularDepositFrequency(3);
        account.setRegularDepositTermYears(1);
        account.setRegularDepositTermMonths(3);
        account.setRegularDepositYearlyIncrease(bd("500"));
        account.setRegularDepositYearlyIncreaseType(0);
        account.setAnnualInterestRate(bd("12"));
        account.setTotalTermYears(1);
        account.setTotalTermMonths(6);
        account.setCompoundingFrequency(3);
        new CompoundInterestAdvancedCalculator().calculate(account);
        money("16500.00", account.getTotalDeposit());
        money("1500.00", account.getDeposits().get(14).getMonthlyDeposit());
        money("0.00", account.getDeposits().get(15).getMonthlyDeposit());
        money("18327.06", account.getMaturityAmount());
    }

    @Test
    public void lifeCoverSchedulesRunToTheirAgeLimits() {
        // PMJJB to 55: from 50 that is 5 premiums, each taken in the first month of its year.
        PMJJBAccount pmjjb = new PMJJBAccount();
        pmjjb.setVayadhu(50);
        new PMJJBCalculator().calculate(pmjjb);
        assertEquals(5, pmjjb.getMothaVarudangal());
        money("1650.00", pmjjb.getpmjjbzero());
        assertEquals(60, pmjjb.getpmjjbmonthlypremium().size());
        money("330.00", pmjjb.getpmjjbmonthlypremium().get(12).getpmjjbmonthlypremiumamount());
        money("0.00", pmjjb.getpmjjbmonthlypremium().get(13).getpmjjbmonthlypremiumamount());
        assertEquals(55, pmjjb.getpmjjnyearlypremium().get(4).getVayadhu());

        // PMSB to 70: at 70 nothing is left to pay.
        PMSBAccount pmsb = new PMSBAccount();
        pmsb.setVayadhu(70);
        new PMSBCalculator().calculate(pmsb);
        assertEquals(0, pmsb.getMothaVarudangal());
        money("0.00", pmsb.getMothaSandhaThogai());
        assertEquals(0, pmsb.getpmsbyearpremium().size());
    }
}
