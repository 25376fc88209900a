/*
 * Builds the data for a two-slice pie chart that splits an NSC account into its deposit and
 * interest percentages. generatePercentageChart reads both percentages from the account and writes
 * them into the slice labels. It pairs each slice with a coloured renderer and returns a
 * three-item list: a header TextView, the CategorySeries and the DefaultRenderer, in that order.
 * Whoever reads the list has to take the items by these positions, and getGraphHeader only styles
 * the header view.
 */
package com.sybevel.calculatorsforbuissness.india.Generte;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

import com.sybevel.calculatorsforbuissness.india.Activity.NSCActivity;
import com.sybevel.calculatorsforbuissness.india.ModelClass.NSCAccount;

import java.util.ArrayList;

import org.achartengine.model.CategorySeries;
import org.achartengine.renderer.DefaultRenderer;
import org.achartengine.renderer.SimpleSeriesRenderer;

public class NSC_Graph {
    /**
     * Empty, so both the series name and the header TextView text come out blank.
     */
    private static final String PIE_CHART_TITLE = "";



    public static ArrayList<Object> generatePercentageChart(NSCActivity activity, NSCAccount acc, float scaleText) {
        ArrayList<Object> nScGraphDataSets = new ArrayList<Object>();

        // Index 0 colours the deposit slice and index 1 the interest slice, because the renderers
        // below are added in the same order as the series entries.
        int[] colors = new int[] {
                Color.parseColor ("#31a9d9"),
                Color.parseColor ("#f5be40")
         };
        String[] titles = new String[] {
                "Deposit",
                "Interest"
        };

        double piTotalPrincipal = acc.getDepositPercentage().doubleValue();
        double piTotalInterest = acc.getInterestPercentage().doubleValue();
        // Puts each percentage into its legend label; a deposit percentage of 62.5 gives the label
        // "Deposit - 62.5%".
        titles[0] = titles[0] + " - " + piTotalPrincipal + "%";
        titles[1] = titles[1] + " - " + piTotalInterest + "%";

        DefaultRenderer renderer = new DefaultRenderer();
        CategorySeries distributionSeries = new CategorySeries(PIE_CHART_TITLE);
        distributionSeries.add(titles[0], piTotalPrincipal);
        distributionSeries.add(titles[1], piTotalInterest);

        // Adds one renderer per slice, and the count of 2 must match the two add calls above and
        // both arrays. Chart values are hidden because the labels already carry the percentages.
        for (int i = 0 ; i < 2 ; i++) {
            SimpleSeriesRenderer seriesRenderer = new SimpleSeriesRenderer();
            seriesRenderer.setColor(colors[i]);
            seriesRenderer.setDisplayChartValues(false);
            renderer.addSeriesRenderer(seriesRenderer);
        }

        // Disable pan and clicks
        renderer.setPanEnabled(false);
        renderer.setClickEnabled(false);
        // Enable labels
        renderer.setShowLabels(true);
        renderer.setLabelsColor(Color.BLACK);
        // Adjust text size
        renderer.setLabelsTextSize(scaleText);
        renderer.setLegendTextSize(scaleText);
        // Start the pie at 180 degrees
        renderer.setStartAngle(180);
        // Fit the legend
        renderer.setFitLegend(true);

        nScGraphDataSets.add(getGraphHeader(activity, PIE_CHART_TITLE));
        nScGraphDataSets.add(distributionSeries);
        nScGraphDataSets.add(renderer);

        return nScGraphDataSets;
    }

    private static TextView getGraphHeader(NSCActivity activity, String title) {
        TextView headerView = new TextView(activity);
        headerView.setTextColor(Color.WHITE);
        headerView.setGravity(Gravity.CENTER);
        headerView.setText(title);
        headerView.setTypeface(null, Typeface.BOLD);

        return headerView;
    }
}
