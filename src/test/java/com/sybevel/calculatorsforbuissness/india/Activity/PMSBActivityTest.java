/*
 * Runs the accident cover premium screen, where age is the only input. calculated() types 30 and
 * presses Calculate for the results and share tests. The results test checks the premium, the
 * number of years and their total, counts the first report table's rows, and shows tab 2 for the
 * chart. The age test types 71, one past the upper limit, and both save tests use the buttons
 * reached through tab 1.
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

/** Accident cover premiums: the calculation and its report and graph shares. */
@RunWith(RobolectricTestRunner.class)
public class PMSBActivityTest {

    private PMSBActivity calculated() {
        PMSBActivity activity = start(PMSBActivity.class);
        type(activity, R.id.editPMSBSubscriberAge, "30");
        click(activity, R.id.buttonPMSBCalculate);
        return activity;
    }

    @Test
    public void calculatesThePremiumsReportAndGraph() {
        PMSBActivity activity = calculated();
        String results = String.join("\n", rows(activity, R.id.tablePMSBResults));
        // 12.00 a year over 40 Years gives 480.00.
        assertTrue(results, results.contains("12.00"));
        assertTrue(results, results.contains("40 Years"));
        assertTrue(results, results.contains("480.00"));
        TableLayout yearly = firstTable(activity.findViewById(R.id.layoutPMSBReport));
        List<String> report = rows(yearly);
        // 41 rows, one more than the 40 years.
        assertEquals(report.toString(), 41, report.size());
        showTab(activity, android.R.id.tabhost, 2);
        assertTrue(holdsChart(activity.findViewById(R.id.layoutPMSBGraph)));
    }

    @Test
    public void anAgeOver70IsRejectedOnTheField() {
        PMSBActivity activity = start(PMSBActivity.class);
        // 71 is one above the highest age the message allows.
        type(activity, R.id.editPMSBSubscriberAge, "71");
        click(activity, R.id.buttonPMSBCalculate);
        EditText age = activity.findViewById(R.id.editPMSBSubscriberAge);
        assertEquals("Age should be from 18 to 70 years", String.valueOf(age.getError()));
    }

    @Test
    public void sharesTheReportAsPdfAndTheGraphAsImage() throws Exception {
        PMSBActivity activity = calculated();
        // The graph's save button on this screen is R.id.img_graph.
        sharesReportAndGraph(activity, android.R.id.tabhost, 1, R.id.save, R.id.img_graph);
    }

    @Test
    public void savingTheReportBeforeCalculatingSharesNothing() {
        // Nothing has been calculated here, so there is no report behind tab 1's save button.
        savesNothingBeforeCalculating(start(PMSBActivity.class), android.R.id.tabhost, 1, R.id.save);
    }
}
