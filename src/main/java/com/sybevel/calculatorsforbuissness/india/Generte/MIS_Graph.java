/*
 * Prepares the parts of a two-slice AChartEngine pie chart that splits an MISAccount between its
 * deposit and interest percentages. generatePercentageChart fills a CategorySeries with one
 * labelled slice per share and gives a DefaultRenderer one colour per slice. It returns a header
 * TextView, the series and the renderer in an untyped list, in that order, so the caller must read
 * them back by position and cast.
 */
package com.sybevel.calculatorsforbuissness.india.Generte;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

import com.sybevel.calculatorsforbuissness.india.Activity.MISActivity;
import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.MISAccount;

import java.util.ArrayList;

import org.achartengine.model.CategorySeries;
import org.achartengine.renderer.DefaultRenderer;
import org.achartengine.renderer.SimpleSeriesRenderer;

public class MIS_Graph {

    private static final String PIE_CHART_TITLE = "";
    private static final int graphHeaderTextColor = Color.WHITE;
    private static final int graphHeaderBackgroundColor = GlobalConstants.primaryColor;

    /**
     * scaleFactor sets both label and legend text size. Slice labels carry their value: a deposit
     * of 80.0 and interest of 20.0 give "Deposit - 80.0%" and "Interest - 20.0%".
     */
    public static ArrayList<Object> generatePercentageChart(MISActivity misActivity, MISAccount misAccount, float scaleFactor) {
        ArrayList<Object> percentageChartContainer = new ArrayList<>();
        // Colour i belongs to slice i, since the renderers below are added in the same order as
        // the categories.
        int series[] = {Color.parseColor("#31a9d9"), Color.parseColor("#f5be40")};
        String title[] = {"Deposit", "Interest"};
        double deposited = misAccount.getDepositPercentage().doubleValue(), interest = misAccount.getInterestPercentage().doubleValue();
        title[0] += " - " + deposited + "%";
        title[1] += " - " + interest + "%";
        DefaultRenderer renderer = new DefaultRenderer();
        CategorySeries categorySeries = new CategorySeries(PIE_CHART_TITLE);
        categorySeries.add(title[0], deposited);
        categorySeries.add(title[1], interest);
        // One SimpleSeriesRenderer per colour, in slice order. Value text on the slices is turned
        // off because each label already shows the percentage.
        for (int i = 0; i < series.length; i++) {
            SimpleSeriesRenderer simpleSeriesRenderer = new SimpleSeriesRenderer();
            simpleSeriesRenderer.setColor(series[i]);
            simpleSeriesRenderer.setDisplayChartValues(false);
            renderer.addSeriesRenderer(simpleSeriesRenderer);
        }
        renderer.setPanEnabled(false);
        renderer.setClickEnabled(false);
        renderer.setShowLabels(true);
        renderer.setLabelsColor(Color.BLACK);
        renderer.setLabelsTextSize(scaleFactor);
        renderer.setLegendTextSize(scaleFactor);
        renderer.setStartAngle(180);
        renderer.setFitLegend(true);
        // The list order (header, series, renderer) is what the caller indexes on; the header is
        // built from the same title given to the series.
        percentageChartContainer.add(getGraphHeader(misActivity, PIE_CHART_TITLE));
        percentageChartContainer.add(categorySeries);
        percentageChartContainer.add(renderer);

        return percentageChartContainer;
    }

    /**
     * Returns a centred, bold, white-text TextView. The parameter receives whatever title the
     * caller passes, not necessarily a month.
     */
    private static TextView getGraphHeader(MISActivity misActivity, String month) {
        TextView graphHeader = new TextView(misActivity);
        graphHeader.setTextColor(graphHeaderTextColor);
        graphHeader.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        graphHeader.setText(month);
        graphHeader.setTypeface(null, Typeface.BOLD);
        return graphHeader;
    }

}
