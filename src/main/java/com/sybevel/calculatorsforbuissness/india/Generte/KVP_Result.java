/*
 * Builds a three-row label/value summary for a KVPAccount: maturity amount, total deposits and
 * total interest. The amounts are formatted into a list indexed in step with RESULT_TABLE_TITLES.
 * Each row then gets a label cell and a left-aligned value cell. Tablets get 22sp text and a
 * 50-pixel left margin; other devices get 15sp and 20 pixels.
 */
package com.sybevel.calculatorsforbuissness.india.Generte;

import android.view.Gravity;
import android.widget.TableRow;
import android.widget.TextView;

import com.sybevel.calculatorsforbuissness.india.Activity.KVPActivity;
import com.sybevel.calculatorsforbuissness.india.AmountFormatter;
import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.KVPAccount;
import com.sybevel.calculatorsforbuissness.india.Utils;

import java.util.ArrayList;

public class KVP_Result {

    /**
     * The index order fixes which amount each label sits beside: 0 maturity, 1 deposits, 2
     * interest.
     */
    private static final String[] RESULT_TABLE_TITLES = {"Maturity Amount : ", "Total Deposits : ", "Total Interest : "};
    private static final int headerCellBackgroundColor = GlobalConstants.primaryColor;
    private static final int tableCellTextColor = GlobalConstants.primaryColor;

    /**
     * Always returns three rows, in title order.
     */
    public static ArrayList<TableRow> generateResultsTable(KVPActivity activity, KVPAccount kvpAccount) {
        ArrayList<TableRow> table = new ArrayList<>();
        ArrayList<String> fieldsList = new ArrayList<>();
        fieldsList.add(AmountFormatter.formatAmount(kvpAccount.getMaturityAmount()));
        fieldsList.add(AmountFormatter.formatAmount(kvpAccount.getTotalDeposit()));
        fieldsList.add(AmountFormatter.formatAmount(kvpAccount.getTotalInterest()));

        // The bound of 3 ties to both the titles array and fieldsList, so they must grow together.
        for (int i = 0; i < 3; i++) {

            if (Utils.isTablet(activity)) {
                TableRow tr = new TableRow(activity);
                tr.setPadding(10, 20, 10, 10);
                // One params object per row is shared by its label and value cells.
                TableRow.LayoutParams rowParams = new TableRow.LayoutParams();
                rowParams.width = TableRow.LayoutParams.WRAP_CONTENT;
                rowParams.height = TableRow.LayoutParams.WRAP_CONTENT;
                rowParams.leftMargin = 50;
                for (int j = 0; j < 2; j++) {
                    TextView tv = new TextView(activity);
                    tv.setLayoutParams(rowParams);
                    tv.setTextColor(tableCellTextColor);
                    tv.setTextSize(22);
                    // j of 0 writes the label and j of 1 the formatted amount.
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
                // Non-tablet branch: a narrower margin, with smaller text set below.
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
