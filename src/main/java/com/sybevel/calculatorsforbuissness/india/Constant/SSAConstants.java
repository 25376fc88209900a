/*
 * Defines the SSA calculator's deposit rules, which are a yearly minimum and maximum plus whole
 * multiples of 100. It also holds the withdrawal fraction, three terms, rate bounds and frequency
 * codes. Tab labels, report file names and the messages quoting these limits are kept here as
 * well.
 */
package com.sybevel.calculatorsforbuissness.india.Constant;

import java.math.BigDecimal;

public class SSAConstants {
    public static final String DEPOSIT_MAXIMUM_ERROR = "Maximum deposit per financial year should not exceed Rs.1,50,000/-";
    public static final String DEPOSIT_MINIMUM_ERROR = "Minimum deposit per financial year should be at least Rs.1000/-";
    public static final String DEPOSIT_INVALID_ERROR = "Enter the Deposit Amount";
    public static final String DEPOSIT_MULTIPLES_OF_100_ERROR = "Deposit amount should be in multiples of Rs.100/-";
    /**
     * Both bounds are multiples of DEPOSIT_MULTIPLES_OF_100_BD (150000 / 100 = 1500 and 1000 / 100
     * = 10), so the limits themselves pass the multiples rule.
     */
    public static final BigDecimal DEPOSIT_MAX_LIMIT = new BigDecimal("150000.00");
    public static final BigDecimal DEPOSIT_MIN_LIMIT = new BigDecimal("1000.00");
    /**
     * This is a fraction, as in PPFConstants: 0.50 means half.
     */
    public static final BigDecimal WITHDRAWAL_LIMIT_PERCENT = new BigDecimal("0.50");
    /**
     * The three terms rise in order, 15 < 18 < 21.
     */
    public static final int DEPOSIT_TERM = 15;
    public static final int WITHDRAW_ELIGIBLE_TERM = 18;
    public static final int MATURITY_TERM = 21;

    public static final String INPUT_TAB = "Input";
    public static final String REPORT_TAB = "Report";

    public static final String GRAPH_TAB = "Graph";

    public static final String INFO_TAB = "Info";

    public static final String EMAIL_REPORTS_SUBJECT = "SSA Calculator Reports";

    public static final BigDecimal DEPOSIT_MULTIPLES_OF_100_BD = new BigDecimal("100.00");

    public static final String YEARLY_REPORT_FILE_NAME = "ssa_yearly_report.html";
    public static final String MONTHLY_REPORT_FILE_NAME = "ssa_monthly_report.html";

    public static final BigDecimal INTEREST_RATE_MAX_LIMIT = new BigDecimal("15.00");
    public static final BigDecimal INTEREST_RATE_MIN_LIMIT = new BigDecimal("1.00");

    /**
     * These codes match the NPS and PPF frequency codes value for value.
     */
    public static final int DEPOSIT_FREQUENCY_MONTHLY = 0;
    public static final int DEPOSIT_FREQUENCY_BI_MONTHLY = 1;
    public static final int DEPOSIT_FREQUENCY_QUARTERLY = 2;
    public static final int DEPOSIT_FREQUENCY_THRICE_YEARLY = 3;
    public static final int DEPOSIT_FREQUENCY_HALF_YEARLY = 4;
    public static final int DEPOSIT_FREQUENCY_YEARLY = 5;

    /**
     * The messages quote the 15.00 and 1.00 rate limits above, so a change to either limit needs
     * its message updated too.
     */
    public static final String INTEREST_RATE_MAX_LIMIT_ERROR = "Annual Interest Rate should not exceed 15%";
    public static final String INTEREST_RATE_MIN_LIMIT_ERROR = "Annual Interest Rate should be at least 1%";

    public static final String INTEREST_RATE_INVALID_ERROR = "Enter the Annual Interest Rate";




}
