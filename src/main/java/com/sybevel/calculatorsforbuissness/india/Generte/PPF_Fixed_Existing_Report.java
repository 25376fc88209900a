/*
 * Builds the TableRow views for three reports on an existing PPF fixed-amount account: a yearly
 * summary, a month-by-month schedule, and a yearly table of balance, eligible loan and eligible
 * withdrawal. All three read the account's list of monthly PPFFixedExistingDeposits entries. They
 * label years from noOfExtYears + 1 so that the numbering continues after the years already
 * completed. The three header arrays are static fields that only generateYearlyReportTable fills.
 * The monthly and loan/withdrawal methods therefore depend on the yearly method having run first.
 * If it has not, generateTableHeader gets null and throws.
 */
package com.sybevel.calculatorsforbuissness.india.Generte;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TableRow;
import android.widget.TextView;

import com.sybevel.calculatorsforbuissness.india.Activity.PPFFixedAmountActivity;
import com.sybevel.calculatorsforbuissness.india.AmountFormatter;
import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.PPFFixedExistingAccount;
import com.sybevel.calculatorsforbuissness.india.ModelClass.PPFFixedExistingDeposits;
import com.sybevel.calculatorsforbuissness.india.R;
import com.sybevel.calculatorsforbuissness.india.Utils;

import java.util.ArrayList;

public class PPF_Fixed_Existing_Report {

    private static final int tableCellBackgroundColorEven = GlobalConstants.tableCellBackgroundColorEven;
    private static final int headerCellBackgroundColor = GlobalConstants.primaryColor;
    /**
     * All three arrays are reassigned on every generateYearlyReportTable call. The other two
     * public methods only read MONTHLY_TABLE_HEADERS and LANDW_TABLE_HEADERS.
     */
    private static String[][] MONTHLY_TABLE_HEADERS, YEARLY_TABLE_HEADERS, LANDW_TABLE_HEADERS;

    public static ArrayList<TableRow> generateYearlyReportTable(PPFFixedAmountActivity context, PPFFixedExistingAccount account, int noOfExtYears) {
        // This is the first year number shown. With noOfExtYears = 3 the rows are labelled 4, 5, 6
        // and so on, incremented once per row in case 0 below.
        int depositWithInterestYear = noOfExtYears + 1;
        // This header is four rows: spacer, main labels, a second label line that puts "deposited"
        // and "earned" under amount and interest, and a closing spacer.
        YEARLY_TABLE_HEADERS = new String[][]{
                {"", "", "", ""},
                {context.getString(R.string.years), context.getString(R.string.amount), context.getString(R.string.interest), context.getString(R.string.balance)},
                {"", context.getString(R.string.deposited), context.getString(R.string.earned), ""},
                {"", "", "", ""}
        };

        MONTHLY_TABLE_HEADERS = new String[][]{
                {"", "", "", ""},
                {context.getString(R.string.month), context.getString(R.string.amount), context.getString(R.string.interest), context.getString(R.string.balance)},
                {"", context.getString(R.string.deposited), context.getString(R.string.earned), ""},
                {"", "", "", ""}
        };

        // The loan/withdrawal header has only three rows because it has no second label line.
        LANDW_TABLE_HEADERS = new String[][]{
                {"", "", "", ""},
                {context.getString(R.string.years), context.getString(R.string.balance), context.getString(R.string.loan), context.getString(R.string.amount)},
                {"", "", "", ""}
        };

        ArrayList<TableRow> yearlyTable = new ArrayList<>();
        TableRow.LayoutParams generateLayoutParams = new TableRow.LayoutParams(
                TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
        generateLayoutParams.setMargins(0, 0, 0, 0);
        generateTableHeader(context, yearlyTable, YEARLY_TABLE_HEADERS);

        ArrayList<PPFFixedExistingDeposits> deposits = account.getDeposits();

        // i counts output rows. year = i * 12 is the 1-based number of that row's last month in
        // the monthly list. For 30 entries, row 1 reads entry 12, row 2 reads entry 24, and row 3
        // reaches 36 and is clamped to entry 30. The result is ceil(size / 12) rows, and an empty
        // list yields only the header.
        for (int i = 1; i <= deposits.size(); i++) {
            int month = i;
            int year = i * 12;
            // Once the twelve-month step reaches or passes the end of the list, the row uses the
            // final entry. Setting month to size + 1 makes this the last iteration.
            if (year >= deposits.size()) {
                year = deposits.size();
                month = deposits.size() + 1;
            }
            // The list is 0-based, so year - 1 is the index of that year's last month. Cases 1 to
            // 3 all read this same entry.
            PPFFixedExistingDeposits yearlyDeposits = deposits.get(year - 1);
            TableRow row = new TableRow(context);
            row.setBackgroundColor(Color.WHITE);
            row.setPadding(0, 0, 0, 0);
            int color = Color.WHITE;
            // Because i equals the row number, rows 1 and 3 stay white and rows 2 and 4 are
            // shaded.
            if (i % 2 == 0) {
                color = tableCellBackgroundColorEven;
            }

            for (int j = 0; j < 4; j++) {
                TextView cell = new TextView(context);
                cell.setBackgroundColor(color);
                cell.setPadding(0, 7, 0, 7);
                cell.setGravity(Gravity.CENTER);
                if (Utils.isTablet(context)) {
                    cell.setTextSize(20f);
                }
                cell.setTextColor(Color.BLACK);

                switch (j) {
                    case 0:

                        cell.setLayoutParams(generateLayoutParams);
                        String counterString = String.valueOf(depositWithInterestYear);
                        cell.setText(counterString);
                        depositWithInterestYear++;
                        break;
                    case 1:
                        cell.setLayoutParams(generateLayoutParams);
                        String formatedDeposit = AmountFormatter.formatAmount(yearlyDeposits.getYearlyDeposit());
                        cell.setText(formatedDeposit);
                        break;
                    case 2:
                        cell.setLayoutParams(generateLayoutParams);
                        String formatedYearlyInterest = AmountFormatter.formatAmount(deposits.get(year - 1).getYearlyInterest());
                        cell.setText(formatedYearlyInterest);
                        break;
                    case 3:
                        // The balance column shows the month-end balance of the last month in the
                        // period. For a clamped final row, that is the last entry in the list.
                        String formatedEndBalance = AmountFormatter.formatAmount(deposits.get(year - 1).getMonthEndBalance());
                        cell.setText(formatedEndBalance);
                        break;
                }
                row.addView(cell);
            }
            yearlyTable.add(row);
            // For a normal row month still equals i, so the loop's i++ simply moves to the next
            // row. After a clamp, month is size + 1, which pushes i past size and ends the loop.
            i = month;
        }


        return yearlyTable;
    }

    /**
     * Adds one row per monthly entry under MONTHLY_TABLE_HEADERS. That array must already have
     * been set by generateYearlyReportTable.
     */
    public static ArrayList<TableRow> generateMonthlyReportTable(PPFFixedAmountActivity context, PPFFixedExistingAccount account, int noOfExtYears) {

        ArrayList<TableRow> monthlyTable = new ArrayList<>();
        TableRow.LayoutParams generateLayoutParams = new TableRow.LayoutParams(
                TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
        generateLayoutParams.setMargins(0, 0, 0, 0);
        generateTableHeader(context, monthlyTable, MONTHLY_TABLE_HEADERS);
        ArrayList<PPFFixedExistingDeposits> monthlyPayments = account.getDeposits();

        // counter labels the months 1, 2, 3 and so on across the whole list without restarting
        // each year, and even counters get the shaded stripe.
        int counter = 1;
        int c = 1;
        for (PPFFixedExistingDeposits ppfFixedExistingDeposits : monthlyPayments) {
            TableRow row = new TableRow(context);
            row.setBackgroundColor(Color.WHITE);
            row.setPadding(0, 0, 0, 0);
            int color = Color.WHITE;
            if (counter % 2 == 0) {
                color = tableCellBackgroundColorEven;
            }

            for (int i = 0; i < 4; i++) {
                TextView cell = new TextView(context);
                cell.setBackgroundColor(color);
                cell.setTextColor(Color.BLACK);
                cell.setGravity(Gravity.CENTER);
                cell.setPadding(0, 7, 0, 7);
                if (Utils.isTablet(context)) {
                    cell.setTextSize(20f);
                }
                switch (i) {
                    case 0:

                        cell.setLayoutParams(generateLayoutParams);
                        String counterString = String.valueOf(counter);
                        cell.setText(counterString);
                        break;
                    case 1:

                        cell.setLayoutParams(generateLayoutParams);
                        String formatedDeposit = AmountFormatter.formatAmount(ppfFixedExistingDeposits.getMonthlyDeposit());
                        cell.setText(formatedDeposit);
                        break;
                    case 2:
                        cell.setLayoutParams(generateLayoutParams);
                        String formatedMonthInterest = AmountFormatter.formatAmount(ppfFixedExistingDeposits.getMonthlyInterest());
                        cell.setText(formatedMonthInterest);
                        break;
                    // The fourth cell is added without the shared layout params, as in the yearly
                    // table.
                    case 3:
                        String formatedBalance = AmountFormatter.formatAmount(ppfFixedExistingDeposits.getMonthEndBalance());
                        cell.setText(formatedBalance);
                        break;
                }
                row.addView(cell);
            }
            monthlyTable.add(row);
            c = c % 12;
            counter = counter + 1;
            c = c + 1;
        }
        return monthlyTable;
    }

    /**
     * Adds one row for each year from noOfExtYears + 1 through 15, each taken from the last
     * monthly entry of that year. It uses LANDW_TABLE_HEADERS, which generateYearlyReportTable
     * must have set beforehand.
     */
    public static ArrayList<TableRow> generateLoanAndWithdrawalReportTable(PPFFixedAmountActivity context, PPFFixedExistingAccount account, int noOfExtYears) {

        int lastMonth, firstYear;
        firstYear = noOfExtYears + 1;
        ArrayList<TableRow> monthlyTable = new ArrayList<>();
        TableRow.LayoutParams generateLayoutParams = new TableRow.LayoutParams(
                TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
        generateLayoutParams.setMargins(0, 0, 0, 0);
        generateTableHeader(context, monthlyTable, LANDW_TABLE_HEADERS);
        ArrayList<PPFFixedExistingDeposits> monthlyPayments = account.getDeposits();

        int counter = 1;
        // The upper bound 15 is fixed in the loop. When noOfExtYears is 15 or more, no body rows
        // are added after the header.
        for (int i = firstYear; i <= 15; i++) {
            // Counting is relative to the first shown year. With noOfExtYears = 3, year 4 reads
            // month 12, year 5 reads month 24, and year 15 reads month 144. The list therefore
            // needs at least (15 - noOfExtYears) * 12 entries, or get throws
            // IndexOutOfBoundsException.
            lastMonth = (i - noOfExtYears) * 12;
            PPFFixedExistingDeposits ppfFixedExistingDeposits = monthlyPayments.get(lastMonth - 1);

            TableRow row = new TableRow(context);
            row.setBackgroundColor(Color.WHITE);
            row.setPadding(0, 0, 0, 0);
            int color = Color.WHITE;
            // counter starts at 1 independently of i, so the first data row is white whatever year
            // it shows.
            if (counter % 2 == 0) {
                color = tableCellBackgroundColorEven;
            }

            for (int j = 0; j < 4; j++) {
                TextView cell = new TextView(context);
                cell.setBackgroundColor(color);
                cell.setPadding(0, 7, 0, 7);
                cell.setGravity(Gravity.CENTER);
                cell.setTextColor(Color.BLACK);
                if (Utils.isTablet(context)) {
                    cell.setTextSize(20f);
                }
                // The columns are year, month-end balance, eligible loan amount and eligible
                // withdrawal amount, in the same order as row 1 of LANDW_TABLE_HEADERS.
                switch (j) {
                    case 0:
                        cell.setLayoutParams(generateLayoutParams);
                        String counterString = String.valueOf(i);
                        cell.setText(counterString);
                        break;
                    case 1:
                        cell.setLayoutParams(generateLayoutParams);
                        String formatedYearBalance = AmountFormatter.formatAmount(ppfFixedExistingDeposits.getMonthEndBalance());
                        cell.setText(formatedYearBalance);
                        break;
                    case 2:
                        cell.setLayoutParams(generateLayoutParams);
                        String formatedLoanAmount = AmountFormatter.formatAmount(ppfFixedExistingDeposits.getEligibleLoanAmount());
                        cell.setText(formatedLoanAmount);
                        break;
                    case 3:
                        String formatedWithdawlAmount = AmountFormatter.formatAmount(ppfFixedExistingDeposits.getEligibleWithdrawlAmount());
                        cell.setText(formatedWithdawlAmount);
                        break;
                }
                row.addView(cell);
            }
            monthlyTable.add(row);
            counter++;
        }
        return monthlyTable;
    }

    /**
     * Appends one TableRow per row of headerData, with white text on the primary colour. The
     * column count comes from row 1, so the array needs at least two rows and every row needs at
     * least that many entries.
     */
    private static void generateTableHeader(PPFFixedAmountActivity context, ArrayList<TableRow> table, String[][] headerData) {

        int rowCount = headerData.length;
        int columnCount = headerData[1].length;
        int lastColumn = columnCount - 1;
        TableRow.LayoutParams headerLayoutParams = new TableRow.LayoutParams(
                TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
        headerLayoutParams.setMargins(0, 0, 0, 0);

        for (int i = 0; i < rowCount; i++) {
            TableRow row = new TableRow(context);
            row.setBackgroundColor(Color.WHITE);

            for (int j = 0; j < columnCount; j++) {
                TextView cell = new TextView(context);
                cell.setBackgroundColor(headerCellBackgroundColor);
                cell.setTextColor(Color.WHITE);
                if (Utils.isTablet(context)) {
                    cell.setTextSize(20f);
                }
                cell.setPadding(0, 0, 0, 0);
                // The last column is left without explicit layout params, matching the body rows
                // where the fourth cell also gets none.
                if (j != lastColumn)
                    cell.setLayoutParams(headerLayoutParams);
                cell.setGravity(Gravity.CENTER);
                cell.setText(headerData[i][j]);
                row.addView(cell);
            }
            table.add(row);
        }
    }
}
