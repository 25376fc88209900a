/*
 * Builds the rows of the yearly and monthly schedule tables for an FDSTDRAccount as lists of
 * TableRow views, each list starting with three header rows (blank, column labels, blank). Only
 * generateYearlyReportTable fills the static header arrays, and generateMonthlyReportTable reads
 * MONTHLY_TABLE_HEADERS from them. The yearly method must therefore have run at least once before
 * the monthly one; otherwise the header array is null and generateTableHeader fails on its length.
 * Data rows show a 1-based row number and three formatted amounts, with stripes that alternate
 * between white and the even-row colour.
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
import com.sybevel.calculatorsforbuissness.india.ModelClass.FDSTDRMonthlyPayment;
import com.sybevel.calculatorsforbuissness.india.ModelClass.FDSTDRYearlyPayment;
import com.sybevel.calculatorsforbuissness.india.R;
import com.sybevel.calculatorsforbuissness.india.Utils;

import java.util.ArrayList;

public class FDSTDRReport {

	/**
	 * Public static field that also serves as the column counter of the yearly row loop, so it
	 * holds 4 after any yearly row is built.
	 */
	public static int cols;

	// TABLE STYLING
	private static final int headerCellBackgroundColor = GlobalConstants.primaryColor;
	private static final int headerCellTextColor = Color.WHITE;
	private static final int headerRowBackgroundColor = Color.WHITE;
	private static final int tableRowBackgroundColor = Color.WHITE;
	private static final int tableCellBackgroundColorOdd = Color.WHITE;
	private static final int tableCellBackgroundColorEven = GlobalConstants.tableCellBackgroundColorEven;
	private static final int tableCellTextColor = Color.BLACK;

	/** Yearly TABLE_HEADERS */
	private static String[][] YEARLY_TABLE_HEADERS;

	/** Monthly TABLE_HEADERS */
	private static String[][] MONTHLY_TABLE_HEADERS;

	/**
	 * Rebuilds both header arrays from string resources on every call, so their labels follow the
	 * activity's current resources.
	 */
	public static ArrayList<TableRow> generateYearlyReportTable(
			FDSTDRActivity c, FDSTDRAccount account) {
		ArrayList<TableRow> reportTable = new ArrayList<TableRow>();

		/* TABLE HEADERS INSIDE THE MAIN TABLE */
		String[][] TABLE_HEADERS = { { "", "", "", "" },

		{ c.getString(R.string.years), c.getString(R.string.amount),
				c.getString(R.string.interest), c.getString(R.string.balance) },

		{ "", "", "", "" } };

		YEARLY_TABLE_HEADERS = TABLE_HEADERS;

		// ////// MONTHLY TABLE HEADERS
		/** MAIN TABLE HEADERS FOR MONTHLY REPORT */
		String[][] month_TABLE_HEADERS = {

		{ " ", " ", " ", "" },

		{ c.getString(R.string.month), c.getString(R.string.amount),
				c.getString(R.string.interest), c.getString(R.string.balance) },

		{ "", "", "", "" } };

		// The monthly method uses this stored array, which is why it depends on this method having
		// been called first.
		MONTHLY_TABLE_HEADERS = month_TABLE_HEADERS;

		TableRow.LayoutParams textParams = new TableRow.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		textParams.setMargins(0, 0, 0, 0);
		// The row number starts at 1 and sets both column 0 and the stripe colour: row 1 is white,
		// row 2 gets the even-row colour, row 3 is white again.
		int no = 1;
		generateTableHeader(c, reportTable, YEARLY_TABLE_HEADERS);

		/* ROWS AND CONTENT */
		for (FDSTDRYearlyPayment ysv : account.getYearlyPaymentsList()) {

			// row layout
			TableRow RowiInfo = new TableRow(c);
			RowiInfo.setBackgroundColor(tableRowBackgroundColor);
			RowiInfo.setGravity(Gravity.CENTER_HORIZONTAL);
			RowiInfo.setPadding(0, 0, 0, 0);
			int columnBackgroundColor = tableCellBackgroundColorOdd;
			if (no % 2 == 0) {
				// The even-row tint has an alpha part, so it is partly transparent over the white
				// row.
				columnBackgroundColor = tableCellBackgroundColorEven;
			}
			// The four columns are the row number, yearly deposit, yearly interest and year-end
			// balance. Column 3 gets no shared textParams and keeps the TableRow default layout.
			for (cols = 0; cols < 4; cols++) {
				TextView columnText = new TextView(c);
				columnText.setBackgroundColor(columnBackgroundColor);

				columnText.setPadding(0, 7, 0, 7);
				columnText.setGravity(Gravity.CENTER);
				// On tablets the cells use 20sp text; on other devices the TextView default size
				// stays.
				if (Utils.isTablet(c)) {
					columnText.setTextSize(20);
				}
				columnText.setTextColor(tableCellTextColor);
				switch (cols) {

				case 0:
					columnText.setLayoutParams(textParams);

					columnText.setText(String.valueOf(no));
					break;
				case 1:

					columnText.setLayoutParams(textParams);
					columnText.setText(AmountFormatter.formatAmount(ysv
							.getYearlyDeposit()));
					break;
				case 2:

					columnText.setLayoutParams(textParams);
					columnText.setText(AmountFormatter.formatAmount(ysv
							.getYearlyInterest()));
					break;
				case 3:
					columnText.setText(AmountFormatter.formatAmount(ysv
							.getYearEndBalance()));
					break;
				}
				RowiInfo.addView(columnText);

			}
			reportTable.add(RowiInfo);
			no++;
		}
		return reportTable;

	}

	/**
	 * Builds one row per monthly entry with the same column layout and striping as the yearly
	 * table, using the header array stored by generateYearlyReportTable.
	 */
	public static ArrayList<TableRow> generateMonthlyReportTable(
			FDSTDRActivity context, FDSTDRAccount account) {
		ArrayList<TableRow> rT = new ArrayList<TableRow>();

		TableRow.LayoutParams textParams = new TableRow.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		textParams.setMargins(0, 0, 0, 0);

		generateTableHeader(context, rT, MONTHLY_TABLE_HEADERS);

		ArrayList<FDSTDRMonthlyPayment> monthlyPayments = account
				.getMonthlyPaymentsList();
		int size = monthlyPayments.size();

		int no = 1;
		int month = 1;

		// now get the title row and content
		/* ROWS AND CONTENT */
		for (FDSTDRMonthlyPayment ysv : monthlyPayments) {
			TableRow RowiInfo = new TableRow(context);
			RowiInfo.setBackgroundColor(tableRowBackgroundColor);
			RowiInfo.setPadding(0, 0, 0, 0);

			int columnBackgroundColor = tableCellBackgroundColorOdd;

			if (no % 2 == 0) {
				columnBackgroundColor = tableCellBackgroundColorEven;
			}

			for (int col = 0; col < 4; col++) {
				TextView columnText = new TextView(context);
				columnText.setBackgroundColor(columnBackgroundColor);
				columnText.setTextColor(tableCellTextColor);
				columnText.setGravity(Gravity.CENTER);
				columnText.setPadding(0, 7, 0, 7);
				if (Utils.isTablet(context)) {
					columnText.setTextSize(20);
				}

				switch (col) {

				case 0:
					// COLUMN 1 CONTENT
					columnText.setLayoutParams(textParams);
					// Column 0 shows the running count, not the month of the year, so the 13th
					// entry shows 13.
					columnText.setText(String.valueOf(no));
					break;
				case 1:
					columnText.setLayoutParams(textParams);
					columnText.setText(AmountFormatter.formatAmount(ysv
							.getMonthlyDeposit()));
					break;
				case 2:
					// COLUMN 3
					columnText.setLayoutParams(textParams);
					columnText.setText(AmountFormatter.formatAmount(ysv
							.getMonthlyInterest()));
					break;
				case 3:
					columnText.setText(AmountFormatter.formatAmount(ysv
							.getMonthEndBalance()));
					break;
				}
				RowiInfo.addView(columnText);

			}
			rT.add(RowiInfo);

			// The month counter cycles from 1 to 12: at 12, 12 % 12 gives 0 and the increment
			// below brings it back to 1.
			month = month % 12;

			no++;
			month++;
		}
		return rT;

	}

	// Method to generate the table header layout
	private static void generateTableHeader(FDSTDRActivity context,
			ArrayList<TableRow> reportTable, String[][] TABLE_HEADERS) {

		// The column count comes from row 1 (the label row), so every header row must have at
		// least that many entries, or indexing fails.
		int TABLE_HEADERS_LENGTH = TABLE_HEADERS.length;
		int NO_OF_COLUMNS = TABLE_HEADERS[1].length;
		int LAST_CELL_NUMBER = NO_OF_COLUMNS - 1;
		TableRow.LayoutParams textParams = new TableRow.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		textParams.setMargins(0, 0, 0, 0);
		for (int row = 0; row < TABLE_HEADERS_LENGTH; row++) {
			// row layout
			TableRow RowiInfo = new TableRow(context);
			RowiInfo.setBackgroundColor(headerRowBackgroundColor);

			// columns header layout
			for (int column = 0; column < NO_OF_COLUMNS; column++) {
				// Header cell
				TextView columnText = new TextView(context);
				columnText.setBackgroundColor(headerCellBackgroundColor);
				columnText.setTextColor(headerCellTextColor);
				if (Utils.isTablet(context)) {
					columnText.setTextSize(20);
				}

				columnText.setPadding(0, 0, 0, 0);
				// The last header cell skips the shared params, matching the data rows where
				// column 3 is not given textParams.
				if (column != LAST_CELL_NUMBER) {
					columnText.setLayoutParams(textParams);
				}
				columnText.setGravity(Gravity.CENTER);
				// Header cell content
				columnText.setText(TABLE_HEADERS[row][column]);
				RowiInfo.addView(columnText);
			}
			reportTable.add(RowiInfo);
		}
	}
}
