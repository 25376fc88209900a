/*
 * Covers both halves of the pension screen. calculated() fills the investment inputs on the first
 * tab and presses its Calculate; pension() shows tab 1 and fills the retirement amount, withdrawal
 * share and rate. The investment report is read from the first table in the report layout, and the
 * graph is found on tab 3. The report and graph save buttons are tested from tab 2, and each half
 * has a field-error test.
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

/** NPS investment and its pension tab, and the report and graph shares. */
@RunWith(RobolectricTestRunner.class)
public class NPSActivityTest {

    private NPSActivity calculated() {
        NPSActivity activity = start(NPSActivity.class);
        type(activity, R.id.editNPSSubscriberAge, "30");
        type(activity, R.id.editNPSSubscriberDeposit, "5000");
        // Index 0 is picked in both spinners, the deposit frequency here and the contribution end
        // age below.
        select(activity, R.id.spinnerNPSSubscriberDepositFrequency, 0);
        type(activity, R.id.editNPSAnnualInterestRate, "10");
        select(activity, R.id.spinnerNPSContributionTillAge, 0);
        click(activity, R.id.buttonNPSCalculate);
        return activity;
    }

    private NPSActivity pension(String withdrawal) {
        NPSActivity activity = start(NPSActivity.class);
        // The pension inputs sit on tab 1, so it is shown before typing. This path never runs the
        // investment calculation.
        showTab(activity, android.R.id.tabhost, 1);
        type(activity, R.id.editNPSAmountAtRetirement, "1000000");
        type(activity, R.id.editNPSWithdrawalPercentage, withdrawal);
        type(activity, R.id.editNPSPensionAnnualInterestRate, "6");
        click(activity, R.id.buttonNPSPensionCalculate);
        return activity;
    }

    @Test
    public void calculatesTheRetirementAmountReportAndGraph() {
        NPSActivity activity = calculated();
        String results = String.join("\n", rows(activity, R.id.tableNPSResults));
        // 18,00,000.00 matches 5,000 × 360, thirty years of monthly deposits from age 30 to 60;
        // 1,04,04,238.84 is the retirement amount.
        assertTrue(results, results.contains("1,04,04,238.84"));
        assertTrue(results, results.contains("18,00,000.00"));
        List<String> report = rows(firstTable(activity.findViewById(R.id.layoutNPSReport)));
        // 32 report rows, two more than those thirty years.
        assertEquals(report.toString(), 32, report.size());
        // Tab 3 holds the graph.
        showTab(activity, android.R.id.tabhost, 3);
        assertTrue(holdsChart(activity.findViewById(R.id.layoutNPSGraph)));
    }

    @Test
    public void anAgeOfSeventeenIsMarkedOnTheField() {
        NPSActivity activity = start(NPSActivity.class);
        type(activity, R.id.editNPSSubscriberAge, "17");
        type(activity, R.id.editNPSSubscriberDeposit, "5000");
        type(activity, R.id.editNPSAnnualInterestRate, "10");
        click(activity, R.id.buttonNPSCalculate);
        EditText age = activity.findViewById(R.id.editNPSSubscriberAge);
        // 17 is one below the lowest age the message allows.
        assertEquals("Age should be from 18 to 60 years", String.valueOf(age.getError()));
    }

    @Test
    public void calculatesThePension() {
        NPSActivity activity = pension("40");
        String results = String.join("\n", rows(activity, R.id.tableNPSPensionResults));
        // 40% of 10,00,000 gives the 4,00,000.00 withdrawal. The remaining 6,00,000.00 at 6% earns
        // 36,000 a year, which is 3,000.00 a month.
        assertTrue(results, results.contains("4,00,000.00"));
        assertTrue(results, results.contains("3,000.00"));
        assertTrue(results, results.contains("6,00,000.00"));
    }

    @Test
    public void aWithdrawalOfSeventyIsMarkedOnTheField() {
        NPSActivity activity = pension("70");
        EditText withdrawal = activity.findViewById(R.id.editNPSWithdrawalPercentage);
        // 70 is above the 60% ceiling, and the error sits on the withdrawal field even though the
        // other pension inputs are valid.
        assertEquals("Withdrawal Percentage range is 0% to 60%", String.valueOf(withdrawal.getError()));
    }

    @Test
    public void sharesTheReportAsPdfAndTheGraphAsImage() throws Exception {
        NPSActivity activity = calculated();
        // The report and graph save buttons are reached through tab 2, and the graph's button here
        // is R.id.btn_save.
        sharesReportAndGraph(activity, android.R.id.tabhost, 2, R.id.save, R.id.btn_save);
    }

    @Test
    public void savingTheReportBeforeCalculatingSharesNothing() {
        savesNothingBeforeCalculating(start(NPSActivity.class), android.R.id.tabhost, 2, R.id.save);
    }
}
