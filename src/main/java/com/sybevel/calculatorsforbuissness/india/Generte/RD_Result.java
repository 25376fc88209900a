/*
 * Builds the summary rows shown for a recurring-deposit result: three TableRows, each pairing a
 * fixed title with a formatted amount from the account. The amounts are collected into a list in
 * the same order as RESULT_TABLE_TITLES, and index i of both is read together. The only difference
 * between tablets and other devices is the text size and the left margin; both branches build the
 * same two-cell row.
 */
package com.sybevel.calculatorsforbuissness.india.Generte;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.TableRow;
import android.widget.TextView;

import com.sybevel.calculatorsforbuissness.india.Activity.RDActivity;
import com.sybevel.calculatorsforbuissness.india.AmountFormatter;
import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.RDAccount;
import com.sybevel.calculatorsforbuissness.india.Utils;

import java.util.ArrayList;

public class RD_Result {

    /**
     * Row titles, matched by index to the values added in generateResultsTable: maturity amount,
     * then total deposits, then total interest. Reordering one list without the other mislabels
     * the amounts.
     */
    private static final String[] RESULT_TABLE_TITLES = new String[] {"Maturity Amount  ",
            "Total Deposits  ","Total Interest  "};


    private static final int headerRowBackgroundColor = Color.WHITE;
    private static final int headerCellBackgroundColor = GlobalConstants.primaryColor;
    private static final int headerCellTextColor = Color.WHITE;
    private static final int tableResultRowBackgroundColor = Color.LTGRAY;
    private static final int tableResultCellBackgroundColor = Color.WHITE;
    private static final int tableCellTextColor = GlobalConstants.primaryColor;

    /**
     * Always returns exactly three rows. Each row's title cell and value cell share one
     * LayoutParams object, so both get the same margin.
     */
    public static ArrayList<TableRow> generateResultsTable(RDActivity rdActivity, RDAccount rdObj) {
        ArrayList<TableRow> resultTableArray = new ArrayList<TableRow>();
        ArrayList<String> resultTableValues = new ArrayList<String>();

        // The values are added in the same order as the titles; the loop below relies on that
        // alignment.
        resultTableValues.add(AmountFormatter.formatAmount(rdObj.getMaturityAmount()));
        resultTableValues.add(AmountFormatter.formatAmount(rdObj.getTotalDeposit()));
        resultTableValues.add(AmountFormatter.formatAmount(rdObj.getTotalInterest()));

        // The bound 3 must stay equal to the size of both RESULT_TABLE_TITLES and
        // resultTableValues, or the lookups go out of range.
        for(int i =0;i<3;i++) {
            // Tablets get text size 22 and a left margin of 50; other devices get size 15 and a
            // margin of 20.
            if(Utils.isTablet(rdActivity)){
                TableRow tableRow = new TableRow(rdActivity);
                tableRow.setPadding(10, 20, 10, 10);
                TableRow.LayoutParams tableRowParams = new TableRow.LayoutParams();
                tableRowParams.width = LayoutParams.WRAP_CONTENT;
                tableRowParams.height = LayoutParams.WRAP_CONTENT;
                tableRowParams.leftMargin = 50;

                for (int j = 0; j < 2; j++) {
                    TextView resultTextView = new TextView(rdActivity);
                    resultTextView.setLayoutParams(tableRowParams);
                    resultTextView.setTextColor(tableCellTextColor);
                    resultTextView.setTextSize(22);

                    // Cell 0 holds the title and cell 1 holds the value, which is the only one
                    // left-aligned.
                    if (j == 0)
                        resultTextView.setText(RESULT_TABLE_TITLES[i]);
                    else {
                        resultTextView.setGravity(Gravity.LEFT);
                        resultTextView.setText(resultTableValues.get(i).toString());
                    }

                    tableRow.addView(resultTextView);

                }
                resultTableArray.add(tableRow);
            }
            else{
                TableRow tableRow = new TableRow(rdActivity);
                tableRow.setPadding(10, 20, 10, 10);
                TableRow.LayoutParams tableRowParams = new TableRow.LayoutParams();
                tableRowParams.width = LayoutParams.WRAP_CONTENT;
                tableRowParams.height = LayoutParams.WRAP_CONTENT;
                tableRowParams.leftMargin = 20;

                for (int j = 0; j < 2; j++) {
                    TextView resultTextView = new TextView(rdActivity);
                    resultTextView.setLayoutParams(tableRowParams);
                    resultTextView.setTextColor(tableCellTextColor);
                    resultTextView.setTextSize(15);

                    if (j == 0)
                        resultTextView.setText(RESULT_TABLE_TITLES[i]);
                    else {
                        resultTextView.setGravity(Gravity.LEFT);
                        resultTextView.setText(resultTableValues.get(i).toString());
                    }

                    tableRow.addView(resultTextView);

                }
                resultTableArray.add(tableRow);
            }

        }

        return resultTableArray;
    }
}
