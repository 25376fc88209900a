/*
 * Turns an FDTDRAccount's yearly and monthly payment lists into ready-made lists of TableRow views
 * for the caller to add to a table. Each list starts with a three-row coloured header built by
 * generateTableHeader. It is followed by one four-column row per payment: period number, deposit,
 * interest and running total interest, with amounts formatted through AmountFormatter. The two
 * header arrays are static state shared by both builders, and only generateYearlyReportTable fills
 * them from string resources, so it must run before generateMonthlyReportTable.
 */
package com.sybevel.calculatorsforbuissness.india.Generte;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TableRow;
import android.widget.TextView;

import com.sybevel.calculatorsforbuissness.india.Activity.FDTDRActivity;
import com.sybevel.calculatorsforbuissness.india.AmountFormatter;
import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.FDTDRAccount;
import com.sybevel.calculatorsforbuissness.india.ModelClass.FDTDRMonthlyPayment;
import com.sybevel.calculatorsforbuissness.india.ModelClass.FDTDRYearlyPayment;
import com.sybevel.calculatorsforbuissness.india.R;
import com.sybevel.calculatorsforbuissness.india.Utils;

import java.util.ArrayList;

public class FD_TDR_Report {

    /**
     * Header grid of three rows by four columns: a blank row, the label row and another blank row.
     * All three are drawn in the header colour, so the labels sit inside a coloured band. It is
     * reassigned on every yearly build from the activity's current string resources.
     */
    private static String[][] YEARLY_TABLE_HEADERS;
    /**
     * Stays null until generateYearlyReportTable has run at least once; generateMonthlyReportTable
     * reads it without ever assigning it.
     */
    private static String[][] MONTHLY_TABLE_HEADERS;
    private static final int tableRowBackgroundColor = Color.WHITE;
    private static final int tableCellBackgroundColorOdd = Color.WHITE;
    /**
     * Used as the cell background of even-numbered rows, while odd rows use white, so the body
     * alternates between white and this colour.
     */
    private static final int tableCellBackgroundColorEven = GlobalConstants.tableCellBackgroundColorEven;
    private static final int headerRowBackgroundColor = Color.WHITE;
    private static final int headerCellBackgroundColor = GlobalConstants.primaryColor;
    private static final int headerCellTextColor = Color.WHITE;
    private static final int tableCellTextColor = Color.BLACK;

    /**
     * Returns the header rows followed by one row per entry of getYearlyPaymentsList, in list
     * order and numbered from 1; an empty payment list yields only the three header rows.
     */
    public static ArrayList<TableRow> generateYearlyReportTable(FDTDRActivity activity, FDTDRAccount fdTDRAccount) {
        ArrayList<TableRow> table = new ArrayList<>();
        YEARLY_TABLE_HEADERS = new String[][]{
                {"", "", "", ""},
                {activity.getString(R.string.years), activity.getString(R.string.amount), activity.getString(R.string.interest), activity.getString(R.string.total_interest)},
                {"", "", "", ""}
        };
        // The monthly labels are built here too, so the month table only has a header after this
        // method has run.
        MONTHLY_TABLE_HEADERS = new String[][]{
                {"", "", "", ""},
                {activity.getString(R.string.month), activity.getString(R.string.amount), activity.getString(R.string.interest), activity.getString(R.string.total_interest)},
                {"", "", "", ""}
        };
        // One LayoutParams instance is shared by the first three cells of every row; the fourth
        // cell gets no explicit params, which matches the header, where the last column is also
        // skipped.
        TableRow.LayoutParams rowParams = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
        rowParams.setMargins(0, 0, 0, 0);
        generateTableHeader(activity, table, YEARLY_TABLE_HEADERS);
        int year = 1;
        for (FDTDRYearlyPayment yearlyPayment : fdTDRAccount.getYearlyPaymentsList()) {
            TableRow tr = new TableRow(activity);
            tr.setBackgroundColor(tableRowBackgroundColor);
            tr.setPadding(0, 0, 0, 0);
            int colorBackground;
            // Example: year 1 gets white, year 2 the even colour, year 3 white again.
            if (year % 2 == 0)
                colorBackground = tableCellBackgroundColorEven;
            else
                colorBackground = tableCellBackgroundColorOdd;
            for (int i = 0; i < 4; i++) {
                TextView tv = new TextView(activity);
                tv.setBackgroundColor(colorBackground);
                tv.setPadding(0, 7, 0, 7);
                tv.setGravity(Gravity.CENTER);
                tv.setTextColor(tableCellTextColor);
                // Tablets get 20sp text; on other devices the TextView's default size is kept.
                if (Utils.isTablet(activity))
                    tv.setTextSize(20);
                switch (i) {
                    case 0:
                        tv.setLayoutParams(rowParams);
                        // The period column shows the 1-based position of the payment in the list,
                        // not a value read from the payment object.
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
                        // The running total comes from the payment object itself and is formatted
                        // like the other two amounts.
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
     * Same layout as the yearly table but labelled by month. It relies on MONTHLY_TABLE_HEADERS
     * having been set by generateYearlyReportTable, because generateTableHeader reads its length
     * and a null array throws a NullPointerException there.
     */
    public static ArrayList<TableRow> generateMonthlyReportTable(FDTDRActivity activity, FDTDRAccount fdTDRAccount) {
        ArrayList<TableRow> table = new ArrayList<>();
        TableRow.LayoutParams rowParams = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
        rowParams.setMargins(0, 0, 0, 0);
        generateTableHeader(activity, table, MONTHLY_TABLE_HEADERS);
        ArrayList<FDTDRMonthlyPayment> monthlyPayments = fdTDRAccount.getMonthlyPaymentsList();
        int paymentListSize = monthlyPayments.size();
        int month = 1;
        int totalMonth = 1;
        int year = 1;
        for (FDTDRMonthlyPayment monthlyPayment : monthlyPayments) {
            TableRow tr = new TableRow(activity);
            tr.setBackgroundColor(tableRowBackgroundColor);
            tr.setPadding(0, 0, 0, 0);
            int colorBackground;
            // Shading alternates every month here: month 1 white, month 2 shaded, month 3 white.
            if (month % 2 == 0)
                colorBackground = tableCellBackgroundColorEven;
            else
                colorBackground = tableCellBackgroundColorOdd;
            for (int i = 0; i < 4; i++) {
                TextView tv = new TextView(activity);
                tv.setBackgroundColor(colorBackground);
                tv.setTextColor(tableCellTextColor);
                tv.setGravity(Gravity.CENTER);
                tv.setPadding(0, 7, 0, 7);
                if (Utils.isTablet(activity))
                    tv.setTextSize(20);
                switch (i) {
                    case 0:
                        tv.setLayoutParams(rowParams);
                        // month is never reset, so a 24-entry list is labelled 1 to 24 rather than
                        // restarting at 1 each year.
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
            if (totalMonth % 12 == 0)
                year++;
            month++;
            totalMonth++;
        }
        return table;
    }

    /**
     * Appends one TableRow per header row, with the column count taken from row 1. Every row of
     * the grid must therefore have at least that many entries, or indexing throws.
     */
    private static void generateTableHeader(FDTDRActivity activity, ArrayList<TableRow> table, String[][] tableHeaders) {
        int rowCount = tableHeaders.length, colCount = tableHeaders[1].length;
        int lastColIndex = colCount - 1;
        TableRow.LayoutParams rowParams = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
        rowParams.setMargins(0, 0, 0, 0);
        for (int row = 0; row < rowCount; row++) {
            TableRow tr = new TableRow(activity);
            tr.setBackgroundColor(headerRowBackgroundColor);
            for (int col = 0; col < colCount; col++) {
                TextView tv = new TextView(activity);
                tv.setBackgroundColor(headerCellBackgroundColor);
                tv.setTextColor(headerCellTextColor);
                tv.setPadding(0, 0, 0, 0);
                if (Utils.isTablet(activity))
                    tv.setTextSize(20);
                // Layout params go on every header cell except the last, mirroring the data rows,
                // where column 3 gets none.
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
