/*
 * Produces an AChartEngine pie chart of an RDAccount's deposit and interest shares.
 * generatePercentageChart reads both percentages from the account and adds them as two slices
 * labelled "Deposit" and "Interest". It gives each slice its own coloured renderer, configures the
 * shared DefaultRenderer, and returns the header, series and renderer together in one list.
 */
package com.sybevel.calculatorsforbuissness.india.Generte;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

import com.sybevel.calculatorsforbuissness.india.Activity.RDActivity;
import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.RDAccount;

import java.util.ArrayList;

import org.achartengine.model.CategorySeries;
import org.achartengine.renderer.DefaultRenderer;
import org.achartengine.renderer.SimpleSeriesRenderer;

public class RD_Graph {
    private static final String PIE_CHART_TITLE = "";
    private static final String GROWTH_CHART_TITLE = "";

    private static final String GROWTH_CHART_INTERNAL_TITLE = "Years (X)  vs  Amount in Lakhs (Y)";
    private static final int graphHeaderTextColor = Color.WHITE;
    private static final int graphHeaderBackgroundColor = GlobalConstants.primaryColor;


    public static ArrayList<Object> generatePercentageChart(RDActivity context, RDAccount account, float textSize) {
        ArrayList<Object> chartParams = new ArrayList<Object>();
        // colors[0] paints the deposit slice and colors[1] paints the interest slice; they are
        // matched to chartData by the loop index.
        int[] colors = new int[]{Color.parseColor("#31a9d9"), Color.parseColor("#f5be40")};
        String[] chartData = new String[]{"Deposit", "Interest"};

        // The slices are sized by these raw percentages, so the pie divides in their ratio; for
        // example, 80 and 20 give a 4:1 split.
        double depositPercentage = account.getDepositPercentage().doubleValue();
        double interestPercentage = account.getInterestPercentage().doubleValue();

        chartData[0] = chartData[0];
        chartData[1] = chartData[1];

        DefaultRenderer renderer = new DefaultRenderer();
        CategorySeries series = new CategorySeries(PIE_CHART_TITLE);
        // These labels are the bare names without percentages, and values are hidden on the
        // slices, so the shares show only through slice size.
        series.add(chartData[0], depositPercentage);
        series.add(chartData[1], interestPercentage);

        for (int i = 0; i < chartData.length; i++) {
            SimpleSeriesRenderer seriesRenderer = new SimpleSeriesRenderer();
            seriesRenderer.setColor(colors[i]);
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

        // The list is read by position: index 0 is the header TextView, 1 is the CategorySeries
        // and 2 is the DefaultRenderer.
        chartParams.add(getGraphHeader(context, PIE_CHART_TITLE));
        chartParams.add(series);
        chartParams.add(renderer);

        return chartParams;
    }

    /**
     * Returns a bold, centred TextView with white text; with PIE_CHART_TITLE empty, it shows no
     * visible text.
     */
    private static TextView getGraphHeader(RDActivity context, String title) {
        TextView header = new TextView(context);
        header.setTextColor(graphHeaderTextColor);
        header.setGravity(Gravity.CENTER);

        header.setText(title);
        header.setTypeface(null, Typeface.BOLD);

        return header;
    }
}
