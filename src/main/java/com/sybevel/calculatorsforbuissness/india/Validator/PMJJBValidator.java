/*
 * Checks a single age field for a PMJJB calculation, accepting 18 to 50 inclusive and otherwise
 * calling setError on the field; the parsed age stays in subscriberAge for the getter.
 */
package com.sybevel.calculatorsforbuissness.india.Validator;

import android.widget.EditText;

import com.sybevel.calculatorsforbuissness.india.Utils;

public class PMJJBValidator {

    public static final String PMJJB_SUBSCRIBER_AGE_LIMIT_ERROR = "Age should be from 18 to 50 years";
    /**
     * Package-private, and stored even when the range check then fails.
     */
    int subscriberAge = 0;

    public PMJJBValidator() {
    }

    public boolean validateInputs(EditText etCurrentAge)
    {
        String strCurrentAge = etCurrentAge.getText().toString();

        if(strCurrentAge.isEmpty())
        {
            etCurrentAge.setError("Enter your Age");
            return false;
        }

        subscriberAge = Utils.getIntValue(strCurrentAge);
        // A result of -1 from getIntValue gets the same message as an empty field.
        if(subscriberAge == -1)
        {
            etCurrentAge.setError("Enter your Age");
            return false;
        }

        // 18 and 50 pass; 17 and 51 fail.
        if(subscriberAge < 18 || subscriberAge > 50) {
            etCurrentAge.setError(PMJJB_SUBSCRIBER_AGE_LIMIT_ERROR);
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
