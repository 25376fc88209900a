/*
 * Builds the yearly and monthly payment tables for an MISAccount as lists of TableRow views. Each
 * list has a three-row coloured header from generateTableHeader, then one four-column row per
 * payment: period number, deposit, interest and running total interest. The header arrays are
 * static and filled only by generateYearlyReportTable, so it must run before
 * generateMonthlyReportTable. Monthly rows are shaded by the year each month falls in, using a
 * running month count to find where a year ends.
 */
package com.sybevel.calculatorsforbuissness.india.Generte;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TableRow;
import android.widget.TextView;

import com.sybevel.calculatorsforbuissness.india.Activity.MISActivity;
import com.sybevel.calculatorsforbuissness.india.AmountFormatter;
import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.MISAccount;
import com.sybevel.calculatorsforbuissness.india.ModelClass.MISMonthlyPayment;
import com.sybevel.calculatorsforbuissness.india.ModelClass.MISYearlyPayment;
import com.sybevel.calculatorsforbuissness.india.R;
import com.sybevel.calculatorsforbuissness.india.Utils;

import java.util.ArrayList;

public class MIS_Report {

    /**
     * Three-row by four-column grid (blank, labels, blank), reassigned on every yearly build from
     * string resources.
     */
    private static String[][] YEARLY_TABLE_HEADERS;
    /**
     * Null until generateYearlyReportTable has run; the monthly builder only reads it.
     */
    private static String[][] MONTHLY_TABLE_HEADERS;
    private static final int headerCellBackgroundColor = GlobalConstants.primaryColor;

    /**
     * Returns the header plus one row per yearly payment, numbered from 1; an empty list gives
     * only the header rows.
     */
    public static ArrayList<TableRow> generateYearlyReportTable(MISActivity activity, MISAccount misAccount) {
        ArrayList<TableRow> table = new ArrayList<>();
        YEARLY_TABLE_HEADERS = new String[][]{
                {"", "", "", ""},
                {activity.getString(R.string.years), activity.getString(R.string.amount), activity.getString(R.string.interest), activity.getString(R.string.total_interest)},
                {"", "", "", ""}
        };
        MONTHLY_TABLE_HEADERS = new String[][]{
                {"", "", "", ""},
                {activity.getString(R.string.month), activity.getString(R.string.amount), activity.getString(R.string.interest), activity.getString(R.string.total_interest)},
                {"", "", "", ""}
        };
        // Shared by the first three cells of each row; the fourth cell gets no explicit params, as
        // in the header.
        TableRow.LayoutParams rowParams = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
        rowParams.setMargins(0, 0, 0, 0);
        generateTableHeader(activity, table, YEARLY_TABLE_HEADERS);
        int year = 1;
        for (MISYearlyPayment yearlyPayment : misAccount.getYearlyPaymentsList()) {
            TableRow tr = new TableRow(activity);
            tr.setBackgroundColor(Color.WHITE);
            tr.setGravity(Gravity.CENTER);
            tr.setPadding(0, 0, 0, 0);
            int cellBackground;
            // Example: year 1 rows are white, year 2 uses the even colour, year 3 white again.
            if (year % 2 == 0)
                cellBackground = GlobalConstants.tableCellBackgroundColorEven;
            else
                cellBackground = Color.WHITE;
            for (int i = 0; i < 4; i++) {
                TextView tv = new TextView(activity);
                tv.setBackgroundColor(cellBackground);
                tv.setPadding(0, 7, 0, 7);
                if (Utils.isTablet(activity))
                    tv.setTextSize(20);
                tv.setGravity(Gravity.CENTER);
                tv.setTextColor(Color.BLACK);
                switch (i) {
                    case 0:
                        tv.setLayoutParams(rowParams);
                        // The label is the row's 1-based position in the list, not a field of the
                        // payment.
                        tv.setText(String.valueOf(year));
                        break;
                    case 1:
                        tv.setLayoutParams(rowParams);
                        tv.setText(AmountFormatter.formatAmount(yearlyPayment.getYearlyDeposit()));
                        break;
                    case 2:
                        tv.setLayoutParams(rowParams);
                        tv.setText(AmountFormatter.formatAmount(yearlyPayment.getYearlyInterest()));
                        break;
                    case 3:
                        tv.setText(AmountFormatter.formatAmount(yearlyPayment.getTotalInterest()));
                        break;
                }
                tr.addView(tv);
            }
            table.add(tr);
            year++;
        }
        return table;
    }

    /**
     * Needs MONTHLY_TABLE_HEADERS from an earlier yearly call; otherwise generateTableHeader reads
     * the length of a null array and throws a NullPointerException.
     */
    public static ArrayList<TableRow> generateMonthlyReportTable(MISActivity activity, MISAccount misAccount) {
        ArrayList<TableRow> table = new ArrayList<>();
        TableRow.LayoutParams rowParams = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
        rowParams.setMargins(0, 0, 0, 0);
        generateTableHeader(activity, table, MONTHLY_TABLE_HEADERS);
        ArrayList<MISMonthlyPayment> monthlyPayments = misAccount.getMonthlyPaymentsList();
        int paymentListSize = monthlyPayments.size();
        // month and totalMonth advance together: month labels the row and totalMonth decides where
        // each year ends.
        int month = 1;
        int totalMonth = 1;
        int year = 1;
        for (MISMonthlyPayment monthlyPayment : monthlyPayments) {
            TableRow tr = new TableRow(activity);
            tr.setBackgroundColor(Color.WHITE);
            tr.setGravity(Gravity.CENTER);
            tr.setPadding(0, 0, 0, 0);
            // Rows are shaded alternately per year of payments
            int colorBackground;
            if (year % 2 == 0)
                colorBackground = GlobalConstants.tableCellBackgroundColorEven;
            else
                colorBackground = Color.WHITE;
            for (int i = 0; i < 4; i++) {
                TextView tv = new TextView(activity);
                tv.setBackgroundColor(colorBackground);
                tv.setTextColor(Color.BLACK);
                tv.setGravity(Gravity.CENTER);
                tv.setPadding(0, 7, 0, 7);
                if (Utils.isTablet(activity))
                    tv.setTextSize(20);
                switch (i) {
                    case 0:
                        tv.setLayoutParams(rowParams);
                        // month never resets, so labels run 1 to N across all years.
                        tv.setText(String.valueOf(month));
                        break;
                    case 1:
                        tv.setLayoutParams(rowParams);
                        tv.setText(AmountFormatter.formatAmount(monthlyPayment.getMonthlyDeposit()));
                        break;
                    case 2:
                        tv.setLayoutParams(rowParams);
                        tv.setText(AmountFormatter.formatAmount(monthlyPayment.getMonthlyInterest()));
                        break;
                    case 3:
                        tv.setText(AmountFormatter.formatAmount(monthlyPayment.getTotalInterest()));
                        break;
                }
                tr.addView(tv);
            }
            table.add(tr);
            // Example: after the 12th row totalMonth is 12, so year becomes 2 and rows 13 to 24
            // are shaded; after row 24 year becomes 3 and rows turn white again. The size test
            // only matches on the final row, after which no further row is built.
            if (totalMonth % 12 == 0 || totalMonth == paymentListSize)
                year++;
            month++;
            totalMonth++;
        }
        return table;
    }

    /**
     * Appends one row per header row, with the column count taken from row 1, so every header row
     * needs at least that many entries.
     */
    private static void generateTableHeader(MISActivity activity, ArrayList<TableRow> table, String[][] tableHeaders) {
        int rowCount = tableHeaders.length, colCount = tableHeaders[1].length;
        int lastColIndex = colCount - 1;
        TableRow.LayoutParams rowParams = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
        rowParams.setMargins(0, 0, 0, 0);
        for (int row = 0; row < rowCount; row++) {
            TableRow tr = new TableRow(activity);
            tr.setBackgroundColor(Color.WHITE);
            for (int col = 0; col < colCount; col++) {
                TextView tv = new TextView(activity);
                tv.setBackgroundColor(headerCellBackgroundColor);
                tv.setTextColor(Color.WHITE);
                tv.setPadding(0, 0, 0, 0);
                if (Utils.isTablet(activity))
                    tv.setTextSize(20);
                // The last header column is left without layout params, matching column 3 of the
                // data rows.
                if (col != lastColIndex) {
                    tv.setLayoutParams(rowParams);
                }
                tv.setGravity(Gravity.CENTER);
                tv.setText(tableHeaders[row][col]);
                tr.addView(tv);
            }
            table.add(tr);
        }
    }
}
