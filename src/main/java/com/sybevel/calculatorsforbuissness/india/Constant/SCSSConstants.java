/*
 * Sets the Post Office SCSS calculator's rate and deposit bounds, the messages for each rule, tab
 * labels, a fixed term of 5, report file names and the email subject.
 */
package com.sybevel.calculatorsforbuissness.india.Constant;

import java.math.BigDecimal;

public class SCSSConstants {
    public static final BigDecimal ANNUAL_INTEREST_RATE_MAX_LIMIT = new BigDecimal("15");
    public static final BigDecimal ANNUAL_INTEREST_RATE_MIN_LIMIT = new BigDecimal("0");

    /**
     * Each limit matches a message below. 9999999999.00 appears as Rs.9,99,99,99,999.00 in Indian
     * grouping, and the rate cap of 15 appears as 15%. Changing a limit leaves its message out of
     * date.
     */
    public static final BigDecimal DEPOSIT_AMOUNT_MAX_LIMIT = new BigDecimal("9999999999.00");
    public static final BigDecimal DEPOSIT_AMOUNT_MIN_LIMIT = BigDecimal.ZERO;

    public static final String DEPOSIT_AMOUNT_MAX_LIMIT_ERROR = "Deposit Amount should not exceed Rs.9,99,99,99,999.00";
    public static final String DEPOSIT_AMOUNT_MIN_LIMIT_ERROR = "Deposit Amount should not be Zero";
    public static final String ANNUAL_INTEREST_RATE_INVALID_ERROR = "Enter the Annual Interest Rate (%)";
    public static final String ANNUAL_INTEREST_RATE_MAX_LIMIT_ERROR = "Annual Interest Rate should not exceed 15%";
    public static final String ANNUAL_INTEREST_RATE_MIN_LIMIT_ERROR = "Annual Interest Rate should not be Zero %";
    public static final String DEPOSIT_AMOUNT_INVALID_ERROR = "Enter the Deposit Amount";

    public static final String INPUT_TAB = "Input";
    public static final String REPORT_TAB = "Report";
    public static final String INFO_TAB = "Info";
    public static final String GRAPH_TAB = "Graph";
    public static final int SCSS_TERM = 5;
    public static final String PO_SCSS_YEARLY_REPORT_FILE_NAME = "po_scss_yearly_report.html";
    public static final String PO_SCSS_MONTHLY_REPORT_FILE_NAME = "po_scss_monthly_report.html";
    public static final String EMAIL_REPORTS_SUBJECT = "Post Office SCSS Calculator Reports";
}
