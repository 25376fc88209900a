/*
 * Builds the three summary rows for a senior-citizen savings result, each pairing a fixed title
 * with a formatted amount from the account. The values are listed in the same order as
 * RESULT_TABLE_TITLES and read together by index. Tablets get larger text, a wider left margin and
 * cells whose layout width is MATCH_PARENT; other devices get WRAP_CONTENT.
 */
package com.sybevel.calculatorsforbuissness.india.Generte;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.TableRow;
import android.widget.TextView;

import com.sybevel.calculatorsforbuissness.india.Activity.SCSSActivity;
import com.sybevel.calculatorsforbuissness.india.AmountFormatter;
import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.SCSSAccount;
import com.sybevel.calculatorsforbuissness.india.Utils;

import java.util.ArrayList;

public class SCSS_Result {

    /**
     * Matched by index to the values below: quarterly interest pairs with getInterestReceived,
     * total interest with getTotalInterest, and total amount with getMaturityAmount.
     */
    private static final String[] RESULT_TABLE_TITLES = new String[] {"Quarterly Interest : ",
         "Total Interest : ","Total Amount : "};


    private static final int headerRowBackgroundColor = Color.WHITE;
    private static final int headerCellBackgroundColor = GlobalConstants.primaryColor;
    private static final int headerCellTextColor = Color.WHITE;
    private static final int tableResultRowBackgroundColor = Color.LTGRAY;
    private static final int tableResultCellBackgroundColor = Color.WHITE;
    private static final int tableCellTextColor = GlobalConstants.primaryColor;

    /**
     * Always returns exactly three rows, each made of a title cell and a value cell.
     */
    public static ArrayList<TableRow> generateResultsTable(SCSSActivity scssActivity,
                                                           SCSSAccount scssObj) {
        ArrayList<TableRow> resultTableArray = new ArrayList<TableRow>();
        ArrayList<String> resultTableValues = new ArrayList<String>();

        // The order of these three additions has to match RESULT_TABLE_TITLES, since row i shows
        // title i beside value i.
        resultTableValues.add(AmountFormatter.formatAmount(scssObj.getInterestReceived()));
        resultTableValues.add(AmountFormatter.formatAmount(scssObj.getTotalInterest()));
        resultTableValues.add(AmountFormatter.formatAmount(scssObj.getMaturityAmount()));

        // The bound 3 must equal the length of both lists.
        for(int i =0;i<3;i++) {
            if(Utils.isTablet(scssActivity)){
                TableRow tableRow = new TableRow(scssActivity);
                tableRow.setPadding(0, 0, 0, 0);
                // setPadding replaces the values set just before it, so rows end up with 10 left,
                // 20 top, 10 right and 10 bottom.
                tableRow.setPadding(10, 20, 10, 10);
                TableRow.LayoutParams tableRowParams = new TableRow.LayoutParams();
                // On tablets each cell's width is MATCH_PARENT, with a left margin of 50 and text
                // size 22.
                tableRowParams.width = LayoutParams.MATCH_PARENT;
                tableRowParams.height = LayoutParams.WRAP_CONTENT;
                tableRowParams.leftMargin = 50;

                for (int j = 0; j < 2; j++) {
                    TextView resultTextView = new TextView(scssActivity);
                    // The title and value cells in a row share this one params object.
                    resultTextView.setLayoutParams(tableRowParams);
                    resultTextView.setTextColor(tableCellTextColor);
                    resultTextView.setTextSize(22);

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
                TableRow tableRow = new TableRow(scssActivity);
                tableRow.setPadding(0, 0, 0, 0);
                tableRow.setPadding(10, 20, 10, 10);
                TableRow.LayoutParams tableRowParams = new TableRow.LayoutParams();
                // Other devices use WRAP_CONTENT width, a left margin of 20 and text size 15.
                tableRowParams.width = LayoutParams.WRAP_CONTENT;
                tableRowParams.height = LayoutParams.WRAP_CONTENT;
                tableRowParams.leftMargin = 20;

                for (int j = 0; j < 2; j++) {
                    TextView resultTextView = new TextView(scssActivity);
                    resultTextView.setLayoutParams(tableRowParams);
                    resultTextView.setTextColor(tableCellTextColor);
                    resultTextView.setTextSize(15);

                    // Cell 0 is the title; cell 1 is the left-aligned amount.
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
