/*
 * Builds the TableRow lists for the NSC yearly and monthly report screens. Each public method
 * first appends the header rows made by generateTableHeader, then adds one four-cell row per
 * payment from the account, with even-numbered rows striped in the shared even-row colour. Both
 * header arrays are static fields that only generateYearlyReportTable assigns.
 * generateMonthlyReportTable must therefore run after it has been called at least once, or it
 * hands a null array to generateTableHeader. Amount cells are formatted through
 * AmountFormatter.formatAmount.
 */
package com.sybevel.calculatorsforbuissness.india.Generte;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TableRow;
import android.widget.TextView;

import com.sybevel.calculatorsforbuissness.india.Activity.NSCActivity;
import com.sybevel.calculatorsforbuissness.india.AmountFormatter;
import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.NSCAccount;
import com.sybevel.calculatorsforbuissness.india.ModelClass.NSCMonthlyPayment;
import com.sybevel.calculatorsforbuissness.india.ModelClass.NSCYearlyPayment;
import com.sybevel.calculatorsforbuissness.india.R;
import com.sybevel.calculatorsforbuissness.india.Utils;

import java.util.ArrayList;

public class NSC_Report {

    /**
     * Each table has three rows: a blank band, the column titles from string resources, and
     * another blank band.
     */
    private static String [][] YEARLY_TABLE_HEADERS;
    private static String [][] MONTHLY_TABLE_HEADERS;

    /**
     * Header cells use the primary colour; even-numbered data rows use the even colour and odd
     * rows stay white.
     */
    private static final int headerCellBackgroundColor = GlobalConstants.primaryColor;
    private static final int tableCellBackgroundColorEven = GlobalConstants.tableCellBackgroundColorEven;



    public static ArrayList<TableRow> generateYearlyReportTable(NSCActivity activity, NSCAccount acc) {
        ArrayList<TableRow> tableRows = new ArrayList<>();

        // Rebuilt on every call from the activity's string resources, because getString needs an
        // activity.
        YEARLY_TABLE_HEADERS = new String[][]{
                {"", "", "", ""},
                {activity.getString(R.string.years), activity.getString(R.string.amount), activity.getString(R.string.interest), activity.getString(R.string.balance)},
                {"", "", "", ""}
        };

        // Assigned here as well, so the monthly method, which does no header setup of its own,
        // finds it ready.
        MONTHLY_TABLE_HEADERS = new String[][]{
                {"", "", "", ""},
                {activity.getString(R.string.month), activity.getString(R.string.amount), activity.getString(R.string.interest), activity.getString(R.string.balance)},
                {"", "", "", ""}
        };



        // Layout used for headers
        TableRow.LayoutParams tdRowParamsHeader = new TableRow.LayoutParams(
                TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
        // This one LayoutParams object is set on the first three cells of every data row; the last
        // cell keeps its default params.
        tdRowParamsHeader.setMargins(0, 0, 0, 0);


        generateTableHeader(activity, tableRows, YEARLY_TABLE_HEADERS);

        ArrayList<NSCYearlyPayment> nscYearlyPayments = acc.getYearlyPaymentsList();
        // Row counter starting at 1. It supplies the year number shown in column 0 and decides the
        // striping, so year 1 is white and year 2 uses the even colour.
        int amortYear = 1;
        for (NSCYearlyPayment payment : nscYearlyPayments) {
            TableRow tbrow = new TableRow(activity);
            tbrow.setBackgroundColor(Color.WHITE);
            tbrow.setPadding(0,0,0,0);
            int color = ((amortYear % 2) == 0) ? tableCellBackgroundColorEven : Color.WHITE;
            for (int j = 0; j < 4; j++) {
                TextView tv = new TextView(activity);
                tv.setBackgroundColor(color);
                tv.setPadding(0,7,0,7);
                tv.setGravity(Gravity.CENTER);
                tv.setTextColor(Color.BLACK);
                // Tablets get 20sp text; on other devices the TextView default size stays.
                if(Utils.isTablet(activity)){
                    tv.setTextSize(20);
                }
                    // j follows the columns of header row 1: year counter, yearly deposit, yearly
                    // interest, year-end balance.
                    switch (j) {


                        case 0:
                            tv.setLayoutParams(tdRowParamsHeader);
                            tv.setText(String.valueOf(amortYear));
                            break;

                        case 1:
                            tv.setLayoutParams(tdRowParamsHeader);
                            tv.setText(AmountFormatter.formatAmount(payment.getYearlyDeposit()));
                            break;

                        case 2:
                            tv.setLayoutParams(tdRowParamsHeader);
                            tv.setText(AmountFormatter.formatAmount(payment.getYearlyInterest()));
                            break;

                        case 3:
                            tv.setText(AmountFormatter.formatAmount(payment.getYearEndBalance()));
                            break;
                    }
                tbrow.addView(tv);
            }
            tableRows.add(tbrow);
            amortYear++;

        }

        return tableRows;
    }


    public static ArrayList<TableRow> generateMonthlyReportTable(NSCActivity activity, NSCAccount acc) {
        ArrayList<TableRow> tableRows = new ArrayList<>();


        // Layout used for headers
        TableRow.LayoutParams tdRowParamsHeader = new TableRow.LayoutParams(
                TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
        tdRowParamsHeader.setMargins(0, 0, 0, 0);

        generateTableHeader(activity, tableRows, MONTHLY_TABLE_HEADERS);

        ArrayList<NSCMonthlyPayment> nscMonthlyPayments = acc.getMonthlyPaymentsList();
        int totalMonthRows = nscMonthlyPayments.size();
        // Gives the month number shown in column 0 and the parity used for striping. It counts
        // rows without resetting, so the 13th payment shows 13, not 1.
        int monthArr = 1;
        int nu = 1;
        for (NSCMonthlyPayment payment : nscMonthlyPayments) {
            TableRow tbrow = new TableRow(activity);
            tbrow.setBackgroundColor(Color.WHITE);
            tbrow.setPadding(0,0,0,0);
            int color = ((monthArr % 2) == 0) ? tableCellBackgroundColorEven : Color.WHITE;
            for (int j = 0; j < 4; j++) {
                TextView tv = new TextView(activity);
                tv.setBackgroundColor(color);
                tv.setTextColor(Color.BLACK);
                if(Utils.isTablet(activity)){
                    tv.setTextSize(20);
                }
                tv.setGravity(Gravity.CENTER);
                tv.setPadding(0,7,0,7);

                // Same column mapping as the yearly table, using the monthly deposit, interest and
                // month-end balance.
                switch (j) {
                    case 0:

                        tv.setLayoutParams(tdRowParamsHeader);
                        tv.setText(String.valueOf(monthArr));
                        break;


                    case 1:
                        tv.setLayoutParams(tdRowParamsHeader);
                        tv.setText(AmountFormatter.formatAmount(payment.getMonthlyDeposit()));
                        break;

                    case 2:
                        tv.setLayoutParams(tdRowParamsHeader);
                        tv.setText(AmountFormatter.formatAmount(payment.getMonthlyInterest()));
                        break;

                    case 3:
                        tv.setText(AmountFormatter.formatAmount(payment.getMonthEndBalance()));
                        break;
                }
                tbrow.addView(tv);
            }
            tableRows.add(tbrow);

            int temp = nu%12;
            monthArr++;
            nu++;
        }
        return tableRows;

    }

    /**
     * Adds one header row per entry of headerRows, with white text on the primary colour. The
     * column count comes from row 1, so the array needs at least two rows and every row needs at
     * least that many entries. The last column gets no explicit LayoutParams, matching the data
     * rows built by the callers.
     */
    private static void generateTableHeader(NSCActivity activity, ArrayList<TableRow> tableRows, String [][] headerRows) {
        int totalHeaderRows = headerRows.length;
        int headerColumns = headerRows[1].length;
        int lastColumnIndex = headerColumns - 1;

        // Layout used for headers
        TableRow.LayoutParams tdRowParamsHeader = new TableRow.LayoutParams(
                TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
        tdRowParamsHeader.setMargins(0, 0, 0, 0);


        for (int i = 0; i < totalHeaderRows; i++) {
            TableRow tbrowHeader = new TableRow(activity);
            tbrowHeader.setBackgroundColor(Color.WHITE);

            for (int j = 0; j < headerColumns; j++) {
                TextView tv = new TextView(activity);
                tv.setBackgroundColor(headerCellBackgroundColor);
                tv.setTextColor(Color.WHITE);
                if(Utils.isTablet(activity)){
                    tv.setTextSize(20);
                }
                // Zero padding keeps header rows thinner than data rows, which use 7 pixels top
                // and bottom.
                tv.setPadding(0,0,0,0);

                if (j != lastColumnIndex) {
                    tv.setLayoutParams(tdRowParamsHeader);
                }
                tv.setGravity(Gravity.CENTER);

                tv.setText(headerRows[i][j]);

                tbrowHeader.addView(tv);
            }
            tableRows.add(tbrowHeader);
        }

    }
}
