/*
 * Builds the summary rows shown for an APS calculation: four TableRows, each pairing a label with
 * a formatted value from the APSAccount. generateResultsTable first relabels the first title by
 * contribution frequency through modifyContributionAmountString. It then gathers the four value
 * strings in the same order as the titles and creates one two-cell row per title. Tablets get
 * larger text and a wider left margin, and the layout is otherwise the same.
 */
package com.sybevel.calculatorsforbuissness.india.Generte;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TableRow;
import android.widget.TextView;

import com.sybevel.calculatorsforbuissness.india.Activity.APSActivity;
import com.sybevel.calculatorsforbuissness.india.AmountFormatter;
import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.APSAccount;
import com.sybevel.calculatorsforbuissness.india.R;
import com.sybevel.calculatorsforbuissness.india.Utils;

import java.util.ArrayList;

public class APS_Result {
    /**
     * The array is final but its contents are not: generateResultsTable overwrites index 0, and
     * because the array is static the change lasts across calls.
     */
    private static final String RESULT_TABLE_TITLES[] = {"Contribution Amount : ", "Contribution Period : ", "Total Contributions : ", "Amount to Nominees : "};

    private static final int tableResultRowBackgroundColor = Color.LTGRAY;
    private static final int tableResultCellBackgroundColor = Color.WHITE;
    private static final int tableCellTextColor = GlobalConstants.primaryColor;

    public static ArrayList<TableRow> generateResultsTable(APSActivity contextActivity, APSAccount account) {
        // The row count comes from the titles, so the values list must hold the same number of
        // entries in the same order.
        int rowCount = RESULT_TABLE_TITLES.length;
        ArrayList<TableRow> resultsTableRowList = new ArrayList<TableRow>();

        ArrayList<String> resultTableValuesList = new ArrayList<String>();

        // For a frequency index outside 0 to 2 the label stays whatever an earlier call left, or
        // "Contribution Amount : " if no call has changed it.
        RESULT_TABLE_TITLES[0] = modifyContributionAmountString(account.getContributionFrequencyIndex(), RESULT_TABLE_TITLES[0]);
        resultTableValuesList.add(AmountFormatter.formatAmount(account.getContributionAmount()));
        // The count is joined directly to the year string resource, so any spacing between them
        // must come from that resource.
        resultTableValuesList.add(account.getNoOfYearsOfContribution() + contextActivity.getResources().getString(R.string.year));
        resultTableValuesList.add(AmountFormatter.formatAmount(account.getTotalContributionAmount()));
        resultTableValuesList.add(AmountFormatter.formatAmount(account.getWealthToNominees()));

        for(int i=0; i<rowCount; i++){
            // The two branches differ only in left margin (50 against 20) and text size (22
            // against 15).
            if(Utils.isTablet(contextActivity)){
                TableRow tr = new TableRow(contextActivity);
                tr.setPadding(10, 20, 10, 10);

                // A fresh params object is made for each row and shared by both cells of that row.
                android.widget.TableRow.LayoutParams equalParams = new TableRow.LayoutParams();
                equalParams.width = android.widget.TableRow.LayoutParams.MATCH_PARENT;
                equalParams.height = android.widget.TableRow.LayoutParams.WRAP_CONTENT;
                equalParams.leftMargin = 50;

                // noOfColumns = 2 => Title & Value
                for (int j = 0; j < 2; j++) {
                    TextView textView = new TextView(contextActivity);
                    textView.setLayoutParams(equalParams);
                    textView.setTextColor(tableCellTextColor);
                    textView.setTextSize(22);
                    if(j == 0){
                        textView.setText(RESULT_TABLE_TITLES[i]);
                    }else{
                        textView.setGravity(Gravity.LEFT);
                        textView.setText(resultTableValuesList.get(i).toString());
                    }
                    tr.addView(textView);
                }
                resultsTableRowList.add(tr);
            }else{
                TableRow tr = new TableRow(contextActivity);
                tr.setPadding(10, 20, 10, 10);

                android.widget.TableRow.LayoutParams equalParams = new TableRow.LayoutParams();
                equalParams.width = android.widget.TableRow.LayoutParams.MATCH_PARENT;
                equalParams.height = android.widget.TableRow.LayoutParams.WRAP_CONTENT;
                equalParams.leftMargin = 20;

                // noOfColumns = 2 => Title & Value
                for (int j = 0; j < 2; j++) {
                    TextView textView = new TextView(contextActivity);
                    textView.setLayoutParams(equalParams);
                    textView.setTextColor(tableCellTextColor);
                    textView.setTextSize(15);
                    if(j == 0){
                        textView.setText(RESULT_TABLE_TITLES[i]);
                    }else{
                        textView.setGravity(Gravity.LEFT);
                        textView.setText(resultTableValuesList.get(i).toString());
                    }
                    tr.addView(textView);
                }
                resultsTableRowList.add(tr);
            }
        }

        return resultsTableRowList;
    }


    /**
     * Maps frequency indices 0, 1 and 2 to the monthly, quarterly and half-yearly labels. Any
     * other index returns the passed label unchanged, so 3 returns the current
     * RESULT_TABLE_TITLES[0].
     */
    private static String modifyContributionAmountString(int contributionFrequency, String contributionAmount) {
        switch(contributionFrequency){
            case 0 :
                contributionAmount = "Monthly Contribution : ";
                break;
            case 1 :
                contributionAmount = "Quarterly Contribution : ";
                break;
            case 2 :
                contributionAmount = "Half-Yearly Contribution : ";
                break;

        }

        return contributionAmount;
    }
}
