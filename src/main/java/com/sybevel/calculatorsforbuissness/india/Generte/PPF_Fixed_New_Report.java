/*
 * Builds the TableRow lists for a new PPF account's yearly, monthly and loan-and-withdrawal
 * reports from the account's month-by-month deposit list. Each report starts with four header rows
 * from generateTableHeader, followed by one data row per year or per month with four centred
 * cells. Row backgrounds alternate between white and a shaded colour. The three header arrays are
 * static and are assigned only inside generateYearlyReportTable. That method must therefore run
 * first; otherwise the monthly and loan methods pass null to generateTableHeader, which fails when
 * it reads headerValues[1].
 */
package com.sybevel.calculatorsforbuissness.india.Generte;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TableRow;
import android.widget.TextView;

import com.sybevel.calculatorsforbuissness.india.Activity.PPFFixedAmountActivity;
import com.sybevel.calculatorsforbuissness.india.AmountFormatter;
import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.Constant.PPFConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.PPFFixedNewAccount;
import com.sybevel.calculatorsforbuissness.india.ModelClass.PPF_Fixed_New_Deposits;
import com.sybevel.calculatorsforbuissness.india.R;
import com.sybevel.calculatorsforbuissness.india.Utils;

import java.util.ArrayList;

public class PPF_Fixed_New_Report {
    /**
     * These are filled from string resources on each generateYearlyReportTable call, and the other
     * two report methods only read them.
     */
    private static String[][] YEARLY_TABLE_HEADERS;
    private static String[][] MONTHLY_TABLE_HEADERS;
    private static String[][] LANDW_TABLE_HEADERS;

    private static final int headerCellBackgroundColor = GlobalConstants.primaryColor;
    private static final int tableCellBackgroundColorEven = GlobalConstants.tableCellBackgroundColorEven;

    public static ArrayList<TableRow> generateYearlyReportTable(PPFFixedAmountActivity context, PPFFixedNewAccount account) {
        ArrayList<TableRow> allTableRows = new ArrayList<TableRow>();

        // Each header table has four rows of four cells. Rows 0 and 3 are blank spacers, and rows
        // 1 and 2 stack to form a two-line title for each column.
        YEARLY_TABLE_HEADERS = new String[][]{
                {"", "", "", ""},
                {context.getResources().getString(R.string.financial), context.getResources().getString(R.string.amount), context.getResources().getString(R.string.interest), context.getResources().getString(R.string.year_end)},
                {context.getResources().getString(R.string.years), context.getResources().getString(R.string.deposited), context.getResources().getString(R.string.earned), context.getResources().getString(R.string.balance)},
                {"", "", "", ""}
        };

        MONTHLY_TABLE_HEADERS = new String[][]{
                {"", "", "", ""},
                {context.getResources().getString(R.string.financial), context.getResources().getString(R.string.amount), context.getResources().getString(R.string.interest), context.getResources().getString(R.string.month_end)},
                {context.getResources().getString(R.string.month), context.getResources().getString(R.string.deposited), context.getResources().getString(R.string.earned), context.getResources().getString(R.string.balance)},
                {"", "", "", ""}
        };

        LANDW_TABLE_HEADERS = new String[][]{
                {"", "", "", ""},
                {context.getResources().getString(R.string.financial), context.getResources().getString(R.string.year_end), context.getResources().getString(R.string.loan), context.getResources().getString(R.string.withdraw)},
                {context.getResources().getString(R.string.years), context.getResources().getString(R.string.balance), context.getResources().getString(R.string.amount), context.getResources().getString(R.string.amount)},
                {"", "", "", ""}
        };

        // parms is shared by columns 0 to 2 of every data row, while column 3 keeps its default
        // params, just as the header's last column does.
        TableRow.LayoutParams parms = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
        parms.setMargins(0, 0, 0, 0);
        generateTableHeader(context, allTableRows, YEARLY_TABLE_HEADERS);

        // The list holds one entry per month in order. It needs at least 12 * SAVINGS_TERM
        // entries, or get(index) throws IndexOutOfBoundsException.
        ArrayList<PPF_Fixed_New_Deposits> allDeposits = account.getDepositsList();

        for (int year = 1; year <= PPFConstants.SAVINGS_TERM; year++) {
            // Picks the last month of each year: year 1 reads index 11 and year 2 reads index 23,
            // so each row shows that month's figures.
            int index = (12 * year) - 1;
            PPF_Fixed_New_Deposits deposit = allDeposits.get(index);

            TableRow tr = new TableRow(context);
            tr.setBackgroundColor(Color.WHITE);
            tr.setPadding(0, 0, 0, 0);

            int backgroundColor = Color.WHITE;

            // Even years (2, 4, ...) are shaded and odd years stay white, which gives banded rows.
            if (year % 2 == 0)
                backgroundColor = tableCellBackgroundColorEven;

            for (int j = 0; j < 4; j++) {
                TextView textView = new TextView(context);
                textView.setBackgroundColor(backgroundColor);
                textView.setPadding(0, 7, 0, 7);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(Color.BLACK);
                // On tablets the text is 20sp; otherwise the TextView's default size is kept.
                if (Utils.isTablet(context)) {
                    textView.setTextSize(20f);
                }

                switch (j) {
                    case 0:
                        textView.setLayoutParams(parms); //causes layout update
                        textView.setText(String.valueOf(year));
                        break;

                    case 1:
                        textView.setLayoutParams(parms); //causes layout update
                        // The yearly deposit and interest are read from the year's final-month
                        // entry, and column 3 shows that entry's month-end balance.
                        textView.setText(AmountFormatter.formatAmount(deposit.getYearlyDeposit()));
                        break;

                    case 2:
                        textView.setLayoutParams(parms); //causes layout update
                        textView.setText(AmountFormatter.formatAmount(deposit.getYearlyInterest()));
                        break;

                    case 3:
                        textView.setText(AmountFormatter.formatAmount(deposit.getMonthEndBalance()));
                        break;
                }
                tr.addView(textView);
            }
            allTableRows.add(tr);
        }
        return allTableRows;
    }

    /**
     * Emits one row per list entry with no index arithmetic, so the row count equals the list
     * length plus the four header rows. It reads MONTHLY_TABLE_HEADERS, which only
     * generateYearlyReportTable assigns.
     */
    public static ArrayList<TableRow> generateMonthlyReportTable(PPFFixedAmountActivity context, PPFFixedNewAccount account) {
        ArrayList<TableRow> allTableRows = new ArrayList<TableRow>();
        TableRow.LayoutParams parms = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
        parms.setMargins(0, 0, 0, 0);
        generateTableHeader(context, allTableRows, MONTHLY_TABLE_HEADERS);

        ArrayList<PPF_Fixed_New_Deposits> allDeposits = account.getDepositsList();
        allDeposits.size();

        int monthOfYear = 1;
        // month keeps counting across years and is never reset, so the first month of year 2 is
        // labelled 13. Its parity also picks the band colour.
        int month = 1;

        for (PPF_Fixed_New_Deposits deposit : allDeposits) {
            TableRow tr = new TableRow(context);
            tr.setBackgroundColor(Color.WHITE);
            tr.setPadding(0, 0, 0, 0);

            int backgroundColor = Color.WHITE;

            if (month % 2 == 0)
                backgroundColor = tableCellBackgroundColorEven;

            for (int j = 0; j < 4; j++) {
                TextView textView = new TextView(context);
                textView.setBackgroundColor(backgroundColor);
                textView.setTextColor(Color.BLACK);
                textView.setGravity(Gravity.CENTER);
                if (Utils.isTablet(context)) {
                    textView.setTextSize(20f);
                }
                textView.setPadding(0, 7, 0, 7);

                switch (j) {
                    case 0:
                        textView.setLayoutParams(parms); //causes layout update
                        textView.setText(String.valueOf(month));
                        break;

                    case 1:
                        textView.setLayoutParams(parms); //causes layout update
                        // Unlike the yearly table, this uses the per-month deposit and interest of
                        // each entry.
                        textView.setText(AmountFormatter.formatAmount(deposit.getMonthlyDeposit()));
                        break;

                    case 2:
                        textView.setLayoutParams(parms); //causes layout update
                        textView.setText(AmountFormatter.formatAmount(deposit.getMonthlyInterest()));
                        break;

                    case 3:
                        textView.setText(AmountFormatter.formatAmount(deposit.getMonthEndBalance()));
                        break;
                }
                tr.addView(textView);
            }
            allTableRows.add(tr);
            monthOfYear = monthOfYear % 12;
            monthOfYear++;
            month++;
        }

        return allTableRows;
    }

    /**
     * Uses the same year-end sampling as the yearly table but shows the balance, eligible loan
     * amount and eligible withdrawal amount. It depends on LANDW_TABLE_HEADERS having been set by
     * an earlier generateYearlyReportTable call.
     */
    public static ArrayList<TableRow> generateLoanAndWithdrawlReportTable(PPFFixedAmountActivity context, PPFFixedNewAccount account) {
        ArrayList<TableRow> allTableRows = new ArrayList<TableRow>();

        TableRow.LayoutParams parms = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
        parms.setMargins(0, 0, 0, 0);
        generateTableHeader(context, allTableRows, LANDW_TABLE_HEADERS);

        ArrayList<PPF_Fixed_New_Deposits> allDeposits = account.getDepositsList();

        for (int year = 1; year <= PPFConstants.SAVINGS_TERM; year++) {
            // For example, year 3 reads index 35, the 36th monthly entry.
            int index = (12 * year) - 1;
            PPF_Fixed_New_Deposits deposit = allDeposits.get(index);

            TableRow tr = new TableRow(context);
            tr.setBackgroundColor(Color.WHITE);
            tr.setPadding(0, 0, 0, 0);

            int backgroundColor = Color.WHITE;

            if (year % 2 == 0)
                backgroundColor = tableCellBackgroundColorEven;

            for (int j = 0; j < 4; j++) {
                TextView textView = new TextView(context);
                textView.setBackgroundColor(backgroundColor);
                textView.setPadding(0, 7, 0, 7);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(Color.BLACK);
                if (Utils.isTablet(context)) {
                    textView.setTextSize(20f);
                }

                switch (j) {
                    case 0:
                        textView.setLayoutParams(parms); //causes layout update
                        textView.setText(String.valueOf(year));
                        break;

                    case 1:
                        textView.setLayoutParams(parms); //causes layout update
                        textView.setText(AmountFormatter.formatAmount(deposit.getMonthEndBalance()));
                        break;

                    case 2:
                        textView.setLayoutParams(parms); //causes layout update
                        textView.setText(AmountFormatter.formatAmount(deposit.getEligibleLoanAmount()));
                        break;

                    case 3:
                        textView.setText(AmountFormatter.formatAmount(deposit.getEligibleWithdrawlAmount()));
                        break;
                }
                tr.addView(textView);
            }
            allTableRows.add(tr);
        }
        return allTableRows;
    }

    /**
     * Appends one row per entry of headerValues, taking the column count from row 1. Every row
     * needs at least that many cells, or headerValues[i][j] throws ArrayIndexOutOfBoundsException.
     */
    private static void generateTableHeader(PPFFixedAmountActivity context, ArrayList<TableRow> allTableRows, String[][] headerValues) {
        int hRows = headerValues.length;
        int hColumns = headerValues[1].length;
        // With four columns lastItem is 3, and that cell skips parms so its layout matches column
        // 3 of the data rows.
        int lastItem = (hColumns - 1);

        TableRow.LayoutParams parms = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
        parms.setMargins(0, 0, 0, 0);

        for (int i = 0; i < hRows; i++) {
            TableRow tr = new TableRow(context);
            tr.setBackgroundColor(Color.WHITE);
            for (int j = 0; j < hColumns; j++) {
                TextView textView = new TextView(context);
                // Header cells use the primary colour with white text, while data cells use black
                // text on white or the even-row shade.
                textView.setBackgroundColor(headerCellBackgroundColor);
                textView.setTextColor(Color.WHITE);
                if (Utils.isTablet(context)) {
                    textView.setTextSize(20f);
                }
                textView.setPadding(0, 0, 0, 0);

                if (j != lastItem)
                    textView.setLayoutParams(parms);

                textView.setGravity(Gravity.CENTER);
                textView.setText(headerValues[i][j]);
                tr.addView(textView);
            }
            allTableRows.add(tr);
        }
    }
}
