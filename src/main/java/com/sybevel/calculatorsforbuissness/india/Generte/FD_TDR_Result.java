/*
 * Builds a three-row summary for an FDTDRAccount, each row pairing a label with the formatted
 * interest received, total interest or maturity amount. The amounts are formatted up front into a
 * list whose index lines up with RESULT_TABLE_TITLES. One loop then emits a label cell and a value
 * cell per row. Tablets get larger text and a wider left margin.
 */
package com.sybevel.calculatorsforbuissness.india.Generte;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TableRow;
import android.widget.TextView;

import com.sybevel.calculatorsforbuissness.india.Activity.FDTDRActivity;
import com.sybevel.calculatorsforbuissness.india.AmountFormatter;
import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.FDTDRAccount;
import com.sybevel.calculatorsforbuissness.india.Utils;

import java.util.ArrayList;

public class FD_TDR_Result {

    /**
     * The order must match fieldsList: index 0 is interest received, 1 total interest and 2
     * maturity amount.
     */
    private static final String[] RESULT_TABLE_TITLES = {"Interest : ", "Total Interest : ", "Total Amount : "};
    private static final int tableResultRowBackgroundColor = Color.LTGRAY;
    private static final int tableResultCellBackgroundColor = Color.WHITE;
    private static final int headerRowBackgroundColor = Color.WHITE;
    private static final int headerCellBackgroundColor = GlobalConstants.primaryColor;
    private static final int headerCellTextColor = Color.WHITE;
    private static final int tableCellTextColor = GlobalConstants.primaryColor;

    /**
     * Always returns exactly three rows; the two branches differ only in left margin (50 versus 20
     * pixels) and text size (22sp versus 15sp).
     */
    public static ArrayList<TableRow> generateResultsTable(FDTDRActivity activity, FDTDRAccount fdtdrAccount) {
        ArrayList<TableRow> table = new ArrayList<>();
        ArrayList<String> fieldsList = new ArrayList<>();
        fieldsList.add(AmountFormatter.formatAmount(fdtdrAccount.getInterestReceived()));
        fieldsList.add(AmountFormatter.formatAmount(fdtdrAccount.getTotalInterest()));
        fieldsList.add(AmountFormatter.formatAmount(fdtdrAccount.getMaturityAmount()));

        // The bound of 3 equals the length of both RESULT_TABLE_TITLES and fieldsList, so adding a
        // row means extending both.
        for (int i = 0; i < 3; i++) {
            if (Utils.isTablet(activity)) {
                TableRow tr = new TableRow(activity);
                tr.setPadding(10, 20, 10, 10);
                // A fresh LayoutParams per row is shared by that row's label and value cells, so
                // both get the same left margin.
                TableRow.LayoutParams rowParams = new TableRow.LayoutParams();
                rowParams.width = TableRow.LayoutParams.WRAP_CONTENT;
                rowParams.height = TableRow.LayoutParams.WRAP_CONTENT;
                rowParams.leftMargin = 50;
                for (int j = 0; j < 2; j++) {
                    TextView tv = new TextView(activity);
                    tv.setLayoutParams(rowParams);
                    tv.setTextColor(tableCellTextColor);
                    tv.setTextSize(22);
                    // Column 0 holds the label and column 1 the value, which is left-aligned
                    // within its cell.
                    if (j == 0) {
                        tv.setText(RESULT_TABLE_TITLES[i]);
                    } else {
                        tv.setGravity(Gravity.LEFT);
                        tv.setText(fieldsList.get(i).toString());
                    }
                    tr.addView(tv);
                }
                table.add(tr);
            } else {
                TableRow tr = new TableRow(activity);
                tr.setPadding(10, 20, 10, 10);
                TableRow.LayoutParams rowParams = new TableRow.LayoutParams();
                rowParams.width = TableRow.LayoutParams.WRAP_CONTENT;
                rowParams.height = TableRow.LayoutParams.WRAP_CONTENT;
                // Non-tablet devices use a 20-pixel left margin and 15sp text.
                rowParams.leftMargin = 20;
                for (int j = 0; j < 2; j++) {
                    TextView tv = new TextView(activity);
                    tv.setLayoutParams(rowParams);
                    tv.setTextColor(tableCellTextColor);
                    tv.setTextSize(15);
                    if (j == 0) {
                        tv.setText(RESULT_TABLE_TITLES[i]);
                    } else {
                        tv.setGravity(Gravity.LEFT);
                        tv.setText(fieldsList.get(i).toString());
                    }
                    tr.addView(tv);
                }
                table.add(tr);
            }
        }

        return table;
    }

}
