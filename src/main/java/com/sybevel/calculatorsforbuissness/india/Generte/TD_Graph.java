/*
 * Builds the data for a two-slice pie chart that splits an account's percentages into deposit and
 * interest, using the achartengine model and renderer classes. generatePercentageChart reads the
 * two percentages from TDAccount and puts them into a CategorySeries whose labels carry the
 * numbers. It styles one slice renderer per entry and returns a header view, the series and the
 * renderer together in one list.
 */
package com.sybevel.calculatorsforbuissness.india.Generte;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

import com.sybevel.calculatorsforbuissness.india.Activity.TDActivity;
import com.sybevel.calculatorsforbuissness.india.ModelClass.TDAccount;

import java.util.ArrayList;

import org.achartengine.model.CategorySeries;
import org.achartengine.renderer.DefaultRenderer;
import org.achartengine.renderer.SimpleSeriesRenderer;

public class TD_Graph {
    private static final String PIE_CHART_TITLE = "";

    /**
     * Returns a list in which position matters: index 0 is the header TextView, 1 is the
     * CategorySeries and 2 is the DefaultRenderer, so callers must cast by position. labelTextSize
     * sets the size of both the slice labels and the legend.
     */
    public static ArrayList<Object> generatePercentageChart(TDActivity activity,
                                                            TDAccount fdAccount,
                                                            float labelTextSize) {
        ArrayList<Object> PIE_CHART_ITEMS = new ArrayList<>();
        int[] colorPie = new int[]{
                Color.parseColor("#31a9d9"),
                Color.parseColor("#f5be40")
        };
        String[] labelSliceArray = new String[]{"Deposit", "Interest"};
        double depositPercent = fdAccount.getDepositPercentage().doubleValue();
        double interestPerent = fdAccount.getInterestPercentage().doubleValue();
        // Labels carry the raw double with no rounding, so a deposit share of 62.5 gives the label
        // "Deposit - 62.5%". A long fraction is printed in full.
        labelSliceArray[0] = labelSliceArray[0] + " - " + depositPercent + "%";
        labelSliceArray[1] = labelSliceArray[1] + " - " + interestPerent + "%";
        DefaultRenderer renderPie = new DefaultRenderer();
        CategorySeries seriesPie = new CategorySeries(PIE_CHART_TITLE);
        seriesPie.add(labelSliceArray[0], depositPercent);
        seriesPie.add(labelSliceArray[1], interestPerent);
        // Slice renderers are added in the same order as the series entries, so colorPie[0] styles
        // the deposit slice and colorPie[1] styles the interest slice. The loop bound of 2 must
        // match both arrays and both series entries.
        for (int index = 0; index < 2; index++) {
            SimpleSeriesRenderer sliceRenderer = new SimpleSeriesRenderer();
            sliceRenderer.setColor(colorPie[index]);
            sliceRenderer.setDisplayChartValues(false);
            renderPie.addSeriesRenderer(sliceRenderer);
        }
        renderPie.setPanEnabled(false);
        renderPie.setClickEnabled(false);
        renderPie.setShowLabels(true);
        renderPie.setLabelsColor(Color.BLACK);
        renderPie.setLabelsTextSize(labelTextSize);
        renderPie.setLegendTextSize(labelTextSize);
        renderPie.setStartAngle(180f);
        renderPie.setFitLegend(true);

        PIE_CHART_ITEMS.add(getGraphHeader(activity, PIE_CHART_TITLE));
        PIE_CHART_ITEMS.add(seriesPie);
        PIE_CHART_ITEMS.add(renderPie);
        return PIE_CHART_ITEMS;
    }

    private static TextView getGraphHeader(TDActivity activity, String sectionText) {
        TextView sectionHeader = new TextView(activity);
        sectionHeader.setTextColor(Color.WHITE);
        sectionHeader.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        sectionHeader.setText(sectionText);
        sectionHeader.setTypeface(null, Typeface.BOLD);
        return sectionHeader;
    }
}
