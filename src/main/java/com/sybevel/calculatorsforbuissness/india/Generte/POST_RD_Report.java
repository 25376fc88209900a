/*
 * Builds the rows of the yearly and monthly schedule tables for a post office RD account, as
 * Android TableRow views for POST_RDActivity to show. Each public method first adds blue header
 * rows through generateTableHeader. It then adds one striped four-cell row for each payment entry
 * of the account, with amounts formatted by AmountFormatter. Both header arrays are static fields
 * that only generateYearlyReportTable fills, so it must run before generateMonthlyReportTable. If
 * it has not, generateTableHeader gets a null array.
 */
package com.sybevel.calculatorsforbuissness.india.Generte;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TableRow;
import android.widget.TextView;

import com.sybevel.calculatorsforbuissness.india.Activity.POST_RDActivity;
import com.sybevel.calculatorsforbuissness.india.AmountFormatter;
import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.POST_RDAccount;
import com.sybevel.calculatorsforbuissness.india.ModelClass.POST_RDMonthlyPayment;
import com.sybevel.calculatorsforbuissness.india.ModelClass.POST_RDYearlyPayment;
import com.sybevel.calculatorsforbuissness.india.R;
import com.sybevel.calculatorsforbuissness.india.Utils;

import java.util.ArrayList;
import java.util.Iterator;

public class POST_RD_Report {
    private static final int tableCellBackgroundColorEven = GlobalConstants.tableCellBackgroundColorEven ;
    private static final int headerCellBackgroundColor = GlobalConstants.primaryColor;
    /**
     * Both arrays are rebuilt from the activity's string resources on every call to
     * generateYearlyReportTable. generateMonthlyReportTable only reads MONTHLY_TABLE_HEADERS and
     * never assigns it, so calling it first passes null on and headerData.length throws
     * NullPointerException.
     */
    private static String[][] MONTHLY_TABLE_HEADERS , YEARLY_TABLE_HEADERS;

    public static ArrayList<TableRow> generateYearlyReportTable(POST_RDActivity context, POST_RDAccount account){
        ArrayList<TableRow> yearlyTable = new ArrayList<>();

        // The header is three rows: a blank spacer row, the label row and another blank spacer
        // row. Each row is four entries wide so its columns line up with the four body cells.
        YEARLY_TABLE_HEADERS = new String[][] {
                {"", "", "", "",},
                {context.getString(R.string.years), context.getString(R.string.amount), context.getString(R.string.interest), context.getString(R.string.balance)},
                {"", "", "", ""},
        };

        MONTHLY_TABLE_HEADERS = new String[][] {
                {"", "", "", "",},
                {context.getString(R.string.month), context.getString(R.string.amount), context.getString(R.string.interest), context.getString(R.string.balance)},
                {"", "", "", ""},
        };
        // A single LayoutParams instance is shared by the first three cells of every row. The
        // fourth cell never gets it and keeps the default params that TableRow assigns.
        TableRow.LayoutParams generateLayoutParams = new TableRow.LayoutParams(
                TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
        generateLayoutParams.setMargins(0, 0, 0, 0);
        generateTableHeader(context, yearlyTable, YEARLY_TABLE_HEADERS);

        ArrayList<POST_RDYearlyPayment> yearlyPayments = account.getYearlyPaymentsList();
        Iterator yearlyListIterator = yearlyPayments.iterator();
        // counter is the 1-based row number. It is printed as the year label and also picks the
        // stripe colour: with four years, rows 1 and 3 are white and rows 2 and 4 use
        // tableCellBackgroundColorEven.
        int counter = 1;
        while (yearlyListIterator.hasNext()){
            POST_RDYearlyPayment payment = (POST_RDYearlyPayment)yearlyListIterator.next();
            TableRow row = new TableRow(context);
            row.setBackgroundColor(Color.WHITE);
            row.setPadding(0, 0, 0, 0);
            int color = Color.WHITE;
            if (counter % 2 == 0) {
                color = tableCellBackgroundColorEven;
            }
            // The cells are added in a fixed order: year number, yearly deposit, yearly interest
            // and year-end balance. This order must match the labels in row 1 of
            // YEARLY_TABLE_HEADERS.
            for (int i = 0; i < 4; i++) {
                TextView cell = new TextView(context);

                cell.setBackgroundColor(color);
                cell.setPadding(0, 7, 0, 7);
                cell.setGravity(Gravity.CENTER);
                cell.setTextColor(Color.BLACK);
                // Only tablets get the larger 20sp text. On phones the TextView keeps its default
                // size.
                if (Utils.isTablet(context)) {
                    cell.setTextSize(20f);
                }
                switch (i) {
                    case 0: cell.setLayoutParams(generateLayoutParams);
                        String yearCounter = String.valueOf(counter);
                        cell.setText(yearCounter);
                        break;
                    case 1: cell.setLayoutParams(generateLayoutParams);
                        String formatedDeposit = AmountFormatter.formatAmount(payment.getYearlyDeposit());
                        cell.setText(formatedDeposit);
                        break;
                    case 2: cell.setLayoutParams(generateLayoutParams);
                        String formatedYearlyInterest = AmountFormatter.formatAmount(payment.getYearlyInterest());
                        cell.setText(formatedYearlyInterest);
                        break;
                    case 3:
                        String formatedEndBalance = AmountFormatter.formatAmount(payment.getYearEndBalance());
                        cell.setText(formatedEndBalance);
                        break;
                }
                row.addView(cell);
            }
            yearlyTable.add(row);
            counter++;
        }
        return yearlyTable;
    }

    /**
     * Builds the monthly schedule in the same way as the yearly one, with one row per entry of
     * getMonthlyPaymentsList. It depends on MONTHLY_TABLE_HEADERS having been set by an earlier
     * generateYearlyReportTable call.
     */
    public static ArrayList<TableRow> generateMonthlyReportTable(POST_RDActivity context, POST_RDAccount account){
        ArrayList<TableRow> monthlyTable = new ArrayList<>();
        TableRow.LayoutParams generateLayoutParams = new TableRow.LayoutParams(
                TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
        generateLayoutParams.setMargins(0, 0, 0, 0);
        generateTableHeader(context, monthlyTable, MONTHLY_TABLE_HEADERS);
        ArrayList<POST_RDMonthlyPayment> monthlyPayments = account.getMonthlyPaymentsList();

        // counter runs from 1 over the whole list and does not restart each year, so the 13th
        // entry is labelled 13. Even values of counter get the shaded stripe.
        int counter = 1;
        int c = 1;
        for(POST_RDMonthlyPayment postRDMonthlyPayment : monthlyPayments){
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
                if (Utils.isTablet(context)) {
                    cell.setTextSize(20f);
                }
                cell.setGravity(Gravity.CENTER);
                cell.setPadding(0, 7, 0, 7);
                switch (i) {
                    case 0: cell.setLayoutParams(generateLayoutParams);
                        String counterString = String.valueOf(counter);
                        cell.setText(counterString);
                        break;
                    case 1: cell.setLayoutParams(generateLayoutParams);
                        String formatedDeposit = AmountFormatter.formatAmount(postRDMonthlyPayment.getMonthlyDeposit());
                        cell.setText(formatedDeposit);
                        break;
                    case 2: cell.setLayoutParams(generateLayoutParams);
                        String formatedMonthlyInterest = AmountFormatter.formatAmount(postRDMonthlyPayment.getMonthlyInterest());
                        cell.setText(formatedMonthlyInterest);
                        break;
                    // Like the yearly table, the last column is added without the shared layout
                    // params.
                    case 3:
                        String formatedBalance = AmountFormatter.formatAmount(postRDMonthlyPayment.getMonthEndBalance());
                        cell.setText(formatedBalance);
                        break;
                }
                row.addView(cell);
            }
            monthlyTable.add(row);
            c = c % 12;
            counter++;
            c++;
        }
        return monthlyTable;
    }

    /**
     * Appends one TableRow for each row of headerData, with white text on the primary colour. The
     * column count is read from row 1, so the array needs at least two rows and every row needs at
     * least that many entries. Otherwise the indexing throws ArrayIndexOutOfBoundsException.
     */
    private static void generateTableHeader(POST_RDActivity context, ArrayList<TableRow> table, String[][] headerData) {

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
