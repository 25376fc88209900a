/*
 * Prepares the data and styling for a two-slice pie chart of the basic account, deposit versus
 * interest, using AChartEngine. generatePercentageChart returns a three-element list in a fixed
 * order: a header TextView, the CategorySeries and the DefaultRenderer. Callers must therefore
 * read the items by position and cast them.
 */
package com.sybevel.calculatorsforbuissness.india.Generte;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

import com.sybevel.calculatorsforbuissness.india.Activity.CompoundInterestActivity;
import com.sybevel.calculatorsforbuissness.india.ModelClass.CompoundInterestBasicAccount;

import java.util.ArrayList;

import org.achartengine.model.CategorySeries;
import org.achartengine.renderer.DefaultRenderer;
import org.achartengine.renderer.SimpleSeriesRenderer;

public class Compound_Interest_Basic_Graph {

    private static final String PIE_CHART_TITLE = "";

    public static ArrayList<Object> generatePercentageChart(CompoundInterestActivity context, CompoundInterestBasicAccount account, float labelSize)
    {
        ArrayList<Object> accountPercentageChart = new ArrayList<>();
        String[] categories = {"Deposit", "Interest"};
        // Colours are matched to slices by order, so the first colour paints the deposit slice and
        // the second paints the interest slice.
        int[] chartColors = {Color.parseColor("#31a9d9"), Color.parseColor("#f5be40")};

        double amountDepositPercentage = account.getDepositPercentage().doubleValue();
        double amountInterestPercentage = account.getInterestPercentage().doubleValue();

        // Labels carry the value, e.g. a deposit share of 62.5 becomes "Deposit - 62.5%". Java's
        // double-to-string conversion decides how many digits appear.
        categories[0]+= " - " + amountDepositPercentage + "%";
        categories[1]+= " - " + amountInterestPercentage + "%";
        // Instantiating a renderer for the Pie Chart
        DefaultRenderer renderer = new DefaultRenderer();
        CategorySeries dataSeries = new CategorySeries(PIE_CHART_TITLE);

        // Slices take the raw percentages as values, and the pie sizes each slice by its share of
        // their sum.
        dataSeries.add(categories[0], amountDepositPercentage);
        dataSeries.add(categories[1], amountInterestPercentage);

        SimpleSeriesRenderer seriesRenderer;

        for(int color : chartColors) {
            // Adding a colour to the series
            seriesRenderer = new SimpleSeriesRenderer();
            seriesRenderer.setColor(color);
            // Values are hidden on the slices because the labels already include them.
            seriesRenderer.setDisplayChartValues(false);
            renderer.addSeriesRenderer(seriesRenderer);
        }

        renderer.setPanEnabled(false);
        renderer.setClickEnabled(false);
        renderer.setShowLabels(true);
        renderer.setLabelsColor(Color.BLACK);
        renderer.setLabelsTextSize(labelSize);
        renderer.setLegendTextSize(labelSize);
        // Rotates the chart so the first slice starts at 180 degrees.
        renderer.setStartAngle(180);
        renderer.setFitLegend(true);

        // The header uses the same title text as the series.
        accountPercentageChart.add(getGraphHeader(context, PIE_CHART_TITLE));
        accountPercentageChart.add(dataSeries);
        accountPercentageChart.add(renderer);

        return accountPercentageChart;
    }
    /**
     * Returns a white, bold, centred TextView for the caller to place above the chart.
     */
    private static TextView getGraphHeader(CompoundInterestActivity context, String text)
    {
        TextView header;

        header = new TextView(context);
        header.setTextColor(Color.WHITE);
        header.setGravity(Gravity.CENTER);
        header.setText(text);
        header.setTypeface(null, Typeface.BOLD);

        return header;
    }
}
