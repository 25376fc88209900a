/*
 * Builds three label-and-value rows that summarise an NPS pension result: withdrawal amount,
 * monthly pension and amount to nominees. generateResultsTable formats the account's withdrawal
 * amount, monthly pension and pension deposit. It pairs each amount with the title at the same
 * index in a two-cell TableRow. Tablets get text size 22 and a 50-pixel left margin, and phones
 * get 15 and 20.
 */
package com.sybevel.calculatorsforbuissness.india.Generte;

import android.view.Gravity;
import android.widget.TableRow;
import android.widget.TextView;

import com.sybevel.calculatorsforbuissness.india.Activity.NPSActivity;
import com.sybevel.calculatorsforbuissness.india.AmountFormatter;
import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.NPSPensionAccount;
import com.sybevel.calculatorsforbuissness.india.Utils;

import java.util.ArrayList;

/**
 * Display a report table of NPS Pension app.
 *
 */

public class NPSPensionResult {

    /**
     * Index i here pairs with the i-th amount added in generateResultsTable; the "Amount to
     * Nominees : " row shows the account's pension deposit.
     */
    private static final String[] RESULT_TABLE_TITLES = {"Withdrawal Amount : ", "Monthly Pension : ", "Amount to Nominees : "};
    private static final int headerCellBackgroundColor = GlobalConstants.primaryColor;
    private static final int tableCellTextColor = GlobalConstants.primaryColor;

        /**
         * Returns a new list of three unattached rows; the caller adds them to its table layout.
         */
        public static ArrayList<TableRow> generateResultsTable(NPSActivity parentActivity, NPSPensionAccount investmentAccount) {
            int numRows = RESULT_TABLE_TITLES.length;
            ArrayList<TableRow> rows = new ArrayList<TableRow>();
            ArrayList<String> tableAmountValues = new ArrayList<String>();

            // The add calls must follow the title order, because the loop indexes both lists by
            // rowId.
            String withdrawalAmount = AmountFormatter.formatAmount(investmentAccount.getWithdrawalAmount());
            tableAmountValues.add(withdrawalAmount);

            String monthlyPension = AmountFormatter.formatAmount(investmentAccount.getMonthlyPension());
            tableAmountValues.add(monthlyPension);

            String pensionDeposit = AmountFormatter.formatAmount(investmentAccount.getPensionDeposit());
            tableAmountValues.add(pensionDeposit);

            for (int rowId = 0; rowId < numRows; rowId++) {
                // isTablet is checked once per row; the two branches differ only in text size and
                // left margin.
                if (Utils.isTablet(parentActivity)){
                    TableRow tableRow = new TableRow(parentActivity);
                    tableRow.setPadding(10, 20, 10, 10);
                    // One LayoutParams object is shared by both cells of the row, so the title and
                    // the amount get the same margin.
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
                    rowParams.leftMargin = 20;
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

            // For example, the second row pairs "Monthly Pension : " with the formatted value of
            // getMonthlyPension.
            return rows;

        }
    }
