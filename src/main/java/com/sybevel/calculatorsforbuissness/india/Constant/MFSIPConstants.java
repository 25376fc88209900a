/*
 * Sets the input bounds for a mutual fund SIP calculator, covering the initial deposit, the
 * ongoing deposit and the annual rate. It pairs them with the messages shown when an input is
 * invalid, too large, zero or missing.
 */
package com.sybevel.calculatorsforbuissness.india.Constant;

import java.math.BigDecimal;

public class MFSIPConstants {
    /**
     * Both deposit caps equal 9999999999.00, which the max-limit messages print in Indian digit
     * grouping as Rs.9,99,99,99,999.00. Changing either cap means editing its message by hand.
     */
    public static final BigDecimal INITIAL_DEPOSIT_AMOUNT_MAX_LIMIT = new BigDecimal("9999999999.00");
    public static final BigDecimal INITIAL_DEPOSIT_AMOUNT_MIN_LIMIT = BigDecimal.ZERO;

    public static final BigDecimal ONGOING_DEPOSIT_AMOUNT_MAX_LIMIT = new BigDecimal("9999999999.00");
    public static final BigDecimal ONGOING_DEPOSIT_AMOUNT_MIN_LIMIT = BigDecimal.ZERO;

    /**
     * The rate cap is a percent, not a fraction: 1000 matches the 1000% in the rate message below.
     */
    public static final BigDecimal ANNUAL_INTEREST_RATE_MAX_LIMIT = new BigDecimal("1000");
    public static final BigDecimal ANNUAL_INTEREST_RATE_MIN_LIMIT = new BigDecimal("0");

    public static final String INITIAL_DEPOSIT_AMOUNT_INVALID_ERROR = "Initial Deposit Amount is invalid";
    public static final String INITIAL_DEPOSIT_AMOUNT_MAX_LIMIT_ERROR = "Initial Deposit amount should not exceed Rs.9,99,99,99,999.00";
    public static final String INITIAL_DEPOSIT_AMOUNT_MIN_LIMIT_ERROR = "Initial Deposit should not be Zero";


    public static final String ONGOING_DEPOSIT_AMOUNT_INVALID_ERROR = "Regular Deposit Amount is invalid";
    public static final String ONGOING_DEPOSIT_AMOUNT_MAX_LIMIT_ERROR = "Regular Deposit amount should not exceed Rs.9,99,99,99,999.00";
    public static final String ONGOING_DEPOSIT_AMOUNT_MIN_LIMIT_ERROR = "Regular Deposit should not be Zero";

    public static final String BOTH_DEPOSIT_EMPTY_ERROR = "One of the deposit fields is required";

    public static final String ANNUAL_INTEREST_RATE_MAX_LIMIT_ERROR = "Annual Interest Rate should not exceed 1000%";

    public static final String TERM_MAX_LIMIT_ERROR = "Term should not exceed 100 Years";
    public static final String TERM_MIN_LIMIT_ERROR = "Term should be at least a Month";

}
