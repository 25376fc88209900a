/*
 * Tests the compound interest screen in both input modes under Robolectric. basicCalculated() and
 * advanced() prepare the screen, and each test reads the results table, the yearly report table
 * under the report scroll view, or the graph tab. Both modes share the same input fields, error
 * TextView and calculate button. Advanced mode is entered only by clicking its radio button. The
 * empty-deposit tests check that both modes produce the same message.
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

import android.widget.TableLayout;
import android.widget.TextView;

import com.sybevel.calculatorsforbuissness.india.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Basic and advanced compound interest, and the report and graph shares. */
@RunWith(RobolectricTestRunner.class)
public class CompoundInterestActivityTest {

    /**
     * Only the initial deposit is typed and the ongoing deposit stays empty. This is accepted
     * because the screen requires just one of the two deposit fields.
     */
    private CompoundInterestActivity basicCalculated() {
        CompoundInterestActivity activity = start(CompoundInterestActivity.class);
        type(activity, R.id.editCompoundHomeInitialDeposit, "100000");
        select(activity, R.id.spinnerCompoundHomeOngoingDepositFrequency, 3);
        type(activity, R.id.editCompoundHomeAnnualInterestRate, "10");
        type(activity, R.id.editCompoundHomeTerm, "5");
        select(activity, R.id.spinnerCompoundHomeTermType, 0);
        select(activity, R.id.spinnerCompoundHomeCompoundingFrequency, 8);
        click(activity, R.id.buttonCompoundCalculate);
        return activity;
    }

    private CompoundInterestActivity advanced() {
        CompoundInterestActivity activity = start(CompoundInterestActivity.class);
        click(activity, R.id.radioCompoundInputModeAdvanced);
        return activity;
    }

    /** The report's yearly rows, after the header. */
    private List<String> yearlyReport(CompoundInterestActivity activity) {
        // firstTable takes the first table inside the report scroll view, which holds the yearly
        // rows under a header row.
        TableLayout yearly = firstTable(activity.findViewById(R.id.scrollCompoundReport));
        return rows(yearly);
    }

    @Test
    public void basicCalculatesTheMaturityReportAndGraph() {
        CompoundInterestActivity activity = basicCalculated();
        String results = String.join("\n", rows(activity, R.id.tableCompoundHomeResults));
        assertTrue(results, results.contains("1,61,050.97"));
        // The interest line is the maturity minus the deposit: 1,61,050.97 − 1,00,000 = 61,050.97.
        assertTrue(results, results.contains("61,050.97"));
        List<String> report = yearlyReport(activity);
        // There is a header plus one row for each year of the 5-year term.
        assertEquals(report.toString(), 6, report.size());
        showTab(activity, android.R.id.tabhost, 2);
        assertTrue(holdsChart(activity.findViewById(R.id.layoutCompoundGraph)));
    }

    @Test
    public void basicWithBothDepositsEmptyShowsTheMessage() {
        CompoundInterestActivity activity = start(CompoundInterestActivity.class);
        type(activity, R.id.editCompoundHomeAnnualInterestRate, "10");
        type(activity, R.id.editCompoundHomeTerm, "5");
        click(activity, R.id.buttonCompoundCalculate);
        TextView message = activity.findViewById(R.id.textCompoundHomeErrorMessage);
        assertEquals("One of the deposit fields is required", message.getText().toString());
        click(activity, R.id.buttonCompoundReset);
        // Reset must clear that message back to an empty string.
        assertEquals("", message.getText().toString());
    }

    @Test
    public void advancedCalculatesTheMaturityReportAndGraph() {
        CompoundInterestActivity activity = advanced();
        type(activity, R.id.editCompoundHomeInitialDeposit, "100000");
        type(activity, R.id.editCompoundHomeOngoingDeposit, "1000");
        select(activity, R.id.spinnerCompoundHomeOngoingDepositFrequency, 3);
        type(activity, R.id.editCompoundHomeRegularDepositYearlyIncrease, "10");
        select(activity, R.id.spinnerCompoundHomeRegularDepositYearlyIncreaseType, 1);
        type(activity, R.id.editCompoundHomeAnnualInterestRate, "8");
        type(activity, R.id.editCompoundHomeTerm, "3");
        select(activity, R.id.spinnerCompoundHomeTermType, 0);
        select(activity, R.id.spinnerCompoundHomeCompoundingFrequency, 5);
        click(activity, R.id.buttonCompoundCalculate);
        String results = String.join("\n", rows(activity, R.id.tableCompoundHomeResults));
        assertTrue(results, results.contains("1,71,584.44"));
        // The total of deposits, 1,39,720.00, equals 1,00,000 plus 12,000, 13,200 and 14,520. That
        // is a 1,000 deposit made twelve times a year and raised 10% each year.
        assertTrue(results, results.contains("1,39,720.00"));
        List<String> report = yearlyReport(activity);
        // There is a header plus one row for each of the 3 years.
        assertEquals(report.toString(), 4, report.size());
        showTab(activity, android.R.id.tabhost, 2);
        assertTrue(holdsChart(activity.findViewById(R.id.layoutCompoundGraph)));
    }

    @Test
    public void advancedWithBothDepositsEmptyShowsTheValidatorsMessage() {
        // Advanced mode reaches the same message through its own validation, so both modes must
        // keep this wording.
        CompoundInterestActivity activity = advanced();
        type(activity, R.id.editCompoundHomeAnnualInterestRate, "8");
        type(activity, R.id.editCompoundHomeTerm, "3");
        click(activity, R.id.buttonCompoundCalculate);
        TextView message = activity.findViewById(R.id.textCompoundHomeErrorMessage);
        assertEquals("One of the deposit fields is required", message.getText().toString());
    }

    @Test
    public void sharesTheReportAsPdfAndTheGraphAsImage() throws Exception {
        CompoundInterestActivity activity = basicCalculated();
        sharesReportAndGraph(activity, android.R.id.tabhost, 1, R.id.saveci, R.id.save_graph);
    }

    @Test
    public void savingTheReportBeforeCalculatingSharesNothing() {
        // Pressing save on the report tab before any calculation must share nothing, because no
        // report exists yet.
        savesNothingBeforeCalculating(start(CompoundInterestActivity.class), android.R.id.tabhost, 1, R.id.saveci);
    }
}
