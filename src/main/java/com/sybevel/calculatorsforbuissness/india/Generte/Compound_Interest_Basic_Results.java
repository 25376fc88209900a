/*
 * Builds the three summary rows for a basic compound-interest result, each pairing a title with
 * the account's formatted maturity amount, total deposit or total interest. The values are
 * formatted once, then each row is laid out with tablet or phone sizing according to
 * Utils.isTablet.
 */
package com.sybevel.calculatorsforbuissness.india.Generte;

import android.view.Gravity;
import android.widget.TableRow;
import android.widget.TextView;

import com.sybevel.calculatorsforbuissness.india.Activity.CompoundInterestActivity;
import com.sybevel.calculatorsforbuissness.india.AmountFormatter;
import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.CompoundInterestBasicAccount;
import com.sybevel.calculatorsforbuissness.india.Utils;

import java.util.ArrayList;

public class Compound_Interest_Basic_Results {

    /**
     * Titles are matched to values by index, so this order must stay the same as the order of the
     * add calls in generateResultsTable.
     */
    private static final String[] resultTitles = {"Maturity Amount : ", "Total Deposits : ", "Total Interest : "};
    /**
     * Title and value text both use the app's primary colour.
     */
    private static final int tableCellTextColor = GlobalConstants.primaryColor;

    public static ArrayList<TableRow> generateResultsTable(CompoundInterestActivity context, CompoundInterestBasicAccount account)
    {
        ArrayList<TableRow> resultsTable = new ArrayList<>();
        TableRow row;
        TableRow.LayoutParams layoutForTextView;
        TextView cell;
        // Three rows, each holding a title cell and a value cell.
        final int resultGroups = 3, resultCategories = 2;

        ArrayList<String> resultValues = new ArrayList<>();
        resultValues.add(AmountFormatter.formatAmount(account.getMaturityAmount()));
        resultValues.add(AmountFormatter.formatAmount(account.getTotalDeposit()));
        resultValues.add(AmountFormatter.formatAmount(account.getTotalInterest()));

        for(int i = 0; i < resultGroups; i++)
        {
            // Checked for every row. The branches differ only in left margin (50 vs 20) and text
            // size (22 vs 15).
            if(Utils.isTablet(context))
            {
                row = new TableRow(context);
                row.setPadding(10,20,10,10);

                // A new params object per row, shared by both of its cells, so the margin spaces
                // out the title and the value alike.
                layoutForTextView = new TableRow.LayoutParams();
                layoutForTextView.width = TableRow.LayoutParams.WRAP_CONTENT;
                layoutForTextView.height = TableRow.LayoutParams.WRAP_CONTENT;
                layoutForTextView.leftMargin = 50;

                for(int j = 0; j < resultCategories; j++)
                {
                    cell = new TextView(context);
                    cell.setLayoutParams(layoutForTextView);
                    cell.setTextColor(tableCellTextColor);
                    cell.setTextSize(22);

                    if(j==0)
                        cell.setText(resultTitles[i]);
                    else {
                        // Only the value cell sets its gravity, to left; the title keeps the
                        // TextView default.
                        cell.setGravity(Gravity.LEFT);
                        // Index i picks the matching value, e.g. row 2 shows "Total Interest : "
                        // beside the formatted total interest.
                        cell.setText(resultValues.get(i).toString());
                    }

                    row.addView(cell);
                }

                resultsTable.add(row);
            }
            else
            {
                row = new TableRow(context);
                row.setPadding(10,20,10,10);

                layoutForTextView = new TableRow.LayoutParams();
                layoutForTextView.width = TableRow.LayoutParams.WRAP_CONTENT;
                layoutForTextView.height = TableRow.LayoutParams.WRAP_CONTENT;
                layoutForTextView.leftMargin = 20;

                for(int j = 0; j < resultCategories; j++)
                {
                    cell = new TextView(context);
                    cell.setLayoutParams(layoutForTextView);
                    cell.setTextColor(tableCellTextColor);
                    cell.setTextSize(15);

                    if(j==0)
                        cell.setText(resultTitles[i]);
                    else {
                        cell.setGravity(Gravity.LEFT);
                        cell.setText(resultValues.get(i).toString());
                    }

                    row.addView(cell);
                }

                resultsTable.add(row);
            }
        }

        return resultsTable;
    }
}
