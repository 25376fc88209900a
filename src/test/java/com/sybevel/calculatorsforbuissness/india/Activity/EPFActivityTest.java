/*
 * Drives the provident fund screen under Robolectric. calculated() fills age 30, a 15,000 monthly
 * basic plus DA, an 8.25% rate and retirement at 58. The tests then check the maturity figure, the
 * yearly and monthly report tables, the graph, the empty-age error and the share buttons. Both
 * reports are drawn into the same report layout and switched by the month radio button, so
 * firstTable reads whichever one is showing.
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

/** Employees' provident fund: the calculation and its report and graph shares. */
@RunWith(RobolectricTestRunner.class)
public class EPFActivityTest {

    private EPFActivity calculated() {
        EPFActivity activity = start(EPFActivity.class);
        type(activity, R.id.editEPFEmployeeAge, "30");
        type(activity, R.id.editEPFMonthlyBasicDA, "15000");
        type(activity, R.id.editEPFAnnualInterestRate, "8.25");
        type(activity, R.id.editEPFRetirementAge, "58");
        // Limit spinner index 0 is part of the fixed input set behind the expected 28,85,564.81;
        // another choice would change that figure.
        select(activity, R.id.spinnerEPFLimitOnContribution, 0);
        click(activity, R.id.buttonEPFCalculate);
        return activity;
    }

    @Test
    public void calculatesTheMaturityReportsAndGraph() {
        EPFActivity activity = calculated();
        String results = String.join("\n", rows(activity, R.id.tableEPFResults));
        assertTrue(results, results.contains("28,85,564.81"));
        List<String> yearly = rows(firstTable(activity.findViewById(R.id.layoutEPFReport)));
        assertEquals(yearly.toString(), 30, yearly.size());
        // Clicking the month radio button replaces the table in the report layout, so firstTable
        // is called again to read the monthly table.
        click(activity, R.id.radioButtonEPFMonth);
        List<String> monthly = rows(firstTable(activity.findViewById(R.id.layoutEPFReport)));
        // The 28 years from age 30 to 58, at 12 months each, give 336 month rows; the remaining
        // two rows sit above them.
        assertEquals(338, monthly.size());
        showTab(activity, android.R.id.tabhost, 2);
        assertTrue(holdsChart(activity.findViewById(R.id.layoutEPFGraph)));
    }

    @Test
    public void anEmptyAgeIsMarkedOnTheField() {
        EPFActivity activity = start(EPFActivity.class);
        type(activity, R.id.editEPFMonthlyBasicDA, "15000");
        type(activity, R.id.editEPFAnnualInterestRate, "8.25");
        type(activity, R.id.editEPFRetirementAge, "58");
        click(activity, R.id.buttonEPFCalculate);
        EditText age = activity.findViewById(R.id.editEPFEmployeeAge);
        // Only the age is empty, so only its EditText carries the error.
        assertEquals("Enter your Age", String.valueOf(age.getError()));
    }

    @Test
    public void sharesTheReportAsPdfAndTheGraphAsImage() throws Exception {
        EPFActivity activity = calculated();
        sharesReportAndGraph(activity, android.R.id.tabhost, 1, R.id.epfsave, R.id.img_save);
    }

    @Test
    public void savingTheReportBeforeCalculatingSharesNothing() {
        savesNothingBeforeCalculating(start(EPFActivity.class), android.R.id.tabhost, 1, R.id.epfsave);
    }
}
