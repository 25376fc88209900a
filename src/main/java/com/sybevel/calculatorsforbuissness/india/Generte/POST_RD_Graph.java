package com.sybevel.calculatorsforbuissness.india.Generte;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

import com.sybevel.calculatorsforbuissness.india.Activity.POST_RDActivity;
import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.POST_RDAccount;

import java.util.ArrayList;

import org.achartengine.model.CategorySeries;
import org.achartengine.renderer.DefaultRenderer;
import org.achartengine.renderer.SimpleSeriesRenderer;

/**
 * Builds the deposit/interest pie chart for the post office RD screen.
 */
public class POST_RD_Graph {
	private static final String PIE_CHART_TITLE = "";
	private static final int graphHeaderBackgroundColor = GlobalConstants.primaryColor;
	private static final int graphHeaderTextColor = Color.WHITE;

	/**
	 * Generate the deposit/interest percentage pie chart using achartengine.
	 * Returns an ArrayList holding {TextView graphHeader, CategorySeries,
	 * DefaultRenderer}.
	 */
	public static ArrayList<Object> generatePercentageChart(POST_RDActivity context, POST_RDAccount account,
			float labelTextSize) {
		ArrayList<Object> graphData = new ArrayList<Object>();
		// Add graph colors here
		int[] colors = { Color.parseColor("#31a9d9"), Color.parseColor("#f5be40") };
		// Add graph labels here. Percentages will be automatically added to the
		// end of these labels
		String[] labels = { "Deposit", "Interest" };

		// Add data to graph here. Grab data from POST_RDAccount
		double depositValue = account.getDepositPercentage().doubleValue();
		// Both percentages are drawn as pie slices, so the slice sizes follow these two values.
		double interestValue = account.getInterestPercentage().doubleValue();

		// Add Percentages to labels
		labels[0] += " - " + depositValue + "%";
		// The raw double is appended as is, e.g. 62.5 gives "Deposit - 62.5%".
		labels[1] += " - " + interestValue + "%";

		// Create renderers and add series here
		DefaultRenderer distributionRenderer = new DefaultRenderer();
		CategorySeries distributionSeries = new CategorySeries(PIE_CHART_TITLE);
		// Slice order here must match the colors and labels arrays: index 0 deposit, index 1
		// interest.
		distributionSeries.add(labels[0], depositValue);
		distributionSeries.add(labels[1], interestValue);
		// The bound 2 must equal the number of slices added above; renderer i colours slice i with
		// colors[i].
		for (int i = 0; i < 2; i++) {
			SimpleSeriesRenderer distributionSeriesRenderer = new SimpleSeriesRenderer();
			distributionSeriesRenderer.setColor(colors[i]);
			distributionSeriesRenderer.setDisplayChartValues(false);
			distributionRenderer.addSeriesRenderer(distributionSeriesRenderer);
		}
		distributionRenderer.setPanEnabled(false);
		distributionRenderer.setClickEnabled(false);
		distributionRenderer.setShowLabels(true);
		distributionRenderer.setLabelsColor(Color.BLACK);
		distributionRenderer.setLabelsTextSize(labelTextSize);
		distributionRenderer.setLegendTextSize(labelTextSize);
		// Places the start of the first (deposit) slice at 180 degrees.
		distributionRenderer.setStartAngle(180f);
		distributionRenderer.setFitLegend(true);

		// Add to graphData
		graphData.add(getGraphHeader(context, PIE_CHART_TITLE)); // header
		graphData.add(distributionSeries);
		graphData.add(distributionRenderer);

		return graphData;
	}

	/**
	 * Generate the title header for the chart
	 */
	private static TextView getGraphHeader(POST_RDActivity context, String graphTitle) {
		TextView graphHeader = new TextView(context);
		graphHeader.setTextColor(graphHeaderTextColor);
		graphHeader.setGravity(Gravity.CENTER);
		graphHeader.setText(graphTitle);
		graphHeader.setTypeface(null, Typeface.BOLD);
		return graphHeader;
	}
}
