/*
 * Builds the data for a line chart of the PMJJB running premium total per year.
 * generateGrowthChart turns the account's yearly premium list into one XYSeries and wraps it in a
 * dataset. It then styles a matching multi-series renderer and returns a three-item list: header
 * TextView, XYMultipleSeriesDataset, XYMultipleSeriesRenderer, in that order.
 */
package com.sybevel.calculatorsforbuissness.india.Generte;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

import com.sybevel.calculatorsforbuissness.india.Activity.PMJJBActivity;
import com.sybevel.calculatorsforbuissness.india.ModelClass.PMJJBAccount;
import com.sybevel.calculatorsforbuissness.india.ModelClass.PMJJBYearlyPremium;
import com.sybevel.calculatorsforbuissness.india.Utils;

import java.util.ArrayList;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class PMJJB_Graph {

    /**
     * Both titles are empty, so neither the header view nor the chart shows a title.
     */
    private static final String GROWTH_CHART_TITLE = "";
    private static final String GROWTH_CHART_INTERNAL_TITLE = "";


    public static ArrayList<Object> generateGrowthChart(PMJJBActivity activity, PMJJBAccount acc, float scaleText) {
        ArrayList<Object> growthGraphDataSets = new ArrayList<Object>();

        XYSeries growthSeries = new XYSeries("Premiums");
        // Anchors the line at the origin so it starts from zero before the first year.
        growthSeries.add(0, 0);

        ArrayList<PMJJBYearlyPremium> pmjjbYearlyPremiums = acc.getpmjjnyearlypremium();
        // One more than the number of yearly entries, used as the X-axis maximum. With 10 entries
        // the points sit at x = 0 to 10 and the axis runs to 11, leaving one unit of space after
        // the last point.
        int noOfYears = pmjjbYearlyPremiums.size()+1;

        int count =1;
        for(PMJJBYearlyPremium pmjjbYearlyPremium : pmjjbYearlyPremiums){
            // Year k is plotted at x = k using getMothaSandhaThogai passed through
            // Utils.divideBigDecimalByOneThousand, so the Y axis shows that scaled value rather
            // than the raw amount.
            growthSeries.add(count, Utils.divideBigDecimalByOneThousand(pmjjbYearlyPremium.getMothaSandhaThogai()));
            count++;
        }



        XYMultipleSeriesDataset growthDataset = new XYMultipleSeriesDataset();

        growthDataset.addSeries(growthSeries);


        // The only series renderer; it is added to the multi-series renderer below and pairs with
        // the single series by index.
        XYSeriesRenderer growthPrincipal = new XYSeriesRenderer();
        growthPrincipal.setColor(Color.RED);
        growthPrincipal.setLineWidth(2);
        growthPrincipal.setDisplayChartValues(false);


        XYMultipleSeriesRenderer growthChartRenderer = new XYMultipleSeriesRenderer();
        growthChartRenderer.setApplyBackgroundColor(true);
        growthChartRenderer.setBackgroundColor(Color.WHITE);
        growthChartRenderer.setMarginsColor(Color.WHITE);
        growthChartRenderer.setAxesColor(Color.BLACK);
        growthChartRenderer.setLabelsColor(Color.BLACK);
        growthChartRenderer.setXLabelsColor(Color.BLACK);
        // Index 0 is the first Y scale, the only one this chart uses.
        growthChartRenderer.setYLabelsColor(0, Color.BLACK);
        growthChartRenderer.setXAxisMax(noOfYears);
        growthChartRenderer.setShowGrid(true);
        growthChartRenderer.setGridColor(Color.LTGRAY);
        // Pan, zoom and clicks are all off, so the chart is a static view of the whole range.
        growthChartRenderer.setPanEnabled(false, false);
        growthChartRenderer.setClickEnabled(false);
        growthChartRenderer.setZoomEnabled(false, false);
        growthChartRenderer.setZoomButtonsVisible(false);
        growthChartRenderer.setChartTitle(GROWTH_CHART_INTERNAL_TITLE);
        // controls the text size
        growthChartRenderer.setChartTitleTextSize(scaleText);
        growthChartRenderer.setAxisTitleTextSize(scaleText);
        growthChartRenderer.setLabelsTextSize(scaleText);
        growthChartRenderer.setLegendTextSize(scaleText);
        // left align axis labels
        growthChartRenderer.setXLabelsAlign(Paint.Align.LEFT);
        growthChartRenderer.setYLabelsAlign(Paint.Align.LEFT);
        growthChartRenderer.setFitLegend(true);
        growthChartRenderer.addSeriesRenderer(growthPrincipal);




        // Header first, then dataset and renderer; readers of the list take the items by these
        // positions.
        growthGraphDataSets.add(getGraphHeader(activity, GROWTH_CHART_TITLE));
        growthGraphDataSets.add(growthDataset);
        growthGraphDataSets.add(growthChartRenderer);

        return growthGraphDataSets;
    }

    //    Graph Header Builder
    private static TextView getGraphHeader(PMJJBActivity activity, String title) {
        TextView headerView = new TextView(activity);
        headerView.setTextColor(Color.WHITE);
        headerView.setGravity(Gravity.CENTER);
        headerView.setText(title);
        headerView.setTypeface(null, Typeface.BOLD);

        return headerView;
    }
}
