/*
 * Exercises the short-term fixed deposit screen under Robolectric with a 1,00,000 deposit at 7.5%
 * for 2 years, term type index 0. The tests check the results table, the yearly and monthly
 * reports, the graph tab, the deposit field error and its reset, and the share buttons. Unlike the
 * other calculator tests, this screen's tabs are found through the app's own R.id.tabhost rather
 * than android.R.id.tabhost.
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

/** Fixed deposit, short term: the calculation and its report and graph shares. */
@RunWith(RobolectricTestRunner.class)
public class FDSTDRActivityTest {

    private FDSTDRActivity calculated() {
        FDSTDRActivity activity = start(FDSTDRActivity.class);
        type(activity, R.id.editFDSTDRDepositAmount, "100000");
        type(activity, R.id.editFDSTDRAnnualInterestRate, "7.5");
        type(activity, R.id.editFDSTDRTerm, "2");
        select(activity, R.id.spinnerFDSTDRTermType, 0);
        click(activity, R.id.buttonFDSTDRCalculate);
        return activity;
    }

    @Test
    public void calculatesTheMaturityReportsAndGraph() {
        FDSTDRActivity activity = calculated();
        String results = String.join("\n", rows(activity, R.id.tableFDSTDRResults));
        assertTrue(results, results.contains("1,16,022.17"));
        // The interest line is the maturity less the deposit: 1,16,022.17 − 1,00,000 = 16,022.17.
        assertTrue(results, results.contains("16,022.17"));
        List<String> yearly = rows(firstTable(activity.findViewById(R.id.layoutBankFDSTDRReport)));
        // There is a header plus one row for each of the 2 years.
        assertEquals(yearly.toString(), 3, yearly.size());
        // Year 1 shows the deposit, its interest and the closing balance: 1,00,000.00 + 7,713.59 =
        // 1,07,713.59. Year 2 grows that balance by the same factor, 1,07,713.59 × 1.0771359 ≈
        // 1,16,022.17, the maturity figure.
        assertEquals("1 | 1,00,000.00 | 7,713.59 | 1,07,713.59", yearly.get(1));
        click(activity, R.id.radioButtonBankFDSTDRMonth);
        List<String> monthly = rows(firstTable(activity.findViewById(R.id.layoutBankFDSTDRReport)));
        // The monthly titles sit under a spacer row of blanks: 2 rows, then 24 months.
        assertEquals(monthly.toString(), 26, monthly.size());
        // The last month row sits at index 25, after the two title rows. It shows no new deposit,
        // 711.79 of interest and a balance equal to the maturity figure.
        assertEquals("24 | 0.00 | 711.79 | 1,16,022.17", monthly.get(25));
        showTab(activity, R.id.tabhost, 2);
        assertTrue(holdsChart(activity.findViewById(R.id.layoutFDSTDRGraph)));
    }

    @Test
    public void anEmptyDepositIsMarkedOnItsField() {
        FDSTDRActivity activity = start(FDSTDRActivity.class);
        type(activity, R.id.editFDSTDRAnnualInterestRate, "7.5");
        type(activity, R.id.editFDSTDRTerm, "2");
        click(activity, R.id.buttonFDSTDRCalculate);
        EditText deposit = activity.findViewById(R.id.editFDSTDRDepositAmount);
        assertEquals("Enter the Deposit Amount", String.valueOf(deposit.getError()));
        click(activity, R.id.buttonFDSTDRReset);
        // Reset must also clear the field error, so getError then returns null.
        assertNull(deposit.getError());
    }

    @Test
    public void sharesTheReportAsPdfAndTheGraphAsImage() throws Exception {
        FDSTDRActivity activity = calculated();
        sharesReportAndGraph(activity, R.id.tabhost, 1, R.id.savestdr, R.id.img_save);
    }

    @Test
    public void savingTheReportBeforeCalculatingSharesNothing() {
        // Pressing save on the report tab before calculate must not share a file.
        savesNothingBeforeCalculating(start(FDSTDRActivity.class), R.id.tabhost, 1, R.id.savestdr);
    }
}
