/*
 * Drives the senior citizens' savings scheme screen under Robolectric via the Screens helpers.
 * calculated() enters a 10,00,000 deposit at 8.2 % and presses Calculate; the result, report,
 * graph and share tests reuse that activity. The zero-rate and save-first tests start fresh.
 */
package com.sybevel.calculatorsforbuissness.india.Activity;

import static com.sybevel.calculatorsforbuissness.india.Screens.click;
import static com.sybevel.calculatorsforbuissness.india.Screens.firstTable;
import static com.sybevel.calculatorsforbuissness.india.Screens.holdsChart;
import static com.sybevel.calculatorsforbuissness.india.Screens.rows;
import static com.sybevel.calculatorsforbuissness.india.Screens.savesNothingBeforeCalculating;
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

/** Senior citizens' savings scheme: the calculation and its report and graph shares. */
@RunWith(RobolectricTestRunner.class)
public class SCSSActivityTest {

    /**
     * 8.2 % of 10,00,000 is 82,000 a year, paid quarterly as 20,500. Twenty quarters give the
     * 4,10,000 interest and the 14,10,000 at maturity checked below.
     */
    private SCSSActivity calculated() {
        SCSSActivity activity = start(SCSSActivity.class);
        type(activity, R.id.editPOSCSSDepositAmount, "1000000");
        type(activity, R.id.editPOSCSSAnnualInterestRate, "8.2");
        click(activity, R.id.buttonPOSCSSCalculate);
        return activity;
    }

    @Test
    public void calculatesTheQuarterlyInterestReportAndGraph() {
        SCSSActivity activity = calculated();
        String results = String.join("\n", rows(activity, R.id.tablePOSCSSResults));
        assertTrue(results, results.contains("20,500.00"));
        assertTrue(results, results.contains("4,10,000.00"));
        assertTrue(results, results.contains("14,10,000.00"));
        List<String> yearly = rows(firstTable(activity.findViewById(R.id.layoutPOSCSSReport)));
        // The report table is expected to hold six rows, against the five years spanned by the
        // twenty payouts above.
        assertEquals(yearly.toString(), 6, yearly.size());
        // Tab index 2 is shown before the graph layout is checked for a chart.
        showTab(activity, android.R.id.tabhost, 2);
        assertTrue(holdsChart(activity.findViewById(R.id.layoutPOSCSSGraph)));
    }

    @Test
    public void aZeroRateIsMarkedOnItsField() {
        SCSSActivity activity = start(SCSSActivity.class);
        type(activity, R.id.editPOSCSSDepositAmount, "1000000");
        // A rate of 0 must be rejected, and the rejection is read from the rate field's own error.
        type(activity, R.id.editPOSCSSAnnualInterestRate, "0");
        click(activity, R.id.buttonPOSCSSCalculate);
        EditText rate = activity.findViewById(R.id.editPOSCSSAnnualInterestRate);
        // getError returns a CharSequence, so String.valueOf makes assertEquals compare by text; a
        // missing error becomes "null".
        assertEquals("Annual Interest Rate should not be Zero %", String.valueOf(rate.getError()));
    }

    @Test
    public void sharesTheReportAsPdfAndTheGraphAsImage() throws Exception {
        SCSSActivity activity = calculated();
        // Shares from a calculated activity; tab 1 with save, and img_graph, are the ids this
        // screen uses.
        sharesReportAndGraph(activity, android.R.id.tabhost, 1, R.id.save, R.id.img_graph);
    }

    @Test
    public void savingTheReportBeforeCalculatingSharesNothing() {
        // Uses an uncalculated activity, so the save on tab 1 is expected to share nothing.
        savesNothingBeforeCalculating(start(SCSSActivity.class), android.R.id.tabhost, 1, R.id.save);
    }
}
