/*
 * Turns an NPS account's yearly and monthly payment schedules into TableRow lists for four report
 * tables: yearly balances, yearly contributions, monthly balances and monthly contributions. Each
 * public method first adds header rows that generateTableHeader builds from a four-row string
 * grid, then one striped row per payment. Rows are numbered from 1, and the even and odd
 * background colours alternate. The four header grids are static fields that only
 * generateYearlyReportTable fills, so it must run before any of the other three methods, or they
 * read null arrays. On tablets every cell gets a text size of 20.
 */
package com.sybevel.calculatorsforbuissness.india.Generte;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.TableRow;
import android.widget.TextView;

import com.sybevel.calculatorsforbuissness.india.Activity.NPSActivity;
import com.sybevel.calculatorsforbuissness.india.AmountFormatter;
import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.NPSInvestmentAccount;
import com.sybevel.calculatorsforbuissness.india.ModelClass.NPSInvestmentMonthlyPayments;
import com.sybevel.calculatorsforbuissness.india.ModelClass.NPSInvestmentYearlyPayments;
import com.sybevel.calculatorsforbuissness.india.R;
import com.sybevel.calculatorsforbuissness.india.Utils;

import java.util.ArrayList;

/**
 * Display a report table of NPS Investment app.
 *
 */
public class NPSInvestmentReport {

    /**
     * Each grid has four rows, with blank first and last rows framing two lines of column titles;
     * row index 1 decides the column count for both the header rows and the data rows.
     */
    private static String[][] YEARLY_TABLE_HEADERS;
    /**
     * Row 1 of this grid has three titles while rows 0 and 3 have four, so tables built from it
     * have three columns and the fourth blank entries are never read.
     */
    private static String[][] YEARLY_CONTRIBUTION_TABLE_HEADERS;
    private static String[][] MONTHLY_TABLE_HEADERS;
    private static String[][] MONTHLY_CONTRIBUTION_TABLE_HEADERS;


    private static final int headerCellTextColor = Color.WHITE;
    private static final int headerRowBackgroundColor = Color.WHITE;
    private static final int tableRowBackgroundColor = Color.WHITE;
    private static final int tableCellBackgroundColorOdd = Color.WHITE;
    private static final int tableCellTextColor = Color.BLACK;
    private static final int headerCellBackgroundColor = GlobalConstants.primaryColor;
    private static final int tableCellBackgroundColorEven = GlobalConstants.tableCellBackgroundColorEven;

    /**
     * Also builds all four static header grids from the activity's string resources, so they
     * follow that activity's current language; the other three methods rely on this having run.
     * The yearly table has four columns: year number, amount contributed, returns earned and
     * year-end balance.
     */
    public static ArrayList<TableRow> generateYearlyReportTable(NPSActivity parentActivity, NPSInvestmentAccount investmentAccount) {
        ArrayList<TableRow> rows = new ArrayList<TableRow>();
        YEARLY_TABLE_HEADERS = new String[][]{{"", "", "", ""}, {parentActivity.getString(R.string.years), parentActivity.getString(R.string.amount), parentActivity.getString(R.string.returns), parentActivity.getString(R.string.year_end)}, {"", parentActivity.getString(R.string.contributed), parentActivity.getString(R.string.earned), parentActivity.getString(R.string.balance)}, {"", "", "", ""}};
        YEARLY_CONTRIBUTION_TABLE_HEADERS = new String[][]{{"", "", "", ""}, {parentActivity.getString(R.string.your), parentActivity.getString(R.string.your), parentActivity.getString(R.string.employer)}, {parentActivity.getString(R.string.age), parentActivity.getString(R.string.contribution), parentActivity.getString(R.string.contribution)}, {"", "", "", ""}};
        MONTHLY_TABLE_HEADERS = new String[][]{{"", "", "", ""}, {parentActivity.getString(R.string.month), parentActivity.getString(R.string.amount), parentActivity.getString(R.string.returns), parentActivity.getString(R.string.month_end)}, {"", parentActivity.getString(R.string.contributed), parentActivity.getString(R.string.earned), parentActivity.getString(R.string.balance)}, {"", "", "", ""}};
        MONTHLY_CONTRIBUTION_TABLE_HEADERS = new String[][]{{"", "", "", ""}, {parentActivity.getString(R.string.month), parentActivity.getString(R.string.your), parentActivity.getString(R.string.your), parentActivity.getString(R.string.employer)}, {"", parentActivity.getString(R.string.age), parentActivity.getString(R.string.contribution), parentActivity.getString(R.string.contribution)}, {"", "", "", ""}};

        // One LayoutParams object is shared by every cell this method gives it to; cells in column
        // 3 do not get it.
        TableRow.LayoutParams CELL_PARAMS = new TableRow.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        CELL_PARAMS.setMargins(0, 0, 0, 0);

        rows.addAll(generateTableHeader(parentActivity, YEARLY_TABLE_HEADERS));
        // Year numbers start at 1, so the first data row is odd and gets
        // tableCellBackgroundColorOdd; rows 1, 3 and 5 get the odd colour and rows 2 and 4 the
        // even colour.
        int yearNum = 1;

        for (NPSInvestmentYearlyPayments investmentPayment : investmentAccount.getYearlyPayments()) {

            TableRow row = new TableRow(parentActivity);
            row.setBackgroundColor(tableRowBackgroundColor);
            row.setPadding(0, 0, 0, 0);

            int cellBackgroundColor;
            if ((yearNum % 2) == 0) {
                cellBackgroundColor = tableCellBackgroundColorEven;
            } else {
                cellBackgroundColor = tableCellBackgroundColorOdd;
            }

            // The column count is fixed at 4 here rather than read from the header grid, which
            // matches the four titles in row 1 of YEARLY_TABLE_HEADERS.
            for (int j = 0; j < 4; j++) {
                TextView cell = new TextView(parentActivity);
                cell.setBackgroundColor(cellBackgroundColor);
                cell.setPadding(0, 7, 0, 7);
                cell.setGravity(Gravity.CENTER);
                // Text size is set only on tablets; elsewhere the TextView keeps its default size.
                if (Utils.isTablet(parentActivity)) {
                    cell.setTextSize(20);
                }
                switch (j) {
                    case 0:
                        cell.setLayoutParams(CELL_PARAMS);
                        cell.setText(String.valueOf(yearNum));
                        break;

                    case 1:
                        cell.setLayoutParams(CELL_PARAMS);
                        cell.setText(AmountFormatter.formatAmount(investmentPayment.getYearlyDeposit()));
                        break;

                    case 2:
                        cell.setLayoutParams(CELL_PARAMS);
                        cell.setText(AmountFormatter.formatAmount(investmentPayment.getYearlyInterest()));
                        break;

                    // The year-end balance cell is added without the shared layout params, like
                    // the last header column in generateTableHeader.
                    case 3:
                        cell.setText(AmountFormatter.formatAmount(investmentPayment.getYearEndBalance()));
                        break;
                }
                row.addView(cell);
            }
            rows.add(row);
            yearNum++;
        }

        return rows;
    }


    /**
     * Lists, for each year, the subscriber's age and the subscriber's and employer's yearly
     * deposits. The three columns come from row 1 of YEARLY_CONTRIBUTION_TABLE_HEADERS, a static
     * grid that generateYearlyReportTable must already have filled.
     */
    public static ArrayList<TableRow> generateYearlyContributionReportTable(NPSActivity parentActivity, NPSInvestmentAccount investmentAccount) {
        ArrayList<TableRow> rows = new ArrayList<TableRow>();
        int numColumns = YEARLY_CONTRIBUTION_TABLE_HEADERS[1].length;

        TableRow.LayoutParams CELL_PARAMS = new TableRow.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        CELL_PARAMS.setMargins(0, 0, 0, 0);

        rows.addAll(generateTableHeader(parentActivity, YEARLY_CONTRIBUTION_TABLE_HEADERS));
        // Here yearNum only drives the row striping; the first column shows the subscriber's age
        // from the payment instead of a counter.
        int yearNum = 1;

        for (NPSInvestmentYearlyPayments investmentPayment : investmentAccount.getYearlyPayments()) {

            TableRow row = new TableRow(parentActivity);
            row.setBackgroundColor(tableRowBackgroundColor);
            row.setPadding(0, 0, 0, 0);

            int cellBackgroundColor;
            if ((yearNum % 2) == 0) {
                cellBackgroundColor = tableCellBackgroundColorEven;
            } else {
                cellBackgroundColor = tableCellBackgroundColorOdd;
            }

            for (int j = 0; j < numColumns; j++) {
                TextView cell = new TextView(parentActivity);
                cell.setBackgroundColor(cellBackgroundColor);
                cell.setPadding(0, 7, 0, 7);
                cell.setGravity(Gravity.CENTER);
                // Unlike the yearly balance table, cells here set their text colour explicitly to
                // black.
                cell.setTextColor(tableCellTextColor);
                if (Utils.isTablet(parentActivity)){
                    cell.setTextSize(20);
                }
                switch (j) {
                    case 0:
                        cell.setLayoutParams(CELL_PARAMS);
                        cell.setText(String.valueOf(investmentPayment.getSubscriberAge()));
                        break;

                    case 1:
                        cell.setLayoutParams(CELL_PARAMS);
                        cell.setText(AmountFormatter.formatAmount(investmentPayment.getSubscriberYearlyDeposit()));
                        break;

                    case 2:
                        cell.setLayoutParams(CELL_PARAMS);
                        cell.setText(AmountFormatter.formatAmount(investmentPayment.getEmployerYearlyDeposit()));
                        break;
                }
                row.addView(cell);
            }
            rows.add(row);
            yearNum++;
        }

        return rows;
    }

    /**
     * Lists each monthly payment with its month number, deposit, interest and month-end balance.
     * The column count is 4, read from row 1 of MONTHLY_TABLE_HEADERS, which
     * generateYearlyReportTable must already have filled.
     */
    public static ArrayList<TableRow> generateMonthlyReportTable(NPSActivity parentActivity, NPSInvestmentAccount investmentAccount) {
        ArrayList<TableRow> rows = new ArrayList<TableRow>();

        int numColumns = MONTHLY_TABLE_HEADERS[1].length;

        TableRow.LayoutParams CELL_PARAMS = new TableRow.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        CELL_PARAMS.setMargins(0, 0, 0, 0);

        rows.addAll(generateTableHeader(parentActivity, MONTHLY_TABLE_HEADERS));
        int monthNum = 1;
        // monthOfYear cycles from 1 to 12: after month 12 the modulo gives 0 and the increment
        // brings it back to 1.
        int monthOfYear = 1;

        ArrayList<NPSInvestmentMonthlyPayments> monthlyPayments = investmentAccount.getMonthlyPayments();
        monthlyPayments.size();


        for (NPSInvestmentMonthlyPayments investmentPayment : monthlyPayments) {

            TableRow row = new TableRow(parentActivity);
            row.setBackgroundColor(tableRowBackgroundColor);
            row.setPadding(0, 0, 0, 0);

            int cellBackgroundColor;
            if ((monthNum % 2) == 0) {
                cellBackgroundColor = tableCellBackgroundColorEven;
            } else {
                cellBackgroundColor = tableCellBackgroundColorOdd;
            }

            for (int j = 0; j < numColumns; j++) {
                TextView cell = new TextView(parentActivity);
                cell.setBackgroundColor(cellBackgroundColor);
                cell.setTextColor(tableCellTextColor);
                // Monthly balance cells are right-aligned, while the other three tables centre
                // their cells.
                cell.setGravity(Gravity.RIGHT);
                if (Utils.isTablet(parentActivity)) {
                    cell.setTextSize(20);
                }
                cell.setPadding(0, 7, 0, 7); // Padding (left, top, right, bottom)
                switch (j) {
                    case 0:
                        cell.setLayoutParams(CELL_PARAMS);
                        cell.setText(String.valueOf(monthNum));
                        break;

                    case 1:
                        cell.setLayoutParams(CELL_PARAMS);
                        cell.setText(AmountFormatter.formatAmount(investmentPayment.getMonthlyDeposit()));
                        break;

                    case 2:
                        cell.setLayoutParams(CELL_PARAMS);
                        cell.setText(AmountFormatter.formatAmount(investmentPayment.getMonthlyInterest()));
                        break;

                    case 3:
                        cell.setText(AmountFormatter.formatAmount(investmentPayment.getMonthEndBalance()));
                        break;

                }
                row.addView(cell);
            }
            rows.add(row);

            monthOfYear = (monthOfYear % 12);
            monthOfYear++;
            // monthNum keeps counting across years, so a schedule of 24 payments numbers its rows
            // 1 to 24 rather than restarting at 12.
            monthNum++;
        }
        return rows;
    }

    /**
     * Lists each month's number, the subscriber's age, the subscriber's deposit and the employer's
     * deposit. The four columns come from row 1 of MONTHLY_CONTRIBUTION_TABLE_HEADERS, which
     * relies on generateYearlyReportTable having built the header grids.
     */
    public static ArrayList<TableRow> generateMonthlyContributionReportTable(NPSActivity parentActivity, NPSInvestmentAccount investmentAccount) {
        ArrayList<TableRow> rows = new ArrayList<TableRow>();

        int numColumns = MONTHLY_CONTRIBUTION_TABLE_HEADERS[1].length;

        TableRow.LayoutParams CELL_PARAMS = new TableRow.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        CELL_PARAMS.setMargins(0, 0, 0, 0);

        rows.addAll(generateTableHeader(parentActivity, MONTHLY_CONTRIBUTION_TABLE_HEADERS));
        int monthNum = 1;
        int monthOfYear = 1;

        ArrayList<NPSInvestmentMonthlyPayments> monthlyPayments = investmentAccount.getMonthlyPayments();
        monthlyPayments.size();

        for (NPSInvestmentMonthlyPayments investmentPayment : monthlyPayments) {

            // Rows here get no background colour of their own, only the cells are coloured, and
            // text colour is left at the TextView default.
            TableRow row = new TableRow(parentActivity);
            row.setPadding(0, 0, 0, 0);

            int cellBackgroundColor;
            if ((monthNum % 2) == 0) {
                cellBackgroundColor = tableCellBackgroundColorEven;
            } else {
                cellBackgroundColor = tableCellBackgroundColorOdd;
            }

            for (int j = 0; j < numColumns; j++) {
                TextView cell = new TextView(parentActivity);
                cell.setBackgroundColor(cellBackgroundColor);
                cell.setGravity(Gravity.CENTER);
                if (Utils.isTablet(parentActivity)) {
                    cell.setTextSize(20);
                }
                cell.setPadding(0, 7, 0, 7);
                switch (j) {
                    case 0:
                        cell.setLayoutParams(CELL_PARAMS);
                        cell.setText(String.valueOf(monthNum));
                        break;

                    case 1:
                        cell.setLayoutParams(CELL_PARAMS);
                        cell.setText(String.valueOf(investmentPayment.getSubscriberAge()));
                        break;

                    case 2:
                        cell.setLayoutParams(CELL_PARAMS);
                        cell.setText(AmountFormatter.formatAmount(investmentPayment.getSubscriberMonthlyDeposit()));
                        break;

                    case 3:
                        cell.setLayoutParams(CELL_PARAMS);
                        cell.setText(AmountFormatter.formatAmount(investmentPayment.getEmployerMonthlyDeposit()));
                        break;
                }
                row.addView(cell);
            }
            rows.add(row);

            monthOfYear = (monthOfYear % 12);
            monthOfYear++;
            monthNum++;
        }
        return rows;
    }

    /**
     * Builds one header row for each line of headerStrings, all with white text on the primary
     * colour. The column count comes from row 1, so headerStrings needs at least two rows, and
     * every row must have at least as many entries as row 1. Entries beyond that count, such as
     * the fourth blanks in the yearly contribution grid, are skipped.
     */
    private static ArrayList<TableRow> generateTableHeader(NPSActivity parentActivity, String[][] headerStrings) {
        ArrayList<TableRow> rows = new ArrayList<TableRow>();

        int headerRows = headerStrings.length;
        int headerColumns = headerStrings[1].length;
        int lastColumnIndex = headerColumns - 1;
        TableRow.LayoutParams CELL_PARAMS = new TableRow.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        CELL_PARAMS.setMargins(0, 0, 0, 0);

        for (int i = 0; i < headerRows; i++) {
            TableRow row = new TableRow(parentActivity);
            row.setBackgroundColor(headerRowBackgroundColor);
            for (int j = 0; j < headerColumns; j++) {
                TextView cell = new TextView(parentActivity);
                cell.setBackgroundColor(headerCellBackgroundColor);
                cell.setTextColor(headerCellTextColor);
                cell.setPadding(0, 0, 0, 0);

                if (Utils.isTablet(parentActivity)){
                    cell.setTextSize(20);
                }

                // Every column except the last gets the shared wrap-content params; the last
                // column is added without them, matching the data rows of the balance tables.
                if (j != lastColumnIndex) {
                    cell.setLayoutParams(CELL_PARAMS);
                }
                cell.setGravity(Gravity.CENTER);
                cell.setText(headerStrings[i][j]);
                row.addView(cell);
            }
            rows.add(row);
        }
        return rows;
    }
}
