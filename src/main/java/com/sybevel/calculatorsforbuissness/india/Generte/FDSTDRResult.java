/*
 * Builds the summary table for an FDSTDRAccount as three two-column TableRows: a title on the left
 * and the formatted amount on the right for the maturity amount, total deposits and total
 * interest. The amounts are collected into a list whose order must match RESULT_TABLE_TITLES,
 * because each row reads both by the same index. Tablets get larger text and a wider left margin
 * than phones; the row structure is the same in both branches.
 */
package com.sybevel.calculatorsforbuissness.india.Generte;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.TableRow;
import android.widget.TextView;

import com.sybevel.calculatorsforbuissness.india.Activity.FDSTDRActivity;
import com.sybevel.calculatorsforbuissness.india.AmountFormatter;
import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.FDSTDRAccount;
import com.sybevel.calculatorsforbuissness.india.Utils;

import java.util.ArrayList;

public class FDSTDRResult {
	// TABLE STYLING
	private static final int headerCellBackgroundColor = GlobalConstants.primaryColor;
	private static final int headerCellTextColor = Color.WHITE;
	private static final int headerRowBackgroundColor = Color.WHITE;
	private static final int tableResultRowBackgroundColor = Color.LTGRAY;
	private static final int tableResultCellBackgroundColor = Color.WHITE;
	/**
	 * The same colour is used for the title text and the value text of every cell.
	 */
	private static final int tableCellTextColor = GlobalConstants.primaryColor;

	/** RESULT TABLE ROW TITLES */
	private static final String[] RESULT_TABLE_TITLES = {

			"Maturity Amount : ", "Total Deposits : ", "Total Interest : ", };

	public static ArrayList<TableRow> generateResultsTable(
			FDSTDRActivity context, FDSTDRAccount fixedLoanDetail) {
		ArrayList<TableRow> resultTable = new ArrayList<TableRow>();
		// CONTENT FOR RESULT TABLE

		ArrayList<String> values = new ArrayList<String>();
		// Values are added in title order (maturity, deposits, interest); reordering either list
		// would put amounts next to the wrong titles.
		values.add(AmountFormatter.formatAmount(fixedLoanDetail
				.getMaturityAmount()));
		values.add(AmountFormatter.formatAmount(fixedLoanDetail
				.getTotalDeposit()));

		values.add(AmountFormatter.formatAmount(fixedLoanDetail
				.getTotalInterest()));

		for (int row = 0; row < RESULT_TABLE_TITLES.length; row++) {

			// The tablet branch uses 22sp text and a 50px left margin; the other branch below uses
			// 15sp and 20px.
			if (Utils.isTablet(context)) {
				TableRow RowiInfo = new TableRow(context);
				RowiInfo.setPadding(10, 20, 10, 10);
				// One LayoutParams instance is shared by both cells of the row, so a change to it
				// affects the title and the value alike.
				TableRow.LayoutParams textViewParameters = new TableRow.LayoutParams();
				textViewParameters.width = LayoutParams.WRAP_CONTENT;
				textViewParameters.height = LayoutParams.WRAP_CONTENT;
				textViewParameters.leftMargin = 50;
				for (int column = 0; column < 2; column++) {
					// Cell
					TextView columnText = new TextView(context);
					columnText.setLayoutParams(textViewParameters);
					columnText.setTextColor(tableCellTextColor);
					columnText.setTextSize(22);
					if (column == 0) {

						columnText.setText(RESULT_TABLE_TITLES[row]);
					}

					else {
						columnText.setGravity(Gravity.LEFT);

						columnText.setText(values.get(row).toString());

					}
					RowiInfo.addView(columnText);
				}
				resultTable.add(RowiInfo);
			}

			else {
				TableRow RowiInfo = new TableRow(context);
				RowiInfo.setPadding(10, 20, 10, 10);
				TableRow.LayoutParams textViewParameters = new TableRow.LayoutParams();
				textViewParameters.width = LayoutParams.WRAP_CONTENT;
				textViewParameters.height = LayoutParams.WRAP_CONTENT;
				textViewParameters.leftMargin = 20;
				for (int column = 0; column < 2; column++) {
					// Cell
					TextView columnText = new TextView(context);
					columnText.setLayoutParams(textViewParameters);
					columnText.setTextColor(tableCellTextColor);
					columnText.setTextSize(15);
					if (column == 0) {

						columnText.setText(RESULT_TABLE_TITLES[row]);
					}

					else {
						columnText.setGravity(Gravity.LEFT);

						columnText.setText(values.get(row).toString());

					}
					RowiInfo.addView(columnText);
				}
				resultTable.add(RowiInfo);
			}

		}
		return resultTable;
	}
}
