/*
 * Checks the string-based RD, SIP and compound interest validators. After a rejected input it
 * reads getErrorMessage, and after an accepted one it reads the derived term getters. Each failing
 * case keeps every other field valid, so the message shows which single rule fired. Boundary
 * values sit just past each limit, while the passing cases sit exactly on it.
 */
package com.sybevel.calculatorsforbuissness.india.Validator;

import com.sybevel.calculatorsforbuissness.india.Constant.MFSIPConstants;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The validators that take plain strings and report through getErrorMessage.
 */
public class TextValidatorRulesTest {

    /**
     * Fails the test if the inputs are accepted, so every case passed here must be invalid; the
     * last two arguments are years and quarters.
     */
    private static String rd(String deposit, String rate, int years, int quarters) {
        RDValidator v = new RDValidator();
        assertFalse(v.validateInputs(deposit, rate, years, quarters));
        return v.getErrorMessage();
    }

    @Test
    public void rdDepositRateAndTermInMonths() {
        assertEquals("Enter the Monthly Deposit Amount", rd("", "7.5", 1, 0));
        assertEquals("Monthly Deposit should not be Zero", rd("0", "7.5", 1, 0));
        // Ten billion is one rupee above the 9,99,99,99,999 cap named in the message.
        assertEquals("Monthly Deposit amount should not exceed Rs.9,99,99,99,999.00", rd("10000000000", "7.5", 1, 0));
        assertEquals("Enter the Annual Interest Rate (%)", rd("1000", "x", 1, 0));
        assertEquals("Annual Interest Rate should not be Zero %", rd("1000", "0", 1, 0));
        // 20.5 is over the cap while exactly 20 passes below, so the limit is inclusive.
        assertEquals("Annual Interest Rate should not exceed 20%", rd("1000", "20.5", 1, 0));
        // The second selector counts quarters: 1 quarter is 3 months, 10 years 1 quarter is 123.
        assertEquals("Term should be at least 6 Months", rd("1000", "7.5", 0, 1));
        assertEquals("Term should not exceed 10 Years", rd("1000", "7.5", 10, 1));

        RDValidator v = new RDValidator();
        // 0 years and 2 quarters is 6 months, the smallest term accepted; 10 years and 0 quarters,
        // 120 months, is the largest.
        assertTrue(v.validateInputs("1000", "20", 0, 2));
        assertEquals(6, v.getTermMonths());
        assertTrue(new RDValidator().validateInputs("1000", "7.5", 10, 0));
    }

    /**
     * Same pattern as rd; termType 0 reads the term in years and 1 reads it in months.
     */
    private static String sip(String initial, String ongoing, String rate, String term, int termType) {
        SIPValidator v = new SIPValidator();
        assertFalse(v.validateInputs(initial, ongoing, rate, term, termType));
        return v.getErrorMessage();
    }

    @Test
    public void sipDepositsRateAndTermPerUnit() {
        assertEquals(MFSIPConstants.BOTH_DEPOSIT_EMPTY_ERROR, sip("", "", "12", "10", 0));
        assertEquals(MFSIPConstants.INITIAL_DEPOSIT_AMOUNT_INVALID_ERROR, sip("1e", "", "12", "10", 0));
        assertEquals(MFSIPConstants.INITIAL_DEPOSIT_AMOUNT_MAX_LIMIT_ERROR, sip("10000000000", "", "12", "10", 0));
        // An entered zero is rejected even though the other deposit is filled, unlike an empty
        // field.
        assertEquals(MFSIPConstants.INITIAL_DEPOSIT_AMOUNT_MIN_LIMIT_ERROR, sip("0", "5000", "12", "10", 0));
        assertEquals(MFSIPConstants.ONGOING_DEPOSIT_AMOUNT_INVALID_ERROR, sip("", "-", "12", "10", 0));
        assertEquals(MFSIPConstants.ONGOING_DEPOSIT_AMOUNT_MAX_LIMIT_ERROR, sip("", "10000000000", "12", "10", 0));
        // 0.00 counts as zero, so the check is on the value, not on the text.
        assertEquals(MFSIPConstants.ONGOING_DEPOSIT_AMOUNT_MIN_LIMIT_ERROR, sip("5000", "0.00", "12", "10", 0));
        assertEquals("Enter the Annual Interest Rate (%)", sip("5000", "", "", "10", 0));
        assertEquals(MFSIPConstants.ANNUAL_INTEREST_RATE_MAX_LIMIT_ERROR, sip("5000", "", "1000.01", "10", 0));
        assertEquals("Annual Interest Rate should not be Zero %", sip("5000", "", "0", "10", 0));
        // A non-numeric term gives the same message as a missing one.
        assertEquals("Enter the Term", sip("5000", "", "12", "ten", 0));
        assertEquals(MFSIPConstants.TERM_MIN_LIMIT_ERROR, sip("5000", "", "12", "0", 1));
        assertEquals(MFSIPConstants.TERM_MAX_LIMIT_ERROR, sip("5000", "", "12", "101", 0));
        // 101 years and 1201 months both exceed the 100-year limit by one unit, 1201 months being
        // 100 years and 1 month.
        assertEquals(MFSIPConstants.TERM_MAX_LIMIT_ERROR, sip("5000", "", "12", "1201", 1));

        // One deposit is enough; the empty one becomes zero. 100 years and 1200 months both pass.
        SIPValidator v = new SIPValidator();
        assertTrue(v.validateInputs("", "5000", "12", "100", 0));
        assertEquals(0, v.getInitialDeposit().signum());
        assertTrue(new SIPValidator().validateInputs("5000", "", "1000", "1200", 1));
    }

    private static String basic(String initial, String ongoing, String rate, String term, int termType) {
        CompoundInterestValidator v = new CompoundInterestValidator();
        assertFalse(v.validateInputs(initial, ongoing, rate, term, termType));
        return v.getErrorMessage();
    }

    /**
     * Fixes the second argument as empty, the third at 1000, the eighth at 8 and the last at 1, so
     * the total term is read in months and only the opening balance, yearly increase and deposit
     * term vary.
     */
    private static String advanced(String balance, String increase, int increaseType, String depositTerm,
                                   int depositTermType, String term) {
        CompoundInterestValidator v = new CompoundInterestValidator();
        assertFalse(v.validateAdvancedCalculatorInputs(balance, "", "1000", increase, increaseType,
                depositTerm, depositTermType, "8", term, 1));
        return v.getErrorMessage();
    }

    @Test
    public void compoundInterestBasicInputs() {
        String depositRange = "Deposit amount range is (-9,999,999,999.00) to 9,999,999,999.00";
        assertEquals("One of the deposit fields is required", basic("", "", "10", "5", 0));
        // Digit-grouping commas make an amount invalid rather than being stripped.
        assertEquals("Lump Sum Deposit amount is invalid", basic("1,000", "", "10", "5", 0));
        // -10000000000 is one below the lower bound, just as 9999999999.01 further down is one
        // paisa above the upper bound.
        assertEquals(depositRange, basic("-10000000000", "", "10", "5", 0));
        assertEquals("Regular Deposit amount is invalid", basic("", "abc", "10", "5", 0));
        assertEquals(depositRange, basic("", "9999999999.01", "10", "5", 0));
        assertEquals("Enter the Annual Interest Rate", basic("1000", "", "", "5", 0));
        assertEquals("Annual Interest Rate is invalid", basic("1000", "", "ten", "5", 0));
        // -1000.5 is half a percent under the -1000% floor; -1000 itself passes below.
        assertEquals("Annual Interest Rate range is (-1000)% to 1000%", basic("1000", "", "-1000.5", "5", 0));
        assertEquals("Enter the Term", basic("1000", "", "10", "", 0));
        // Terms must be whole numbers: 1.5 is rejected even though it parses as a number.
        assertEquals("Term is invalid", basic("1000", "", "10", "1.5", 0));
        assertEquals("Term should be atleast a month", basic("1000", "", "10", "0", 1));
        // 1201 months is rejected with a message in years, 100 years being 1200 months.
        assertEquals("Term should not be more than 100 years", basic("1000", "", "10", "1201", 1));

        // Negative rates and deposits within range pass; months split into years and months.
        CompoundInterestValidator v = new CompoundInterestValidator();
        assertTrue(v.validateInputs("-9999999999", "", "-1000", "30", 1));
        // 30 months splits as 30 / 12 = 2 years, with 30 % 12 = 6 months left over.
        assertEquals(2, v.getTermYears());
        assertEquals(6, v.getTermMonths());
        // termType 0 reads 100 as years, the upper limit, and only the regular deposit is filled.
        assertTrue(new CompoundInterestValidator().validateInputs("", "500", "1000", "100", 0));
    }

    @Test
    public void compoundInterestAdvancedInputs() {
        assertEquals("Account Opening Balance amount is invalid", advanced("--1", "", 0, "", 0, "30"));
        assertEquals("Account Opening Balance amount range is (-9,999,999,999.00) to 9,999,999,999.00",
                advanced("10000000000", "", 0, "", 0, "30"));
        // The percent sign makes the text unparseable; increaseType 1 selects a percentage, as the
        // range message below shows.
        assertEquals("Regular Deposit yearly increase amount is invalid", advanced("", "5%", 1, "", 0, "30"));
        assertEquals("Regular Deposit yearly increase amount range is (-9,999,999,999.00) to 9,999,999,999.00",
                advanced("", "-10000000000", 0, "", 0, "30"));
        // With increaseType 1, 1001 is checked against the 1000% cap; with type 0 the same field
        // is checked as an amount.
        assertEquals("Regular Deposit yearly increase percentage range is (-1000)% to 1000%",
                advanced("", "1001", 1, "", 0, "30"));
        assertEquals("Regular Deposit Term is invalid", advanced("", "", 0, "2.5", 0, "30"));
        // The total term is 30 months: 3 years of deposits is too long, 30 months is not.
        assertEquals("Regular Deposit Term should not exceed Total Term", advanced("", "", 0, "3", 0, "30"));

        CompoundInterestValidator v = new CompoundInterestValidator();
        // A deposit term of 30 months equal to the 30-month total passes, so that limit is
        // inclusive, and it splits into 2 years and 6 months.
        assertTrue(v.validateAdvancedCalculatorInputs("", "", "1000", "10", 1, "30", 1, "8", "30", 1));
        assertEquals(2, v.getDepositTermYears());
        assertEquals(6, v.getDepositTermMonths());
        // Without a regular deposit or increase, the deposit term is not looked at.
        assertTrue(new CompoundInterestValidator().validateAdvancedCalculatorInputs("100", "", "", "", 0,
                "99", 0, "8", "30", 1));
        CompoundInterestValidator none = new CompoundInterestValidator();
        // With the balance and both deposit fields empty, the advanced check gives the same
        // message as the basic one.
        assertFalse(none.validateAdvancedCalculatorInputs("", "", "", "", 0, "", 0, "8", "30", 1));
        assertEquals("One of the deposit fields is required", none.getErrorMessage());
    }
}
