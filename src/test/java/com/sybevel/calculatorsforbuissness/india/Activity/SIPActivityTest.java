/*
 * Drives the systematic investment plan screen under Robolectric via the Screens helpers.
 * calculated() sets a 5000 ongoing deposit, a 12 % rate and a term of 10, picks the first option
 * of each spinner, then presses Calculate. The result, report, graph and share tests reuse that
 * activity.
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

import com.sybevel.calculatorsforbuissness.india.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Systematic investment plan: the calculation and its report and graph shares. */
@RunWith(RobolectricTestRunner.class)
public class SIPActivityTest {

    /**
     * The expected 6,00,000 deposited is 5000 x 120, so the test expects spinner index 0 to give
     * monthly deposits over a 10-year term.
     */
    private SIPActivity calculated() {
        SIPActivity activity = start(SIPActivity.class);
        type(activity, R.id.editMFSIPOngoingDeposit, "5000");
        select(activity, R.id.spinnerMFSIPDepositFrequency, 0);
        type(activity, R.id.editMFSIPAnnualInterestRate, "12");
        type(activity, R.id.editMFSIPTerm, "10");
        select(activity, R.id.spinnerMFSIPTermType, 0);
        click(activity, R.id.buttonMFSIPCalculate);
        return activity;
    }

    @Test
    public void calculatesTheMaturityReportAndGraph() {
        SIPActivity activity = calculated();
        String results = String.join("\n", rows(activity, R.id.tableMFSIPResults));
        // The results show 11,21,364.17 at maturity against 6,00,000 paid in, both written with
        // Indian digit grouping.
        assertTrue(results, results.contains("11,21,364.17"));
        assertTrue(results, results.contains("6,00,000.00"));
        List<String> report = rows(firstTable(activity.findViewById(R.id.layoutMFSIPReport)));
        // Eleven report rows are expected for the ten-year term.
        assertEquals(report.toString(), 11, report.size());
        showTab(activity, android.R.id.tabhost, 2);
        assertTrue(holdsChart(activity.findViewById(R.id.layoutMFSIPGraph)));
    }

    @Test
    public void bothDepositsEmptyToastTheValidatorsMessage() {
        SIPActivity activity = start(SIPActivity.class);
        // Only rate and term are typed, which leaves the deposit fields empty. This screen reports
        // that with a toast, read through ShadowToast, not with a field error.
        type(activity, R.id.editMFSIPAnnualInterestRate, "12");
        type(activity, R.id.editMFSIPTerm, "10");
        click(activity, R.id.buttonMFSIPCalculate);
        assertEquals("One of the deposit fields is required", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sharesTheReportAsPdfAndTheGraphAsImage() throws Exception {
        SIPActivity activity = calculated();
        // This screen passes savesip and btn_graph where the others pass their own save and graph
        // ids.
        sharesReportAndGraph(activity, android.R.id.tabhost, 1, R.id.savesip, R.id.btn_graph);
    }

    @Test
    public void savingTheReportBeforeCalculatingSharesNothing() {
        // savesip is this screen's save id, and no calculation has run before it is used.
        savesNothingBeforeCalculating(start(SIPActivity.class), android.R.id.tabhost, 1, R.id.savesip);
    }
}
