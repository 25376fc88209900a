/*
 * Robolectric tests that put text into real EditText views, run each input validator on them and
 * check three things: the boolean result, the exact error text set on the field expected to fail,
 * and that every other field has no error. The error helper checks all three for a rejected input
 * and returns the message, while passes only reports acceptance. Where several fields are bad, as
 * in the ("", "") deposit-then-rate cases, the tests need the validator to stop at the first field
 * that fails. Each predicate builds a fresh validator on every call, so no state carries over from
 * one case to the next.
 */
package com.sybevel.calculatorsforbuissness.india.Validator;

import android.widget.EditText;

import com.sybevel.calculatorsforbuissness.india.Constant.FDConstants;
import com.sybevel.calculatorsforbuissness.india.Constant.NPSConstants;
import com.sybevel.calculatorsforbuissness.india.Constant.SSAConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The validators that read EditText fields: each distinct message once, on the field that failed,
 * plus the limits their comments call inclusive.
 */
@RunWith(RobolectricTestRunner.class)
public class ValidatorRulesTest {

    /**
     * These expected messages are shared by several validators and must match their text exactly,
     * because assertEquals compares whole strings.
     */
    private static final String DEPOSIT_EMPTY = "Enter the Deposit Amount";
    private static final String DEPOSIT_ZERO = "Deposit Amount should not be Zero";
    private static final String DEPOSIT_CAP = "Deposit Amount should not exceed Rs.9,99,99,99,999.00";
    private static final String RATE_EMPTY = "Enter the Annual Interest Rate (%)";
    private static final String RATE_ZERO = "Annual Interest Rate should not be Zero %";
    private static final String RATE_CAP_15 = "Annual Interest Rate should not exceed 15%";
    private static final String AGE_EMPTY = "Enter your Age";
    /**
     * The PPF messages are used for both new and existing accounts, and their limits apply to the
     * yearly total rather than to a single instalment.
     */
    private static final String PPF_MIN = "Minimum deposit per financial year should be at least Rs.500/-";
    private static final String PPF_MAX = "Maximum deposit per financial year should not exceed Rs.1,50,000/-";
    private static final String PPF_FIVES = "Deposit amount should be in multiples of Rs.5/-";
    private static final String RATE_BELOW_1 = "Annual Interest Rate should be at least 1%";

    /**
     * An EditText needs the Robolectric application as its context. A new one has no error set, so
     * any non-null getError later was set by the validator.
     */
    private static EditText field(String text) {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        editText.setText(text);
        return editText;
    }

    /**
     * Builds one field per string, in the same order, so f[i] inside a predicate is the i-th text
     * passed to error or passes.
     */
    private static EditText[] fields(String... texts) {
        EditText[] result = new EditText[texts.length];
        for (int i = 0; i < texts.length; i++) {
            result[i] = field(texts[i]);
        }
        return result;
    }

    /** Runs the check on new fields; it must fail, and only field {@code at} may show an error. */
    private static String error(int at, Predicate<EditText[]> check, String... texts) {
        EditText[] f = fields(texts);
        // Putting the inputs in the message, joined by " | ", shows which case was wrongly
        // accepted.
        assertFalse("accepted " + String.join(" | ", texts), check.test(f));
        for (int i = 0; i < f.length; i++) {
            if (i != at) {
                assertNull("error on field " + i, f[i].getError());
            }
        }
        // String.valueOf turns a missing error into "null", so a validator that returns false
        // without setting an error fails the assertEquals instead of throwing.
        return String.valueOf(f[at].getError());
    }

    /**
     * Only the result is checked here; errors on fields are not looked at when the input is
     * accepted.
     */
    private static boolean passes(Predicate<EditText[]> check, String... texts) {
        return check.test(fields(texts));
    }

    @Test
    public void ageValidatorsKeepTheirInclusiveRanges() {
        // Each lambda creates its validator inside the call, so each error or passes call starts
        // from a new instance.
        Predicate<EditText[]> aps = f -> new APSValidator().validateInputs(f[0]);
        Predicate<EditText[]> pmjjb = f -> new PMJJBValidator().validateInputs(f[0]);
        Predicate<EditText[]> pmsb = f -> new PMSBValidator().validateInputs(f[0]);

        assertEquals(AGE_EMPTY, error(0, aps, ""));
        // The text "x" gets the same message as an empty field, so text that cannot be read as a
        // number counts as missing.
        assertEquals(AGE_EMPTY, error(0, pmjjb, "x"));
        assertEquals(AGE_EMPTY, error(0, pmsb, ""));
        assertEquals("Age should be from 18 to 40 years", error(0, aps, "41"));
        assertEquals("Age should be from 18 to 50 years", error(0, pmjjb, "17"));
        assertEquals("Age should be from 18 to 70 years", error(0, pmsb, "17"));
        // Accepting both ends (18 and 40, 50 or 70), while 17 and 41 fail above, shows that both
        // age bounds are inclusive.
        assertTrue(passes(aps, "18") && passes(aps, "40"));
        assertTrue(passes(pmjjb, "18") && passes(pmjjb, "50"));
        assertTrue(passes(pmsb, "18") && passes(pmsb, "70"));
    }

    @Test
    public void kvpDeposit() {
        Predicate<EditText[]> kvp = f -> new KVPValidator().validateInputs(f[0]);
        assertEquals(DEPOSIT_EMPTY, error(0, kvp, ""));
        // "0.00" checks that a decimal zero is caught, not only the literal "0".
        assertEquals(DEPOSIT_ZERO, error(0, kvp, "0.00"));
        // 9999999999.01 is one paisa above the cap Rs.9,99,99,99,999.00, which is 9999999999 in
        // Indian digit grouping.
        assertEquals(DEPOSIT_CAP, error(0, kvp, "9999999999.01"));
        assertTrue(passes(kvp, "9999999999"));
    }

    /** Deposit first, then rate: the shared messages, a 15 % cap, both caps inclusive. */
    private static void depositThenRate(Predicate<EditText[]> check) {
        // The rate is empty as well, yet only the deposit may carry an error, so the deposit must
        // be checked first and the check must stop there.
        assertEquals(DEPOSIT_EMPTY, error(0, check, "", ""));
        // A valid rate of "7" makes sure the deposit is the only reason for the failure.
        assertEquals(DEPOSIT_ZERO, error(0, check, "0.00", "7"));
        assertEquals(DEPOSIT_CAP, error(0, check, "9999999999.01", "7"));
        assertEquals(RATE_EMPTY, error(1, check, "1000", "x"));
        assertEquals(RATE_ZERO, error(1, check, "1000", "0"));
        // 15.01 is just above the 15 % cap, and 15.00 below passes, so the cap is inclusive.
        assertEquals(RATE_CAP_15, error(1, check, "1000", "15.01"));
        assertTrue(passes(check, "9999999999", "15.00"));
    }

    @Test
    public void depositAndRateValidators() {
        depositThenRate(f -> new MISValidator().validateInputs(f[0], f[1]));
        depositThenRate(f -> new SCSSValidator().validateInputs(f[0], f[1]));
        // The trailing int is an option index. For the FD validators the extra field "2" with type
        // 0 is a 2-year term, inside the 1 to 10 year range, so it never causes a failure here.
        depositThenRate(f -> new NSCValidator().validateInputs(f[0], f[1], 0));
        depositThenRate(f -> new TDValidator().validateInputs(f[0], f[1], 0));
        depositThenRate(f -> new FD_TDR_Validator().validateInputs(f[0], f[1], field("2"), 0));
        depositThenRate(f -> new FDSTDRValidator().validateInputs(f[0], f[1], field("2"), 0));

        // getTerm is read after a successful validateInputs. Index 1 gives a 10-year term for NSC.
        NSCValidator nsc = new NSCValidator();
        assertTrue(nsc.validateInputs(field("1000"), field("7.7"), 1));
        assertEquals(10, nsc.getTerm());
        // Index 3 is the 5-year option; there is no 4-year one.
        TDValidator td = new TDValidator();
        assertTrue(td.validateInputs(field("1000"), field("7.5"), 3));
        assertEquals(5, td.getTerm());
    }

    @Test
    public void postRdDepositThenRate() {
        Predicate<EditText[]> rd = f -> new POST_RDValidator().validateInputs(f[0], f[1]);
        // The recurring deposit validator has its own "Monthly Deposit" messages but the same cap;
        // 10000000000 is one rupee above 9999999999.
        assertEquals("Enter the Monthly Deposit Amount", error(0, rd, "", ""));
        assertEquals("Monthly Deposit should not be Zero", error(0, rd, "0.0", "6.7"));
        assertEquals("Monthly Deposit amount should not exceed Rs.9,99,99,99,999.00",
                error(0, rd, "10000000000", "6.7"));
        assertEquals(RATE_EMPTY, error(1, rd, "1000", ""));
        assertEquals(RATE_ZERO, error(1, rd, "1000", "0"));
        // Its rate cap is 20 %, not the 15 % of depositThenRate, and 20 itself passes.
        assertEquals("Annual Interest Rate should not exceed 20%", error(1, rd, "1000", "20.01"));
        assertTrue(passes(rd, "1000", "20"));
    }

    @Test
    public void fdTdrTermLimitsPerTermType() {
        // The last argument picks the term unit: 0 years, 1 months, 2 days. Every unit shares the
        // "10 Years" message, since 10 years is 120 months and 3650 days.
        Predicate<EditText[]> years = f -> new FD_TDR_Validator().validateInputs(f[0], f[1], f[2], 0);
        Predicate<EditText[]> months = f -> new FD_TDR_Validator().validateInputs(f[0], f[1], f[2], 1);
        Predicate<EditText[]> days = f -> new FD_TDR_Validator().validateInputs(f[0], f[1], f[2], 2);
        String tooLong = "Term should not exceed 10 Years";

        // The deposit and rate are valid, so only the term field (index 2) may be flagged.
        assertEquals("Enter the Term", error(2, years, "1000", "8", ""));
        assertEquals(FDConstants.FD_TDR_TERM_MIN_LIMIT_ERROR, error(2, years, "1000", "8", "0"));
        assertEquals(tooLong, error(2, years, "1000", "8", "11"));
        assertEquals(FDConstants.FD_TDR_TERM_MIN_LIMIT_ERROR, error(2, months, "1000", "8", "0"));
        assertEquals(tooLong, error(2, months, "1000", "8", "121"));
        // The day minimum is 7: 6 fails and 7 passes. The year and month minimum is 1, as 0 fails
        // in both.
        assertEquals(FDConstants.FD_TDR_TERM_MIN_LIMIT_ERROR, error(2, days, "1000", "8", "6"));
        assertEquals(tooLong, error(2, days, "1000", "8", "3651"));
        assertTrue(passes(years, "1000", "8", "10"));
        assertTrue(passes(months, "1000", "8", "1") && passes(months, "1000", "8", "120"));
        assertTrue(passes(days, "1000", "8", "7") && passes(days, "1000", "8", "3650"));
    }

    @Test
    public void fdStdrTermLimitsPerTermType() {
        Predicate<EditText[]> years = f -> new FDSTDRValidator().validateInputs(f[0], f[1], f[2], 0);
        Predicate<EditText[]> months = f -> new FDSTDRValidator().validateInputs(f[0], f[1], f[2], 1);
        Predicate<EditText[]> days = f -> new FDSTDRValidator().validateInputs(f[0], f[1], f[2], 2);
        // Short-term FD has higher minimums than FD_TDR: 6 months (5 fails) and 181 days (180
        // fails). The 10-year maximum is the same.
        String tooShort = FDConstants.FD_STDR_TERM_MIN_LIMIT_ERROR;
        String tooLong = "Term should not exceed 10 Years";

        // An unreadable term such as "two" gets the same message as an empty one.
        assertEquals("Enter the Term", error(2, years, "1000", "7.5", "two"));
        assertEquals(tooShort, error(2, years, "1000", "7.5", "0"));
        assertEquals(tooLong, error(2, years, "1000", "7.5", "11"));
        assertEquals(tooShort, error(2, months, "1000", "7.5", "5"));
        assertEquals(tooLong, error(2, months, "1000", "7.5", "121"));
        assertEquals(tooShort, error(2, days, "1000", "7.5", "180"));
        assertEquals(tooLong, error(2, days, "1000", "7.5", "3651"));
        assertTrue(passes(months, "1000", "7.5", "6") && passes(months, "1000", "7.5", "120"));
        assertTrue(passes(days, "1000", "7.5", "181") && passes(days, "1000", "7.5", "3650"));
    }

    @Test
    public void npsRequiredFieldsAgeRangeAndExitAge() {
        // The validator takes six fields and an int. Fields 1, 3 and 4 are optional, so leaving
        // them empty in the failing cases never adds a second error.
        Predicate<EditText[]> nps = f -> new NPSValidator().validateInputs(f[0], f[1], f[2], f[3], f[4], f[5], 0);
        assertEquals(AGE_EMPTY, error(0, nps, "", "", "5000", "", "", "10"));
        // 61 is rejected while 60 is accepted below, so the subscriber age limit tops out at 60
        // inclusive.
        assertEquals(NPSConstants.SUBSCRIBER_AGE_LIMIT_ERROR, error(0, nps, "61", "", "5000", "", "", "10"));
        assertEquals(NPSConstants.SUBSCRIBER_DEPOSIT_ERROR, error(2, nps, "30", "", "", "", "", "10"));
        assertEquals(NPSConstants.ANNUAL_INTEREST_RATE_ERROR, error(5, nps, "30", "", "5000", "", "", ""));

        // Balance, employer contribution and increase are optional: empty or unreadable means zero.
        NPSValidator v = new NPSValidator();
        // "x", "" and "-" in the optional fields are all accepted and read as zero.
        assertTrue(v.validateInputs(field("60"), field("x"), field("5000"), field(""), field("-"), field("10"), 10));
        // Comparing signum with 0 accepts any zero value the getter returns.
        assertEquals(0, v.getCurrentBalance().signum());
        assertEquals(0, v.getEmployerDeposit().signum());
        assertEquals(0, v.getRegularDepositYearlyIncrease().signum());
        // With age 60 and a trailing argument of 10, the exit age reported is 70.
        assertEquals(70, v.getExitAge());
    }

    @Test
    public void npsPensionFieldsAndWithdrawalCap() {
        Predicate<EditText[]> pension = f -> new NPSPensionValidator().validateInputs(f[0], f[1], f[2]);
        // The pension validator takes maturity amount, withdrawal percent and rate, and checks
        // them in that order.
        assertEquals(NPSConstants.PENSION_MATURITY_AMOUNT_INVALID_ERROR, error(0, pension, "", "40", "6"));
        assertEquals(NPSConstants.PENSION_WITHDRAWAL_PERCENT_INVALID_ERROR, error(1, pension, "1000000", "", "6"));
        // 60.01 % is just above the withdrawal cap, and 60 passes below, so the cap is inclusive.
        assertEquals(NPSConstants.PENSION_WITHDRAWAL_PERCENT_LIMIT_ERROR, error(1, pension, "1000000", "60.01", "6"));
        assertEquals(NPSConstants.PENSION_ANNUAL_INTEREST_RATE_ERROR, error(2, pension, "1000000", "60", ""));
        assertTrue(passes(pension, "1000000", "60", "6"));
    }

    @Test
    public void epfRequiredFieldsAndOptionalBalances() {
        // Seven fields; only 0 (age), 3 (basic pay + DA), 5 (rate) and 6 (retirement age) are
        // required, as only those produce errors here.
        Predicate<EditText[]> epf = f -> new EPFValidator().validateInputs(f[0], f[1], f[2], f[3], f[4], f[5], f[6]);
        assertEquals(AGE_EMPTY, error(0, epf, "", "", "", "15000", "", "8.25", "58"));
        assertEquals("Enter Your Monthly Basic Pay + DA", error(3, epf, "30", "", "", "", "", "8.25", "58"));
        assertEquals("Enter Annual Interest Rate (%)", error(5, epf, "30", "", "", "15000", "", "", "58"));
        // A retirement age of "x" gets the "Enter" message, so it is treated as missing.
        assertEquals("Enter your Retirement Age", error(6, epf, "30", "", "", "15000", "", "8.25", "x"));

        EPFValidator v = new EPFValidator();
        // "abc", "" and "." in the optional fields 1, 2 and 4 all turn into zero balances or a
        // zero increase.
        assertTrue(v.validateInputs(field("30"), field("abc"), field(""), field("15000"), field("."),
                field("8.25"), field("58")));
        assertEquals(0, v.getCurrentPFBalance().signum());
        assertEquals(0, v.getCurrentEPSBalance().signum());
        assertEquals(0, v.getMonthlyBasicDAYearlyIncrease().signum());
    }

    @Test
    public void ssaYearlyLimitsMultiplesAndRate() {
        // The middle int is the deposit frequency: 0 monthly, 2 quarterly and 5 yearly, going by
        // how the tests name them. Limits apply to the yearly total.
        Predicate<EditText[]> monthly = f -> new SSAValidator().validateInputs(f[0], 0, f[1]);
        Predicate<EditText[]> quarterly = f -> new SSAValidator().validateInputs(f[0], 2, f[1]);
        Predicate<EditText[]> yearly = f -> new SSAValidator().validateInputs(f[0], 5, f[1]);

        assertEquals(SSAConstants.DEPOSIT_INVALID_ERROR, error(0, monthly, "", "8.2"));
        // 200 a quarter is 800 a year; 12600 a month is 151200 a year.
        assertEquals(SSAConstants.DEPOSIT_MINIMUM_ERROR, error(0, quarterly, "200", "8.2"));
        assertEquals(SSAConstants.DEPOSIT_MAXIMUM_ERROR, error(0, monthly, "12600", "8.2"));
        // A yearly 1050 is within the limits but not a multiple of 100.
        assertEquals(SSAConstants.DEPOSIT_MULTIPLES_OF_100_ERROR, error(0, yearly, "1050", "8.2"));
        assertEquals(SSAConstants.INTEREST_RATE_INVALID_ERROR, error(1, yearly, "1000", ""));
        // The rate bounds are inclusive: 1 and 15 pass while 0.99 and 15.01 fail.
        assertEquals(SSAConstants.INTEREST_RATE_MIN_LIMIT_ERROR, error(1, yearly, "1000", "0.99"));
        assertEquals(SSAConstants.INTEREST_RATE_MAX_LIMIT_ERROR, error(1, yearly, "1000", "15.01"));
        // 300 a quarter is 1200 a year, which passes; 12500 a month is exactly 150000 a year,
        // which passes at the maximum.
        assertTrue(passes(yearly, "1000", "1") && passes(quarterly, "300", "8.2") && passes(monthly, "12500", "15"));
    }

    @Test
    public void ppfNewAndExistingAccounts() {
        Predicate<EditText[]> monthly = f -> new PPFFixedAccountValidator().validateNewAccountInputs(f[0], 0, f[1]);
        Predicate<EditText[]> quarterly = f -> new PPFFixedAccountValidator().validateNewAccountInputs(f[0], 2, f[1]);
        Predicate<EditText[]> yearly = f -> new PPFFixedAccountValidator().validateNewAccountInputs(f[0], 5, f[1]);
        // For an existing account the arguments are balance field, deposit field, frequency 5 and
        // rate field, so deposit errors land on index 1.
        Predicate<EditText[]> existing = f -> new PPFFixedAccountValidator().validateExistingAccountInputs(f[0], f[1], 5, f[2]);

        assertEquals(DEPOSIT_EMPTY, error(0, yearly, "", "7.1"));
        // 100 a quarter is 400 a year; 12505 a month is 150060 a year.
        assertEquals(PPF_MIN, error(0, quarterly, "100", "7.1"));
        assertEquals(PPF_MAX, error(0, monthly, "12505", "7.1"));
        // 502.50 meets the 500 minimum but is not a whole multiple of 5.
        assertEquals(PPF_FIVES, error(0, yearly, "502.50", "7.1"));
        // This message has no "(%)", unlike the RATE_EMPTY used by the deposit-then-rate
        // validators.
        assertEquals("Enter the Annual Interest Rate", error(1, yearly, "1000", ""));
        assertEquals(RATE_BELOW_1, error(1, yearly, "1000", "0.99"));
        assertEquals(RATE_CAP_15, error(1, yearly, "1000", "15.01"));
        // 125 a quarter is exactly 500 a year and 12500 a month exactly 150000, so both yearly
        // limits are inclusive.
        assertTrue(passes(quarterly, "125", "1") && passes(monthly, "12500", "15"));

        assertEquals(PPFFixedAccountValidator.ACCOUNT_BALANCE_INVALID_ERROR, error(0, existing, "abc", "1000", "7.1"));
        // With a valid balance, a yearly deposit of 495 is 5 below the 500 minimum.
        assertEquals(PPF_MIN, error(1, existing, "100000", "495", "7.1"));
        // A balance of "0" is accepted.
        assertTrue(passes(existing, "0", "500", "7.1"));
    }

    @Test
    public void ppfExtensionWithAndWithoutDeposits() {
        Predicate<EditText[]> withDeposits = f -> new PPFFixedExtensionValidator().validateInputs(f[0], f[1], 0, f[2], 0);
        // "1,000" is rejected even though it has digits, so grouping commas are not parsed. An
        // empty balance, used in the later cases, passes.
        assertEquals(PPFFixedExtensionValidator.EXTN_OPENING_BALANCE_INVALID_ERROR, error(0, withDeposits, "1,000", "500", "7.1"));
        assertEquals(PPFFixedExtensionValidator.DEPOSIT_INVALID_ERROR, error(1, withDeposits, "", "", "7.1"));
        // 12505 a month is 150060 a year, over the yearly cap, as for new PPF accounts.
        assertEquals(PPFFixedExtensionValidator.DEPOSIT_MAXIMUM_ERROR, error(1, withDeposits, "", "12505", "7.1"));
        // 501 is checked against multiples of 5, after the yearly maximum check.
        assertEquals(PPFFixedExtensionValidator.DEPOSIT_MULTIPLES_OF_FIVE_ERROR, error(1, withDeposits, "", "501", "7.1"));
        assertEquals(PPFFixedExtensionValidator.INTEREST_RATE_INVALID_ERROR, error(2, withDeposits, "", "500", ""));
        assertEquals(PPFFixedExtensionValidator.INTEREST_RATE_MIN_LIMIT_ERROR, error(2, withDeposits, "", "500", "0.5"));
        assertEquals(PPFFixedExtensionValidator.INTEREST_RATE_MAX_LIMIT_ERROR, error(2, withDeposits, "", "500", "16"));
        // No yearly minimum applies to an extension.
        assertTrue(passes(withDeposits, "", "0", "7.1"));

        PPFFixedExtensionValidator v = new PPFFixedExtensionValidator();
        // The five-argument form takes a deposit and the three-argument form has none.
        assertTrue(v.validateInputs(field("100000"), field("1000"), 5, field("7.1"), 0));
        assertTrue(v.validateInputs(field("100000"), field("7.1"), 9));
        // The getters are read after the second call: a zero deposit, where the first call had
        // 1000, shows that the call without deposits replaced the earlier state.
        assertEquals(0, v.getDepositAmount().signum());
        assertEquals(50, v.getExtTerm());
    }
}
