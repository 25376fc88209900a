package com.sybevel.calculatorsforbuissness.india;

import org.junit.Test;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * AmountFormatter's zero, rounding and lakh grouping rules, and the parse and division helpers of Utils.
 */
public class FormattingTest {

    private static String format(String amount) {
        return AmountFormatter.formatAmount(new BigDecimal(amount));
    }

    @Test
    public void amountsShowTwoDecimalsRoundedHalfUp() {
        // Zero at any scale is written out, not as ".00".
        assertEquals("0.00", format("0"));
        assertEquals("0.00", format("0.0000"));
        // Half a paisa rounds up, also where half-even would round down.
        assertEquals("2.35", format("2.345"));
        // Above the thousands, digits go in the Indian groups of two.
        assertEquals("12,34,567.90", format("1234567.895"));
        assertEquals("-1,234.50", format("-1234.5"));
    }

    @Test
    public void parseFailuresGiveMarkers() {
        assertEquals(new BigDecimal("12.50"), Utils.getBigDecimalValue("12.50"));
        assertNull(Utils.getBigDecimalValue("1,250"));
        assertEquals(58, Utils.getIntValue("58"));
        assertEquals(-1, Utils.getIntValue("5.8"));
        assertEquals(-1, Utils.getIntValue(null));
    }

    @Test(expected = NullPointerException.class)
    public void nullAmountIsNotParsed() {
        Utils.getBigDecimalValue(null);
    }

    @Test
    public void divisionHelpersKeepEightDecimalsRoundedHalfUp() {
        assertEquals(1.5, Utils.divideBigDecimalByOneLakh(new BigDecimal("150000")), 0);
        // 0.0025 / 100000 = 0.000000025, kept to 8 places half-up.
        assertEquals(0.00000003, Utils.divideBigDecimalByOneLakh(new BigDecimal("0.0025")), 0);
        assertEquals(1.2345678, Utils.divideBigDecimalByOneThousand(new BigDecimal("1234.5678")), 0);
        assertEquals(0.00000001, Utils.divideBigDecimalByOneThousand(new BigDecimal("0.000005")), 0);
        assertEquals(0.66666667, Utils.divideBigDecimalByOneHundred(new BigDecimal("66.666666666")), 0);
    }
}
