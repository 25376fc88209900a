/*
 * Turns a new PPF account's deposit and interest percentages into an AChartEngine pie chart.
 * generatePercentageChart builds a two-slice CategorySeries and one coloured SimpleSeriesRenderer
 * per slice. It then sets up a DefaultRenderer whose labels and legend use the caller's text size,
 * and returns these objects after a header view in a single list.
 */
package com.sybevel.calculatorsforbuissness.india.Generte;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

import com.sybevel.calculatorsforbuissness.india.Activity.PPFFixedAmountActivity;
import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.PPFFixedNewAccount;

import java.util.ArrayList;

import org.achartengine.model.CategorySeries;
import org.achartengine.renderer.DefaultRenderer;
import org.achartengine.renderer.SimpleSeriesRenderer;

public class PPF_Fixed_New_Graph {
	private static final String PIE_CHART_TITLE = "";
	private static final String GROWTH_CHART_TITLE = "PPF - Growth Trend";
	
	private static final String GROWTH_CHART_INTERNAL_TITLE = "Financial Years (X)  vs  Amount in Lakhs (Y)";	
	private static final int graphHeaderTextColor = Color.WHITE;
	private static final int graphHeaderBackgroundColor = GlobalConstants.primaryColor;
	

	public static ArrayList<Object> generatePercentageChart(PPFFixedAmountActivity context, PPFFixedNewAccount account, float textSize) {
		ArrayList<Object> chartParams = new ArrayList<Object>();
		// colors[i] is matched to chartData[i] by the loop below, so the first colour draws the
		// deposit slice and the second draws the interest slice.
		int[] colors = new int[] { Color.parseColor("#31a9d9"), Color.parseColor("#f5be40")};
		String[] chartData = new String[]{"Deposit", "Interest"};
		
		// The slices are sized by these raw percentages, so the pie splits in their ratio; for
		// example, 75 and 25 give a 3:1 split.
		double depositPercentage = account.getDepositPercentage().doubleValue();
		double interestPercentage = account.getInterestPercentage().doubleValue();
		
		// Each label carries the percentage as Java prints a double, so 62.5 becomes "Deposit -
		// 62.5%" and 60 becomes "Deposit - 60.0%".
		chartData[0] = chartData[0] + " - " + depositPercentage + "%";
		chartData[1] = chartData[1] + " - " + interestPercentage + "%";
		
		DefaultRenderer renderer = new DefaultRenderer();
		CategorySeries series=new CategorySeries(PIE_CHART_TITLE);
		series.add(chartData[0], depositPercentage);
		series.add(chartData[1], interestPercentage);
		
		for (int i = 0; i < chartData.length; i++) {
			SimpleSeriesRenderer seriesRenderer = new SimpleSeriesRenderer();
			seriesRenderer.setColor(colors[i]);
			// Values are not drawn on the slices, so the percentages reach the user only through
			// the labels and legend.
			seriesRenderer.setDisplayChartValues(false);
			renderer.addSeriesRenderer(seriesRenderer);
		}
		
		renderer.setPanEnabled(false);
		renderer.setClickEnabled(false);		
		renderer.setShowLabels(true);
		renderer.setLabelsColor(Color.BLACK);
		renderer.setLabelsTextSize(textSize);
		renderer.setLegendTextSize(textSize);
		// The first slice, deposit, starts at 180 degrees, on the left of the pie.
		renderer.setStartAngle(180f);
		renderer.setFitLegend(true);
		
		// The list is read by position: index 0 is the header TextView, 1 is the series and 2 is
		// the renderer.
		chartParams.add(getGraphHeader(context, PIE_CHART_TITLE));
		chartParams.add(series);
		chartParams.add(renderer);
		
		return chartParams;
	}
	
	/**
	 * Returns a bold, centred TextView with white text; no background colour is set here.
	 */
	private static TextView getGraphHeader(PPFFixedAmountActivity context, String title){
		TextView header = new TextView(context);		
		header.setTextColor(graphHeaderTextColor); 
		header.setGravity(Gravity.CENTER);
		
		header.setText(title);
		header.setTypeface(null, Typeface.BOLD);
		
		return header;
	}
}
