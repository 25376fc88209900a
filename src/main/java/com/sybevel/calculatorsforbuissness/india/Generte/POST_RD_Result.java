/*
 * Turns an RD account's three totals into label and value TableRows for the result screen. The
 * maturity amount, total deposits and total interest are formatted first. Each is then paired by
 * index with a fixed title. Tablets get larger text and a wider left margin than phones.
 */
package com.sybevel.calculatorsforbuissness.india.Generte;

import android.view.Gravity;
import android.widget.TableRow;
import android.widget.TextView;

import com.sybevel.calculatorsforbuissness.india.Activity.POST_RDActivity;
import com.sybevel.calculatorsforbuissness.india.AmountFormatter;
import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.POST_RDAccount;
import com.sybevel.calculatorsforbuissness.india.Utils;

import java.util.ArrayList;

public class POST_RD_Result {
    /**
     * These titles are fixed English strings and are not read from string resources. Their order
     * is tied to the order in which results is filled.
     */
    private static final String[] RESULT_TABLE_TITLES = { "Maturity Amount : ", "Total Deposits : ", "Total Interest : " };
    private static final int tableCellTextColor = GlobalConstants.primaryColor;

    public static ArrayList<TableRow> generateResultsTable(POST_RDActivity context, POST_RDAccount account) {
        ArrayList<TableRow> resultTable = new ArrayList<>();
        // Entries are added as maturity, deposits, interest. Both lists are read with the same
        // index i, so reordering either one mislabels the values.
        ArrayList<String> results = new ArrayList<>();
        results.add(AmountFormatter.formatAmount(account.getMaturityAmount()));
        results.add(AmountFormatter.formatAmount(account.getTotalDeposit()));
        results.add(AmountFormatter.formatAmount(account.getTotalInterest()));
        for (int i = 0; i < RESULT_TABLE_TITLES.length; i++){
            // The tablet and phone branches build the same structure. They differ only in left
            // margin (50 vs 20) and text size (22 vs 15).
            if (Utils.isTablet(context)){
                TableRow row = new TableRow(context);
                row.setPadding(10, 20, 10, 10);
                // One LayoutParams object is created per row and shared by the row's two cells, so
                // both cells get the same left margin.
                TableRow.LayoutParams layoutParams = new TableRow.LayoutParams();
                layoutParams.width = TableRow.LayoutParams.WRAP_CONTENT;
                layoutParams.height = TableRow.LayoutParams.WRAP_CONTENT;
                layoutParams.leftMargin = 50;
                for(int j = 0; j < 2;j++){
                    TextView cell = new TextView(context);
                    cell.setLayoutParams(layoutParams);
                    cell.setTextColor(tableCellTextColor);
                    cell.setTextSize(22);
                    // Cell 0 holds the title. Cell 1 holds the formatted amount and is the only
                    // cell given left gravity.
                    if(j == 0){
                        cell.setText(RESULT_TABLE_TITLES[i]);
                    }
                    else{
                        cell.setGravity(Gravity.LEFT);
                        cell.setText(results.get(i).toString());
                    }
                    row.addView(cell);
                }
                resultTable.add(row);
            }
            else{
                TableRow row = new TableRow(context);
                row.setPadding(10, 20, 10, 10);
                TableRow.LayoutParams layoutParams = new TableRow.LayoutParams();
                layoutParams.width = TableRow.LayoutParams.WRAP_CONTENT;
                layoutParams.height = TableRow.LayoutParams.WRAP_CONTENT;
                layoutParams.leftMargin = 20;
                for(int j = 0; j < 2;j++){
                    TextView cell = new TextView(context);
                    cell.setLayoutParams(layoutParams);
                    cell.setTextColor(tableCellTextColor);
                    cell.setTextSize(15);
                    if(j == 0){
                        cell.setText(RESULT_TABLE_TITLES[i]);
                    }
                    else{
                        cell.setGravity(Gravity.LEFT);
                        cell.setText(results.get(i).toString());
                    }
                    row.addView(cell);
                }
                resultTable.add(row);
            }
        }
        return resultTable;
    }

}
