/*
 * Builds the three summary rows for a new PPF account: maturity amount, total deposits and total
 * interest. generateResultsTable formats the three totals with AmountFormatter, then emits one
 * TableRow per title containing a title cell and a left-aligned value cell. Rows use larger text
 * and a wider left margin on tablets than on phones.
 */
package com.sybevel.calculatorsforbuissness.india.Generte;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TableRow;
import android.widget.TextView;

import com.sybevel.calculatorsforbuissness.india.Activity.PPFFixedAmountActivity;
import com.sybevel.calculatorsforbuissness.india.AmountFormatter;
import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.PPFFixedNewAccount;
import com.sybevel.calculatorsforbuissness.india.Utils;

import java.util.ArrayList;

public class PPF_Fixed_New_Result {
	private static final int headerCellTextColor = Color.WHITE;
	private static final int headerCellBackgroundColor = GlobalConstants.primaryColor;
	
	private static final int headerRowBackgroundColor = Color.WHITE;
	private static final int tableResultCellBackgroundColor = Color.WHITE;
	private static final int tableResultRowBackgroundColor = Color.LTGRAY;
	
	/**
	 * Position in this array must match the order in which values are added to resultValues,
	 * because both are read with the same index i.
	 */
	private static final String[] resultTitles = {"Maturity Amount : ", "Total Deposits : ", "Total Interest : "};
	
	private static final int tableCellTextColor = GlobalConstants.primaryColor;
	
	public static ArrayList<TableRow> generateResultsTable(PPFFixedAmountActivity context, PPFFixedNewAccount account){
		ArrayList<TableRow> allTableRows = new ArrayList<TableRow>();		
		ArrayList<String> resultValues = new ArrayList<String>();
		// Each value is formatted before any row is built, so all three getters run even though
		// the rows are created one at a time.
		resultValues.add(AmountFormatter.formatAmount(account.getMaturityAmount()));
		resultValues.add(AmountFormatter.formatAmount(account.getTotalDeposit()));
		resultValues.add(AmountFormatter.formatAmount(account.getTotalInterest()));
		
		for (int i = 0; i < resultTitles.length; i++) {
			// Tablet rows use a 50 px left margin and 22sp text, and phone rows use 20 px and
			// 15sp; the rest of each branch is identical.
			if(Utils.isTablet(context)){
				TableRow tr = new TableRow(context); 
				tr.setPadding(10, 20, 10, 10); 
				// A new params object is made for each row and shared by its two cells, so both
				// get the same left margin.
				TableRow.LayoutParams params = new TableRow.LayoutParams(); 
				params.width = TableRow.LayoutParams.WRAP_CONTENT; 
				params.height = TableRow.LayoutParams.WRAP_CONTENT;
				params.leftMargin = 50;
				
				for (int j = 0; j < 2; j++) {
					TextView textView = new TextView(context);
					textView.setLayoutParams(params);					
					textView.setTextColor(tableCellTextColor);	
					textView.setTextSize(22f);
					
					// j == 0 fills the title column and j == 1 fills the amount column.
					if(j == 0)
						textView.setText(resultTitles[i]);
					else{
						// Left gravity aligns the amount within the value cell's own width.
						textView.setGravity(Gravity.LEFT);
						textView.setText(resultValues.get(i));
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
						textView.setGravity(Gravity.LEFT);
						textView.setText(resultValues.get(i));
					}
					tr.addView(textView);
				}
				allTableRows.add(tr);	
			}
		}
    	// Holds exactly three rows, in maturity, deposits, interest order.
    	return allTableRows;
	}
}
