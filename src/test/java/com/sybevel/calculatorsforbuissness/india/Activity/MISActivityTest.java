/*
 * Runs the monthly income scheme screen. calculated() enters 4,50,000 at 7.4 and presses
 * Calculate, and that state serves both the results test and the share test. The results test
 * checks three amounts and the report table's row count, then shows tab 2 to find the chart. The
 * remaining tests cover an empty deposit and a save pressed before any calculation, with the
 * report's save button on tab 1.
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

/** Post office monthly income scheme: the calculation and its report and graph shares. */
@RunWith(RobolectricTestRunner.class)
public class MISActivityTest {

    /**
     * Only deposit and rate are typed; this screen has no term or spinner inputs.
     */
    private MISActivity calculated() {
        MISActivity activity = start(MISActivity.class);
        type(activity, R.id.editPOMISDepositAmount, "450000");
        type(activity, R.id.editPOMISAnnualInterestRate, "7.4");
        click(activity, R.id.buttonPOMISCalculate);
        return activity;
    }

    @Test
    public void calculatesTheIncomeReportAndGraph() {
        MISActivity activity = calculated();
        String results = String.join("\n", rows(activity, R.id.tablePOMISResults));
        // 7.4% of 4,50,000 is 33,300 a year, or 2,775.00 a month. Five years of that give
        // 1,66,500.00, and adding the deposit gives 6,16,500.00.
        assertTrue(results, results.contains("2,775.00"));
        assertTrue(results, results.contains("1,66,500.00"));
        assertTrue(results, results.contains("6,16,500.00"));
        List<String> report = rows(firstTable(activity.findViewById(R.id.layoutPOMISReport)));
        assertEquals(report.toString(), 6, report.size());
        // Here the tab host carries android.R.id.tabhost.
        showTab(activity, android.R.id.tabhost, 2);
        assertTrue(holdsChart(activity.findViewById(R.id.layoutPOMISGraph)));
    }

    @Test
    public void anEmptyDepositIsMarkedOnTheField() {
        MISActivity activity = start(MISActivity.class);
        // Only the rate is typed, so the deposit is the empty field Calculate must flag.
        type(activity, R.id.editPOMISAnnualInterestRate, "7.4");
        click(activity, R.id.buttonPOMISCalculate);
        EditText deposit = activity.findViewById(R.id.editPOMISDepositAmount);
        assertEquals("Enter the Deposit Amount", String.valueOf(deposit.getError()));
    }

    @Test
    public void sharesTheReportAsPdfAndTheGraphAsImage() throws Exception {
        MISActivity activity = calculated();
        // On this screen the graph's save button is R.id.img_graph.
        sharesReportAndGraph(activity, android.R.id.tabhost, 1, R.id.save, R.id.img_graph);
    }

    @Test
    public void savingTheReportBeforeCalculatingSharesNothing() {
        // No Calculate press, so tab 1's save has no report to share.
        savesNothingBeforeCalculating(start(MISActivity.class), android.R.id.tabhost, 1, R.id.save);
    }
}
