/*
 * Runs the life cover premium screen, where the subscriber's age is the only input. calculated()
 * types 30 and presses Calculate, giving the state for the results test and the share test. The
 * results test checks the yearly premium, the years paid and their total, counts the rows of the
 * first report table, and shows tab 2 to find the chart. The age test types 51 to hit the upper
 * bound, and the save tests go through tab 1.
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

/** Life cover premiums: the calculation and its report and graph shares. */
@RunWith(RobolectricTestRunner.class)
public class PMJJBActivityTest {

    private PMJJBActivity calculated() {
        PMJJBActivity activity = start(PMJJBActivity.class);
        type(activity, R.id.editPMJJBSubscriberAge, "30");
        click(activity, R.id.buttonPMJJBCalculate);
        return activity;
    }

    @Test
    public void calculatesThePremiumsReportAndGraph() {
        PMJJBActivity activity = calculated();
        String results = String.join("\n", rows(activity, R.id.tablePMJJBResults));
        // 330.00 a year over 25 Years gives 8,250.00.
        assertTrue(results, results.contains("330.00"));
        assertTrue(results, results.contains("25 Years"));
        assertTrue(results, results.contains("8,250.00"));
        TableLayout yearly = firstTable(activity.findViewById(R.id.layoutPMJJBReport));
        List<String> report = rows(yearly);
        // 26 rows, one more than the 25 years.
        assertEquals(report.toString(), 26, report.size());
        showTab(activity, android.R.id.tabhost, 2);
        assertTrue(holdsChart(activity.findViewById(R.id.layoutPMJJBGraph)));
    }

    @Test
    public void anAgeOver50IsRejectedOnTheField() {
        PMJJBActivity activity = start(PMJJBActivity.class);
        // 51 is one above the highest age the message allows.
        type(activity, R.id.editPMJJBSubscriberAge, "51");
        click(activity, R.id.buttonPMJJBCalculate);
        EditText age = activity.findViewById(R.id.editPMJJBSubscriberAge);
        assertEquals("Age should be from 18 to 50 years", String.valueOf(age.getError()));
    }

    @Test
    public void sharesTheReportAsPdfAndTheGraphAsImage() throws Exception {
        PMJJBActivity activity = calculated();
        // The graph's save button here is R.id.img_save.
        sharesReportAndGraph(activity, android.R.id.tabhost, 1, R.id.save, R.id.img_save);
    }

    @Test
    public void savingTheReportBeforeCalculatingSharesNothing() {
        // The screen is never calculated, so tab 1's save has nothing to share.
        savesNothingBeforeCalculating(start(PMJJBActivity.class), android.R.id.tabhost, 1, R.id.save);
    }
}
