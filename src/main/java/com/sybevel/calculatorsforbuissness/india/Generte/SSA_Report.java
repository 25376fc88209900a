/*
 * Turns an SSAAccount's schedules into lists of Android TableRow views for three reports: yearly,
 * monthly and withdrawal. Each report is a three-row header block followed by one four-column row
 * per payment. generateYearlyReportTable fills all three static header arrays from string
 * resources, so it must run before the monthly and withdrawal methods, which only read them. Every
 * report delegates its header to generateTableHeader, stripes the data rows by a 1-based counter,
 * and leaves attaching the returned rows to the caller.
 */
package com.sybevel.calculatorsforbuissness.india.Generte;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import com.sybevel.calculatorsforbuissness.india.Activity.SSAActivity;
import com.sybevel.calculatorsforbuissness.india.AmountFormatter;
import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.SSAAccount;
import com.sybevel.calculatorsforbuissness.india.ModelClass.SSA_Monthly_Payment;
import com.sybevel.calculatorsforbuissness.india.ModelClass.SSA_Yearly_Payment;
import com.sybevel.calculatorsforbuissness.india.R;
import com.sybevel.calculatorsforbuissness.india.Utils;

import java.util.ArrayList;

public class SSA_Report {

    /**
     * Each array is 3 rows by 4 columns: a blank row, the labels, then another blank row. All
     * three are null until generateYearlyReportTable runs, and that method rebuilds them from the
     * given activity on every call.
     */
    private static String[][] YEARLY_TABLE_HEADERS;
    private static String[][] MONTHLY_TABLE_HEADERS;
    private static String[][] WITHDRAW_TABLE_HEADERS;

    private static final int headerCellBackgroundColor = GlobalConstants.primaryColor;
    /**
     * Even-numbered data rows use this shade and odd-numbered rows use white.
     */
    private static final int tableCellBackgroundColorEven = GlobalConstants.tableCellBackgroundColorEven;

    /**
     * Returns three header rows followed by one row per yearly payment: counter, deposit, interest
     * and year-end balance. With no payments, the list holds only the header rows.
     */
    public static ArrayList<TableRow> generateYearlyReportTable(SSAActivity activity, SSAAccount ssaAccount) {
        ArrayList<TableRow> reportTable = new ArrayList<>();

        // All header sets are built here; the monthly and withdrawal tables reuse them
        YEARLY_TABLE_HEADERS = new String[][]{{"", "", "", ""},
                {activity.getString(R.string.years), activity.getString(R.string.amount), activity.getString(R.string.interest), activity.getString(R.string.balance)},
                {"", "", "", ""}};
        MONTHLY_TABLE_HEADERS = new String[][]{{"", "", "", ""},
                {activity.getString(R.string.month), activity.getString(R.string.amount), activity.getString(R.string.interest), activity.getString(R.string.balance)},
                {"", "", "", ""}};
        // The withdrawal columns run in this order: year, girl's age, balance, then amount.
        // generateWithdrawalReportTable fills its cells in the same order.
        WITHDRAW_TABLE_HEADERS = new String[][]{{"", "", "", ""},
                {activity.getString(R.string.years), activity.getString(R.string.ssa_text_girl_age), activity.getString(R.string.balance), activity.getString(R.string.amount)},
                {"", "", "", ""}};
        TableRow.LayoutParams rowParams = new TableRow.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        rowParams.setMargins(0, 0, 0, 0);

        generateTableHeader(activity, reportTable, YEARLY_TABLE_HEADERS);
        // This 1-based counter is both the first column's text and the stripe selector. Row 1 is
        // white, row 2 uses the even colour, row 3 is white again.
        int rowNumber = 1;

        for (SSA_Yearly_Payment yearlyPayment : ssaAccount.getYearlyPayments()) {
            TableRow row = new TableRow(activity);
            row.setBackgroundColor(Color.WHITE);
            // A 1px bottom padding on each row lets the white row background show as a thin line
            // between rows.
            row.setPadding(0, 0, 0, 1);
            row.setGravity(Gravity.CENTER);

            int cellColor;
            if (rowNumber % 2 == 0) {
                cellColor = tableCellBackgroundColorEven;
            } else {
                cellColor = Color.WHITE;
            }

            for (int j = 0; j < 4; j++) {
                TextView cell = new TextView(activity);
                cell.setBackgroundColor(cellColor);
                cell.setPadding(0, 7, 0, 7);
                cell.setGravity(Gravity.CENTER);
                if (Utils.isTablet(activity)) {
                    cell.setTextSize(20);
                }
                cell.setTextColor(Color.BLACK);
                // 17 is Gravity.CENTER, the same value set a few lines above, so the cell ends up
                // centred either way.
                cell.setGravity(17);
                switch (j) {
                    case 0:
                        cell.setLayoutParams(rowParams);
                        // The first column shows the running row number, not a year value taken
                        // from the payment.
                        cell.setText(String.valueOf(rowNumber));
                        break;
                    case 1:
                        cell.setLayoutParams(rowParams);
                        cell.setText(AmountFormatter.formatAmount(yearlyPayment.getYearlyDeposit()));
                        break;
                    case 2:
                        cell.setLayoutParams(rowParams);
                        cell.setText(AmountFormatter.formatAmount(yearlyPayment.getYearlyInterest()));
                        break;
                    case 3:
                        // No layout params are set on the last cell, which matches the header's
                        // last column.
                        cell.setText(AmountFormatter.formatAmount(yearlyPayment.getYearEndBalance()));
                        break;

                }
                row.addView(cell);
            }
            reportTable.add(row);
            rowNumber++;

        }
        return reportTable;


    }

    /**
     * Builds the same layout as the yearly table over getMonthlyPayments. It needs
     * MONTHLY_TABLE_HEADERS to have been set by generateYearlyReportTable; if it is still null,
     * generateTableHeader throws a NullPointerException.
     */
    public static ArrayList<TableRow> generateMonthlyReportTable(SSAActivity activity, SSAAccount retAccount) {
        int counter;
        ArrayList<TableRow> result = new ArrayList<>();

        TableRow.LayoutParams rowparams = new TableRow.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 1px right margin goes on the first three cells, and the white row background shows
        // through it as a column divider.
        rowparams.setMargins(
                0, 0, 1, 0);

        generateTableHeader(activity, result, MONTHLY_TABLE_HEADERS);
        // Numbering and striping restart at 1 on every call.
        counter = 1;
        ArrayList<SSA_Monthly_Payment> monthlyPayments = retAccount.getMonthlyPayments();
        for (SSA_Monthly_Payment monthlyPayment : monthlyPayments) {
            TableRow row = new TableRow(activity);

            row.setBackgroundColor(Color.WHITE);
            row.setPadding(0, 0, 0, 0);
            row.setGravity(Gravity.CENTER);

            int cellColor;
            if (counter % 2 == 0) {
                cellColor = tableCellBackgroundColorEven;
            } else {
                cellColor = Color.WHITE;
            }

            for (int j = 0; j < 4; j++) {
                TextView cell = new TextView(activity);
                cell.setBackgroundColor(cellColor);
                cell.setTextColor(Color.BLACK);
                cell.setGravity(17);
                if (Utils.isTablet(activity)) {
                    cell.setTextSize(20);
                }
                cell.setPadding(0, 7, 0, 7);

                switch (j) {
                    case 0:
                        cell.setLayoutParams(rowparams);
                        cell.setText(String.valueOf(counter));
                        break;
                    case 1:
                        cell.setLayoutParams(rowparams);
                        cell.setText(AmountFormatter.formatAmount(monthlyPayment.getMonthlyDeposit()));
                        break;
                    case 2:
                        cell.setLayoutParams(rowparams);
                        cell.setText(AmountFormatter.formatAmount(monthlyPayment.getMonthlyInterest()));
                        break;
                    case 3:
                        cell.setText(AmountFormatter.formatAmount(monthlyPayment.getMonthEndBalance()));
                        break;

                }
                row.addView(cell);


            }
            counter++;
            result.add(row);
        }
        return result;
    }

    /**
     * Builds a withdrawal table from the same yearly payments as generateYearlyReportTable:
     * counter, girl's age, year-end balance and eligible withdrawal amount. It reads
     * WITHDRAW_TABLE_HEADERS, which is only set by generateYearlyReportTable, so that method has
     * to have run first.
     */
    public static ArrayList<TableRow> generateWithdrawalReportTable(SSAActivity ctx, SSAAccount retAccount) {
        ArrayList<TableRow> result = new ArrayList<>();
        TableRow.LayoutParams rowparams = new TableRow.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rowparams.setMargins(
                0, 0, 0, 0);

        generateTableHeader(ctx, result, WITHDRAW_TABLE_HEADERS);
        int counter = 1;
        for (SSA_Yearly_Payment yearlyPayment : retAccount.getYearlyPayments()) {
            TableRow row = new TableRow(ctx);
            row.setBackgroundColor(Color.WHITE);
            row.setPadding(0, 0, 0, 0);
            row.setGravity(Gravity.CENTER);

            int cellColor;
            if (counter % 2 == 0) {
                cellColor = tableCellBackgroundColorEven;
            } else {
                cellColor = Color.WHITE;
            }

            for (int j = 0; j < 4; j++) {
                TextView cell = new TextView(ctx);
                cell.setBackgroundColor(cellColor);
                cell.setPadding(0, 7, 0, 7);
                if (Utils.isTablet(ctx)) {
                    cell.setTextSize(20);
                }
                cell.setGravity(17);
                cell.setTextColor(Color.BLACK);
                switch (j) {
                    case 0:
                        cell.setLayoutParams(rowparams);
                        cell.setText(String.valueOf(counter));
                        break;
                    case 1:
                        cell.setLayoutParams(rowparams);
                        // The age is shown as a plain number, while the other two value columns go
                        // through AmountFormatter.
                        cell.setText(String.valueOf(yearlyPayment.getGirlAge()));
                        break;
                    case 2:
                        cell.setLayoutParams(rowparams);
                        cell.setText(AmountFormatter.formatAmount(yearlyPayment.getYearEndBalance()));
                        break;
                    case 3:
                        // The last cell keeps default layout params, like the header's last
                        // column.
                        cell.setText(AmountFormatter.formatAmount(yearlyPayment.getEligibleWithdrawalAmount()));
                        break;

                }
                row.addView(cell);
            }
            result.add(row);
            counter++;

        }
        return result;
    }


    /**
     * Appends one TableRow per entry of TABLE_HEADERS to result, ahead of the data rows. The
     * column count is taken from TABLE_HEADERS[1], so every header row needs at least that many
     * entries. The 3-by-4 arrays used here give three rows of four cells.
     */
    private static void generateTableHeader(SSAActivity ctx,
                                            ArrayList<TableRow> result, String[][] TABLE_HEADERS) {

        TableRow row_header;
        int rows;
        int cols;
        int numberOfColumns = TABLE_HEADERS[1].length;
        final int lastIndex = numberOfColumns - 1;
        TextView cell_header;

        TableRow.LayoutParams rowparams = new TableRow.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rowparams.setMargins(
                0, 0, 0, 0);
        for (rows = 0; rows < TABLE_HEADERS.length; rows++) {
            row_header = new TableRow(ctx);
            row_header.setBackgroundColor(Color.WHITE);
            for (cols = 0; cols < numberOfColumns; cols++) {
                cell_header = new TextView(ctx);
                // Every header cell shares this background, so the blank first and third rows
                // render as solid bands around the label row.
                cell_header.setBackgroundColor(headerCellBackgroundColor);
                cell_header.setTextColor(Color.WHITE);
                cell_header.setPadding(0, 0, 0, 0);
                // setTextSize(float) is in scaled pixels, so tablets get 20sp headers and phones
                // keep the default size.
                if (Utils.isTablet(ctx)) {
                    cell_header.setTextSize(20);
                }
                // The last column keeps default params so it can take the remaining width
                if (cols != lastIndex) {
                    cell_header.setLayoutParams(rowparams);
                }
                cell_header.setGravity(Gravity.CENTER_HORIZONTAL
                        | Gravity.CENTER_VERTICAL);
                cell_header.setText(TABLE_HEADERS[rows][cols]);
                row_header.addView(cell_header);
            }
            result.add(row_header);

        }


    }
}
