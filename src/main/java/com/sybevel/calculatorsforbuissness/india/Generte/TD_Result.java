/*
 * Builds the summary rows for a TDAccount: three label/value TableRows for interest received,
 * total interest and maturity amount, with each value formatted by AmountFormatter. The layout
 * differs by device type only in size, with tablets getting larger text and a wider left margin.
 */
package com.sybevel.calculatorsforbuissness.india.Generte;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TableRow;
import android.widget.TextView;

import com.sybevel.calculatorsforbuissness.india.Activity.TDActivity;
import com.sybevel.calculatorsforbuissness.india.AmountFormatter;
import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.TDAccount;
import com.sybevel.calculatorsforbuissness.india.Utils;

import java.util.ArrayList;

public class TD_Result {
    /**
     * Titles pair with tableResults by index, so their order must match the order in which
     * generateResultsTable adds values. The first title goes with getInterestReceived and the last
     * with getMaturityAmount.
     */
    private static final String[] RESULT_TABLE_TITLES = new String[]{
            "Yearly Interest : ",
            "Total Interest : ",
            "Total Amount : " };
    private static final int tableResultRowBackgroundColor = Color.LTGRAY;
    private static final int headerRowBackgroundColor = Color.WHITE;
    private static final int headerCellBackgroundColor = GlobalConstants.primaryColor;
    /**
     * Used as the text colour for both the label cell and the value cell of each row.
     */
    private static final int tableCellTextColor = GlobalConstants.primaryColor;
    private static final int headerCellTextColor = Color.WHITE;
    private static final int tableResultCellBackgroundColor = Color.WHITE;
    /**
     * Returns exactly three rows, one per title. The values are formatted before the loop, so each
     * row only looks its value up by index.
     */
    public static ArrayList<TableRow> generateResultsTable(TDActivity activity,
                                                           TDAccount tdAccount) {
        ArrayList<TableRow> tableRows = new ArrayList<>();
        ArrayList<String> tableResults = new ArrayList<>();
        tableResults.add(AmountFormatter.formatAmount(tdAccount.getInterestReceived()));
        tableResults.add(AmountFormatter.formatAmount(tdAccount.getTotalInterest()));
        tableResults.add(AmountFormatter.formatAmount(tdAccount.getMaturityAmount()));
        for(int row=0; row < 3; row++) {
            // Tablets use text size 22 and a left margin of 50, phones use 15 and 20. Apart from
            // that, both branches build identical rows.
            if(Utils.isTablet(activity)) {
                TableRow tableRow = new TableRow(activity);
                tableRow.setPadding(10,20,10,10);
                // A new LayoutParams is created for each row and shared by that row's two cells,
                // so both cells get the same margin.
                TableRow.LayoutParams tableRowParams = new TableRow.LayoutParams();
                tableRowParams.width = TableRow.LayoutParams.WRAP_CONTENT;
                tableRowParams.height = TableRow.LayoutParams.WRAP_CONTENT;
                tableRowParams.leftMargin = 50;
                for(int i=0;i<2;i++) { TextView textView = new TextView(activity);
                    textView.setLayoutParams(tableRowParams);
                    textView.setTextColor(tableCellTextColor);
                    textView.setTextSize(22);
                    // Cell 0 holds the title and cell 1 the formatted value, giving rows such as
                    // "Total Interest : " followed by the amount.
                    if(i == 0) {
                        textView.setText(RESULT_TABLE_TITLES[row]);
                    } else {
                        textView.setGravity(Gravity.LEFT);
                        textView.setText(tableResults.get(row).toString());
                    }
                    tableRow.addView(textView);
                }
                tableRows.add(tableRow);
            } else {
                TableRow tableRow = new TableRow(activity);
                tableRow.setPadding(10,20,10,10);
                TableRow.LayoutParams tableRowParams = new TableRow.LayoutParams();
                tableRowParams.width = TableRow.LayoutParams.WRAP_CONTENT;
                tableRowParams.height = TableRow.LayoutParams.WRAP_CONTENT;
                tableRowParams.leftMargin = 20;
                for(int i=0;i<2;i++) { TextView textView = new TextView(activity);
                    textView.setLayoutParams(tableRowParams);
                    textView.setTextColor(tableCellTextColor);
                    textView.setTextSize(15);
                    if (i == 0) {
                        textView.setText(RESULT_TABLE_TITLES[row]);
                    } else {
                        textView.setGravity(Gravity.LEFT);
                        textView.setText(tableResults.get(row).toString());
                    }
                    tableRow.addView(textView);
                }
                tableRows.add(tableRow);
            }
        }
        return tableRows;
    }
}
