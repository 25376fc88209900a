/*
 * Drives the pension contribution screen under Robolectric through the shared Screens helpers.
 * calculated() types an entry age, picks the first pension and frequency options and presses
 * calculate. Each test then checks the results table, the yearly report, the graph tab, the age
 * check or the share buttons. The expected figures follow APSCalculator's chart, so changing the
 * chart or the spinner order changes them.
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
import android.widget.TableLayout;

import com.sybevel.calculatorsforbuissness.india.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Pension scheme contributions: the calculation and its report and graph shares. */
@RunWith(RobolectricTestRunner.class)
public class APSActivityTest {

    /**
     * Age 30 with pension index 0 selects chart row 12 (30 minus 18), column 0: a contribution of
     * 116. Frequency index 0 pays that amount every month.
     */
    private APSActivity calculated() {
        APSActivity activity = start(APSActivity.class);
        type(activity, R.id.editAPSSubscriberAge, "30");
        select(activity, R.id.spinnerAPSRequiredMonthlyPension, 0);
        select(activity, R.id.spinnerAPSContributionFrequency, 0);
        click(activity, R.id.buttonAPSCalculate);
        return activity;
    }

    @Test
    public void calculatesTheContributionsReportAndGraph() {
        APSActivity activity = calculated();
        String results = String.join("\n", rows(activity, R.id.tableAPSResults));
        assertTrue(results, results.contains("116.00"));
        assertTrue(results, results.contains("30 Years"));
        // At 116 a month, 12 months a year for the 30 contribution years, the total is 116 × 12 ×
        // 30 = 41,760, shown with Indian digit grouping.
        assertTrue(results, results.contains("41,760.00"));
        assertTrue(results, results.contains("1,70,000.00"));
        TableLayout yearly = firstTable(activity.findViewById(R.id.layoutAPSReport));
        List<String> report = rows(yearly);
        // There is one header row plus one row for each of the 30 contribution years.
        assertEquals(report.toString(), 31, report.size());
        // The first year row is year 1 at age 31, because the schedule starts at the entry age
        // plus one. That year's amount and the running total are both 12 × 116 = 1,392.
        assertEquals("1 | 31 | 1,392.00 | 1,392.00", report.get(1));
        showTab(activity, android.R.id.tabhost, 2);
        assertTrue(holdsChart(activity.findViewById(R.id.layoutAPSGraph)));
    }

    @Test
    public void anAgeOver40IsRejectedOnTheField() {
        APSActivity activity = start(APSActivity.class);
        type(activity, R.id.editAPSSubscriberAge, "45");
        click(activity, R.id.buttonAPSCalculate);
        EditText age = activity.findViewById(R.id.editAPSSubscriberAge);
        assertEquals("Age should be from 18 to 40 years", String.valueOf(age.getError()));
    }

    @Test
    public void sharesTheReportAsPdfAndTheGraphAsImage() throws Exception {
        APSActivity activity = calculated();
        sharesReportAndGraph(activity, android.R.id.tabhost, 1, R.id.save, R.id.save_graph);
    }

    @Test
    public void savingTheReportBeforeCalculatingSharesNothing() {
        savesNothingBeforeCalculating(start(APSActivity.class), android.R.id.tabhost, 1, R.id.save);
    }
}
