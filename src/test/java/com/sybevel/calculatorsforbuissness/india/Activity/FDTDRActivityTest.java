/*
 * Runs the fixed deposit screen under Robolectric, with calculated() giving three of the tests a
 * filled and calculated screen to start from. The checks read the results table, count the rows of
 * the first table under the report layout, and switch the tab host to index 2 to find the chart.
 * The share test hands the report and graph save buttons, with tab 1, to the shared helper. The
 * error test leaves the term empty, then checks that Reset clears the mark placed on that field.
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.sybevel.calculatorsforbuissness.india.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Fixed deposit paying interest out: the calculation and its report and graph shares. */
@RunWith(RobolectricTestRunner.class)
public class FDTDRActivityTest {

    /**
     * Shared setup: 1,00,000 at 8 for a term of 2, with index 0 in both the term-type and
     * interest-frequency spinners. Calculate is pressed last, after every input is in place.
     */
    private FDTDRActivity calculated() {
        FDTDRActivity activity = start(FDTDRActivity.class);
        type(activity, R.id.editFDTDRDepositAmount, "100000");
        type(activity, R.id.editFDTDRAnnualInterestRate, "8");
        type(activity, R.id.editFDTDRTerm, "2");
        select(activity, R.id.spinnerFDTDRTermType, 0);
        select(activity, R.id.spinnerFDTDRInterestFrequency, 0);
        click(activity, R.id.buttonFDTDRCalculate);
        return activity;
    }

    @Test
    public void calculatesTheInterestReportAndGraph() {
        FDTDRActivity activity = calculated();
        String results = String.join("\n", rows(activity, R.id.tableFDTDRResults));
        // Figures use Indian digit grouping. 15,894.04 plus the 1,00,000 deposit gives
        // 1,15,894.04, and 15,894.04 / 24 is about 662.25.
        assertTrue(results, results.contains("662.25"));
        assertTrue(results, results.contains("15,894.04"));
        assertTrue(results, results.contains("1,15,894.04"));
        List<String> yearly = rows(firstTable(activity.findViewById(R.id.layoutBankFDTDRReport)));
        // The row list doubles as the failure message, so a wrong count prints every row it found.
        assertEquals(yearly.toString(), 3, yearly.size());
        // This screen's tab host is found by the app's own R.id.tabhost, not android.R.id.tabhost;
        // index 2 holds the graph layout.
        showTab(activity, R.id.tabhost, 2);
        assertTrue(holdsChart(activity.findViewById(R.id.layoutFDTDRGraph)));
    }

    @Test
    public void anEmptyTermIsMarkedOnItsField() {
        FDTDRActivity activity = start(FDTDRActivity.class);
        type(activity, R.id.editFDTDRDepositAmount, "100000");
        type(activity, R.id.editFDTDRAnnualInterestRate, "8");
        click(activity, R.id.buttonFDTDRCalculate);
        EditText term = activity.findViewById(R.id.editFDTDRTerm);
        // String.valueOf turns a null error into the text "null", so a missing error still fails
        // with a readable message.
        assertEquals("Enter the Term", String.valueOf(term.getError()));
        // Reset must also clear the field's error, so getError returns null afterwards.
        click(activity, R.id.buttonFDTDRReset);
        assertNull(term.getError());
    }

    @Test
    public void sharesTheReportAsPdfAndTheGraphAsImage() throws Exception {
        FDTDRActivity activity = calculated();
        // R.id.save is the report's button and R.id.savegraph the graph's; 1 is the tab index
        // passed with them.
        sharesReportAndGraph(activity, R.id.tabhost, 1, R.id.save, R.id.savegraph);
    }

    @Test
    public void savingTheReportBeforeCalculatingSharesNothing() {
        // A fresh screen with no Calculate press, so there is no report behind the save button on
        // tab 1.
        savesNothingBeforeCalculating(start(FDTDRActivity.class), R.id.tabhost, 1, R.id.save);
    }
}
