/*
 * Builds the three summary rows shown for an existing PPF account: maturity amount, total deposits
 * and total interest. Each one is an Android TableRow that the caller adds to its table.
 * generateResultsTable first formats the account's three totals with AmountFormatter, then pairs
 * each one with the title at the same index. Each row holds a title cell and a value cell, and
 * only the sizes differ between the tablet and phone branches.
 */
package com.sybevel.calculatorsforbuissness.india.Generte;

import android.view.Gravity;
import android.widget.TableRow;
import android.widget.TextView;

import com.sybevel.calculatorsforbuissness.india.Activity.PPFFixedAmountActivity;
import com.sybevel.calculatorsforbuissness.india.AmountFormatter;
import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.PPFFixedExistingAccount;
import com.sybevel.calculatorsforbuissness.india.Utils;

import java.util.ArrayList;

public class PPF_Fixed_Existing_Results {
	/**
	 * Position i in this array labels resultValues.get(i), so a new title needs a matching value
	 * added at the same position below.
	 */
	private static final String[] resultTitles = {"Maturity Amount : ", "Total Deposits : ", "Total Interest : "};
	private static final int tableCellTextColor = GlobalConstants.primaryColor;
	
	public static ArrayList<TableRow> generateResultsTable(PPFFixedAmountActivity context, PPFFixedExistingAccount account){
		ArrayList<TableRow> allTableRows = new ArrayList<TableRow>();		
		ArrayList<String> resultValues = new ArrayList<String>();
		// The order of these three adds must match resultTitles: maturity, then deposits, then
		// interest.
		resultValues.add(AmountFormatter.formatAmount(account.getMaturityAmount()));
		resultValues.add(AmountFormatter.formatAmount(account.getTotalDeposit()));
		resultValues.add(AmountFormatter.formatAmount(account.getTotalInterest()));
		
		for (int i = 0; i < resultTitles.length; i++) {
			// Tablet rows get a 50 px left margin and 22sp text, and phone rows get 20 px and
			// 15sp; everything else is the same. The check runs once per row.
			if(Utils.isTablet(context)){
				TableRow tr = new TableRow(context); 
				tr.setPadding(10, 20, 10, 10); 
				// One params object is shared by both cells of the row, so the left margin appears
				// before the title and before the value alike.
				TableRow.LayoutParams params = new TableRow.LayoutParams(); 
				params.width = TableRow.LayoutParams.WRAP_CONTENT; 
				params.height = TableRow.LayoutParams.WRAP_CONTENT;
				params.leftMargin = 50;
				for (int j = 0; j < 2; j++) {
					TextView textView = new TextView(context);
					textView.setLayoutParams(params);					
					textView.setTextColor(tableCellTextColor);	
					textView.setTextSize(22f);
					
					// j == 0 writes the title and j == 1 writes the formatted amount, which gives
					// two columns per row.
					if(j == 0)
						textView.setText(resultTitles[i]);
					else{
						if(i == 1){
							textView.setGravity(Gravity.LEFT);
							textView.setText(resultValues.get(i));
						} else {
							textView.setGravity(Gravity.LEFT);
							textView.setText(resultValues.get(i));
						}
					} 
					tr.addView(textView);
				}
				allTableRows.add(tr);	
			}else{
				TableRow tr = new TableRow(context); 
				tr.setPadding(10, 20, 10, 10); 
				TableRow.LayoutParams params = new TableRow.LayoutParams(); 
				params.width = TableRow.LayoutParams.WRAP_CONTENT; 
				params.height = TableRow.LayoutParams.WRAP_CONTENT;
				params.leftMargin = 20;
				for (int j = 0; j < 2; j++) {
					TextView textView = new TextView(context);
					textView.setLayoutParams(params);					
					textView.setTextColor(tableCellTextColor);	
					textView.setTextSize(15f);
					
					if(j == 0)
						textView.setText(resultTitles[i]);
					else{
						if(i == 1){
							textView.setGravity(Gravity.LEFT);
							textView.setText(resultValues.get(i));
						} else {
							textView.setGravity(Gravity.LEFT);
							textView.setText(resultValues.get(i));
						}
					} 
					tr.addView(textView);
				}
				allTableRows.add(tr);	
			}
		}
    	// Holds exactly three rows, one per title, in maturity, deposits, interest order.
    	return allTableRows;
	}
}
