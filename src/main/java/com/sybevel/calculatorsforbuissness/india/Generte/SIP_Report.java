/*
 * Turns an SIPAccount's yearly and monthly payment schedules into lists of Android TableRow views:
 * a three-row header block followed by one four-column row per payment. generateYearlyReportTable
 * fills both static header arrays from string resources, so it has to run before
 * generateMonthlyReportTable, which reads MONTHLY_TABLE_HEADERS but never sets it. Both report
 * methods hand the header to generateTableHeader, then stripe the data rows by a 1-based counter
 * and format money through AmountFormatter. The rows are returned to the caller and are not
 * attached to any layout here.
 */
package com.sybevel.calculatorsforbuissness.india.Generte;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import com.sybevel.calculatorsforbuissness.india.Activity.SIPActivity;
import com.sybevel.calculatorsforbuissness.india.AmountFormatter;
import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.SIPAccount;
import com.sybevel.calculatorsforbuissness.india.ModelClass.SIPMonthlyPayment;
import com.sybevel.calculatorsforbuissness.india.ModelClass.SIPYearlyPayment;
import com.sybevel.calculatorsforbuissness.india.R;
import com.sybevel.calculatorsforbuissness.india.Utils;

import java.util.ArrayList;

public class SIP_Report {

    /**
     * Each header array is 3 rows by 4 columns: a blank row, the label row, then another blank
     * row. Both arrays are null until generateYearlyReportTable runs, and that method rebuilds
     * them from the passed context on every call.
     */
    private static String[][] YEARLY_TABLE_HEADERS;
    /**
     * Read by generateMonthlyReportTable, which relies on the yearly method to have filled it.
     */
    private static String[][] MONTHLY_TABLE_HEADERS;

    private static final int headerCellBackgroundColor =  GlobalConstants.primaryColor;
    /**
     * Even-numbered data rows use this shade and odd-numbered rows use white, which gives
     * alternating stripes below the header.
     */
    private static final int tableCellBackgroundColorEven =  GlobalConstants.tableCellBackgroundColorEven;
    /**
     * Returns three header rows followed by one row per yearly payment, in list order: counter,
     * deposit, interest and year-end balance. With an empty payment list, only the three header
     * rows come back.
     */
    public static ArrayList<TableRow> generateYearlyReportTable(SIPActivity ctx, SIPAccount retAccount) {
        ArrayList<TableRow> result = new ArrayList<>();

        // Both header sets are built here; the monthly table reuses MONTHLY_TABLE_HEADERS
        YEARLY_TABLE_HEADERS = new String[][]{{"", "", "", ""},
                {ctx.getString(R.string.years), ctx.getString(R.string.amount), ctx.getString(R.string.returns), ctx.getString(R.string.balance)},
                {"", "", "", ""}};
        MONTHLY_TABLE_HEADERS = new String[][]{{"", "", "", ""},
                {ctx.getString(R.string.month), ctx.getString(R.string.amount), ctx.getString(R.string.returns), ctx.getString(R.string.balance)},
                {"", "", "", ""}};
        TableRow.LayoutParams rowparams = new TableRow.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        rowparams.setMargins(0, 0, 0, 0);

        generateTableHeader(ctx, result, YEARLY_TABLE_HEADERS);
        // This 1-based counter is both the first column's text and the stripe selector. Row 1 gets
        // white, row 2 the even colour, row 3 white, and so on.
        int i = 1;

        for (SIPYearlyPayment yearlyPayment : retAccount.getYearlyPayments()) {
            TableRow row = new TableRow(ctx);

            row.setBackgroundColor(Color.WHITE);
            row.setPadding(0, 0, 0, 0);

            int cellColor;
            if (i % 2 == 0) {
                cellColor = tableCellBackgroundColorEven;
            } else {
                cellColor = Color.WHITE;
            }

            // Four cells per row, to line up with the four header columns. The switch picks each
            // cell's content by its column index j.
            for (int j = 0; j < 4; j++) {
                TextView cell = new TextView(ctx);
                cell.setBackgroundColor(cellColor);
                cell.setPadding(0, 7, 0, 7);
                // setTextSize(float) works in scaled pixels, so tablets get 20sp text and phones
                // keep the TextView default size.
                if (Utils.isTablet(ctx)) {
                    cell.setTextSize(20);
                }
                // 17 is Gravity.CENTER, which is CENTER_HORIZONTAL (1) combined with
                // CENTER_VERTICAL (16).
                cell.setGravity(17);
                cell.setTextColor(Color.BLACK);
                switch (j) {
                    case 0:
                        cell.setLayoutParams(rowparams);
                        // The first column shows the running row number, not a value taken from
                        // the payment object.
                        cell.setText(String.valueOf(i));
                        break;
                    case 1:
                        cell.setLayoutParams(rowparams);
                        cell.setText(AmountFormatter.formatAmount(yearlyPayment.getYearlyDeposit()));
                        break;
                    case 2:
                        cell.setLayoutParams(rowparams);
                        cell.setText(AmountFormatter.formatAmount(yearlyPayment.getYearlyInterest()));
                        break;
                    case 3:
                        // No layout params are set on this cell, which matches how
                        // generateTableHeader treats the last header column.
                        cell.setText(AmountFormatter.formatAmount(yearlyPayment.getYearEndBalance()));
                        break;

                }
                row.addView(cell);
            }
            result.add(row);
            i++;

        }
        return result;


    }

    /**
     * Builds the same layout as the yearly table, but over getMonthlyPayments, with a month
     * counter in the first column. If generateYearlyReportTable has not run yet,
     * MONTHLY_TABLE_HEADERS is null and generateTableHeader throws a NullPointerException when it
     * reads TABLE_HEADERS[1].
     */
    public static ArrayList<TableRow> generateMonthlyReportTable(SIPActivity ctx, SIPAccount retAccount) {
        int counter;
        ArrayList<TableRow> result = new ArrayList<>();

        TableRow.LayoutParams rowparams = new TableRow.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rowparams.setMargins(
                0, 0, 0, 0);

        generateTableHeader(ctx, result, MONTHLY_TABLE_HEADERS);
        // The counter restarts at 1 for every call, so month numbering and striping always begin
        // with a white row 1.
        counter = 1;
        ArrayList<SIPMonthlyPayment> monthlyPayments = retAccount.getMonthlyPayments();
        for (SIPMonthlyPayment monthlyPayment : monthlyPayments) {
            TableRow row = new TableRow(ctx);

            row.setBackgroundColor(Color.WHITE);
            row.setPadding(0, 0, 0, 0);

            int cellColor;
            if (counter % 2 == 0) {
                cellColor = tableCellBackgroundColorEven;
            } else {
                cellColor = Color.WHITE;
            }

            for (int j = 0; j < 4; j++) {
                TextView cell = new TextView(ctx);
                cell.setBackgroundColor(cellColor);
                cell.setTextColor(Color.BLACK);
                if (Utils.isTablet(ctx)) {
                    cell.setTextSize(20);
                }
                cell.setGravity(17);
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
            // The row is already complete at this point, so incrementing before or after adding it
            // changes nothing.
            counter++;
            result.add(row);
        }
        return result;
    }


    /**
     * Appends one TableRow per entry of TABLE_HEADERS to result, before the caller adds any data
     * rows. The column count comes from TABLE_HEADERS[1], so every row needs at least that many
     * entries. With the 3-by-4 arrays used here, it adds three rows of four cells.
     */
    private static void generateTableHeader(SIPActivity ctx,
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
                // Every header cell gets the primary colour, so the blank first and third rows
                // show as solid bands above and below the labels.
                cell_header.setBackgroundColor(headerCellBackgroundColor);
                cell_header.setTextColor(Color.WHITE);
                if (Utils.isTablet(ctx)) {
                    cell_header.setTextSize(20);
                }
                cell_header.setPadding(0, 0, 0, 0);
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
