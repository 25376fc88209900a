/*
 * Drives the recurring-deposit screen under Robolectric through the shared Screens helpers.
 * calculated() fills the deposit, rate and term, presses Calculate and hands back the activity,
 * which the maturity and share tests then inspect. The validation and save-first tests start a
 * fresh, uncalculated activity instead.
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

/** Recurring deposit: the calculation and its report and graph shares. */
@RunWith(RobolectricTestRunner.class)
public class RDActivityTest {

    /**
     * Deposit is 1000 a month at 7.5 %. The expected 25,955.91 less 1,955.91 interest leaves
     * 24,000 deposited, so the test expects the two spinner choices to give a 24-month term.
     */
    private RDActivity calculated() {
        RDActivity activity = start(RDActivity.class);
        type(activity, R.id.editBankRDMonthlyDeposit, "1000");
        type(activity, R.id.editBankRDAnnualInterestRate, "7.5");
        select(activity, R.id.spinnerBankRDTermYears, 2);
        select(activity, R.id.spinnerBankRDTermMonths, 0);
        click(activity, R.id.buttonBankRDCalculate);
        return activity;
    }

    @Test
    public void calculatesTheMaturityReportAndGraph() {
        RDActivity activity = calculated();
        // Joining the rows lets each contains check search the whole results table, and the joined
        // text is printed as the failure message.
        String results = String.join("\n", rows(activity, R.id.tableBankRDResults));
        assertTrue(results, results.contains("25,955.91"));
        assertTrue(results, results.contains("1,955.91"));
        TableLayout yearly = firstTable(activity.findViewById(R.id.layoutBankRDReport));
        List<String> report = rows(yearly);
        // The report table has three rows, and row 1 is year 1: 12 x 1000 deposited plus 496.01
        // interest gives 12,496.01.
        assertEquals(report.toString(), 3, report.size());
        assertEquals("1 | 12,000.00 | 496.01 | 12,496.01", report.get(1));
        showTab(activity, android.R.id.tabhost, 2);
        assertTrue(holdsChart(activity.findViewById(R.id.layoutBankRDGraph)));
    }

    @Test
    public void anEmptyDepositShowsTheValidatorsMessage() {
        // No deposit is typed, so the check fails and its message goes to the shared error text
        // view; Reset is then expected to empty that view again.
        RDActivity activity = start(RDActivity.class);
        type(activity, R.id.editBankRDAnnualInterestRate, "7.5");
        select(activity, R.id.spinnerBankRDTermYears, 2);
        click(activity, R.id.buttonBankRDCalculate);
        TextView message = activity.findViewById(R.id.textInputErrorMessage);
        assertTrue(message.getText().length() > 0);
        click(activity, R.id.buttonBankRDReset);
        assertEquals("", message.getText().toString());
    }

    @Test
    public void sharesTheReportAsPdfAndTheGraphAsImage() throws Exception {
        RDActivity activity = calculated();
        // Runs on a calculated activity so there is a report and a graph to share; save and
        // img_graph are this screen's button ids.
        sharesReportAndGraph(activity, android.R.id.tabhost, 1, R.id.save, R.id.img_graph);
    }

    @Test
    public void savingTheReportBeforeCalculatingSharesNothing() {
        // Calculate is never pressed, which is the precondition for expecting nothing to be
        // shared.
        savesNothingBeforeCalculating(start(RDActivity.class), android.R.id.tabhost, 1, R.id.save);
    }
}
