/*
 * Builds the same two AChartEngine chart inputs as the FDSTDR version, but for an FDTDRAccount: a
 * deposit-versus-interest percentage pie and a yearly line chart scaled to lakhs. Each method
 * returns a list with the header TextView at index 0, the data model at index 1 and the renderer
 * at index 2, which callers read by position. In the line chart, the deposit line is plotted from
 * the account's single deposit amount rather than from a per-year field. The third line is
 * labelled "Total" and plots each year's maturity amount.
 */
package com.sybevel.calculatorsforbuissness.india.Generte;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

import com.sybevel.calculatorsforbuissness.india.Activity.FDTDRActivity;
import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.FDTDRAccount;
import com.sybevel.calculatorsforbuissness.india.ModelClass.FDTDRYearlyPayment;
import com.sybevel.calculatorsforbuissness.india.Utils;

import java.util.ArrayList;

import org.achartengine.model.CategorySeries;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.DefaultRenderer;
import org.achartengine.renderer.SimpleSeriesRenderer;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class FD_TDR_Graph {
	private static final int graphHeaderBackgroundColor = GlobalConstants.primaryColor;
	private static final int graphHeaderTextColor = Color.WHITE;

	/**
	 * The pie pairs the two percentages with the labels and colours by index, so Deposit takes the
	 * first colour and Interest the second.
	 */
	public static ArrayList<Object> generatePercentageChart(FDTDRActivity c,
			FDTDRAccount account, float textSize) {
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
		float cardTextSize = textSize;

		DefaultRenderer mRenderer = new DefaultRenderer();
		CategorySeries series = new CategorySeries(PIE_CHART_TITLE);
		// A slice and its renderer are added in the same pass, keeping the two counts equal for
		// AChartEngine's index-based matching.
		for (int i = 0; i < pieValues.length; i++) {
			series.add(pieLabels[i], pieValues[i]);

			SimpleSeriesRenderer renderer = new SimpleSeriesRenderer();
			renderer.setColor(pieColors[i]);
			renderer.setDisplayChartValues(false);
			mRenderer.addSeriesRenderer(renderer);
		}

		mRenderer.setPanEnabled(false);
		mRenderer.setClickEnabled(false);
		mRenderer.setShowLabels(true);
		mRenderer.setLabelsColor(Color.BLACK);
		mRenderer.setLabelsTextSize(cardTextSize);
		mRenderer.setLegendTextSize(cardTextSize);
		// The Deposit slice starts drawing at the 180-degree position.
		mRenderer.setStartAngle(180);
		mRenderer.setFitLegend(true);
		chartObject.add(getGraphHeader(c, ""));
		chartObject.add(series);
		chartObject.add(mRenderer);

		return chartObject;
	}

	public static ArrayList<Object> generateGrowthChart(FDTDRActivity c,
			FDTDRAccount account, float textSize) {
		ArrayList<Object> chartObject = new ArrayList<Object>();

		// GRAPH TITLE
		String GROWTH_CHART_TITLE = "";

		// LINE CHART LABELS
		String depositTitle = "Deposit";
		String interestTitle = "Interest";
		String maturityTitle = "Total";

		// GRAPH COLORS
		int depositColor = Color.RED;
		int interestColor = Color.parseColor("#006400");
		int principalColor = Color.BLUE;

		// TEXT SIZES
		float cardTextSize = textSize;

		String GROWTH_CHART_INTERNAL_TITLE = "Years (X)  vs  Amount in Lakhs (Y)";

		XYSeries depositSeries = new XYSeries(depositTitle);
		XYSeries interestSeries = new XYSeries(interestTitle);
		XYSeries maturitySeries = new XYSeries(maturityTitle);

		// Each line starts at (0, 0) before the yearly points are added.
		depositSeries.add(0, 0);
		interestSeries.add(0, 0);
		maturitySeries.add(0, 0);

		int yaxis_value = 1;
		ArrayList<FDTDRYearlyPayment> fixedLoanYearlyPayment = account
				.getYearlyPaymentsList();
		// The X axis maximum is one more than the number of yearly entries: 10 entries plot x = 0
		// to 10 on an axis ending at 11.
		int graphMaxValue = fixedLoanYearlyPayment.size() + 1;

		for (FDTDRYearlyPayment ysv : fixedLoanYearlyPayment) {
			// The deposit value is read from the account, not from ysv, so every yearly point has
			// the same height and the deposit line is flat after its rise from the origin.
			depositSeries.add(yaxis_value,
					Utils.divideBigDecimalByOneLakh(account.getDepositAmount()));
			interestSeries.add(yaxis_value, Utils
					.divideBigDecimalByOneLakh(ysv.getTotalInterest()));
			// Interest and the "Total" line come from each yearly entry's total interest and
			// maturity amount, scaled to lakhs through Utils.
			maturitySeries.add(yaxis_value, Utils.divideBigDecimalByOneLakh(ysv
					.getMaturityAmount()));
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

		XYMultipleSeriesRenderer mRenderer = new XYMultipleSeriesRenderer();
		// Unlike the FDSTDR line chart, no pan, zoom, click or grid-colour settings are made here,
		// so those follow the library defaults.
		mRenderer.setApplyBackgroundColor(true);
		mRenderer.setBackgroundColor(Color.WHITE);
		mRenderer.setAxesColor(Color.BLACK);
		mRenderer.setLabelsColor(Color.BLACK);
		mRenderer.setXAxisMax(graphMaxValue);

		mRenderer.setShowGrid(true);

		mRenderer.setChartTitle(GROWTH_CHART_INTERNAL_TITLE);

		mRenderer.setChartTitleTextSize(cardTextSize);
		mRenderer.setAxisTitleTextSize(cardTextSize);
		mRenderer.setLabelsTextSize(cardTextSize);
		mRenderer.setLegendTextSize(cardTextSize);
		// Renderer order must match the dataset order (deposit, interest, total) because they are
		// matched by index; the blue renderer draws the Total line.
		mRenderer.addSeriesRenderer(depositRenderer);
		mRenderer.addSeriesRenderer(interestRenderer);
		mRenderer.addSeriesRenderer(principalRenderer);

		chartObject.add(getGraphHeader(c, ""));
		chartObject.add(dataset);
		chartObject.add(mRenderer);

		return chartObject;
	}

	/**
	 * Returns a bold, centred TextView in the header text colour holding the given title; no
	 * background colour is set on it.
	 */
	private static TextView getGraphHeader(FDTDRActivity context, String title) {
		TextView textView = new TextView(context);
		textView.setTextColor(graphHeaderTextColor);
		textView.setGravity(Gravity.CENTER);
		textView.setText(title);
		textView.setTypeface(null, Typeface.BOLD);
		return textView;
	}
}
