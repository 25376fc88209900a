/*
 * Builds the three label-and-value rows that summarise a monthly income scheme result, for a
 * caller to place in its own table layout. generateResultsTable reads the monthly interest, total
 * interest and maturity amount from the given account and formats each with AmountFormatter. It
 * then pairs the amount at each index with the title at the same index in a two-cell TableRow.
 * Utils.isTablet chooses a larger text size for tablets, and the row layout is otherwise the same
 * on every screen.
 */
package com.sybevel.calculatorsforbuissness.india.Generte;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TableRow;
import android.widget.TextView;

import com.sybevel.calculatorsforbuissness.india.Activity.MISActivity;
import com.sybevel.calculatorsforbuissness.india.AmountFormatter;
import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.MISAccount;
import com.sybevel.calculatorsforbuissness.india.Utils;

import java.util.ArrayList;

public class MIS_Result {
    /**
     * Row order is fixed by this array: title i is paired with the i-th amount added to
     * tableAmountValues, and the array length sets how many rows are built.
     */
    private static final String[] RESULT_TABLE_TITLES = {"Monthly Interest : ", "Total Interest : ", "Total Amount : "};
    private static final int headerCellBackgroundColor = GlobalConstants.primaryColor;
    private static final int headerCellTextColor = Color.WHITE;
    private static final int tableResultRowBackgroundColor = Color.LTGRAY;
    private static final int tableResultCellBackgroundColor = Color.WHITE;
    private static final int headerRowBackgroundColor = Color.WHITE;
    private static final int tableCellTextColor = GlobalConstants.primaryColor;

    /**
     * Returns a new list of three rows, each holding a title TextView followed by an amount
     * TextView; nothing is attached to a parent here, so the caller must add the rows to a table.
     */
    public static ArrayList<TableRow> generateResultsTable(MISActivity parentActivity, MISAccount investmentAccount) {
        ArrayList<TableRow> rows = new ArrayList<TableRow>();

        ArrayList<String> tableAmountValues = new ArrayList<String>();

        // The three add calls must stay in the same order as RESULT_TABLE_TITLES, because the loop
        // below looks up each amount by the row index.
        String tableMonthlyInterest = AmountFormatter.formatAmount(investmentAccount.getInterestReceived());
        tableAmountValues.add(tableMonthlyInterest);

        String tableTotalInterest = AmountFormatter.formatAmount(investmentAccount.getTotalInterest());
        tableAmountValues.add(tableTotalInterest);

        String tableTotalAmount = AmountFormatter.formatAmount(investmentAccount.getMaturityAmount());
        tableAmountValues.add(tableTotalAmount);

        for (int rowId = 0, NUM_ROWS = RESULT_TABLE_TITLES.length; rowId < NUM_ROWS; rowId++) {
            // isTablet is asked once per row; both branches build the same two-cell row and differ
            // only in text size, 22 on tablets against 15 otherwise.
            if (Utils.isTablet(parentActivity)){
                TableRow tableRow = new TableRow(parentActivity);
                tableRow.setPadding(10, 20, 10, 10);
                // One LayoutParams object is shared by both cells of the row, so each cell gets
                // the same 50-pixel left margin and wrap-content size.
                TableRow.LayoutParams rowParams = new TableRow.LayoutParams();
                rowParams.width = TableRow.LayoutParams.WRAP_CONTENT;
                rowParams.height = TableRow.LayoutParams.WRAP_CONTENT;
                rowParams.leftMargin = 50;
                for (int i = 0; i < 2; i++) {
                    TextView row = new TextView(parentActivity);
                    row.setLayoutParams(rowParams);
                    row.setTextColor(tableCellTextColor);
                    row.setTextSize(22);
                    if (i == 0) {
                        row.setText(RESULT_TABLE_TITLES[rowId]);
                    } else {
                        row.setGravity(Gravity.LEFT);
                        row.setText(tableAmountValues.get(rowId).toString());
                    }
                    tableRow.addView(row);
                }
                rows.add(tableRow);
            }else {
                TableRow tableRow = new TableRow(parentActivity);
                tableRow.setPadding(10, 20, 10, 10);
                TableRow.LayoutParams rowParams = new TableRow.LayoutParams();
                rowParams.width = TableRow.LayoutParams.WRAP_CONTENT;
                rowParams.height = TableRow.LayoutParams.WRAP_CONTENT;
                rowParams.leftMargin = 50;
                for (int i = 0; i < 2; i++) {
                    TextView row = new TextView(parentActivity);
                    row.setLayoutParams(rowParams);
                    row.setTextColor(tableCellTextColor);
                    row.setTextSize(15);
                    if (i == 0) {
                        row.setText(RESULT_TABLE_TITLES[rowId]);
                    } else {
                        row.setGravity(Gravity.LEFT);
                        row.setText(tableAmountValues.get(rowId).toString());
                    }
                    tableRow.addView(row);
                }
                rows.add(tableRow);
            }
        }

        // For example, the second row pairs "Total Interest : " with the formatted value of
        // getTotalInterest.
        return rows;

    }
}
