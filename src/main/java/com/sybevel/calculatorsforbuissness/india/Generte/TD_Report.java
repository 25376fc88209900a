/*
 * Turns a TDAccount's yearly and monthly payment schedules into lists of Android TableRow views
 * that can be added to a table layout. Each public method first appends three header rows, which
 * generateTableHeader builds from a 3×4 string grid: a blank row, the localized column titles,
 * then another blank row. It then adds one four-cell row per payment: period number, amount,
 * interest and running total interest. The header grids live in static fields that only
 * generateYearlyReportTable fills, so it must run before generateMonthlyReportTable.
 */
package com.sybevel.calculatorsforbuissness.india.Generte;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TableRow;
import android.widget.TextView;

import com.sybevel.calculatorsforbuissness.india.Activity.TDActivity;
import com.sybevel.calculatorsforbuissness.india.AmountFormatter;
import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.TDAccount;
import com.sybevel.calculatorsforbuissness.india.ModelClass.TDMonthlyPayment;
import com.sybevel.calculatorsforbuissness.india.ModelClass.TDYearlyPayment;
import com.sybevel.calculatorsforbuissness.india.R;
import com.sybevel.calculatorsforbuissness.india.Utils;

import java.util.ArrayList;

public class TD_Report {


    /**
     * Each grid has three rows of four titles, and generateTableHeader emits one TableRow per grid
     * row. Both grids are rebuilt from string resources on every yearly call, so they follow the
     * activity's current locale.
     */
    private static String[][] YEARLY_TABLE_HEADERS;
    private static String[][] MONTHLY_TABLE_HEADERS;

    private static final int headerCellBackgroundColor = GlobalConstants.primaryColor;
    private static final int tableCellBackgroundColorEven = GlobalConstants.tableCellBackgroundColorEven;

    /**
     * Returns the three header rows followed by one row per entry of getYearlyPaymentsList, in
     * list order. An empty list yields only the header rows.
     */
    public static ArrayList<TableRow> generateYearlyReportTable(TDActivity activity,
                                                                TDAccount tdAccount) {
        YEARLY_TABLE_HEADERS = new String[][]{
                new String[]{"", "", "", ""},
                new String[]{
                        activity.getString(R.string.years),
                        activity.getString(R.string.amount),
                        activity.getString(R.string.interest),
                        activity.getString(R.string.total_interest)
                },
                new String[]{"", "", "", ""}
        };

        // The monthly grid is built here as well, because generateMonthlyReportTable reads
        // MONTHLY_TABLE_HEADERS without setting it. If this method has not run first, that method
        // passes null to generateTableHeader.
        MONTHLY_TABLE_HEADERS = new String[][]{
                new String[]{"", "", "", ""},
                new String[]{
                        activity.getString(R.string.month),
                        activity.getString(R.string.amount),
                        activity.getString(R.string.interest),
                        activity.getString(R.string.total_interest)
                },
                new String[]{"", "", "", ""}
        };

        ArrayList<TableRow> tableRows = new ArrayList<>();
        // One LayoutParams instance is shared by the first three cells of every row. The fourth
        // cell keeps its default params, matching the header, where the last cell also skips them.
        TableRow.LayoutParams tableRowParams = new TableRow.LayoutParams(
                TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
        tableRowParams.setMargins(0, 0, 0, 0);
        generateTableHeader(activity, tableRows, YEARLY_TABLE_HEADERS);
        // A 1-based counter shown in the first column and used for striping. It is not read from
        // the payment object, so the first list entry is always labelled 1.
        int tdPayOutPeriod = 1;
        for (TDYearlyPayment fdYearlyPayment : tdAccount.getYearlyPaymentsList()) {
            TableRow tableRow = new TableRow(activity);
            tableRow.setBackgroundColor(Color.WHITE);
            tableRow.setPadding(0, 0, 0, 0);
            int rowColor = Color.WHITE;

            // Odd periods stay white and even ones take tableCellBackgroundColorEven; for example,
            // years 1 and 3 are white and year 2 is shaded.
            if (tdPayOutPeriod % 2 == 0)
                rowColor = tableCellBackgroundColorEven;

            for (int cellPos = 0; cellPos < 4; cellPos++) {
                String cellContent;
                TextView tview = new TextView(activity);
                tview.setBackgroundColor(rowColor);
                tview.setPadding(0, 7, 0, 7);

                tview.setGravity(Gravity.CENTER);
                tview.setTextColor(Color.BLACK);
                // Tablets get a fixed text size of 20, while phones keep the TextView default
                // size.
                if (Utils.isTablet(activity)) {
                    tview.setTextSize(20);
                }
                switch (cellPos) {
                    case 0:
                        tview.setLayoutParams(tableRowParams);
                        tview.setText(String.valueOf(tdPayOutPeriod));
                        break;
                    case 1:
                        tview.setLayoutParams(tableRowParams);
                        // Amounts go through AmountFormatter.formatAmount before display, so the
                        // cells show its formatting rather than the BigDecimal's own string.
                        cellContent = AmountFormatter.formatAmount(fdYearlyPayment.getYearlyDeposit());
                        tview.setText(cellContent);
                        break;
                    case 2:
                        tview.setLayoutParams(tableRowParams);
                        cellContent = AmountFormatter.formatAmount(fdYearlyPayment.getYearlyInterest());
                        tview.setText(cellContent);
                        break;
                    case 3:
                        cellContent = AmountFormatter.formatAmount(fdYearlyPayment.getTotalInterest());
                        tview.setText(cellContent);
                        break;
                }
                tableRow.addView(tview);
            }
            tableRows.add(tableRow);
            tdPayOutPeriod += 1;
        }
        return tableRows;
    }

    /**
     * Uses the same layout as the yearly table, but adds one row per monthly payment, aligns the
     * cells to the right, and keeps counting month numbers past 12 (month 13 is shown as 13, not
     * 1). It requires MONTHLY_TABLE_HEADERS to have been set by an earlier
     * generateYearlyReportTable call.
     */
    public static ArrayList<TableRow> generateMonthlyReportTable(TDActivity activity,
                                                                 TDAccount fdAccount) {
        ArrayList<TableRow> tableRows = new ArrayList<>();
        TableRow.LayoutParams tableRowParams = new TableRow.LayoutParams(
                TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
        tableRowParams.setMargins(0, 0, 0, 0);
        generateTableHeader(activity, tableRows, MONTHLY_TABLE_HEADERS);
        ArrayList<TDMonthlyPayment> tdList = fdAccount.getMonthlyPaymentsList();
        int totalPayments = tdList.size();
        int tdPayOutPeriod = 1;
        int numRowsInCurrentYear = 1;
        for (TDMonthlyPayment monthlyPayment : tdList) {
            TableRow tableRow = new TableRow(activity);
            tableRow.setBackgroundColor(Color.WHITE);
            tableRow.setPadding(0, 0, 0, 0);
            int rowColor = Color.WHITE;
            // Striping follows the running month number across years: month 1 is white, month 2 is
            // shaded, and so on.
            if (tdPayOutPeriod % 2 == 0) {
                rowColor = tableCellBackgroundColorEven;
            }
            for (int cellPos = 0; cellPos < 4; cellPos++) {
                String cellContent;
                TextView tview = new TextView(activity);
                tview.setBackgroundColor(rowColor);
                tview.setTextColor(Color.BLACK);
                // Numeric cells are aligned to the right.
                tview.setGravity(Gravity.RIGHT);
                if (Utils.isTablet(activity)) {
                    tview.setTextSize(20);
                }
                tview.setPadding(0, 7, 0, 7);
                switch (cellPos) {
                    case 0:
                        tview.setLayoutParams(tableRowParams);
                        tview.setText(String.valueOf(tdPayOutPeriod));
                        break;
                    case 1:
                        tview.setLayoutParams(tableRowParams);
                        cellContent = AmountFormatter.formatAmount(monthlyPayment.getMonthlyDeposit());
                        tview.setText(cellContent);
                        break;
                    case 2:
                        tview.setLayoutParams(tableRowParams);
                        cellContent = AmountFormatter.formatAmount(monthlyPayment.getMonthlyInterest());
                        tview.setText(cellContent);
                        break;
                    case 3:
                        cellContent = AmountFormatter.formatAmount(monthlyPayment.getTotalInterest());
                        tview.setText(cellContent);
                        break;
                }
                tableRow.addView(tview);
            }
            tableRows.add(tableRow);
            int monthInYear = numRowsInCurrentYear % 12;
            tdPayOutPeriod += 1;
            numRowsInCurrentYear += 1;
        }
        return tableRows;
    }

    /**
     * Appends one TableRow per row of tableHeaders to tableRows instead of returning them, so it
     * must be called before any body rows are added if the header is to sit on top. The cell count
     * comes from row 1, so every row needs at least that many entries or indexing fails.
     */
    private static void generateTableHeader(TDActivity activity,
                                            ArrayList<TableRow> tableRows, String[][] tableHeaders) {
        int numRows = tableHeaders.length;
        int numCells = tableHeaders[1].length;
        int numCellsMinusOne = numCells - 1;
        TableRow.LayoutParams tableRowParams = new TableRow.LayoutParams(
                TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
        tableRowParams.setMargins(0, 0, 0, 0);

        for (int row = 0; row < numRows; row++) {
            TableRow tableRow = new TableRow(activity);
            tableRow.setBackgroundColor(Color.WHITE);
            for (int k = 0; k < numCells; k++) {
                TextView tableCell = new TextView(activity);
                tableCell.setBackgroundColor(headerCellBackgroundColor);
                tableCell.setTextColor(Color.WHITE);
                if (Utils.isTablet(activity)) {
                    tableCell.setTextSize(20);
                }
                tableCell.setPadding(0, 0, 0, 0);
                // Only the last column is skipped, so with four columns cells 0 to 2 get the
                // wrap-content params and cell 3 keeps its defaults.
                if (k != numCellsMinusOne) {
                    tableCell.setLayoutParams(tableRowParams);
                }
                tableCell.setGravity(Gravity.CENTER);
                tableCell.setText(tableHeaders[row][k]);
                tableRow.addView(tableCell);
            }
            tableRows.add(tableRow);
        }
        return;
    }
}
