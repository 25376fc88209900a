/*
 * Turns a recurring-deposit account's yearly and monthly payment lists into Android TableRow
 * objects for a report table. Each public method first appends header rows through
 * generateTableHeader, then one four-cell row per payment: a 1-based row number, the deposit, the
 * interest and the closing balance, with each amount passed through AmountFormatter. The two
 * header arrays are static fields that only generateYearlyReportTable fills, so that method must
 * run before generateMonthlyReportTable. The rows come back as a list, and nothing here attaches
 * them to a view.
 */
package com.sybevel.calculatorsforbuissness.india.Generte;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TableRow;
import android.widget.TextView;

import com.sybevel.calculatorsforbuissness.india.Activity.RDActivity;
import com.sybevel.calculatorsforbuissness.india.AmountFormatter;
import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.RDAccount;
import com.sybevel.calculatorsforbuissness.india.ModelClass.RDMonthlyPayment;
import com.sybevel.calculatorsforbuissness.india.ModelClass.RDYearlyPayment;
import com.sybevel.calculatorsforbuissness.india.R;
import com.sybevel.calculatorsforbuissness.india.Utils;

import java.util.ArrayList;

public class RD_Report {



    /**
     * Three rows of four cells: a blank row, the label row and another blank row. Rebuilt on every
     * yearly call from the activity's string resources.
     */
    private static String[][] YEARLY_TABLE_HEADERS;
    /**
     * Assigned only inside generateYearlyReportTable, so it stays null until that method has run
     * once; generateMonthlyReportTable reads it as it finds it.
     */
    private static String[][] MONTHLY_TABLE_HEADERS;

    private static final int headerCellBackgroundColor = GlobalConstants.primaryColor;
    /**
     * Background for even-numbered data rows; odd rows use plain white.
     */
    private static final int tableCellBackgroundColorEven = GlobalConstants.tableCellBackgroundColorEven;

    /**
     * Returns the three header rows followed by one row per yearly payment, in list order. With
     * five payments the list holds 3 + 5 = 8 rows; with an empty payment list it holds only the
     * header rows.
     */
    public static ArrayList<TableRow> generateYearlyReportTable(RDActivity rdActivity,
                                                                RDAccount rdObj) {
        ArrayList<TableRow> tableList = new ArrayList<TableRow>();
        int tableRowBgColor;


        // Rebuilt on every call, so the labels always come from the activity's current string
        // resources.
        YEARLY_TABLE_HEADERS = new String[][] {
                {"", "", "", ""},
                {rdActivity.getString(R.string.years),
                        rdActivity.getString(R.string.amount),
                        rdActivity.getString(R.string.interest),
                        rdActivity.getString(R.string.balance)},
                {"", "", "", ""}
        };


        // The monthly headers are built here too; the monthly table reuses them.
        MONTHLY_TABLE_HEADERS = new String[][] {
                {"", "", "", ""},
                {rdActivity.getString(R.string.month),
                                    rdActivity.getString(R.string.amount),
                                    rdActivity.getString(R.string.interest),
                                    rdActivity.getString(R.string.balance)},
                {"", "", "", ""}
        };

        // This one LayoutParams instance is given to columns 0 to 2 of every data row. Column 3
        // keeps the default params, which matches the header, where the last column is skipped the
        // same way.
        TableRow.LayoutParams tableRowParams
                = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT,TableRow.LayoutParams
                .WRAP_CONTENT);
        int leftMargin=0;
        int topMargin=0;
        int rightMargin=0;
        int bottomMargin=0;

        tableRowParams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);


        // The header goes in first, so it takes list indices 0 to 2 and the first payment row
        // lands at index 3.
        generateTableHeader(rdActivity, tableList, YEARLY_TABLE_HEADERS);

        // The 1-based counter is both the number shown in the first column and the parity used for
        // striping.
        int rowCount = 1;

        for(RDYearlyPayment s: rdObj.getYearlyPaymentsList()){
            TableRow tableRow= new TableRow(rdActivity);
            tableRow.setBackgroundColor(Color.WHITE);
            tableRow.setGravity(Gravity.CENTER_HORIZONTAL);
            tableRow.setPadding(0,0,0,0);

            // Striping is worked out per row and applied to each cell, not to the row: row 1 is
            // white, row 2 gets the even colour, row 3 is white again.
            if(rowCount%2==0)
                tableRowBgColor= tableCellBackgroundColorEven;
            else
                tableRowBgColor= Color.WHITE;
            // The four cells must line up with the four header columns, so adding a column means
            // changing this bound and the header arrays together.
            for(int n=0;n<4;n++)	{

                TextView textView1 = new TextView(rdActivity);
                textView1.setBackgroundColor(tableRowBgColor);
                textView1.setPadding(0, 7, 0, 7);
                // Checked for every cell; tablets get size 20 and other devices keep the default
                // text size.
                if(Utils.isTablet(rdActivity))
                    textView1.setTextSize(20);
                textView1.setGravity(Gravity.CENTER);

                textView1.setTextColor(Color.BLACK);

                switch (n) {
                    // The year label is the row's position, not a field of the payment: the fifth
                    // yearly entry shows "5".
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

                    // No layout params are set here, so the balance cell uses TableRow's defaults,
                    // like the last header column.
                    case 3:
                        textView1.setText(AmountFormatter.formatAmount(s.getYearEndBalance()));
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
     * Same layout as the yearly table, one row per monthly payment. It depends on
     * MONTHLY_TABLE_HEADERS having been set by an earlier generateYearlyReportTable call.
     */
    public static ArrayList<TableRow> generateMonthlyReportTable(RDActivity rdActivity,
                                                                 RDAccount rdObj) {
        ArrayList<TableRow> tableList = new ArrayList<TableRow>();
        int tableRowBgColor;


        TableRow.LayoutParams tableRowParams
                = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT,TableRow.LayoutParams
                .WRAP_CONTENT);
        int leftMargin=0;
        int topMargin=0;
        int rightMargin=0;
        int bottomMargin=0;

        tableRowParams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);


        // If the yearly method has not run yet, the array passed here is null and
        // generateTableHeader fails when it reads its length.
        generateTableHeader(rdActivity, tableList, MONTHLY_TABLE_HEADERS);

        int rowCount = 1;

        ArrayList<RDMonthlyPayment> list = rdObj.getMonthlyPaymentsList();
        int size=list.size();


        int k=1;
        for(int i=0;i<size;i++) {
            RDMonthlyPayment s= null;
            s = list.get(i);
            TableRow tableRow = new TableRow(rdActivity);
            tableRow.setBackgroundColor(Color.WHITE);
            tableRow.setGravity(Gravity.CENTER_HORIZONTAL);
            tableRow.setPadding(0, 0, 0, 0);

            if (rowCount % 2 == 0)
                tableRowBgColor = tableCellBackgroundColorEven;
            else
                tableRowBgColor = Color.WHITE;

            for (int n = 0; n < 4; n++) {

                TextView textView1 = new TextView(rdActivity);
                textView1.setBackgroundColor(tableRowBgColor);
                textView1.setTextColor(Color.BLACK);
                if(Utils.isTablet(rdActivity))
                    textView1.setTextSize(20);
                textView1.setGravity(Gravity.CENTER);
                textView1.setPadding(0, 7, 0, 7);

                switch (n) {
                    case 0:

                        textView1.setLayoutParams(tableRowParams);
                        // The month number keeps counting across years, so the thirteenth monthly
                        // entry shows 13, not 1.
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
                        textView1.setText(AmountFormatter.formatAmount(s.getMonthEndBalance()));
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
     * The parameter shadows the static field of the same name, so this draws whatever array it is
     * given, the monthly one included. It makes one row per array row and takes the column count
     * from row 1, so every row needs at least that many entries.
     */
    private static void generateTableHeader(RDActivity rdActivity,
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
            TableRow tableRow = new TableRow(rdActivity);
            tableRow.setBackgroundColor(Color.WHITE);

            for (int j = 0; j < headerColumns; j++) {
                TextView textView1 = new TextView(rdActivity);
                // Header cells get the primary colour with white text, while the row behind them
                // stays white.
                textView1.setBackgroundColor(headerCellBackgroundColor);
                textView1.setTextColor(Color.WHITE);
                if(Utils.isTablet(rdActivity))
                    textView1.setTextSize(20);
                // Header cells have no padding here, whereas data cells get 7 above and below.
                textView1.setPadding(0, 0, 0, 0);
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
