/*
 * Builds the rows of two compound-interest report tables for the advanced account: one row per
 * year and one row per month. Each is returned as a list of Android TableRow views for the caller
 * to add to a table. Both public methods first append the header block made by
 * generateTableHeader. They then add one four-column row per entry from the account's deposits
 * list, holding the row number, deposit, interest and month-end balance, formatted by
 * AmountFormatter. The static header arrays are filled only by generateYearlyReportTable, so it
 * must run before generateMonthlyReportTable; otherwise the monthly method passes a null array to
 * the header builder.
 */
package com.sybevel.calculatorsforbuissness.india.Generte;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TableRow;
import android.widget.TextView;

import com.sybevel.calculatorsforbuissness.india.Activity.CompoundInterestActivity;
import com.sybevel.calculatorsforbuissness.india.AmountFormatter;
import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.CompoundInterestAdvancedAccount;
import com.sybevel.calculatorsforbuissness.india.ModelClass.CompoundInterestDeposits;
import com.sybevel.calculatorsforbuissness.india.R;
import com.sybevel.calculatorsforbuissness.india.Utils;

import java.util.ArrayList;

public class Compound_Interest_Advanced_Report {

    /**
     * Three-row header blocks (blank, labels, blank). Both are rebuilt from string resources on
     * every yearly call, while the monthly method only reads its array.
     */
    private static String[][] YEARLY_TABLE_HEADERS;
    private static String[][] MONTHLY_TABLE_HEADERS;
    private static final int headerCellBackgroundColor = GlobalConstants.primaryColor;
    /**
     * Shade for even-numbered rows; odd rows stay white.
     */
    private static final int tableCellBackgroundColorEven = GlobalConstants.tableCellBackgroundColorEven;

    /**
     * Adds the header rows, then one row per year, each showing the deposit entry that closes that
     * year. An empty deposits list yields only the three header rows.
     */
    public static ArrayList<TableRow> generateYearlyReportTable(CompoundInterestActivity context, CompoundInterestAdvancedAccount account)
    {
        ArrayList<TableRow> yearlyTable = new ArrayList<>();
        TableRow row;
        TableRow.LayoutParams layoutForTextView;
        String[][] tableHeaders;

        TextView cell;
        final int noOfColumns = 4;

        // Label rows use the activity's current strings, and filling the monthly array here is
        // what makes it ready for generateMonthlyReportTable.
        YEARLY_TABLE_HEADERS = new String[][]{{"","","",""},{context.getString(R.string.years), context.getString(R.string.amount), context.getString(R.string.interest), context.getString(R.string.balance)},{"","","",""}};
        MONTHLY_TABLE_HEADERS = new String[][]{{"","","",""},{context.getString(R.string.month), context.getString(R.string.amount), context.getString(R.string.interest), context.getString(R.string.balance)},{"","","",""}};
        // One params object is shared by the first three cells of every row. The last column keeps
        // its default params, as in the header, where the last column is also skipped.
        layoutForTextView = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
        layoutForTextView.setMargins(0,0,0,0);

        tableHeaders = YEARLY_TABLE_HEADERS;
        generateTableHeader(context, yearlyTable, tableHeaders);

        ArrayList<CompoundInterestDeposits> yearlyDepositData = account.getDeposits();
        // Each entry is one month, so the size is the number of months in the term.
        int noOfMonths = yearlyDepositData.size();

        int yearCounter;
        // Steps by year: i is the year number and yearCounter + 1 gives the next one. Trace with
        // 30 months: i=1 reads month 12, and i=2 reads month 24. At i=3 the index 36 is clamped to
        // month 30 and yearCounter becomes 31, so the next i is 32 and the loop ends after three
        // rows.
        for(int i = 1; i <= noOfMonths; i = yearCounter + 1)
        {
            int monthIndex = i*12;
            // The last year may be partial: show the final month and end the loop after this row
            if(monthIndex >= noOfMonths) {
                // Pushing the counter past the size is what stops the loop. With exactly 24
                // months, i=2 lands on 24 and the table ends with two year rows.
                yearCounter = noOfMonths + 1;
                monthIndex = noOfMonths;
            } else {
                yearCounter = i;
            }

            // The list is zero-based while monthIndex counts from 1, hence the minus one.
            CompoundInterestDeposits month = yearlyDepositData.get(monthIndex-1);
            row = new TableRow(context);
            row.setBackgroundColor(Color.WHITE);
            row.setPadding(0,0,0,0);

            int backgroundColor = Color.WHITE;
            // Shading follows the year number, so years 2, 4 and 6 get the even colour.
            if(i%2 == 0) backgroundColor = tableCellBackgroundColorEven;

            for(int j = 0; j < noOfColumns; j++)
            {
                cell = new TextView(context);
                cell.setBackgroundColor(backgroundColor);
                cell.setPadding(0,7,0,7);
                // Tablets get 20sp text; phones keep the TextView default size.
                if(Utils.isTablet(context))
                    cell.setTextSize(20);
                cell.setTextColor(Color.BLACK);
                cell.setGravity(Gravity.CENTER);

                switch (j)
                {
                    case 0:
                        cell.setLayoutParams(layoutForTextView);
                        cell.setText(String.valueOf(i));
                        break;
                    case 1:
                        cell.setLayoutParams(layoutForTextView);
                        // The deposit and interest columns read the yearly totals stored on the
                        // closing month's entry, while the balance column reads that month's end
                        // balance.
                        cell.setText(AmountFormatter.formatAmount(month.getYearlyDeposit()));
                        break;
                    case 2:
                        cell.setLayoutParams(layoutForTextView);
                        cell.setText(AmountFormatter.formatAmount(month.getYearlyInterest()));
                        break;
                    case 3:
                        cell.setText(AmountFormatter.formatAmount(month.getMonthEndBalance()));
                        break;
                }

                row.addView(cell);
            }

            yearlyTable.add(row);
        }

        return yearlyTable;
    }

    /**
     * Adds the header rows, then one row per deposits entry in list order, numbered from 1. It
     * relies on MONTHLY_TABLE_HEADERS having been filled by an earlier yearly call.
     */
    public static ArrayList<TableRow> generateMonthlyReportTable(CompoundInterestActivity context, CompoundInterestAdvancedAccount account)
    {
        ArrayList<TableRow> monthlyTable = new ArrayList<>();
        TableRow row;
        TableRow.LayoutParams layoutForTextView;
        String[][] tableHeaders;

        TextView cell;
        final int noOfColumns = 4;
        layoutForTextView = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
        layoutForTextView.setMargins(0,0,0,0);

        tableHeaders = MONTHLY_TABLE_HEADERS;
        generateTableHeader(context, monthlyTable, tableHeaders);

        ArrayList<CompoundInterestDeposits> monthlyDepositData = account.getDeposits();
        int noOfMonths = monthlyDepositData.size();
        int month;

        // i numbers the rows and drives the shading: row 1 is white, row 2 is shaded, and so on.
        int i = 1, j = 1;

        for(CompoundInterestDeposits data : monthlyDepositData)
        {
            row = new TableRow(context);
            row.setBackgroundColor(Color.WHITE);
            row.setPadding(0,0,0,0);

            int backgroundColor = Color.WHITE;
            if(i%2 == 0) backgroundColor = tableCellBackgroundColorEven;

            for(int k = 0; k < noOfColumns; k++)
            {
                cell = new TextView(context);
                cell.setBackgroundColor(backgroundColor);
                cell.setTextColor(Color.BLACK);
                if(Utils.isTablet(context))
                    cell.setTextSize(20);
                cell.setGravity(Gravity.CENTER);
                cell.setPadding(0,7,0,7);

                switch (k)
                {
                    case 0:
                        cell.setLayoutParams(layoutForTextView);
                        cell.setText(String.valueOf(i));
                        break;
                    case 1:
                        cell.setLayoutParams(layoutForTextView);
                        // Monthly columns read the per-month figures rather than the yearly totals
                        // used in the yearly table.
                        cell.setText(AmountFormatter.formatAmount(data.getMonthlyDeposit()));
                        break;
                    case 2:
                        cell.setLayoutParams(layoutForTextView);
                        cell.setText(AmountFormatter.formatAmount(data.getMonthlyInterest()));
                        break;
                    case 3:
                        cell.setText(AmountFormatter.formatAmount(data.getMonthEndBalance()));
                        break;
                }

                row.addView(cell);
            }

            monthlyTable.add(row);

            month = j%12;
            i++;
            j++;
        }

        return monthlyTable;
    }

    /**
     * Appends one TableRow per header array row, with every cell in the header colour, so the
     * blank first and last rows show as coloured bands around the label row. The column count is
     * taken from row 1, so every row needs at least that many entries.
     */
    private static void generateTableHeader(CompoundInterestActivity context, ArrayList<TableRow> table, String[][] tableHeaders)
    {
        int tableRows = tableHeaders.length;
        int tableCols = tableHeaders[1].length;
        int lastCol = tableCols-1;
        TableRow row;
        TableRow.LayoutParams layoutForTextView;

        TextView cell;

        layoutForTextView = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
        layoutForTextView.setMargins(0, 0, 0, 0);

        for(int i = 0; i < tableRows; i++)
        {
            row = new TableRow(context);
            row.setBackgroundColor(Color.WHITE);

            for(int j = 0; j < tableCols; j++)
            {
                cell = new TextView(context);
                cell.setBackgroundColor(headerCellBackgroundColor);
                cell.setTextColor(Color.WHITE);
                // Header cells get zero padding, while data cells get 7 pixels top and bottom.
                cell.setPadding(0, 0, 0, 0);
                if(Utils.isTablet(context))
                    cell.setTextSize(20);

                if(j!=lastCol)
                    cell.setLayoutParams(layoutForTextView);
                cell.setGravity(Gravity.CENTER);

                cell.setText(tableHeaders[i][j]);
                row.addView(cell);
            }

            table.add(row);
        }
    }
}
