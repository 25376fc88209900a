/*
 * Builds the yearly and monthly premium schedule tables for a PMSB account as lists of TableRows.
 * Each table begins with three header rows from generateTableHeader (a blank row, the column
 * titles, another blank row), followed by one row per model entry with alternating backgrounds.
 * Both static header arrays are filled inside generateYearlyReportTable from string resources, so
 * that method must run before generateMonthlyReportTable.
 */
package com.sybevel.calculatorsforbuissness.india.Generte;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.TableRow;
import android.widget.TextView;

import com.sybevel.calculatorsforbuissness.india.Activity.PMSBActivity;
import com.sybevel.calculatorsforbuissness.india.AmountFormatter;
import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.PMSBAccount;
import com.sybevel.calculatorsforbuissness.india.ModelClass.PMSBMonthlyPremium;
import com.sybevel.calculatorsforbuissness.india.ModelClass.PMSBYearlyPremium;
import com.sybevel.calculatorsforbuissness.india.R;
import com.sybevel.calculatorsforbuissness.india.Utils;

import java.util.ArrayList;

public class PMSB_Report {
	private static final int headerCellBackgroundColor = GlobalConstants.primaryColor;
	private final static int tableCellBackgroundColorEven = GlobalConstants.tableCellBackgroundColorEven;
	/**
	 * Assigned on each call to generateYearlyReportTable, since the titles come from the context's
	 * string resources and cannot be built when the class loads.
	 */
	private static String[][] YEARLY_TABLE_HEADERS, MONTHLY_TABLE_HEADERS;
	

	public static ArrayList<TableRow> generateYearlyReportTable(PMSBActivity context, PMSBAccount account) {
		YEARLY_TABLE_HEADERS = new String[][] { { "", "", "", "" }, { context.getString(R.string.years),
				context.getString(R.string.nps_subscriber_age), context.getString(R.string.premium_paid),
				context.getString(R.string.total_premium_paid) }, { "", "", "", "" } };

		MONTHLY_TABLE_HEADERS = new String[][] { { "", "", "", "" }, { context.getString(R.string.month),
				context.getString(R.string.nps_subscriber_age), context.getString(R.string.premium_paid),
				context.getString(R.string.total_premium_paid) }, { "", "", "", "" } };
		ArrayList<TableRow> tableRows = new ArrayList<TableRow>();
		// The column count comes from the title row, giving four cells in every data row.
		int loopLength = YEARLY_TABLE_HEADERS[1].length;

		TableRow.LayoutParams params = new TableRow.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		params.setMargins(0, 0, 0, 0);

		// Header rows go into tableRows before any data, so the returned list always starts with
		// three header rows, even when yearList is empty.
		generateTableHeader(context, tableRows, YEARLY_TABLE_HEADERS);

		int rowCount = 1;
		ArrayList<PMSBYearlyPremium> yearList = account.getpmsbyearpremium();

		for (PMSBYearlyPremium list : yearList) {
			TableRow row = new TableRow(context);
			row.setBackgroundColor(Color.WHITE);
			row.setPadding(0, 0, 0, 0);

			// Odd row numbers are white and even ones take the even-row colour: the first data row
			// (rowCount 1) is white, the second is tinted, and so on.
			int rowColor = rowCount % 2 == 0 ? tableCellBackgroundColorEven : Color.WHITE;
			for (int i = 0; i < loopLength; i++) {
				TextView tv = new TextView(context);
				tv.setBackgroundColor(rowColor);
				tv.setPadding(0, 7, 0, 7);
				tv.setGravity(Gravity.CENTER);
				tv.setTextColor(Color.BLACK);

				if (Utils.isTablet(context)) {
					tv.setTextSize(20);

				}
				// Cell index picks the field: year, age, premium for that year, and running total;
				// the last column gets no layout params, matching the header's last column.
				switch (i) {
				case 0:
				
					tv.setLayoutParams(params);
					tv.setText(String.valueOf(list.getVarudam()));
					break;

				case 1:
					tv.setLayoutParams(params);
					tv.setText(String.valueOf(list.getVayadhu()));
					break;
				case 2:
					tv.setLayoutParams(params);

					tv.setText(AmountFormatter.formatAmount(list.getpmsbpremiumamount()));
					break;
				case 3:
					tv.setText(AmountFormatter.formatAmount(list.getMothaSandhaThogai()));
					break;
				}
				row.addView(tv);
			}
			tableRows.add(row);
			rowCount++;
		}
		return tableRows;
	}

	public static ArrayList<TableRow> generateMonthlyReportTable(PMSBActivity context, PMSBAccount account) {
		// Reads the headers that generateYearlyReportTable built; if that method has not run yet
		// this array is null and indexing it throws a NullPointerException.
		int loopLength = MONTHLY_TABLE_HEADERS[1].length;
		ArrayList<TableRow> tableRows = new ArrayList<TableRow>();

		TableRow.LayoutParams params = new TableRow.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		params.setMargins(0, 0, 0, 0);

		generateTableHeader(context, tableRows, MONTHLY_TABLE_HEADERS);

		int rowCount = 1;
		int monthCount = 1;
		ArrayList<PMSBMonthlyPremium> monthList = account.getpmsbmonthpremium();
		int monthListLength = monthList.size();

	

		for (PMSBMonthlyPremium list : monthList) {
			TableRow row = new TableRow(context);
			row.setBackgroundColor(Color.WHITE);
			row.setPadding(0, 0, 0, 0);
			
			int rowColor = rowCount % 2 == 0 ? tableCellBackgroundColorEven : Color.WHITE;
			for (int i = 0; i < loopLength; i++) {
				TextView tv = new TextView(context);
				tv.setBackgroundColor(rowColor);
				tv.setTextColor(Color.BLACK);
				tv.setGravity(Gravity.CENTER);
				if (Utils.isTablet(context)) {
					tv.setTextSize(20);

				}
				tv.setPadding(0, 7, 0, 7);
				switch (i) {
				case 0:
					tv.setLayoutParams(params);
					// The first column shows the row's position in the list, counting from 1,
					// rather than a value stored in the monthly entry.
					tv.setText(String.valueOf(rowCount));
					break;

				case 1:
					tv.setLayoutParams(params);
					tv.setText(String.valueOf(list.getVayadhu()));
					break;
				case 2:
					tv.setLayoutParams(params);
					tv.setText(AmountFormatter.formatAmount(list.getSandhaThogai()));
					break;
				case 3:
					tv.setText(AmountFormatter.formatAmount(list.getMothaSandhaThogai()));
					break;
				}
				row.addView(tv);
			}
			tableRows.add(row);
			int count = monthCount % 12;
			rowCount++;
			monthCount++;
		
		}
		return tableRows;
	}

	private static void generateTableHeader(PMSBActivity context, ArrayList<TableRow> tableRows,
			String[][] tableContents) {
		// Row count comes from the outer array and column count from its second row, so every row
		// of tableContents needs at least that many entries.
		int nrows = tableContents.length;
		int ncols = tableContents[1].length;
		int maxIndex = ncols - 1;

		TableRow.LayoutParams params = new TableRow.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		params.setMargins(0, 0, 0, 0);

		// Each header row is a full-width band of header-coloured cells, so the blank rows appear
		// as coloured padding above and below the titles.
		for (int i = 0; i < nrows; i++) {
			TableRow row = new TableRow(context);
			row.setBackgroundColor(Color.WHITE);
			for (int j = 0; j < ncols; j++) {
				TextView tv = new TextView(context);
				tv.setBackgroundColor(headerCellBackgroundColor);
				tv.setTextColor(Color.WHITE);
				tv.setPadding(0, 0, 0, 0);
				if (Utils.isTablet(context)) {
					tv.setTextSize(20);
				}

				// The last column takes no fixed layout params
				if (j != maxIndex) {
					tv.setLayoutParams(params);
				}
				tv.setGravity(Gravity.CENTER);
				tv.setText(tableContents[i][j]);
				row.addView(tv);
			}
			tableRows.add(row);
		}
	}
}
