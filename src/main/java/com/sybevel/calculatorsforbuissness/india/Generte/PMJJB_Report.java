/*
 * Builds TableRow lists for the PMJJB yearly and monthly premium reports. Each public method
 * appends the header rows from generateTableHeader, then adds one striped four-cell row per
 * premium entry. The cells hold a period number, the getVayadhu value, the premium amount and the
 * getMothaSandhaThogai total, with the amounts formatted by AmountFormatter. Both header arrays
 * are static and assigned only in generateYearlyReportTable, so generateMonthlyReportTable needs
 * that method to have run first; otherwise reading MONTHLY_TABLE_HEADERS[1] fails.
 */
package com.sybevel.calculatorsforbuissness.india.Generte;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TableRow;
import android.widget.TextView;

import com.sybevel.calculatorsforbuissness.india.Activity.PMJJBActivity;
import com.sybevel.calculatorsforbuissness.india.AmountFormatter;
import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.PMJJBAccount;
import com.sybevel.calculatorsforbuissness.india.ModelClass.PMJJBMonthlyPremium;
import com.sybevel.calculatorsforbuissness.india.ModelClass.PMJJBYearlyPremium;
import com.sybevel.calculatorsforbuissness.india.R;
import com.sybevel.calculatorsforbuissness.india.Utils;

import java.util.ArrayList;

public class PMJJB_Report {
    /**
     * Filled from string resources on each yearly call; row 1 holds the titles and rows 0 and 2
     * are blank bands.
     */
    private static String [][] YEARLY_TABLE_HEADERS;
    private static String [][] MONTHLY_TABLE_HEADERS;
    /**
     * Primary colour for header cells, and the even colour for even-numbered data rows.
     */
    private static final int headerCellBackgroundColor = GlobalConstants.primaryColor;
    private static final int tableCellBackgroundColorEven = GlobalConstants.tableCellBackgroundColorEven;

    public static ArrayList<TableRow> generateYearlyReportTable(PMJJBActivity activity, PMJJBAccount acc) {

        YEARLY_TABLE_HEADERS = new String[][] {
                { "", "", "", "" },
                { activity.getString(R.string.years), activity.getString(R.string.age), activity.getString(R.string.premium_paid), activity.getString(R.string.total_premium_paid) },
                { "", "", "", "" }
        };
        // Set here for the monthly method, which reads it but never assigns it.
        MONTHLY_TABLE_HEADERS = new String[][] {
                { "", "", "", "" },
                { activity.getString(R.string.month), activity.getString(R.string.age), activity.getString(R.string.premium_paid), activity.getString(R.string.total_premium_paid) },
                { "", "", "", "" }
        };

        ArrayList<TableRow> tableRows = new ArrayList<>();

        // The cell count per data row follows the title row, which has 4 entries and so matches
        // switch cases 0 to 3.
        int headerColumns = YEARLY_TABLE_HEADERS[1].length;
        // Layout used for headers
        TableRow.LayoutParams tdRowParamsHeader = new TableRow.LayoutParams(
                TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
        // Shared by the first three cells of each data row; the last cell keeps default params, as
        // in the header rows.
        tdRowParamsHeader.setMargins(0, 0, 0, 0);

        generateTableHeader(activity, tableRows, YEARLY_TABLE_HEADERS);


        ArrayList<PMJJBYearlyPremium> pmjjbYearlyPremiums = acc.getpmjjnyearlypremium();

        // Used only for striping here (row 1 white, row 2 even colour, and so on), because the
        // year shown comes from getVarudam.
        int count = 1;
        for(PMJJBYearlyPremium pmjjbYearlyPremium : pmjjbYearlyPremiums){
            TableRow tbrow = new TableRow(activity);
            tbrow.setBackgroundColor(Color.WHITE);
            tbrow.setPadding(0,0,0,0);
            int color = ((count % 2) == 0) ? tableCellBackgroundColorEven : Color.WHITE;
            for (int j = 0; j < headerColumns; j++) {
                TextView tv = new TextView(activity);
                tv.setBackgroundColor(color);
                tv.setPadding(0,7,0,7);

                if(Utils.isTablet(activity)){
                    tv.setTextSize(20);
                }
                tv.setGravity(Gravity.CENTER);
                tv.setTextColor(Color.BLACK);
                    // Columns, in order: getVarudam, getVayadhu, the yearly premium amount, and
                    // the getMothaSandhaThogai total.
                    switch (j) {

                        case 0:
                            tv.setLayoutParams(tdRowParamsHeader);
                            tv.setText(String.valueOf(pmjjbYearlyPremium.getVarudam()));
                            break;

                        case 1:
                            tv.setLayoutParams(tdRowParamsHeader);
                            tv.setText(String.valueOf(pmjjbYearlyPremium.getVayadhu()));
                            break;

                        case 2:
                            tv.setLayoutParams(tdRowParamsHeader);
                            tv.setText(AmountFormatter.formatAmount(pmjjbYearlyPremium.getpmjjbyearlypremiumamount()));
                            break;

                        case 3:
                            tv.setText(AmountFormatter.formatAmount(pmjjbYearlyPremium.getMothaSandhaThogai()));
                            break;
                    }
                tbrow.addView(tv);
            }
            tableRows.add(tbrow);
            count++;
        }

        return tableRows;
    }



    public static ArrayList<TableRow> generateMonthlyReportTable(PMJJBActivity activity, PMJJBAccount acc) {
        // Reads the header set by generateYearlyReportTable; it is null until that method has been
        // called.
        int headerColumns = MONTHLY_TABLE_HEADERS[1].length;
        ArrayList<TableRow> tableRows = new ArrayList<>();


        // Layout used for headers
        TableRow.LayoutParams tdRowParamsHeader = new TableRow.LayoutParams(
                TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
        tdRowParamsHeader.setMargins(0, 0, 0, 0);

        generateTableHeader(activity, tableRows, MONTHLY_TABLE_HEADERS);

        ArrayList<PMJJBMonthlyPremium> pmjjbMonthlyPremiums = acc.getpmjjbmonthlypremium();
        int totalMonthRows = pmjjbMonthlyPremiums.size();
        int monthArr = 1;
        // nu numbers the rows from 1 and drives the striping. It never restarts, so the 13th entry
        // shows 13.
        int nu = 1;

        for (PMJJBMonthlyPremium pmjjbMonthlyPremium : pmjjbMonthlyPremiums){
            TableRow tbrow = new TableRow(activity);
            tbrow.setBackgroundColor(Color.WHITE);
            tbrow.setPadding(0,0,0,0);
            int color = ((nu % 2) == 0) ? tableCellBackgroundColorEven : Color.WHITE;

            for(int j = 0 ; j < headerColumns; j++){
                TextView tv = new TextView(activity);
                tv.setBackgroundColor(color);
                tv.setTextColor(Color.BLACK);
                if(Utils.isTablet(activity)){
                    tv.setTextSize(20);
                }
                tv.setGravity(Gravity.CENTER);
                tv.setPadding(0,7,0,7);

                // Column 0 shows the row counter rather than a value from the entry; the other
                // columns come from the monthly premium entry.
                switch (j) {
                    case 0:
                        tv.setLayoutParams(tdRowParamsHeader);
                        tv.setText(String.valueOf(nu));
                        break;


                    case 1:
                        tv.setLayoutParams(tdRowParamsHeader);
                        tv.setText(String.valueOf(pmjjbMonthlyPremium.getVayadhu()));
                        break;

                    case 2:
                        tv.setLayoutParams(tdRowParamsHeader);
                        tv.setText(AmountFormatter.formatAmount(pmjjbMonthlyPremium.getpmjjbmonthlypremiumamount()));
                        break;

                    case 3:
                        tv.setText(AmountFormatter.formatAmount(pmjjbMonthlyPremium.getMothaSandhaThogai()));
                        break;
                }
                tbrow.addView(tv);
            }
            tableRows.add(tbrow);
            int temp = monthArr%12;
            nu++;
            monthArr++;
        }
        return tableRows;

    }

    /**
     * Same header builder as in the other report: one row per entry in headerRows, white text on
     * the primary colour, and the column count taken from row 1, which needs at least two rows.
     * The last column gets no explicit LayoutParams, as in the data rows.
     */
    private static void generateTableHeader(PMJJBActivity activity, ArrayList<TableRow> tableRows, String [][] headerRows) {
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
                // Zero padding makes header rows thinner than data rows, which pad 7 pixels top
                // and bottom.
                tv.setPadding(0,0,0,0);

                if(Utils.isTablet(activity)){
                    tv.setTextSize(20);
                }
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
