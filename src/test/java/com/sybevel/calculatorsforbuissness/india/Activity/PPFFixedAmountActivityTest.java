/*
 * Runs the PPF screen in its two modes. newAccountCalculated() fills a new account's deposit,
 * frequency index 5 and rate, then calculates. existingAccount() clicks the existing-account radio
 * button and leaves filling to the caller, which adds a balance and a completed-term choice. Both
 * modes are checked through the results table, the first table inside the report scroll view, and
 * the chart on tab 2. Deposit and balance field errors are tested, and the save buttons go through
 * tab 1.
 */
package com.sybevel.calculatorsforbuissness.india.Activity;

import static com.sybevel.calculatorsforbuissness.india.Screens.click;
import static com.sybevel.calculatorsforbuissness.india.Screens.firstTable;
import static com.sybevel.calculatorsforbuissness.india.Screens.holdsChart;
import static com.sybevel.calculatorsforbuissness.india.Screens.rows;
import static com.sybevel.calculatorsforbuissness.india.Screens.savesNothingBeforeCalculating;
import static com.sybevel.calculatorsforbuissness.india.Screens.select;
import static com.sybevel.calculatorsforbuissness.india.Screens.sharesReportAndGraph;
import static com.sybevel.calculatorsforbuissness.india.Screens.showTab;
import static com.sybevel.calculatorsforbuissness.india.Screens.start;
import static com.sybevel.calculatorsforbuissness.india.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.sybevel.calculatorsforbuissness.india.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** New and existing PPF accounts, and the report and graph shares. */
@RunWith(RobolectricTestRunner.class)
public class PPFFixedAmountActivityTest {

    private PPFFixedAmountActivity newAccountCalculated() {
        PPFFixedAmountActivity activity = start(PPFFixedAmountActivity.class);
        type(activity, R.id.editDepositAmount, "150000");
        // Frequency index 5 is paired with a 1,50,000 deposit; the results below count it as one
        // deposit a year.
        select(activity, R.id.spinnerDepositFrequency, 5);
        type(activity, R.id.editAnnualInterestRate, "7.1");
        click(activity, R.id.buttonCalculate);
        return activity;
    }

    private PPFFixedAmountActivity existingAccount() {
        PPFFixedAmountActivity activity = start(PPFFixedAmountActivity.class);
        // The radio click switches the form into existing-account mode before any field is filled.
        click(activity, R.id.radioPPFInputExistingAccount);
        return activity;
    }

    @Test
    public void calculatesANewAccountsMaturityReportAndGraph() {
        PPFFixedAmountActivity activity = newAccountCalculated();
        String results = String.join("\n", rows(activity, R.id.tablePPFResults));
        // 40,68,210.64 less the 18,18,210.64 interest is 22,50,000, which is 15 deposits of
        // 1,50,000.
        assertTrue(results, results.contains("40,68,210.64"));
        assertTrue(results, results.contains("18,18,210.64"));
        List<String> yearly = rows(firstTable(activity.findViewById(R.id.scrollReport)));
        // Two title rows, then the 15 years.
        assertEquals(yearly.toString(), 17, yearly.size());
        showTab(activity, android.R.id.tabhost, 2);
        // Tab 2 holds the chart layout in both account modes.
        assertTrue(holdsChart(activity.findViewById(R.id.layoutChart)));
    }

    @Test
    public void aMonthlyDepositNotInFivesIsMarkedOnItsField() {
        PPFFixedAmountActivity activity = start(PPFFixedAmountActivity.class);
        type(activity, R.id.editDepositAmount, "1002");
        // Frequency index 0 is used here instead of 5.
        select(activity, R.id.spinnerDepositFrequency, 0);
        type(activity, R.id.editAnnualInterestRate, "7.1");
        click(activity, R.id.buttonCalculate);
        EditText deposit = activity.findViewById(R.id.editDepositAmount);
        // 1002 leaves 2 when divided by 5, so it is refused.
        assertEquals("Deposit amount should be in multiples of Rs.5/-", String.valueOf(deposit.getError()));
    }

    @Test
    public void calculatesAnExistingAccountsRemainingYears() {
        PPFFixedAmountActivity activity = existingAccount();
        type(activity, R.id.editPPFAccountBalance, "100000");
        type(activity, R.id.editDepositAmount, "10000");
        select(activity, R.id.spinnerDepositFrequency, 5);
        type(activity, R.id.editAnnualInterestRate, "7.1");
        // Completed-term index 4 stands for 5 completed years, as the row checks below show.
        select(activity, R.id.spinnerPPFCompletedTerm, 4);
        click(activity, R.id.buttonCalculate);
        String results = String.join("\n", rows(activity, R.id.tablePPFResults));
        assertTrue(results, results.contains("3,47,236.39"));
        List<String> yearly = rows(firstTable(activity.findViewById(R.id.scrollReport)));
        // Two title rows, then the 10 years left after the 5 completed.
        assertEquals(yearly.toString(), 12, yearly.size());
        // Row 2 is the first data row after the two titles and must be year 6; row 11 is the last
        // and must be year 15. Each row's text starts with its year cell followed by " | ".
        assertTrue(yearly.get(2), yearly.get(2).startsWith("6 | "));
        assertTrue(yearly.get(11), yearly.get(11).startsWith("15 | "));
        showTab(activity, android.R.id.tabhost, 2);
        assertTrue(holdsChart(activity.findViewById(R.id.layoutChart)));
    }

    @Test
    public void anEmptyBalanceIsMarkedOnItsField() {
        // Existing-account mode with every input but the balance, so the balance field is the one
        // flagged.
        PPFFixedAmountActivity activity = existingAccount();
        type(activity, R.id.editDepositAmount, "10000");
        select(activity, R.id.spinnerDepositFrequency, 5);
        type(activity, R.id.editAnnualInterestRate, "7.1");
        click(activity, R.id.buttonCalculate);
        EditText balance = activity.findViewById(R.id.editPPFAccountBalance);
        assertEquals("Enter PPF Account Balance Amount", String.valueOf(balance.getError()));
    }

    @Test
    public void sharesTheReportAsPdfAndTheGraphAsImage() throws Exception {
        PPFFixedAmountActivity activity = newAccountCalculated();
        // The report's save is R.id.save and the graph's is R.id.img_graph.
        sharesReportAndGraph(activity, android.R.id.tabhost, 1, R.id.save, R.id.img_graph);
    }

    @Test
    public void savingTheReportBeforeCalculatingSharesNothing() {
        // A fresh new-account screen with no Calculate press, so tab 1's save has no report to
        // share.
        savesNothingBeforeCalculating(start(PPFFixedAmountActivity.class), android.R.id.tabhost, 1, R.id.save);
    }
}
