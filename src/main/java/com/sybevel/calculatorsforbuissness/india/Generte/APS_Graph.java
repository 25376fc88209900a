/*
 * Builds the pieces of an AChartEngine line chart that plots the cumulative contributions of an
 * APS account. generateGrowthChart turns each yearly entry into one point and wraps the single
 * series in a dataset. It then sets up a white renderer with pan, zoom and click turned off, sized
 * by the caller's text size. The header TextView, dataset and renderer are returned together, and
 * getGraphHeader only supplies the header view.
 */
package com.sybevel.calculatorsforbuissness.india.Generte;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

import com.sybevel.calculatorsforbuissness.india.Activity.APSActivity;
import com.sybevel.calculatorsforbuissness.india.ModelClass.APSAccount;
import com.sybevel.calculatorsforbuissness.india.ModelClass.APSYearlyContributions;
import com.sybevel.calculatorsforbuissness.india.R;
import com.sybevel.calculatorsforbuissness.india.Utils;

import java.util.ArrayList;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class APS_Graph {
    /**
     * Both titles are empty, so neither the header view nor the chart title shows any text.
     */
    private static final String GROWTH_CHART_TITLE  = "";
    private static final String GROWTH_CHART_INTERNAL_TITLE  = "";

    public static ArrayList<Object> generateGrowthChart(APSActivity context, APSAccount account,
                                                        float chartTextSize) {
        int seriesIndex = 0;
        ArrayList<Object> growthChartObjectsList = new ArrayList<Object>();

        XYSeries contributionAmountSeries = new XYSeries(context.getResources().getString(R.string.contribution));
        // Anchors the line at the origin so the first year's point has a segment rising to it.
        contributionAmountSeries.add(0,0.0);

        ArrayList<APSYearlyContributions> yearlyContributionsList = account.getYearlyContributionsList();
        int noOfYears =  yearlyContributionsList.size();
        // One more than the last x value used. With 20 yearly entries the points sit at x = 0..20
        // and the axis runs to 21, leaving space after the final point.
        int maxValueOfXAxis = noOfYears + 1;

        for (APSYearlyContributions yearlyContribution: yearlyContributionsList) {
            // Year k (counting from 1) is plotted at x = k, with the running total from
            // getTotalContributionAmount passed through Utils.divideBigDecimalByOneLakh, so y is
            // in the units that helper returns.
            contributionAmountSeries.add(seriesIndex + 1, Utils.divideBigDecimalByOneLakh(yearlyContribution.getTotalContributionAmount()));
            seriesIndex++;
        }

        XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
        dataset.addSeries(contributionAmountSeries);

        XYSeriesRenderer contributionAmountRenderer = new XYSeriesRenderer();
        contributionAmountRenderer.setColor(Color.RED);
        contributionAmountRenderer.setLineWidth(2f);
        contributionAmountRenderer.setDisplayChartValues(false);

        XYMultipleSeriesRenderer multipleSeriesRenderer = new XYMultipleSeriesRenderer();
        multipleSeriesRenderer.setApplyBackgroundColor(true);
        multipleSeriesRenderer.setBackgroundColor(Color.WHITE);
        multipleSeriesRenderer.setMarginsColor(Color.WHITE);
        multipleSeriesRenderer.setAxesColor(Color.BLACK);
        multipleSeriesRenderer.setLabelsColor(Color.BLACK);
        multipleSeriesRenderer.setXLabelsColor(Color.BLACK);
        multipleSeriesRenderer.setYLabelsColor(0, Color.BLACK);
        multipleSeriesRenderer.setXAxisMax(maxValueOfXAxis);
        multipleSeriesRenderer.setShowGrid(true);
        multipleSeriesRenderer.setGridColor(Color.LTGRAY);
        multipleSeriesRenderer.setPanEnabled(false, false);
        multipleSeriesRenderer.setClickEnabled(false);
        multipleSeriesRenderer.setZoomEnabled(false, false);
        multipleSeriesRenderer.setZoomButtonsVisible(false);
        multipleSeriesRenderer.setChartTitle(GROWTH_CHART_INTERNAL_TITLE);
        multipleSeriesRenderer.setChartTitleTextSize(chartTextSize);
        multipleSeriesRenderer.setAxisTitleTextSize(chartTextSize);
        multipleSeriesRenderer.setLabelsTextSize(chartTextSize);
        multipleSeriesRenderer.setLegendTextSize(chartTextSize);
        multipleSeriesRenderer.setXLabelsAlign(Paint.Align.LEFT);
        multipleSeriesRenderer.setYLabelsAlign(Paint.Align.LEFT);
        multipleSeriesRenderer.setFitLegend(true);
        multipleSeriesRenderer.addSeriesRenderer(contributionAmountRenderer);

        // The list is untyped, so position alone tells a reader how to cast each element: header
        // at 0, dataset at 1, renderer at 2.
        growthChartObjectsList.add(getGraphHeader(context, GROWTH_CHART_TITLE));
        growthChartObjectsList.add(dataset);
        growthChartObjectsList.add(multipleSeriesRenderer);

        return growthChartObjectsList;
    }

    /**
     * White bold centred text with no background set here, so whether it shows depends on the
     * container it is placed in.
     */
    private static TextView getGraphHeader(APSActivity context, String headerTitle) {
        TextView headerTextView = new TextView(context);
        headerTextView.setTextColor(Color.WHITE);
        headerTextView.setGravity(Gravity.CENTER);
        headerTextView.setText(headerTitle);
        headerTextView.setTypeface(null, Typeface.BOLD);
        return headerTextView;
    }
}
