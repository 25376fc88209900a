/*
 * Builds the three summary rows of a PMSB result screen, each a TableRow holding a title cell and
 * a value cell. Premium, tenure and total are formatted into rowData in the same order as
 * RESULT_TABLE_TITLES, and one loop pairs them by index. Tablets get text size 22 and other
 * devices 15, while both branches use the same left margin of 50.
 */
package com.sybevel.calculatorsforbuissness.india.Generte;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.sybevel.calculatorsforbuissness.india.Activity.PMSBActivity;
import com.sybevel.calculatorsforbuissness.india.AmountFormatter;
import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.PMSBAccount;
import com.sybevel.calculatorsforbuissness.india.R;
import com.sybevel.calculatorsforbuissness.india.Utils;

import java.util.ArrayList;

public class PMSB_Result {

	private final static int tableCellTextColor = GlobalConstants.primaryColor;

	private final static int headerCellBackgroundColor = GlobalConstants.primaryColor;
	private final static int headerRowBackgroundColor = Color.WHITE;
	private final static int headerCellTextColor = Color.WHITE;

	private final static int tableResultCellBackgroundColor = Color.WHITE;

	private final static int tableResultRowBackgroundColor = Color.LTGRAY;

	/**
	 * The loop length comes from this array, so adding a title needs a matching rowData entry at
	 * the same index or rowData.get throws.
	 */
	private final static String[] RESULT_TABLE_TITLES = { "Yearly Premium : ", "Premium Paying Period : ",
			"Total Premiums : " };

	public static ArrayList<TableRow> generateResultsTable(PMSBActivity context, PMSBAccount account) {
		int loopLength = RESULT_TABLE_TITLES.length;
		ArrayList<TableRow> tableRows = new ArrayList<TableRow>();

		ArrayList<Object> rowData = new ArrayList<Object>();
		rowData.add(AmountFormatter.formatAmount(account.getpmsbpremiumamount()));// Installment
																		
		// The tenure number is concatenated directly with the R.string.year text, so any space
		// between them must come from the resource.
		rowData.add(account.getMothaVarudangal() + context.getString(R.string.year));// Tenure
																									// in
																									// years
		rowData.add(AmountFormatter.formatAmount(account.getMothaSandhaThogai()));// Total
																			// Premiums
																			// Pay

		for (int loopVar = 0; loopVar < loopLength; loopVar++) {
			if (Utils.isTablet(context)) {
				TableRow row = new TableRow(context);
				row.setPadding(10, 20, 10, 10);
				// One params object is shared by both cells of the row, so a change to its margin
				// applies to the title and the value together.
				TableRow.LayoutParams params = new TableRow.LayoutParams();
				params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
				params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
				params.leftMargin = 50;

				// No of cells needed is always 2
				for (int i = 0; i < 2; i++) {
					TextView text = new TextView(context);
					text.setLayoutParams(params);
					text.setTextColor(tableCellTextColor);
					text.setTextSize(22);
					if (i == 0) {
						text.setText(RESULT_TABLE_TITLES[loopVar]);
					} else {
						text.setGravity(Gravity.LEFT);
						// The values in rowData are already formatted strings, so toString passes
						// them through unchanged.
						text.setText(rowData.get(loopVar).toString());
					}
					row.addView(text);
				}
				tableRows.add(row);
			} else {
				TableRow row = new TableRow(context);
				row.setPadding(10, 20, 10, 10);
				TableRow.LayoutParams params = new TableRow.LayoutParams();
				params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
				params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
				params.leftMargin = 50;

				// No of cells needed is always 2
				for (int i = 0; i < 2; i++) {
					TextView text = new TextView(context);
					text.setLayoutParams(params);
					text.setTextColor(tableCellTextColor);
					text.setTextSize(15);
					if (i == 0) {
						text.setText(RESULT_TABLE_TITLES[loopVar]);
					} else {
						text.setGravity(Gravity.LEFT);
						text.setText(rowData.get(loopVar).toString());
					}
					row.addView(text);
				}
				tableRows.add(row);
			}
		}
		return tableRows;
	}
}
