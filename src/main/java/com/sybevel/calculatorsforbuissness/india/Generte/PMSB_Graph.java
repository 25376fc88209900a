/*
 * Turns a PMSB account's yearly premium list into an achartengine line chart of the running total,
 * and hands back the pieces a caller needs to draw it. generateGrowthChart builds one series, a
 * dataset holding it and a renderer set up for a fixed, non-interactive chart, then packs them
 * with a header TextView from getGraphHeader into a list. Callers read that list by position:
 * header at index 0, dataset at 1, renderer at 2.
 */
package com.sybevel.calculatorsforbuissness.india.Generte;

import android.graphics.Color;
import android.graphics.Paint.Align;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

import com.sybevel.calculatorsforbuissness.india.Activity.PMSBActivity;
import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.PMSBAccount;
import com.sybevel.calculatorsforbuissness.india.ModelClass.PMSBYearlyPremium;
import com.sybevel.calculatorsforbuissness.india.Utils;

import java.util.ArrayList;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class PMSB_Graph {
	private static final String GROWTH_CHART_TITLE = "";
	private static final String GROWTH_CHART_INTERNAL_TITLE = "";
	private static final int graphHeaderBackgroundColor = GlobalConstants.primaryColor;
	private static final int graphHeaderTextColor = Color.WHITE;

	/**
	 * Generate the Growth Chart using achartengine. Returns an ArrayList
	 * holding {TextView graphHeader, XYMultipleSeriesDataset,
	 * XYMultipleSeriesRenderer}.
	 */
	public static ArrayList<Object> generateGrowthChart(PMSBActivity context, PMSBAccount account,
			float labelTextSize) {
		ArrayList<Object> graphData = new ArrayList<Object>();
		XYSeries thogaiSeries = new XYSeries(GROWTH_CHART_INTERNAL_TITLE);
		// The origin point anchors the line at zero before the first year, so the yearly points
		// start at x = 1.
		thogaiSeries.add(0d, 0d);
		ArrayList<PMSBYearlyPremium> yearlyPremiums = account.getpmsbyearpremium();
		// One more than the number of years leaves a unit of space after the last point; with 3
		// yearly entries the points sit at x = 0 to 3 and the axis ends at 4.
		int xMaximum = yearlyPremiums.size() + 1;
		int key = 1;
		for (PMSBYearlyPremium yearlyPremium : yearlyPremiums) {
			// Each entry's running total is passed through Utils.divideBigDecimalByOneHundred
			// before plotting, so the y axis shows that scaled value rather than the raw stored
			// amount.
			thogaiSeries.add(key, Utils.divideBigDecimalByOneHundred(yearlyPremium.getMothaSandhaThogai()));
			key++;
		}

		// Add single series to the dataset
		XYMultipleSeriesDataset dataSet = new XYMultipleSeriesDataset();
		dataSet.addSeries(thogaiSeries);

		// Series rendering is done here. Configure the chart and other details
		XYSeriesRenderer thogaiRenderer = new XYSeriesRenderer();
		thogaiRenderer.setColor(Color.RED);
		thogaiRenderer.setLineWidth(2);
		thogaiRenderer.setDisplayChartValues(false);

		// Overall Chart Rendering
		XYMultipleSeriesRenderer mRenderer = new XYMultipleSeriesRenderer();
		mRenderer.setApplyBackgroundColor(true);
		mRenderer.setBackgroundColor(Color.WHITE);
		mRenderer.setMarginsColor(Color.WHITE);
		mRenderer.setAxesColor(Color.BLACK);
		mRenderer.setLabelsColor(Color.BLACK);
		mRenderer.setXLabelsColor(Color.BLACK);
		mRenderer.setYLabelsColor(0, Color.BLACK);
		mRenderer.setXAxisMax(xMaximum);
		mRenderer.setShowGrid(true);
		mRenderer.setGridColor(Color.LTGRAY);
		// Panning, zooming, zoom buttons and clicks are all turned off, so the chart stays fixed
		// at the configured axis range.
		mRenderer.setPanEnabled(false, false);
		mRenderer.setClickEnabled(false); // Prevent clicks on chart
		mRenderer.setZoomEnabled(false, false);
		mRenderer.setZoomButtonsVisible(false);
		mRenderer.setChartTitle(GROWTH_CHART_TITLE);
		mRenderer.setChartTitleTextSize(labelTextSize);
		mRenderer.setAxisTitleTextSize(labelTextSize);
		mRenderer.setLabelsTextSize(labelTextSize);
		mRenderer.setLegendTextSize(labelTextSize);
		mRenderer.setXLabelsAlign(Align.LEFT);
		mRenderer.setYLabelsAlign(Align.LEFT);
		mRenderer.setFitLegend(true);
		// The series renderer is added in the same position as its series in the dataset, which is
		// how achartengine pairs a renderer with its data.
		mRenderer.addSeriesRenderer(thogaiRenderer);

		// Add to graphData
		graphData.add(getGraphHeader(context, GROWTH_CHART_TITLE)); // header
		graphData.add(dataSet);
		graphData.add(mRenderer);

		return graphData;
	}

	/**
	 * Generate the title header for the Growth Chart
	 */
	private static TextView getGraphHeader(PMSBActivity context, String graphTitle) {
		TextView graphHeader = new TextView(context);
		graphHeader.setTextColor(graphHeaderTextColor);
		graphHeader.setGravity(Gravity.CENTER);
		graphHeader.setText(graphTitle);
		graphHeader.setTypeface(null, Typeface.BOLD);
		return graphHeader;
	}
}
