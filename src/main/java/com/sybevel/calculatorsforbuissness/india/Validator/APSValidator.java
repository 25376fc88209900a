/*
 * Checks one age field from an Android EditText, putting an inline error on the field and
 * returning false when the text is empty, unreadable or outside 18 to 40. Otherwise it stores the
 * parsed age for getSubscriberAge.
 */
package com.sybevel.calculatorsforbuissness.india.Validator;

import android.widget.EditText;

import com.sybevel.calculatorsforbuissness.india.Utils;

public class APSValidator {

    int subscriberAge = 0;
    public static final String SUBSCRIBER_AGE_LIMIT_ERROR = "Age should be from 18 to 40 years";

    public boolean validateInputs(
            EditText subscriberAgeEditText
    ) {

        String subscriberAgeText = subscriberAgeEditText.getText().toString();

        if (subscriberAgeText.isEmpty()) {
            subscriberAgeEditText.setError("Enter your Age");
            return false;
        }

        subscriberAge = Utils.getIntValue(subscriberAgeText);

        // A -1 from Utils.getIntValue is taken as unreadable text, so the same prompt as for an
        // empty field is shown.
        if (subscriberAge == -1) {
            subscriberAgeEditText.setError("Enter your Age");
            return false;
        }

        // Both bounds are inclusive, so 18 and 40 pass while 17 and 41 fail.
        if ((subscriberAge) < 18 || (subscriberAge) > 40) {
            subscriberAgeEditText.setError(SUBSCRIBER_AGE_LIMIT_ERROR);
            return false;
        }

        return true;

    }

    public int getSubscriberAge() {
        return subscriberAge;
    }

    public void setSubscriberAge(int subscriberAge) {
        this.subscriberAge = subscriberAge;
    }
}
