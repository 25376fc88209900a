/*
 * Drives the post office time deposit screen under Robolectric via the Screens helpers.
 * calculated() enters 1,00,000 at 7.5 % with the fourth term option and presses Calculate. The
 * result, report, graph and share tests reuse that activity, while the empty-deposit and
 * save-first tests start fresh.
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

/** Post office time deposit: the calculation and its report and graph shares. */
@RunWith(RobolectricTestRunner.class)
public class TDActivityTest {

    /**
     * Quarterly compounding at 7.5 % gives 1,00,000 x (1.01875^4 - 1) = 7,713.59 a year. Five such
     * years give 38,567.93, so the test expects spinner index 3 to be a five-year term.
     */
    private TDActivity calculated() {
        TDActivity activity = start(TDActivity.class);
        type(activity, R.id.editPOFDDepositAmount, "100000");
        type(activity, R.id.editPOFDAnnualInterestRate, "7.5");
        select(activity, R.id.spinnerPOFDTerm, 3);
        click(activity, R.id.buttonPOFDCalculate);
        return activity;
    }

    @Test
    public void calculatesTheInterestReportAndGraph() {
        TDActivity activity = calculated();
        String results = String.join("\n", rows(activity, R.id.tablePOFDResults));
        assertTrue(results, results.contains("7,713.59"));
        assertTrue(results, results.contains("38,567.93"));
        // The maturity is the deposit plus the summed yearly interest, 1,00,000 + 38,567.93, with
        // no compounding across years.
        assertTrue(results, results.contains("1,38,567.93"));
        List<String> report = rows(firstTable(activity.findViewById(R.id.layoutPOFDReport)));
        // Six report rows are expected for the five-year term.
        assertEquals(report.toString(), 6, report.size());
        showTab(activity, android.R.id.tabhost, 2);
        assertTrue(holdsChart(activity.findViewById(R.id.layoutPOFDGraph)));
    }

    @Test
    public void anEmptyDepositIsMarkedOnTheField() {
        TDActivity activity = start(TDActivity.class);
        // Only the rate is typed, and the empty deposit is expected as the deposit field's own
        // error.
        type(activity, R.id.editPOFDAnnualInterestRate, "7.5");
        click(activity, R.id.buttonPOFDCalculate);
        EditText deposit = activity.findViewById(R.id.editPOFDDepositAmount);
        // String.valueOf makes getError's CharSequence comparable as text.
        assertEquals("Enter the Deposit Amount", String.valueOf(deposit.getError()));
    }

    @Test
    public void sharesTheReportAsPdfAndTheGraphAsImage() throws Exception {
        TDActivity activity = calculated();
        // Runs on the calculated activity; save and btn_graph are this screen's ids.
        sharesReportAndGraph(activity, android.R.id.tabhost, 1, R.id.save, R.id.btn_graph);
    }

    @Test
    public void savingTheReportBeforeCalculatingSharesNothing() {
        // Nothing has been calculated, so the save on tab 1 is expected to share nothing.
        savesNothingBeforeCalculating(start(TDActivity.class), android.R.id.tabhost, 1, R.id.save);
    }
}
