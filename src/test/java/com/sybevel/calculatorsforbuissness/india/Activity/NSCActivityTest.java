/*
 * Runs the savings certificate screen. calculated() enters 10,000 at 7.7 and presses Calculate,
 * and that state backs the results test and the share test. The results test checks the maturity
 * and interest amounts and the report table's row count, then shows tab 2 to find the chart. The
 * save buttons are used through tab 1, both after a calculation and on a fresh screen where
 * nothing has been computed.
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

/** National savings certificate: the calculation and its report and graph shares. */
@RunWith(RobolectricTestRunner.class)
public class NSCActivityTest {

    private NSCActivity calculated() {
        NSCActivity activity = start(NSCActivity.class);
        type(activity, R.id.editPONSCDepositAmount, "10000");
        type(activity, R.id.editPONSCAnnualInterestRate, "7.7");
        click(activity, R.id.buttonPONSCCalculate);
        return activity;
    }

    @Test
    public void calculatesTheMaturityReportAndGraph() {
        NSCActivity activity = calculated();
        String results = String.join("\n", rows(activity, R.id.tablePONSCResults));
        // 10,000 × 1.077⁵ = 14,490.34, yearly compounding over five years. Minus the deposit, that
        // leaves the 4,490.34 checked next.
        assertTrue(results, results.contains("14,490.34"));
        assertTrue(results, results.contains("4,490.34"));
        List<String> report = rows(firstTable(activity.findViewById(R.id.layoutPONSCReport)));
        // The report table's row count is fixed at 6 for these inputs.
        assertEquals(report.toString(), 6, report.size());
        showTab(activity, android.R.id.tabhost, 2);
        assertTrue(holdsChart(activity.findViewById(R.id.layoutPONSCGraph)));
    }

    @Test
    public void anEmptyDepositIsMarkedOnTheField() {
        NSCActivity activity = start(NSCActivity.class);
        // Only the rate is typed, leaving the deposit as the empty field Calculate must flag.
        type(activity, R.id.editPONSCAnnualInterestRate, "7.7");
        click(activity, R.id.buttonPONSCCalculate);
        EditText deposit = activity.findViewById(R.id.editPONSCDepositAmount);
        assertEquals("Enter the Deposit Amount", String.valueOf(deposit.getError()));
    }

    @Test
    public void sharesTheReportAsPdfAndTheGraphAsImage() throws Exception {
        NSCActivity activity = calculated();
        // The graph's save button on this screen is R.id.btn_save, reached with tab 1 like the
        // report's.
        sharesReportAndGraph(activity, android.R.id.tabhost, 1, R.id.save, R.id.btn_save);
    }

    @Test
    public void savingTheReportBeforeCalculatingSharesNothing() {
        savesNothingBeforeCalculating(start(NSCActivity.class), android.R.id.tabhost, 1, R.id.save);
    }
}
