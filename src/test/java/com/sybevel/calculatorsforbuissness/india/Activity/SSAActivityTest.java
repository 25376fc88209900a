/*
 * Drives the girl child savings account screen under Robolectric via the Screens helpers.
 * calculated() picks the girl's age, a 1000 deposit, its frequency and an 8.2 % rate, then presses
 * Calculate. The result, report, graph and share tests reuse that activity, while the field-error
 * and save-first tests start fresh.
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

/** Girl child savings account: the calculation and its report and graph shares. */
@RunWith(RobolectricTestRunner.class)
public class SSAActivityTest {

    /**
     * Maturity of 5,54,611.52 less 3,74,611.52 interest leaves 1,80,000 deposited, that is 180
     * payments of 1000.
     */
    private SSAActivity calculated() {
        SSAActivity activity = start(SSAActivity.class);
        select(activity, R.id.spinnerSSAGirlAge, 5);
        type(activity, R.id.editSSADepositAmount, "1000");
        select(activity, R.id.spinnerSSADepositFrequency, 0);
        type(activity, R.id.editSSAAnnualInterestRate, "8.2");
        click(activity, R.id.buttonSSACalculate);
        return activity;
    }

    @Test
    public void calculatesTheMaturityReportAndGraph() {
        SSAActivity activity = calculated();
        String results = String.join("\n", rows(activity, R.id.tableSSAResults));
        assertTrue(results, results.contains("5,54,611.52"));
        assertTrue(results, results.contains("3,74,611.52"));
        // Here firstTable searches the scroll view scrollSSAReport, and 22 rows are expected in
        // the table it finds.
        List<String> yearly = rows(firstTable(activity.findViewById(R.id.scrollSSAReport)));
        assertEquals(yearly.toString(), 22, yearly.size());
        showTab(activity, android.R.id.tabhost, 2);
        // This screen's chart container is layoutSSAChart, checked after showing tab index 2.
        assertTrue(holdsChart(activity.findViewById(R.id.layoutSSAChart)));
    }

    @Test
    public void aDepositNotInHundredsIsMarkedOnItsField() {
        SSAActivity activity = start(SSAActivity.class);
        // 150 is not a multiple of 100, whereas the 1000 in calculated() is; the error is read
        // from the deposit field itself.
        type(activity, R.id.editSSADepositAmount, "150");
        select(activity, R.id.spinnerSSADepositFrequency, 0);
        type(activity, R.id.editSSAAnnualInterestRate, "8.2");
        click(activity, R.id.buttonSSACalculate);
        EditText deposit = activity.findViewById(R.id.editSSADepositAmount);
        // String.valueOf turns the CharSequence error into a String so that assertEquals compares
        // text.
        assertEquals("Deposit amount should be in multiples of Rs.100/-", String.valueOf(deposit.getError()));
    }

    @Test
    public void sharesTheReportAsPdfAndTheGraphAsImage() throws Exception {
        SSAActivity activity = calculated();
        // save_ssa and btn_graph are this screen's ids for the two shares.
        sharesReportAndGraph(activity, android.R.id.tabhost, 1, R.id.save_ssa, R.id.btn_graph);
    }

    @Test
    public void savingTheReportBeforeCalculatingSharesNothing() {
        // No calculation has run, so saving via save_ssa is expected to share nothing.
        savesNothingBeforeCalculating(start(SSAActivity.class), android.R.id.tabhost, 1, R.id.save_ssa);
    }
}
