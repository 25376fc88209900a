/*
 * Builds the rows of the APS report tables as TableRow views, one row per yearly or per monthly
 * entry of an APSAccount. Each table starts with a three-row header from generateTableHeader. The
 * header arrays are static and both are assigned inside generateYearlyReportTable, so
 * generateMonthlyReportTable depends on the yearly method having run first; until then
 * MONTHLY_TABLE_HEADERS is null. Data rows alternate between white and the even-row colour, and
 * every cell gets a larger text size on devices that Utils.isTablet reports as tablets.
 */
package com.sybevel.calculatorsforbuissness.india.Generte;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TableRow;
import android.widget.TextView;

import com.sybevel.calculatorsforbuissness.india.Activity.APSActivity;
import com.sybevel.calculatorsforbuissness.india.AmountFormatter;
import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.APSAccount;
import com.sybevel.calculatorsforbuissness.india.ModelClass.APSMonthlyContributions;
import com.sybevel.calculatorsforbuissness.india.ModelClass.APSYearlyContributions;
import com.sybevel.calculatorsforbuissness.india.R;
import com.sybevel.calculatorsforbuissness.india.Utils;

import java.util.ArrayList;

public class APS_Report {
    /**
     * Each array is 3 rows by 4 columns: a blank row, the localised column titles, and another
     * blank row.
     */
    private static String YEARLY_TABLE_HEADERS[][];
    private static String MONTHLY_TABLE_HEADERS[][];


    private static final int tableCellBackgroundColorEven = GlobalConstants.tableCellBackgroundColorEven;
    private static final int headerCellBackgroundColor = GlobalConstants.primaryColor;

    public static ArrayList<TableRow> generateYearlyReportTable(APSActivity contextActivity, APSAccount account) {
        // Rebuilt on every call so the titles follow the activity's current resources.
        YEARLY_TABLE_HEADERS = new String[][]{{"","","",""},
                {contextActivity.getResources().getString(R.string.years), contextActivity.getResources().getString(R.string.age), contextActivity.getResources().getString(R.string.amount), contextActivity.getString(R.string.total_amount)},
                {"" ,"", "", ""}};

        MONTHLY_TABLE_HEADERS = new String[][]{{"","","",""},
                {contextActivity.getResources().getString(R.string.month), contextActivity.getResources().getString(R.string.age), contextActivity.getResources().getString(R.string.amount), contextActivity.getString(R.string.total_amount)},
                {"" ,"", "", ""}};

        ArrayList<TableRow> reportTableRowList = new ArrayList<TableRow>();
        android.widget.TableRow.LayoutParams equalParams = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
        equalParams.setMargins(0, 0, 0, 0);

        generateTableHeader(contextActivity, reportTableRowList, YEARLY_TABLE_HEADERS);
        // Starts at 1, so the first data row is odd and white, the second takes the even colour,
        // and so on.
        int rowCounter = 1;

        for (APSYearlyContributions yearlyContributions: account.getYearlyContributionsList()) {
            TableRow tableRow = new TableRow(contextActivity);
            tableRow.setPadding(0, 0, 0, 0);
// EVEN ROW
            int currentCellBackgroundColor = Color.WHITE;
            if(rowCounter %2 == 0){
                currentCellBackgroundColor = tableCellBackgroundColorEven;
            }

            // columns
            for (int i = 0; i < 4; i++) {
                TextView textView = new TextView(contextActivity);
                textView.setBackgroundColor(currentCellBackgroundColor);
                textView.setPadding(0,7,0,7);
                if(Utils.isTablet(contextActivity)){
                    textView.setTextSize(20);
                }
                textView.setGravity(Gravity.CENTER);

                switch (i) {
                    case 0:
                        // Columns 0 to 2 get wrap-content params, while column 3 keeps the
                        // TableRow default, which matches the header where the last column is also
                        // left without equalParams.
                        textView.setLayoutParams(equalParams);
                        textView.setText(String.valueOf(yearlyContributions.getYear()));
                        break;

                            case 1:
                                textView.setLayoutParams(equalParams);
                                textView.setText(String.valueOf(yearlyContributions.getSubscriberAge()));
                                break;


                    case 2:
                        textView.setLayoutParams(equalParams);
                        textView.setText(AmountFormatter.formatAmount(yearlyContributions.getContributionAmount()));
                        break;

                    case 3:
                        textView.setText(AmountFormatter.formatAmount(yearlyContributions.getTotalContributionAmount()));
                        break;

                }
                tableRow.addView(textView);
            }
            reportTableRowList.add(tableRow);
            rowCounter++;
        }

        return reportTableRowList;
    }









    public static ArrayList<TableRow> generateMonthlyReportTable(APSActivity contextActivity, APSAccount account) {
        ArrayList<TableRow> reportTableRowList = new ArrayList<TableRow>();
        android.widget.TableRow.LayoutParams equalParams = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
        equalParams.setMargins(0, 0, 0, 0);

        // Reads the static monthly headers, which generateYearlyReportTable must already have
        // filled; otherwise a null array reaches generateTableHeader.
        generateTableHeader(contextActivity, reportTableRowList, MONTHLY_TABLE_HEADERS);
        int rowCounter = 1;
        int financialYear = 1;
        int monthOfYear;

        ArrayList<APSMonthlyContributions> monthlyContributionsList = account.getMonthlyContributionsList();
        int totalNoOfMonthlyEntries = monthlyContributionsList.size();
        for (APSMonthlyContributions monthlyContribution: monthlyContributionsList) {
            TableRow tableRow = new TableRow(contextActivity);
            tableRow.setPadding(0, 0, 0, 0);
// EVEN ROW
            int currentCellBackgroundColor = Color.WHITE;
            if(rowCounter %2 == 0){
                currentCellBackgroundColor = tableCellBackgroundColorEven;
            }

            // columns
            for (int i = 0; i < 4; i++) {
                TextView textView = new TextView(contextActivity);
                textView.setBackgroundColor(currentCellBackgroundColor);
                textView.setGravity(Gravity.CENTER);
                textView.setPadding(0,7,0,7);
                if(Utils.isTablet(contextActivity)){
                    textView.setTextSize(20);
                }

                switch (i) {
                    case 0:
                        textView.setLayoutParams(equalParams);
                        // The month column shows the running row number (1 for the first entry, 2
                        // for the next) rather than a value from the model, so it keeps counting
                        // past 12 across years.
                        textView.setText(String.valueOf(rowCounter));
                        break;

                            case 1:
                                textView.setLayoutParams(equalParams);
                                textView.setText(String.valueOf(monthlyContribution.getSubscriberAge()));
                                break;


                    case 2:
                        textView.setLayoutParams(equalParams);
                        textView.setText(AmountFormatter.formatAmount(monthlyContribution.getContributionAmount()));
                        break;

                    case 3:
                        textView.setText(AmountFormatter.formatAmount(monthlyContribution.getTotalContributionAmount()));
                        break;

                }
                tableRow.addView(textView);
            }
            reportTableRowList.add(tableRow);
            monthOfYear = rowCounter % 12;
            rowCounter++;
        }

        return reportTableRowList;
    }




    /**
     * Adds one TableRow per row of tableHeaders, each with as many cells as row 1 has, so every
     * row must be at least that long. Every cell gets the primary colour, white text and no
     * padding.
     */
    private static void generateTableHeader(APSActivity contextActivity, ArrayList<TableRow> reportTableRowList, String[][] tableHeaders) {
        int noOfRows = tableHeaders.length;
        int noOfColumns = tableHeaders[1].length;
        int totalNoOfColumns = noOfColumns;
        // Index of the last column, the only one not given the wrap-content params; for the
        // four-column headers this is 3.
        int totalNoOfEqualTableCols = noOfColumns - 1;

        android.widget.TableRow.LayoutParams equalParams = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
        equalParams.setMargins(0, 0, 0, 0);

        for (int i = 0; i < noOfRows; i++) {
            TableRow tableRow = new TableRow(contextActivity);
            tableRow.setBackgroundColor(Color.WHITE);
            for (int j = 0; j < totalNoOfColumns; j++) {
                TextView textView = new TextView(contextActivity);
                textView.setBackgroundColor(headerCellBackgroundColor);
                textView.setTextColor(Color.WHITE);
                textView.setPadding(0,0,0,0);
                if(Utils.isTablet(contextActivity)){
                    textView.setTextSize(20);
                }

                if(j != totalNoOfEqualTableCols){
                    textView.setLayoutParams(equalParams);
                }

                textView.setGravity(Gravity.CENTER);
                textView.setText(tableHeaders[i][j]);

                tableRow.addView(textView);
            }
            reportTableRowList.add(tableRow);
        }
    }
}
