/*
 * Builds the summary rows for a PMJJB result screen: three label/value pairs taken from the
 * account, each rendered as a two-cell TableRow. Values are formatted into rowData first, then a
 * single loop pairs each title with the value at the same index, so RESULT_TABLE_TITLES and
 * rowData must keep the same length and order. Layout differs only by device type, with larger
 * text and a wider left margin on tablets.
 */
package com.sybevel.calculatorsforbuissness.india.Generte;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.sybevel.calculatorsforbuissness.india.Activity.PMJJBActivity;
import com.sybevel.calculatorsforbuissness.india.AmountFormatter;
import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.PMJJBAccount;
import com.sybevel.calculatorsforbuissness.india.R;
import com.sybevel.calculatorsforbuissness.india.Utils;

import java.util.ArrayList;

public class PMJJB_Result {
	private final static int tableCellTextColor = GlobalConstants.primaryColor;
	/**
	 * Index order here must match the order in which generateResultsTable fills rowData, and the
	 * loop count is taken from this array.
	 */
	private final static String[] RESULT_TABLE_TITLES = { "Yearly Premium : ", "Premium Paying Period : ",
			"Total Premiums : " };

	public static ArrayList<TableRow> generateResultsTable(PMJJBActivity context, PMJJBAccount account) {
		int loopLength = RESULT_TABLE_TITLES.length;
		ArrayList<TableRow> tableRows = new ArrayList<TableRow>();

		ArrayList<Object> rowData = new ArrayList<Object>();
		rowData.add(AmountFormatter.formatAmount(account.getpmjjbyearlypremiumamount()));// Installment
																		
		// The year count and the R.string.year text are joined with no separator added here, so
		// any spacing must come from the resource.
		rowData.add(account.getMothaVarudangal() + context.getResources().getString(R.string.year));// Tenure
																									// in
																									// years
		rowData.add(AmountFormatter.formatAmount(account.getpmjjbzero()));// Total
																			// Premiums

		for (int loopVar = 0; loopVar < loopLength; loopVar++) {
			// Checked on every row; tablets get text size 22 and a left margin of 50, other
			// devices text size 15 and a margin of 20.
			if (Utils.isTablet(context)) {
				TableRow row = new TableRow(context);
				row.setPadding(10, 20, 10, 10);
				// One params object is shared by both cells of the row, so changing its margin
				// moves the title and the value together.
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
				params.leftMargin = 20;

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
