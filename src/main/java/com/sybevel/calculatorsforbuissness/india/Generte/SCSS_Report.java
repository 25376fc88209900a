/*
 * Turns a senior-citizen savings account's yearly and monthly payment lists into Android TableRow
 * objects for a report. Each public method appends three header rows through generateTableHeader,
 * then one four-cell row per payment: a 1-based row number, the deposit, the interest and the
 * running total interest, with amounts formatted by AmountFormatter. Both header arrays are static
 * and filled only by generateYearlyReportTable, so it must be called before
 * generateMonthlyReportTable. Unlike a striped table, every data cell here is white.
 */
package com.sybevel.calculatorsforbuissness.india.Generte;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TableRow;
import android.widget.TextView;

import com.sybevel.calculatorsforbuissness.india.Activity.SCSSActivity;
import com.sybevel.calculatorsforbuissness.india.AmountFormatter;
import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.SCSSAccount;
import com.sybevel.calculatorsforbuissness.india.ModelClass.SCSSMonthlyPayment;
import com.sybevel.calculatorsforbuissness.india.ModelClass.SCSSYearlyPayment;
import com.sybevel.calculatorsforbuissness.india.R;
import com.sybevel.calculatorsforbuissness.india.Utils;

import java.util.ArrayList;

public class SCSS_Report {



    /**
     * Three rows of four cells, with labels in the middle row only; rebuilt on each yearly call.
     */
    private static String[][] YEARLY_TABLE_HEADERS;
    /**
     * Set only in generateYearlyReportTable, and null before that method's first call.
     */
    private static String[][] MONTHLY_TABLE_HEADERS;

    private static final int headerCellBackgroundColor = GlobalConstants.primaryColor;

    /**
     * Returns the header rows followed by one row per yearly payment, so three payments give six
     * rows and an empty list gives just the three header rows.
     */
    public static ArrayList<TableRow> generateYearlyReportTable(SCSSActivity scssActivity,
                                                                SCSSAccount scssObj) {
        YEARLY_TABLE_HEADERS = new String[][] {
                {"", "", "", ""},
                {scssActivity.getString(R.string.years),
                        scssActivity.getString(R.string.amount),
                        scssActivity.getString(R.string.interest),
                        scssActivity.getString(R.string.total_interest)},
                {"", "", "", ""}
        };

        // The monthly headers are built here too; the monthly table reuses them.
        MONTHLY_TABLE_HEADERS = new String[][] {
                {"", "", "", ""},
                {scssActivity.getString(R.string.month),
                        scssActivity.getString(R.string.amount),
                        scssActivity.getString(R.string.interest),
                        scssActivity.getString(R.string.total_interest)},
                {"", "", "", ""}
        };

        ArrayList<TableRow> tableList = new ArrayList<TableRow>();
        // One LayoutParams object shared by columns 0 to 2 of every row; column 3 keeps the
        // defaults, as in the header.
        TableRow.LayoutParams tableRowParams
                = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT,TableRow.LayoutParams
                .WRAP_CONTENT);
        int leftMargin=0;
        int topMargin=0;
        int rightMargin=0;
        int bottomMargin=0;

        tableRowParams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);


        // The header is added first, so data rows start at list index 3.
        generateTableHeader(scssActivity, tableList, YEARLY_TABLE_HEADERS);

        // The 1-based counter is the number shown in the first column.
        int rowCount = 1;


        for(SCSSYearlyPayment s: scssObj.getYearlyPaymentsList()){
            TableRow tableRow= new TableRow(scssActivity);
            tableRow.setBackgroundColor(Color.WHITE);
            // Yearly rows centre their content; the monthly rows below set no row gravity.
            tableRow.setGravity(Gravity.CENTER);
            tableRow.setPadding(0,0,0,0);

            // Four cells, one for each header column.
            for(int n=0;n<4;n++)	{

                TextView textView1 = new TextView(scssActivity);
                textView1.setBackgroundColor(Color.WHITE);
                textView1.setPadding(0,7,0,7);
                textView1.setGravity(Gravity.CENTER);
                if(Utils.isTablet(scssActivity))
                    textView1.setTextSize(20);
                textView1.setTextColor(Color.BLACK);

                switch (n) {
                    // The first column shows the row's position, so the third entry shows "3"
                    // whatever the payment holds.
                    case 0:

                        textView1.setLayoutParams(tableRowParams);
                        textView1.setText(String.valueOf(rowCount));
                        break;

                    case 1:

                        textView1.setLayoutParams(tableRowParams);

                        textView1.setText(AmountFormatter.formatAmount(s.getYearlyDeposit()));
                        break;

                    case 2:

                        textView1.setLayoutParams(tableRowParams);

                        textView1.setText(AmountFormatter.formatAmount(s.getYearlyInterest()));
                        break;

                    // The last column shows the payment's getTotalInterest value, under the
                    // total-interest header label.
                    case 3:

                        textView1.setText(AmountFormatter.formatAmount(s.getTotalInterest()));
                        break;
                }

                tableRow.addView(textView1);
            }

            tableList.add(tableRow);
            rowCount++;

        }
        return tableList;
    }

    /**
     * Same layout as the yearly table, one row per monthly payment. It reads
     * MONTHLY_TABLE_HEADERS, which stays null until generateYearlyReportTable has run.
     */
    public static ArrayList<TableRow> generateMonthlyReportTable(SCSSActivity scssActivity,
                                                                 SCSSAccount scssObj) {
        ArrayList<TableRow> tableList = new ArrayList<TableRow>();
        TableRow.LayoutParams tableRowParams
                = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT,TableRow.LayoutParams
                .WRAP_CONTENT);
        int leftMargin=0;
        int topMargin=0;
        int rightMargin=0;
        int bottomMargin=0;

        tableRowParams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);


        // With a null header array, generateTableHeader fails as soon as it reads the length.
        generateTableHeader(scssActivity, tableList, MONTHLY_TABLE_HEADERS);

        int rowCount = 1;



        ArrayList<SCSSMonthlyPayment> list = scssObj.getMonthlyPaymentsList();
        int size=list.size();

        int k=1;
        for(int i=0;i<size;i++) {
            SCSSMonthlyPayment s
                    = list.get(i);

            TableRow tableRow = new TableRow(scssActivity);
            tableRow.setBackgroundColor(Color.WHITE);
            tableRow.setPadding(0, 0, 0, 0);

            for (int n = 0; n < 4; n++) {

                TextView textView1 = new TextView(scssActivity);
                textView1.setBackgroundColor(Color.WHITE);
                textView1.setTextColor(Color.BLACK);
                textView1.setGravity(Gravity.CENTER);
                if(Utils.isTablet(scssActivity))
                    textView1.setTextSize(20);
                textView1.setPadding(0, 7, 0, 7);

                switch (n) {
                    case 0:

                        textView1.setLayoutParams(tableRowParams);
                        // Month numbers run on across years: the fourteenth monthly entry shows
                        // 14.
                        textView1.setText(String.valueOf(rowCount));
                        break;

                    case 1:
                        textView1.setLayoutParams(tableRowParams);

                        textView1.setText(AmountFormatter.formatAmount(s.getMonthlyDeposit()));
                        break;

                    case 2:
                        textView1.setLayoutParams(tableRowParams);

                        textView1.setText(AmountFormatter
                                .formatAmount(s.getMonthlyInterest()));
                        break;

                    case 3:

                        textView1.setText(AmountFormatter.formatAmount(s.getTotalInterest()));
                        break;
                }
                tableRow.addView(textView1);
            }
            tableList.add(tableRow);
            k = k % 12;
            rowCount++;
            k++;
        }
        return tableList;
    }

    /**
     * The parameter shadows the static field and is whichever header array the caller passes. It
     * makes one TableRow per array row and takes the column count from row 1.
     */
    private static void generateTableHeader(SCSSActivity scssActivity,
                                            ArrayList<TableRow> tableList, String[][] YEARLY_TABLE_HEADERS) {
        int headerRows = YEARLY_TABLE_HEADERS.length;
        int headerColumns = YEARLY_TABLE_HEADERS[1].length;
        int lastColumnIndex = headerColumns - 1;

        TableRow.LayoutParams tableRowParams
                = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams
                .WRAP_CONTENT);
        int leftMargin = 0;
        int topMargin = 0;
        int rightMargin = 0;
        int bottomMargin = 0;

        tableRowParams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);

        for (int i = 0; i < headerRows; i++) {
            TableRow tableRow = new TableRow(scssActivity);
            tableRow.setBackgroundColor(Color.WHITE);

            for (int j = 0; j < headerColumns; j++) {
                TextView textView1 = new TextView(scssActivity);
                // Header cells use the primary colour with white text; unlike the RD header, they
                // get 7 pixels of padding above and below.
                textView1.setBackgroundColor(headerCellBackgroundColor);
                textView1.setTextColor(Color.WHITE);
                textView1.setPadding(0, 7, 0, 7);
                if(Utils.isTablet(scssActivity))
                    textView1.setTextSize(20);
                // The last column keeps its default layout params.
                if (j != lastColumnIndex)
                    textView1.setLayoutParams(tableRowParams);

                textView1.setGravity(Gravity.CENTER);
                textView1.setText(YEARLY_TABLE_HEADERS[i][j]);
                tableRow.addView(textView1);
            }

            tableList.add(tableRow);
        }
    }
}
