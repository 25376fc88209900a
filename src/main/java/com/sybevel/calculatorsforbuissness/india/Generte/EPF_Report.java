/*
 * Turns an EPFAccount into lists of Android TableRows for four report tables: yearly growth,
 * yearly contributions, monthly growth and monthly contributions. Each generator first adds header
 * rows through generateTableHeader. It then adds one row per yearly or monthly payment record and
 * shades rows alternately. The four header arrays are static fields, filled from the activity's
 * string resources only inside generateYearlyGrowthReportTable. The other three generators read
 * those fields, so that method has to run before them.
 */
package com.sybevel.calculatorsforbuissness.india.Generte;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import com.sybevel.calculatorsforbuissness.india.Activity.EPFActivity;
import com.sybevel.calculatorsforbuissness.india.AmountFormatter;
import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.EPFAccount;
import com.sybevel.calculatorsforbuissness.india.ModelClass.EPFMonthlyPayments;
import com.sybevel.calculatorsforbuissness.india.ModelClass.EPFYearlyPayments;
import com.sybevel.calculatorsforbuissness.india.R;
import com.sybevel.calculatorsforbuissness.india.Utils;

import java.util.ArrayList;

public class EPF_Report {

    /**
     * Each header array has four rows. Rows 0 and 3 are blank spacer rows, and rows 1 and 2 stack
     * a two-line title for each column. The arrays hold whatever strings the last
     * generateYearlyGrowthReportTable call loaded.
     */
    private static String[][] YEARLY_GROWTH_TABLE_HEADERS;
    private static String[][] YEARLY_CONTRIBUTION_TABLE_HEADERS;
    private static String[][] MONTHLY_GROWTH_TABLE_HEADERS;
    private static String[][] MONTHLY_CONTRIBUTION_TABLE_HEADERS;
    private static final int tableRowBackgroundColor = Color.WHITE;
    private static final int tableCellTextColor = Color.BLACK;

    /**
     * Odd data rows (1st, 3rd, ...) use white, and even rows use the shared even colour. This
     * gives the table stripes.
     */
    private static final int tableCellBackgroundColorOdd = Color.WHITE;
    private static final int headerCellBackgroundColor = GlobalConstants.primaryColor;
    private static final int tableCellBackgroundColorEven = GlobalConstants.tableCellBackgroundColorEven;

    /**
     * Yearly growth table: a 1-based row number, then the amount contributed, the interest earned
     * and the year-end balance for each EPFYearlyPayments entry. It also fills all four static
     * header arrays that the other generators depend on.
     */
    public static ArrayList<TableRow> generateYearlyGrowthReportTable(EPFActivity activity, EPFAccount epfAccount) {

        ArrayList<TableRow> tableRowList = new ArrayList<TableRow>();

        // These are rebuilt from resources on every call, so a change of language or resources
        // shows up the next time this method runs.
        YEARLY_GROWTH_TABLE_HEADERS = new String[][]{
                {"", "", "", ""},
                {activity.getString(R.string.years), activity.getString(R.string.amount), activity.getString(R.string.interest), activity.getString(R.string.year_end)},
                {"", activity.getString(R.string.contributed), activity.getString(R.string.earned), activity.getString(R.string.balance)},
                {"", "", "", ""}
        };

        // Five columns to match colCount 5 in the yearly contribution table. The first column's
        // title stacks two strings, with age in row 2.
        YEARLY_CONTRIBUTION_TABLE_HEADERS = new String[][]{
                {"", "", "", "", ""},
                {activity.getString(R.string.your), activity.getString(R.string.report_monthly), activity.getString(R.string.employee), activity.getString(R.string.employer), activity.getString(R.string.eps)},
                {activity.getString(R.string.age), activity.getString(R.string.basic_da), activity.getString(R.string.contribution), activity.getString(R.string.contribution), activity.getString(R.string.contribution)},
                {"", "", "", "", ""}
        };

        MONTHLY_GROWTH_TABLE_HEADERS = new String[][]{
                {"", "", "", ""},
                {activity.getString(R.string.month), activity.getString(R.string.amount), activity.getString(R.string.interest), activity.getString(R.string.month_end)},
                {"", activity.getString(R.string.contributed), activity.getString(R.string.earned), activity.getString(R.string.balance)},
                {"", "", "", ""}
        };

        // Unlike the yearly contribution header, the first column's second line is blank here,
        // because that table shows a running month number rather than an age.
        MONTHLY_CONTRIBUTION_TABLE_HEADERS = new String[][]{
                {"", "", "", "", ""},
                {activity.getString(R.string.month), activity.getString(R.string.report_monthly), activity.getString(R.string.employee), activity.getString(R.string.employer), activity.getString(R.string.eps)},
                {"", activity.getString(R.string.basic_da), activity.getString(R.string.contribution), activity.getString(R.string.contribution), activity.getString(R.string.contribution)},
                {"", "", "", "", ""}
        };

        // This must equal the header's column count, or the data rows and header rows will have
        // different widths.
        int colCount = 4;
        // Starts at 1, so it serves both as the displayed row number and as the odd/even test. The
        // first row is white, and rows 2, 4, ... get the even colour.
        int counter = 1;

        TextView tableCellText;

        // One WRAP_CONTENT params object with zero margins is shared by the cells of every row in
        // this call.
        TableRow.LayoutParams params = new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        params.setMargins(0, 0, 0, 0);

        // The header rows go into the list first, so they come before the data rows in the
        // returned order.
        generateTableHeader(activity, tableRowList, YEARLY_GROWTH_TABLE_HEADERS);

        // One row per yearly record. An empty list gives just the four header rows.
        for (EPFYearlyPayments paymentSummary : epfAccount.getYearlyPayments()) {
            TableRow tableRow = new TableRow(activity);
            tableRow.setBackgroundColor(tableRowBackgroundColor);
            tableRow.setPadding(0, 0, 0, 0);

            int tableCellBackgroundColor;

            if (counter % 2 == 0) {
                tableCellBackgroundColor = tableCellBackgroundColorEven;
            } else {
                tableCellBackgroundColor = tableCellBackgroundColorOdd;
            }

            // Builds the cells left to right. The switch picks the content by column index.
            for (int i = 0; i < colCount; i++) {

                tableCellText = new TextView(activity);
                tableCellText.setBackgroundColor(tableCellBackgroundColor);
                tableCellText.setPadding(0, 7, 0, 7);
                tableCellText.setGravity(Gravity.RIGHT);
                tableCellText.setTextColor(tableCellTextColor);
                // Only tablets get an explicit text size of 20. Other devices keep the TextView
                // default.
                if(Utils.isTablet(activity))
                tableCellText.setTextSize(20);
                switch (i) {
                    case 0: {
                        tableCellText.setLayoutParams(params);
                        // Shows the position of the record in the list (1, 2, 3, ...), not a year
                        // value taken from the record.
                        tableCellText.setText(String.valueOf(counter));
                        break;
                    }
                    case 1: {
                        tableCellText.setLayoutParams(params);
                        tableCellText.setText(AmountFormatter.formatAmount(paymentSummary.getYearlyDeposit()));
                        break;
                    }
                    case 2: {
                        tableCellText.setLayoutParams(params);
                        tableCellText.setText(AmountFormatter.formatAmount(paymentSummary.getYearlyInterest()));
                        break;
                    }
                    case 3: {
                        // The last column is not given the shared params, in the same way
                        // generateTableHeader leaves its last column without them.
                        tableCellText.setText(AmountFormatter.formatAmount(paymentSummary.getYearEndBalance()));
                        break;
                    }
                }
                tableRow.addView(tableCellText);

            }

            tableRowList.add(tableRow);
            counter++;

        }

        return tableRowList;

    }

    /**
     * Yearly contribution table: employee age, monthly basic DA, employee, employer and EPS yearly
     * amounts per year. It reads YEARLY_CONTRIBUTION_TABLE_HEADERS, which is set only by
     * generateYearlyGrowthReportTable.
     */
    public static ArrayList<TableRow> generateYearlyContributionReportTable(EPFActivity activity, EPFAccount epfAccount) {

        ArrayList<TableRow> tableRowList = new ArrayList<TableRow>();

        int colCount = 5;
        int yearCounter = 1;
        // Declared outside the loop and reassigned on every row by the odd/even test below.
        int tableCellBackgroundColor;

        TextView tableCellText;

        TableRow.LayoutParams params = new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        params.setMargins(0, 0, 0, 0);

        generateTableHeader(activity, tableRowList, YEARLY_CONTRIBUTION_TABLE_HEADERS);

        for (EPFYearlyPayments paymentSummary : epfAccount.getYearlyPayments()) {
            TableRow tableRow = new TableRow(activity);
            tableRow.setBackgroundColor(tableRowBackgroundColor);
            tableRow.setPadding(0, 0, 0, 0);

            // The same striping rule as the growth table: odd yearCounter gives white, even gives
            // the even colour.
            if (yearCounter % 2 == 0) {
                tableCellBackgroundColor = tableCellBackgroundColorEven;
            } else {
                tableCellBackgroundColor = tableCellBackgroundColorOdd;
            }

            for (int i = 0; i < colCount; i++) {

                tableCellText = new TextView(activity);
                tableCellText.setBackgroundColor(tableCellBackgroundColor);
                tableCellText.setPadding(0, 7, 0, 7);
                tableCellText.setGravity(Gravity.CENTER);
                tableCellText.setTextColor(tableCellTextColor);
                if(Utils.isTablet(activity))
                tableCellText.setTextSize(20);
                switch (i) {
                    case 0: {
                        tableCellText.setLayoutParams(params);
                        // Unlike the growth table, the first column comes from the record's own
                        // age field instead of a counter.
                        tableCellText.setText(String.valueOf(paymentSummary.getEmployeeAge()));
                        break;
                    }
                    case 1: {
                        tableCellText.setLayoutParams(params);
                        tableCellText.setText(AmountFormatter.formatAmount(paymentSummary.getMonthlyBasicDA()));
                        break;
                    }
                    case 2: {

                        tableCellText.setLayoutParams(params);
                        tableCellText.setText(AmountFormatter.formatAmount(paymentSummary.getEmployeeYearlyDeposit()));
                        break;
                    }
                    case 3: {
                        tableCellText.setLayoutParams(params);
                        tableCellText.setText(AmountFormatter.formatAmount(paymentSummary.getEmployerYearlyDeposit()));
                        break;
                    }
                    case 4: {
                        tableCellText.setLayoutParams(params);
                        tableCellText.setText(AmountFormatter.formatAmount(paymentSummary.getYearlyEPS()));
                        break;
                    }

                }
                tableRow.addView(tableCellText);

            }
            tableRowList.add(tableRow);
            yearCounter++;
        }

        return tableRowList;

    }

    /**
     * Monthly growth table: a 1-based month number, the deposit, the interest and the month-end
     * balance for each EPFMonthlyPayments entry. It reads MONTHLY_GROWTH_TABLE_HEADERS, so
     * generateYearlyGrowthReportTable must have filled it first.
     */
    public static ArrayList<TableRow> generateMonthlyGrowthReportTable(EPFActivity activity, EPFAccount epfAccount) {
        Context context = activity;
        int colCount = 4;
        TextView tableCellText;
        ArrayList<TableRow> tableRowList = new ArrayList<TableRow>();
        TableRow tableRow;
        TableRow.LayoutParams params = new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, 0);

        generateTableHeader(activity, tableRowList, MONTHLY_GROWTH_TABLE_HEADERS);

        // Holds one row per monthly record, so a long term yields many rows. For example, 30 years
        // gives 360 data rows plus 4 header rows.
        ArrayList<EPFMonthlyPayments> monthlyPayments = epfAccount.getMonthlyPayments();
        int size = monthlyPayments.size();
        int counter = 1;
        int monthsCounter = 1;

        for (EPFMonthlyPayments monthlyPayment : monthlyPayments) {

            tableRow = new TableRow(activity);
            tableRow.setBackgroundColor(tableRowBackgroundColor);
            tableRow.setPadding(0, 0, 0, 0);

            int tableCellBackgroundColor;

            // counter drives both the stripe colour and the month number in column 0.
            if (counter % 2 == 0) {
                tableCellBackgroundColor = tableCellBackgroundColorEven;
            } else {
                tableCellBackgroundColor = tableCellBackgroundColorOdd;
            }

            for (int i = 0; i < colCount; i++) {
                tableCellText = new TextView(context);
                tableCellText.setBackgroundColor(tableCellBackgroundColor);
                tableCellText.setTextColor(tableCellTextColor);
                tableCellText.setGravity(Gravity.CENTER);
                if(Utils.isTablet(activity))
                    tableCellText.setTextSize(20);
                tableCellText.setPadding(0, 7, 0, 7);
                switch (i) {
                    case 0: {
                        tableCellText.setLayoutParams(params);
                        // The month number is the record's 1-based position in the list.
                        tableCellText.setText(String.valueOf(counter));
                        break;
                    }
                    case 1: {

                        tableCellText.setLayoutParams(params);
                        tableCellText.setText(AmountFormatter.formatAmount(monthlyPayment.getMonthlyDeposit()));
                        break;
                    }
                    case 2: {
                        tableCellText.setLayoutParams(params);
                        tableCellText.setText(AmountFormatter.formatAmount(monthlyPayment.getMonthlyInterest()));
                        break;
                    }
                    case 3: {

                        tableCellText.setText(AmountFormatter.formatAmount(monthlyPayment.getMonthEndBalance()));
                        break;
                    }
                }
                tableRow.addView(tableCellText);
            }
            tableRowList.add(tableRow);
            counter++;

            monthsCounter++;

        }

        return tableRowList;

    }

    /**
     * Monthly contribution table: a month number, basic DA, employee, employer and EPS amounts for
     * each monthly record. Its header array is also set only by generateYearlyGrowthReportTable.
     */
    public static ArrayList<TableRow> generateMonthlyContributionReportTable(EPFActivity activity, EPFAccount epfAccount) {

        int colCount = 5;
        TextView tableCellText;
        ArrayList<TableRow> tableRowList = new ArrayList<TableRow>();
        TableRow tableRow;
        TableRow.LayoutParams params = new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        params.setMargins(0, 0, 0, 0);

        generateTableHeader(activity, tableRowList, MONTHLY_CONTRIBUTION_TABLE_HEADERS);

        ArrayList<EPFMonthlyPayments> monthlyPayments = epfAccount.getMonthlyPayments();
        int size = monthlyPayments.size();
        int counter = 1;
        int monthsCounter = 1;

        for (EPFMonthlyPayments monthlyPayment : monthlyPayments) {

            tableRow = new TableRow(activity);
            tableRow.setBackgroundColor(tableRowBackgroundColor);
            tableRow.setPadding(0, 0, 0, 0);

            int tableCellBackgroundColor;

            // Uses the same odd-white, even-tinted striping as the other tables, keyed on the
            // 1-based counter.
            if (counter % 2 == 0) {
                tableCellBackgroundColor = tableCellBackgroundColorEven;
            } else {
                tableCellBackgroundColor = tableCellBackgroundColorOdd;
            }

            for (int i = 0; i < colCount; i++) {
                tableCellText = new TextView(activity);
                tableCellText.setBackgroundColor(tableCellBackgroundColor);
                tableCellText.setTextColor(tableCellTextColor);
                tableCellText.setGravity(Gravity.CENTER);
                tableCellText.setPadding(0, 7, 0, 7);
                if(Utils.isTablet(activity))
                    tableCellText.setTextSize(20);
                switch (i) {
                    case 0: {
                        tableCellText.setLayoutParams(params);
                        tableCellText.setText(String.valueOf(counter));
                        break;
                    }
                    case 1: {
                        tableCellText.setLayoutParams(params);
                        tableCellText.setText(AmountFormatter.formatAmount(monthlyPayment.getMonthlyBasicDA()));
                        break;
                    }
                    case 2: {
                        tableCellText.setLayoutParams(params);
                        tableCellText.setText(AmountFormatter.formatAmount(monthlyPayment.getEmployeeMonthlyDeposit()));
                        break;
                    }
                    case 3: {
                        tableCellText.setLayoutParams(params);
                        tableCellText.setText(AmountFormatter.formatAmount(monthlyPayment.getEmployerMonthlyDeposit()));
                        break;

                    }
                    case 4: {
                        // The last column skips the shared params, just like the last header
                        // column.
                        tableCellText.setText(AmountFormatter.formatAmount(monthlyPayment.getMonthlyEPS()));
                        break;
                    }
                }
                tableRow.addView(tableCellText);
            }
            tableRowList.add(tableRow);

            counter++;

            monthsCounter++;

        }

        return tableRowList;

    }

    /**
     * Adds one TableRow per header row to tableRowlist, in order. Every cell gets the header
     * background, white centred text and zero padding.
     */
    private static void generateTableHeader(EPFActivity activity, ArrayList<TableRow> tableRowlist, String[][] header) {
        Context context = activity;
        int rows = header.length;
        // The column count comes from row 1, so every row of the array must be at least that long,
        // or header[i][j] throws an index error.
        int cols = header[1].length;
        int lastCol = cols - 1;
        TableRow tableRow;
        TextView tableCellText;
        TableRow.LayoutParams params = new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, 0);

        for (int i = 0; i < rows; i++) {
            tableRow = new TableRow(context);
            for (int j = 0; j < cols; j++) {
                tableCellText = new TextView(context);
                tableCellText.setBackgroundColor(headerCellBackgroundColor);
                tableCellText.setTextColor(Color.WHITE);
                tableCellText.setPadding(0, 0, 0, 0);
                if(Utils.isTablet(activity))
                    tableCellText.setTextSize(20);
                // Every column except the last gets the shared WRAP_CONTENT params. The last cell
                // keeps the default TableRow layout.
                if (j != lastCol) {
                    tableCellText.setLayoutParams(params);
                }
                tableCellText.setGravity(Gravity.CENTER);
                tableCellText.setText(header[i][j]);
                tableRow.addView(tableCellText);
            }
            tableRowlist.add(tableRow);
        }
    }
}
