/*
 * Builds the summary table of five labelled totals from an EPFAccount, one TableRow per total,
 * each with a title cell and a formatted amount cell. Values are formatted first into a list that
 * lines up by index with RESULT_TABLE_TITLES. The rows are then laid out with larger text and
 * margins on tablets.
 */
package com.sybevel.calculatorsforbuissness.india.Generte;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import com.sybevel.calculatorsforbuissness.india.Activity.EPFActivity;
import com.sybevel.calculatorsforbuissness.india.AmountFormatter;
import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.EPFAccount;
import com.sybevel.calculatorsforbuissness.india.Utils;

import java.util.ArrayList;

public class EPF_Result {

    /**
     * Position j here names the value at position j in tableCellTexts. Adding a title without
     * adding a value at the same index makes get(j) throw.
     */
    private static final String[] RESULT_TABLE_TITLES = {"Maturity Amount : ", "Employee Contributions : ", "Employer Contributions : ", "Total Interest Earned : ", "Total EPS Contributions : "};
    /**
     * Both cells in every row use this colour for their text.
     */
    private static final int tableCellTextColor = GlobalConstants.primaryColor;

    /**
     * Returns five new rows in the same order as RESULT_TABLE_TITLES: maturity, employee,
     * employer, interest and EPS totals.
     */
    public static ArrayList<TableRow> generateResultsTable(EPFActivity activity, EPFAccount epfAccount) {

        TableRow tableRow;
        TableRow.LayoutParams params;
        int numberOfRows = RESULT_TABLE_TITLES.length;
        int numberOfColumns = 2;
        TextView cellContent;
        ArrayList<TableRow> tableRowList = new ArrayList<>();
        // The order of these adds must match RESULT_TABLE_TITLES, because the loop reads both with
        // the same index j.
        ArrayList<String> tableCellTexts = new ArrayList<>();

        tableCellTexts.add(AmountFormatter.formatAmount(epfAccount.getMaturityAmount()));
        tableCellTexts.add(AmountFormatter.formatAmount(epfAccount.getEmployeeTotalDeposit()));
        tableCellTexts.add(AmountFormatter.formatAmount(epfAccount.getEmployerTotalDeposit()));
        tableCellTexts.add(AmountFormatter.formatAmount(epfAccount.getTotalInterest()));
        tableCellTexts.add(AmountFormatter.formatAmount(epfAccount.getEpsTotalAmount()));


        // One row per title. numberOfRows comes from the titles array, so it is 5 here.
        for (int j = 0; j < numberOfRows; j++) {
            // The two branches differ only in left margin and text size: 50 and 22 on tablets, 20
            // and 15 on other devices.
            if(Utils.isTablet(activity))
            {
                tableRow = new TableRow(activity);
                tableRow.setPadding(10, 20, 10, 10);


                // A new params object is made for each row and shared by that row's two cells.
                params = new TableRow.LayoutParams();
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.leftMargin = 50;


                for (int k = 0; k < numberOfColumns; k++) {
                    cellContent = new TextView(activity);
                    cellContent.setLayoutParams(params);
                    cellContent.setTextColor(tableCellTextColor);
                    cellContent.setTextSize(22);

                    // Column 0 holds the title and column 1 holds the formatted amount, set to
                    // left gravity.
                    if (k == 0) {
                        cellContent.setText(RESULT_TABLE_TITLES[j]);
                    } else {
                        cellContent.setGravity(Gravity.LEFT);

                        cellContent.setText(tableCellTexts.get(j));
                    }
                    tableRow.addView(cellContent);
                }
                tableRowList.add(tableRow);
            }
            else {

                // This is the same row layout as the tablet branch, with the smaller margin and
                // text size.
                tableRow = new TableRow(activity);
                tableRow.setPadding(10, 20, 10, 10);


                params = new TableRow.LayoutParams();
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.leftMargin = 20;


                for (int k = 0; k < numberOfColumns; k++) {
                    cellContent = new TextView(activity);
                    cellContent.setLayoutParams(params);
                    cellContent.setTextColor(tableCellTextColor);
                    cellContent.setTextSize(15);

                    if (k == 0) {
                        cellContent.setText(RESULT_TABLE_TITLES[j]);
                    } else {
                        cellContent.setGravity(Gravity.LEFT);

                        cellContent.setText(tableCellTexts.get(j));
                    }
                    tableRow.addView(cellContent);
                }
                tableRowList.add(tableRow);
            }
        }

        return tableRowList;
    }
}
