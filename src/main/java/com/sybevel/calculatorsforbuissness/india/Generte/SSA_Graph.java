/*
 * Prepares data for an AChartEngine pie chart of an SSA account's split between deposits and
 * interest. generatePercentageChart reads the two percentages, adds them to a CategorySeries as
 * two labelled slices, and pairs each slice with a coloured SimpleSeriesRenderer in the same
 * order. It returns a mixed Object list that the caller has to unpack by position and cast.
 */
package com.sybevel.calculatorsforbuissness.india.Generte;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.sybevel.calculatorsforbuissness.india.Activity.SSAActivity;
import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.SSAAccount;

import java.util.ArrayList;

import org.achartengine.model.CategorySeries;
import org.achartengine.renderer.DefaultRenderer;
import org.achartengine.renderer.SimpleSeriesRenderer;

public class SSA_Graph {

    private static final int graphHeaderBackgroundColor = GlobalConstants.primaryColor;
    private static final int graphHeaderTextColor = Color.WHITE;
    private static final String PIE_CHART_TITLE = "";

    /**
     * labelTextSize sets both the slice label size and the legend text size.
     */
    public static ArrayList<Object> generatePercentageChart(SSAActivity ctx, SSAAccount retAccount, float labelTextSize) {
        ArrayList<Object> result = new ArrayList<>();
        // Colour i styles slice i: the first colour is for Deposit and the second for Interest.
        int[] pieChartColors = new int[]{
                Color.parseColor("#31a9d9"), Color.parseColor("#f5be40"),};
        String[] pieChartCategoryTitles = new String[]{"Deposit", "Interest"};
        double principalPercentage = retAccount.getDepositPercentage().doubleValue();
        double interestPercentage = retAccount.getInterestPercentage().doubleValue();
        // The percentages are appended as raw doubles with no rounding. A deposit share of 62.5
        // gives the label "Deposit - 62.5%", and a share of 40 gives "Deposit - 40.0%".
        pieChartCategoryTitles[0] += " - " + principalPercentage + "%";
        pieChartCategoryTitles[1] += " - " + interestPercentage + "%";
        DefaultRenderer defaultRenderer = new DefaultRenderer();
        CategorySeries categorySeries = new CategorySeries(PIE_CHART_TITLE);
        categorySeries.add(pieChartCategoryTitles[0], principalPercentage);
        categorySeries.add(pieChartCategoryTitles[1], interestPercentage);

        // Renderers are added in the same order the slices were added to categorySeries. The
        // colours array needs an entry for every title, or this loop throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < pieChartCategoryTitles.length; i++) {
            SimpleSeriesRenderer seriesRenderer = new SimpleSeriesRenderer();
            seriesRenderer.setColor(pieChartColors[i]);
            // Values are not drawn on the slices; the percentage reaches the user only through the
            // label text built above.
            seriesRenderer.setDisplayChartValues(false);
            defaultRenderer.addSeriesRenderer(seriesRenderer);
        }
        defaultRenderer.setPanEnabled(false);
        defaultRenderer.setClickEnabled(false);
        defaultRenderer.setShowLabels(true);
        defaultRenderer.setLabelsColor(Color.BLACK);
        defaultRenderer.setLabelsTextSize(labelTextSize);
        defaultRenderer.setLegendTextSize(labelTextSize);
        // The first slice, Deposit, starts at 180 degrees.
        defaultRenderer.setStartAngle(180);
        defaultRenderer.setFitLegend(true);
        // Result order: header view, series, renderer
        result.add(getGraphHeader(ctx, PIE_CHART_TITLE));
        result.add(categorySeries);
        result.add(defaultRenderer);

        return result;
    }

    /**
     * Returns a centred, bold, white-text TextView showing the given title. No background colour
     * is set on it here.
     */
    private static TextView getGraphHeader(SSAActivity ctx, String title) {
        TextView textView = new TextView(ctx);
        textView.setTextColor(graphHeaderTextColor);
        textView.setGravity(17);
        textView.setText(title);
        textView.setTypeface(null, Typeface.BOLD);
        return textView;
    }

}
