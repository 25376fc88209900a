/*
 * Builds the SSA summary block as three TableRows, each pairing a fixed English label with an
 * amount formatted by AmountFormatter. The rows are maturity amount, total deposits and total
 * interest, in that order. Utils.isTablet is checked once per row; both branches produce the same
 * two-cell structure and differ only in text size and left margin.
 */
package com.sybevel.calculatorsforbuissness.india.Generte;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import com.sybevel.calculatorsforbuissness.india.Activity.SSAActivity;
import com.sybevel.calculatorsforbuissness.india.AmountFormatter;
import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.SSAAccount;
import com.sybevel.calculatorsforbuissness.india.Utils;

import java.util.ArrayList;

public class SSA_Result {
    private static final int headerRowBackgroundColor = Color.WHITE;
    private static final int headerCellBackgroundColor = GlobalConstants.primaryColor;
    private static final int headerCellTextColor = Color.WHITE;
    private static final int tableResultCellBackgroundColor = Color.WHITE;
    private static final int tableResultRowBackgroundColor = Color.LTGRAY;

    /**
     * Entry i pairs with entry i of monthYearInvestmentDetails, so both arrays must stay in the
     * same order. The loop's fixed bound of 3 requires at least three entries in each.
     */
    private static final String[] resultTitles = new String[]{"Maturity Amount : ", "Total Deposits : ", "Total Interest : "};
    private static final int tableCellTextColor = GlobalConstants.primaryColor;

    public static ArrayList<TableRow> generateResultsTable(SSAActivity ctx, SSAAccount retAccount) {
        TextView cell;
        ArrayList<TableRow> result = new ArrayList<>();

        // All three amounts are formatted once, before the loop, and then indexed by row.
        String[] monthYearInvestmentDetails = new String[]{
                AmountFormatter.formatAmount(retAccount.getMaturityAmount()),
                AmountFormatter.formatAmount(retAccount.getTotalDeposit()),
                AmountFormatter.formatAmount(retAccount.getTotalInterest())
        };
        for (int i = 0; i < 3; i++) {

            // Tablet rows use 22sp text and a 50px left margin on each cell. The phone branch uses
            // 15sp text and a 20px left margin.
            if (Utils.isTablet(ctx)) {

                TableRow row = new TableRow(ctx);


                row.setPadding(10, 20, 10, 10);

                // One LayoutParams instance is created per row and shared by its label and value
                // cells.
                TableRow.LayoutParams rowparams = new TableRow.LayoutParams();
                rowparams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                rowparams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                rowparams.leftMargin = 50;


                for (int j = 0; j < 2; j++) {
                    cell = new TextView(ctx);
                    cell.setLayoutParams(rowparams);
                    cell.setTextColor(tableCellTextColor);
                    cell.setTextSize(22);
                    if (j == 0) {
                        cell.setText(resultTitles[i]);
                    } else {
                        // 3 is Gravity.LEFT and is applied to the value cell only; the label cell
                        // keeps the default gravity.
                        cell.setGravity(3);
                        cell.setText(monthYearInvestmentDetails[i].toString());
                    }
                    row.addView(cell);
                }
                result.add(row);
            } else {
                TableRow row = new TableRow(ctx);


                row.setPadding(10, 20, 10, 10);

                TableRow.LayoutParams rowparams = new TableRow.LayoutParams();
                rowparams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                rowparams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                rowparams.leftMargin = 20;


                for (int j = 0; j < 2; j++) {
                    cell = new TextView(ctx);
                    cell.setLayoutParams(rowparams);
                    cell.setTextColor(tableCellTextColor);
                    cell.setTextSize(15);
                    if (j == 0) {
                        cell.setText(resultTitles[i]);
                    } else {
                        cell.setGravity(3);
                        cell.setText(monthYearInvestmentDetails[i].toString());
                    }
                    row.addView(cell);
                }
                result.add(row);
            }
        }
        return result;
    }


}
