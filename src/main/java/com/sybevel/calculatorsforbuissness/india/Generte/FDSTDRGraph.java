/*
 * Builds the inputs for two AChartEngine charts of an FDSTDRAccount: a pie chart of the deposit
 * and interest percentages, and a line chart of yearly deposit, interest and year-end balance
 * scaled to lakhs. Each public method returns a three-element list with a header TextView at index
 * 0, the data model at index 1 (a CategorySeries or an XYMultipleSeriesDataset) and the matching
 * renderer at index 2. Callers read the list by position, so the add order at the end of each
 * method is part of its contract. Both headers are created with an empty title.
 */
package com.sybevel.calculatorsforbuissness.india.Generte;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sybevel.calculatorsforbuissness.india.Activity.FDSTDRActivity;
import com.sybevel.calculatorsforbuissness.india.ModelClass.FDSTDRAccount;
import com.sybevel.calculatorsforbuissness.india.ModelClass.FDSTDRYearlyPayment;
import com.sybevel.calculatorsforbuissness.india.Utils;

import java.util.ArrayList;

import org.achartengine.GraphicalView;
import org.achartengine.model.CategorySeries;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.DefaultRenderer;
import org.achartengine.renderer.SimpleSeriesRenderer;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class FDSTDRGraph {
	private static final int graphHeaderTextColor = Color.WHITE;

	private static GraphicalView mChartView;

	/**
	 * Reads the two percentages from the account as doubles and pairs them by index with the
	 * labels and colours, so index 0 is the Deposit slice in the first colour and index 1 is the
	 * Interest slice in the second.
	 */
	public static ArrayList<Object> generatePercentageChart(
			FDSTDRActivity context, FDSTDRAccount account, float appTextSize) {
		ArrayList<Object> chartObject = new ArrayList<Object>();

		// PIE COLORS
		int[] pieColors = new int[] { Color.parseColor("#31a9d9"),
				Color.parseColor("#f5be40") };

		// GRAPH TITLE
		String PIE_CHART_TITLE = "";

		// PIE LABELS
		double depositId = account.getDepositPercentage().doubleValue();
		double interestID = account.getInterestPercentage().doubleValue();
		String pieLabels[] = { "Deposit", "Interest" };
		pieLabels[0] = pieLabels[0];
		pieLabels[1] = pieLabels[1];

		double[] pieValues = { depositId, interestID };

		// TEXT SIZES
		float cardTextSize = appTextSize;

		DefaultRenderer mRenderer = new DefaultRenderer();
		CategorySeries series = new CategorySeries(PIE_CHART_TITLE);
		new LinearLayout(context);
		// Each pass adds one slice and its renderer together, so the renderer count always equals
		// the slice count; AChartEngine matches renderers to slices by index.
		for (int i = 0; i < pieValues.length; i++) {
			series.add(pieLabels[i], pieValues[i]);
			SimpleSeriesRenderer renderer = new SimpleSeriesRenderer();
			renderer.setColor(pieColors[i]);
			// Values are not drawn on the slices; only the labels and legend text show.
			renderer.setDisplayChartValues(false);
			mRenderer.addSeriesRenderer(renderer);
		}
		mRenderer.setPanEnabled(false);
		mRenderer.setClickEnabled(false);
		mRenderer.setShowLabels(true);
		mRenderer.setLabelsColor(Color.BLACK);
		mRenderer.setLabelsTextSize(cardTextSize);
		mRenderer.setLegendTextSize(cardTextSize);
		// The first slice, Deposit, is drawn starting from the 180-degree position.
		mRenderer.setStartAngle(180);
		mRenderer.setFitLegend(true);

		// Order matters here: header, then series, then renderer, matching the index positions the
		// caller reads.
		chartObject.add(getGraphHeader(context, ""));
		chartObject.add(series);
		chartObject.add(mRenderer);

		return chartObject;
	}

	// Yearly vs amount graph

	public static ArrayList<Object> generateGrowthChart(
			FDSTDRActivity context, FDSTDRAccount account, float appTextSize) {
		ArrayList<Object> chartObject = new ArrayList<Object>();

		// GRAPH TITLE
		String GROWTH_CHART_TITLE = "";

		// LINE CHART LABELS
		String depositTitle = "Deposit";
		String interestTitle = "Interest";
		String maturityTitle = "Maturity";

		// GRAPH COLORS
		int depositColor = Color.RED;
		int interestColor = Color.parseColor("#006400");
		int principalColor = Color.BLUE;

		// TEXT SIZES
		float cardTextSize = appTextSize;

		String GROWTH_CHART_INTERNAL_TITLE = "Years (X)  vs  Amount in Lakhs (Y)";

		XYSeries depositSeries = new XYSeries(depositTitle);
		XYSeries interestSeries = new XYSeries(interestTitle);
		XYSeries maturitySeries = new XYSeries(maturityTitle);

		// Every line starts at the origin, so year 0 plots a value of 0 before the first yearly
		// entry.
		depositSeries.add(0, 0);
		interestSeries.add(0, 0);
		maturitySeries.add(0, 0);

		int yaxis_value = 1;
		ArrayList<FDSTDRYearlyPayment> fixedLoanYearlyPayment = account
				.getYearlyPaymentsList();
		// The X axis runs one unit past the last point: with 5 yearly entries, points sit at x = 0
		// to 5 and the axis maximum is 6. With an empty list only the origin is plotted and the
		// maximum is 1.
		int graphMaxValue = fixedLoanYearlyPayment.size() + 1 ;

		for (FDSTDRYearlyPayment ysv : fixedLoanYearlyPayment) {

			// Each yearly entry contributes its total deposit, total interest and year-end
			// balance, each scaled through Utils so the Y axis matches the "Amount in Lakhs"
			// title.
			depositSeries.add(yaxis_value, Utils.divideBigDecimalByOneLakh(ysv
					.getTotalDeposit()));
			interestSeries.add(yaxis_value, Utils
					.divideBigDecimalByOneLakh(ysv.getTotalInterest()));
			maturitySeries.add(yaxis_value, Utils.divideBigDecimalByOneLakh(ysv
					.getYearEndBalance()));

			// The counter starts at 1, so the first yearly entry plots at x = 1, just after the
			// origin point.
			yaxis_value++;

		}

		XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
		dataset.addSeries(depositSeries);
		dataset.addSeries(interestSeries);
		dataset.addSeries(maturitySeries);

		XYSeriesRenderer depositRenderer = new XYSeriesRenderer();
		depositRenderer.setColor(depositColor);
		depositRenderer.setLineWidth(2);

		XYSeriesRenderer interestRenderer = new XYSeriesRenderer();
		interestRenderer.setColor(interestColor);
		interestRenderer.setLineWidth(2);

		XYSeriesRenderer principalRenderer = new XYSeriesRenderer();
		principalRenderer.setColor(principalColor);
		principalRenderer.setLineWidth(2);

		// The series renderers added below must stay in the same order as the dataset series
		// (deposit, interest, maturity), because they are matched by index; the blue
		// principalRenderer therefore draws the Maturity line.
		XYMultipleSeriesRenderer mRenderer = new XYMultipleSeriesRenderer();
		mRenderer.setApplyBackgroundColor(true);
		mRenderer.setBackgroundColor(Color.WHITE);
		mRenderer.setAxesColor(Color.BLACK);
		mRenderer.setLabelsColor(Color.BLACK);
		mRenderer.setXAxisMax(graphMaxValue);

		mRenderer.setShowGrid(true);
		mRenderer.setGridColor(Color.LTGRAY);
		// Pan, zoom, clicks and zoom buttons are all turned off, so the chart is static.
		mRenderer.setPanEnabled(false, false);
		mRenderer.setClickEnabled(false);
		mRenderer.setZoomEnabled(false, false);
		mRenderer.setZoomButtonsVisible(false);

		mRenderer.setChartTitle(GROWTH_CHART_INTERNAL_TITLE);
		mRenderer.setChartTitleTextSize(cardTextSize);
		mRenderer.setAxisTitleTextSize(cardTextSize);
		mRenderer.setLabelsTextSize(cardTextSize);
		mRenderer.setLegendTextSize(cardTextSize);
		mRenderer.addSeriesRenderer(depositRenderer);
		mRenderer.addSeriesRenderer(interestRenderer);
		mRenderer.addSeriesRenderer(principalRenderer);

		chartObject.add(getGraphHeader(context, ""));
		chartObject.add(dataset);
		chartObject.add(mRenderer);

		return chartObject;
	}

	/**
	 * Returns a bold, centred TextView in the header text colour holding the given title.
	 */
	private static TextView getGraphHeader(FDSTDRActivity context,
			String title) {
		TextView textView = new TextView(context);
		textView.setTextColor(graphHeaderTextColor);
		textView.setGravity(Gravity.CENTER);
		textView.setText(title);
		textView.setTypeface(null, Typeface.BOLD);
		return textView;
	}
}
