/*
 * Holds the recurring-deposit rate and amount bounds as BigDecimal values, an int term cap of 120
 * and the message for a term under 6 months.
 */
package com.sybevel.calculatorsforbuissness.india.Constant;

import java.math.BigDecimal;

public class RDConstants {
    public static final BigDecimal ANNUAL_INTEREST_RATE_MAX_LIMIT = new BigDecimal("20");
    public static final BigDecimal ANNUAL_INTEREST_RATE_MIN_LIMIT = new BigDecimal("0");

    public static final BigDecimal DEPOSIT_AMOUNT_MAX_LIMIT = new BigDecimal("9999999999.00");
    public static final BigDecimal DEPOSIT_AMOUNT_MIN_LIMIT = BigDecimal.ZERO;

    public static final int RD_TERM_MAX_LIMIT = 120;

    public static final String RD_TERM_MIN_LIMIT_ERROR = "Term should be at least 6 Months";

}
