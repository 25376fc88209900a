/*
 * Enters a deposit on the certificate screen and presses Calculate. The deposit is 50,000 in one
 * test, which reads the results table, and 0 in the other, which reads the error set on the
 * deposit field.
 */
package com.sybevel.calculatorsforbuissness.india.Activity;

import static com.sybevel.calculatorsforbuissness.india.Screens.click;
import static com.sybevel.calculatorsforbuissness.india.Screens.rows;
import static com.sybevel.calculatorsforbuissness.india.Screens.start;
import static com.sybevel.calculatorsforbuissness.india.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.sybevel.calculatorsforbuissness.india.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Savings certificate that doubles the deposit; the screen has no report or graph. */
@RunWith(RobolectricTestRunner.class)
public class KVPActivityTest {

    @Test
    public void calculatesTheMaturity() {
        KVPActivity activity = start(KVPActivity.class);
        type(activity, R.id.editPOKVPDepositAmount, "50000");
        click(activity, R.id.buttonPOKVPCalculate);
        String results = String.join("\n", rows(activity, R.id.tablePOKVPResults));
        // 1,00,000.00 is the 50,000 deposit doubled.
        assertTrue(results, results.contains("1,00,000.00"));
        // Here the deposit and the gain over it are both 50,000.00, so this one check covers
        // either figure.
        assertTrue(results, results.contains("50,000.00"));
    }

    @Test
    public void aZeroDepositIsMarkedOnItsField() {
        KVPActivity activity = start(KVPActivity.class);
        // Zero is a typed number, so it is refused for its value, not for being empty.
        type(activity, R.id.editPOKVPDepositAmount, "0");
        click(activity, R.id.buttonPOKVPCalculate);
        EditText deposit = activity.findViewById(R.id.editPOKVPDepositAmount);
        assertEquals("Deposit Amount should not be Zero", String.valueOf(deposit.getError()));
    }
}
