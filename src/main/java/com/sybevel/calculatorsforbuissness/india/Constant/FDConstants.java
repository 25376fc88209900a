/*
 * Keeps the fixed-deposit rate and amount bounds as BigDecimal values, the payout frequency labels
 * and two minimum-term messages. The deposit bounds run from zero to 9999999999.00.
 */
package com.sybevel.calculatorsforbuissness.india.Constant;

import java.math.BigDecimal;

public class FDConstants {
    public static final BigDecimal ANNUAL_INTEREST_RATE_MAX_LIMIT = new BigDecimal("15");
    public static final BigDecimal ANNUAL_INTEREST_RATE_MIN_LIMIT = new BigDecimal("0");

    public static final BigDecimal DEPOSIT_AMOUNT_MAX_LIMIT = new BigDecimal("9999999999.00");
    public static final BigDecimal DEPOSIT_AMOUNT_MIN_LIMIT = BigDecimal.ZERO;

    public static final String[] INTEREST_RECEIVED_FREQUENCY = {"Monthly","Quarterly"};
    public static final String FD_TDR_TERM_MIN_LIMIT_ERROR = "Term should be  7 Days";
    public static final String FD_STDR_TERM_MIN_LIMIT_ERROR = "Term should be 6 Months";

}
