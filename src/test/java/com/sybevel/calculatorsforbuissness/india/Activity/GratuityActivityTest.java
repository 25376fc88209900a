/*
 * Drives the gratuity screen by focusing and filling each field through tapAndType, then pressing
 * Calculate and reading either the payable amount or a field error. One test gives full inputs,
 * one leaves basic pay empty, and one gives a pay too large for a whole number. Each of the three
 * checks the exact text the screen shows.
 */
package com.sybevel.calculatorsforbuissness.india.Activity;

import static com.sybevel.calculatorsforbuissness.india.Screens.click;
import static com.sybevel.calculatorsforbuissness.india.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.sybevel.calculatorsforbuissness.india.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Gratuity; the screen has no report or graph. */
@RunWith(RobolectricTestRunner.class)
public class GratuityActivityTest {

    /** Calculate hides the keyboard of the focused field, so the fields are focused as a tap does. */
    private static void tapAndType(GratuityActivity activity, int id, String text) {
        EditText field = activity.findViewById(id);
        field.requestFocus();
        // Robolectric reports as the focused view only the one a test names.
        shadowOf(activity).setCurrentFocus(field);
        // The text is set after focus is given, so the field Calculate finds focused is the last
        // one filled.
        field.setText(text);
    }

    @Test
    public void calculatesTheGratuityPayable() {
        GratuityActivity activity = start(GratuityActivity.class);
        tapAndType(activity, R.id.editGratuityMonthlyBasicPay, "20000");
        tapAndType(activity, R.id.editGratuityMonthlyDA, "5000");
        tapAndType(activity, R.id.editGratuityServiceTermYears, "5");
        tapAndType(activity, R.id.editGratuityServiceTermMonths, "7");
        click(activity, R.id.buttonGratuityCalculate);
        // 86538 matches (20,000 + 5,000) × 15 / 26 × 6 = 86,538.46 with the fraction dropped, the
        // 5 years and 7 months counting as 6.
        assertEquals("86538", ((TextView) activity.findViewById(R.id.gratuity_payable)).getText().toString());
    }

    @Test
    public void anEmptyBasicPayIsMarkedOnItsField() {
        GratuityActivity activity = start(GratuityActivity.class);
        tapAndType(activity, R.id.editGratuityMonthlyDA, "5000");
        tapAndType(activity, R.id.editGratuityServiceTermYears, "5");
        // Basic pay is never typed, so it is the field Calculate flags; the months field is left
        // empty as well.
        click(activity, R.id.buttonGratuityCalculate);
        EditText basicPay = activity.findViewById(R.id.editGratuityMonthlyBasicPay);
        assertEquals("enter amount", String.valueOf(basicPay.getError()));
    }

    @Test
    public void aPayTooLongForANumberAsksForWholeNumbers() {
        GratuityActivity activity = start(GratuityActivity.class);
        // 99999999999 is above Integer.MAX_VALUE (2,147,483,647).
        tapAndType(activity, R.id.editGratuityMonthlyBasicPay, "99999999999");
        click(activity, R.id.buttonGratuityCalculate);
        // The message lands in the result view, not as an error on the pay field.
        assertEquals("Enter whole numbers only", ((TextView) activity.findViewById(R.id.gratuity_payable)).getText().toString());
    }
}
