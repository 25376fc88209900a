/*
 * Builds the summary table shown for an NSC account: three rows, each with a title cell and a
 * formatted amount cell for maturity amount, total deposits and total interest.
 * generateResultsTable formats the three amounts first, then builds the rows in one of two layouts
 * chosen by Utils.isTablet. The two branches differ only in cell width, left margin and text size.
 */
package com.sybevel.calculatorsforbuissness.india.Generte;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import com.sybevel.calculatorsforbuissness.india.Activity.NSCActivity;
import com.sybevel.calculatorsforbuissness.india.AmountFormatter;
import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.NSCAccount;
import com.sybevel.calculatorsforbuissness.india.Utils;

import java.util.ArrayList;

public class NSC_Result {

    /**
     * The order must match the adds into nsValues, since row i pairs RESULT_TABLE_TITLES[i] with
     * nsValues.get(i).
     */
    private static final String[] RESULT_TABLE_TITLES = {
            "Maturity Amount : ",
            "Total Deposits : ",
            "Total Interest : ",
    };

    /**
     * Both the title cells and the value cells use the primary colour as their text colour.
     */
    private static final int tableCellTextColor = GlobalConstants.primaryColor;


    public static ArrayList<TableRow> generateResultsTable(NSCActivity activity, NSCAccount acc) {
        ArrayList<TableRow> tableRows = new ArrayList<TableRow>();
        ArrayList<String> nsValues = new ArrayList<>();

        // Formatted in the same order as the titles: maturity, deposits, interest.
        nsValues.add(AmountFormatter.formatAmount(acc.getMaturityAmount()));
        nsValues.add(AmountFormatter.formatAmount(acc.getTotalDeposit()));
        nsValues.add(AmountFormatter.formatAmount(acc.getTotalInterest()));

        // Tablet rows give each cell the full width, a 50 px left margin and 22sp text. Phone rows
        // wrap their content and use a 20 px left margin and 15sp text.
        if (Utils.isTablet(activity)) {
            // The bound of 3 matches both the title array and nsValues, so adding a result means
            // changing all three together.
            for (int i = 0; i < 3; i++) {
                //output rows
                TableRow tbrowA = new TableRow(activity);
                tbrowA.setPadding(10, 20, 10, 10);

                // A new params object per row, shared by that row's two cells.
                TableRow.LayoutParams tdParamsResultTable = new TableRow.LayoutParams();
                tdParamsResultTable.width = ViewGroup.LayoutParams.MATCH_PARENT;
                tdParamsResultTable.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                tdParamsResultTable.leftMargin = 50;

                for (int j = 0; j < 2; j++) {
                    TextView tv = new TextView(activity);
                    tv.setLayoutParams(tdParamsResultTable);
                    tv.setTextColor(tableCellTextColor);
                    tv.setTextSize(22);

                    if(j == 0){
                        // set titles in first columns. Eg. Maturity Amount, Total Interest etc.
                        tv.setText(RESULT_TABLE_TITLES[i]);

                    }else {
                        // set returned values
                        tv.setGravity(Gravity.LEFT);
                        tv.setText(nsValues.get(i).toString());
                    }

                    tbrowA.addView(tv);
                }

                tableRows.add(tbrowA);
            }
        } else {
            // Same as the tablet loop apart from the sizing values that follow.
            for (int i = 0; i < 3; i++) {
                // For mobile view
                TableRow tbrowA = new TableRow(activity);
                tbrowA.setPadding(10, 20, 10, 10);

                TableRow.LayoutParams tdParamsResultTable = new TableRow.LayoutParams();
                tdParamsResultTable.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                tdParamsResultTable.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                tdParamsResultTable.leftMargin = 20;

                for (int j = 0; j < 2; j++) {
                    TextView tv = new TextView(activity);
                    tv.setLayoutParams(tdParamsResultTable);
                    tv.setTextColor(tableCellTextColor);
                    tv.setTextSize(15);


                    if(j == 0){
                        tv.setText(RESULT_TABLE_TITLES[i]);

                    }else {
                        tv.setGravity(Gravity.LEFT);
                        tv.setText(nsValues.get(i).toString());
                    }

                    tbrowA.addView(tv);
                }

                tableRows.add(tbrowA);
            }
        }

        return tableRows;

    }

}
