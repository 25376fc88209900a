package com.example.app_advertise.Intertial.constant;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class UtilsTest {

    @Test
    public void urlValidatorAcceptsWholeUrlsOnly() {
        assertTrue(Utils.urlValidator("https://x.example/a?b=1"));
        assertFalse(Utils.urlValidator("not a url"));
        assertFalse(Utils.urlValidator(null));
        // The whole string must match, not just a URL inside it.
        assertFalse(Utils.urlValidator("see https://x.example/a"));
    }
}
