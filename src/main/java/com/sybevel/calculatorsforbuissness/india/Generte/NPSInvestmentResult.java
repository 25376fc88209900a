/*
 * Builds the label-and-value summary rows for an NPS investment result: maturity amount,
 * subscriber contributions, employer contributions, total contributions and total returns.
 * generateResultsTable formats five amounts from the account in the same order as
 * RESULT_TABLE_TITLES and pairs them by index into two-cell TableRows. Tablets get larger text and
 * a wider left margin than phones. The first title is rewritten on each call according to the
 * account's exit age.
 */
package com.sybevel.calculatorsforbuissness.india.Generte;

import android.view.Gravity;
import android.widget.TableRow;
import android.widget.TextView;

import com.sybevel.calculatorsforbuissness.india.Activity.NPSActivity;
import com.sybevel.calculatorsforbuissness.india.AmountFormatter;
import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.NPSInvestmentAccount;
import com.sybevel.calculatorsforbuissness.india.Utils;

import java.util.ArrayList;

/**
 * Display a report table of NPS Investment app.
 *
 */
public class NPSInvestmentResult {

    /**
     * The array is final but its elements are not, and generateResultsTable overwrites entry 0 on
     * every call in both branches, so the label never carries over from an earlier account.
     */
    private static final String[] RESULT_TABLE_TITLES = {"Amount at Retirement : ", "Your Contributions : ", "Employer Contributions : ", "Total Contributions : ", "Total Returns : "};
    private static final int headerCellBackgroundColor = GlobalConstants.primaryColor;
    private static final int tableCellTextColor = GlobalConstants.primaryColor;

        public static ArrayList<TableRow> generateResultsTable(NPSActivity parentActivity, NPSInvestmentAccount investmentAccount) {
            int numRows = RESULT_TABLE_TITLES.length;
            // The first row shows the maturity amount; label it by the exit age
            if(investmentAccount.getExitAge() > 60){
                // An exit age above 60, such as 65, shows "Amount at Exit"; an exit age of exactly
                // 60 or below, such as 58, shows "Amount at Retirement".
                RESULT_TABLE_TITLES[0] = "Amount at Exit : ";
            } else {
                RESULT_TABLE_TITLES[0] = "Amount at Retirement : ";
            }
            ArrayList<TableRow> rows = new ArrayList<TableRow>();
            ArrayList<String> tableAmountValues = new ArrayList<String>();

            // Amounts are added in title order, because the loop uses rowId to index both lists;
            // five titles need five amounts.
            String retirementAmount = AmountFormatter.formatAmount(investmentAccount.getMaturityAmount());
            tableAmountValues.add(retirementAmount);

            String subscriberTotalDeposit = AmountFormatter.formatAmount(investmentAccount.getSubscriberTotalDeposit());
            tableAmountValues.add(subscriberTotalDeposit);

            String employerTotalDeposit = AmountFormatter.formatAmount(investmentAccount.getEmployerTotalDeposit());
            tableAmountValues.add(employerTotalDeposit);

            String totalDeposit = AmountFormatter.formatAmount(investmentAccount.getTotalDeposit());
            tableAmountValues.add(totalDeposit);

            String totalInterest = AmountFormatter.formatAmount(investmentAccount.getTotalInterest());
            tableAmountValues.add(totalInterest);

            // numRows is read before the list is filled, so it counts titles, not amounts.
            for (int rowId = 0; rowId < numRows; rowId++) {

                // Tablet rows use text size 22 and a 50-pixel left margin; phone rows use 15 and
                // 20.
                if (Utils.isTablet(parentActivity)){
                    TableRow tableRow = new TableRow(parentActivity);
                    tableRow.setPadding(10, 20, 10, 10);
                    // One LayoutParams object is shared by both cells in the row, so the title and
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
                } else{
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
            // Rows are returned unattached; the caller adds them to its table.
            return rows;

        }
    }
