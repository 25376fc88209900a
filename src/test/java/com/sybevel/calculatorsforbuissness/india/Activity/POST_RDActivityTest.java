/*
 * Runs the recurring deposit screen. calculated() enters a monthly deposit of 1,000 at 6.7 and
 * presses Calculate, giving the state for the results and share tests. The results test checks
 * maturity and interest, counts the rows of the first report table, and shows tab 2 for the chart.
 * Another test leaves the deposit empty and reads its field error. The last saves from tab 1 on a
 * fresh, uncalculated screen.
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

/** Post office recurring deposit: the calculation and its report and graph shares. */
@RunWith(RobolectricTestRunner.class)
public class POST_RDActivityTest {

    private POST_RDActivity calculated() {
        POST_RDActivity activity = start(POST_RDActivity.class);
        type(activity, R.id.editPORDMonthlyDeposit, "1000");
        type(activity, R.id.editPORDAnnualInterestRate, "6.7");
        click(activity, R.id.buttonPORDCalculate);
        return activity;
    }

    @Test
    public void calculatesTheMaturityReportAndGraph() {
        POST_RDActivity activity = calculated();
        String results = String.join("\n", rows(activity, R.id.tablePORDResults));
        // 71,367.28 less the 11,367.28 interest is 60,000, which is 60 deposits of 1,000.
        assertTrue(results, results.contains("71,367.28"));
        assertTrue(results, results.contains("11,367.28"));
        List<String> report = rows(firstTable(activity.findViewById(R.id.layoutPORDReport)));
        // The report table's row count is fixed at 6 for these inputs.
        assertEquals(report.toString(), 6, report.size());
        showTab(activity, android.R.id.tabhost, 2);
        assertTrue(holdsChart(activity.findViewById(R.id.layoutPORDGraph)));
    }

    @Test
    public void anEmptyDepositIsMarkedOnTheField() {
        POST_RDActivity activity = start(POST_RDActivity.class);
        // Only the rate is typed, so the monthly deposit is the empty field Calculate flags.
        type(activity, R.id.editPORDAnnualInterestRate, "6.7");
        click(activity, R.id.buttonPORDCalculate);
        EditText deposit = activity.findViewById(R.id.editPORDMonthlyDeposit);
        assertEquals("Enter the Monthly Deposit Amount", String.valueOf(deposit.getError()));
    }

    @Test
    public void sharesTheReportAsPdfAndTheGraphAsImage() throws Exception {
        POST_RDActivity activity = calculated();
        // The graph's save button on this screen is R.id.img_graph.
        sharesReportAndGraph(activity, android.R.id.tabhost, 1, R.id.save, R.id.img_graph);
    }

    @Test
    public void savingTheReportBeforeCalculatingSharesNothing() {
        // No Calculate press, so tab 1's save has no report to share.
        savesNothingBeforeCalculating(start(POST_RDActivity.class), android.R.id.tabhost, 1, R.id.save);
    }
}
