/*
 * Builds the parts of a pie chart that splits an NPS total into current balance, own contribution,
 * employer contribution and returns. generatePercentageChart reads four percentages from the
 * account and adds them as categories of a CategorySeries. It builds a DefaultRenderer with one
 * coloured SimpleSeriesRenderer per category. The header TextView, the series and the renderer are
 * returned together in one list, which the caller must unpack by position.
 */
package com.sybevel.calculatorsforbuissness.india.Generte;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

import com.sybevel.calculatorsforbuissness.india.Activity.NPSActivity;
import com.sybevel.calculatorsforbuissness.india.ModelClass.NPSInvestmentAccount;

import java.util.ArrayList;

import org.achartengine.model.CategorySeries;
import org.achartengine.renderer.DefaultRenderer;
import org.achartengine.renderer.SimpleSeriesRenderer;

/**
 * Generate graph of various types used in the NPS app.
 *
 */
public class NPSInvestmentGraph {
    private static final String PIE_CHART_TITLE = "";

    /**
     * Builds a bold, centred TextView with white text, used as the chart header.
     */
    private static TextView getGraphHeader(NPSActivity parentActivity, String text) {
        TextView title = new TextView(parentActivity);
        title.setTextColor(Color.WHITE);
        title.setGravity(Gravity.CENTER);
        title.setText(text);
        title.setTypeface(null, Typeface.BOLD);
        return title;
    }
    /**
     * The returned list always holds exactly three objects, in this order: the header TextView,
     * the CategorySeries and the DefaultRenderer. legendTextSize sizes both the slice labels and
     * the legend.
     */
    public static ArrayList<Object> generatePercentageChart(NPSActivity parentActivity, NPSInvestmentAccount investmentAccount, float legendTextSize) {
        ArrayList<Object> chartObjects = new ArrayList<Object>();

        // Colours pair with the series categories by index, so the first colour draws the first
        // category added below; adding a category needs a colour added at the same position.
        final int[] CHART_COLORS = {Color.parseColor("#5D4037"), // Current NPS balance
                Color.RED, // Your contribution
                Color.BLUE, // Employer contribution
                Color.parseColor("#006400"), // Total returns
                };
        String[] CHART_VALUES = {
                "Current NPS Balance",
                "Your Contribution",
                "Employer Contribution",
                "Total Returns",
        };

        // Each percentage is converted with doubleValue because CategorySeries.add takes a double.
        final double currentBalance = investmentAccount.getCurrentBalancePercentage().doubleValue();
        final double yourContribution = investmentAccount.getSubscriberDepositPercentage().doubleValue();
        final double employerContribution = investmentAccount.getEmployerDepositPercentage().doubleValue();
        final double totalReturns = investmentAccount.getInterestPercentage().doubleValue();

        CHART_VALUES[0] = CHART_VALUES[0];
        CHART_VALUES[1] = CHART_VALUES[1];
        CHART_VALUES[2] = CHART_VALUES[2];
        CHART_VALUES[3] = CHART_VALUES[3];

        DefaultRenderer renderer = new DefaultRenderer();
        CategorySeries categorySeries = new CategorySeries(PIE_CHART_TITLE);
        categorySeries.add(CHART_VALUES[0], currentBalance);
        categorySeries.add(CHART_VALUES[1], yourContribution);
        categorySeries.add(CHART_VALUES[2], employerContribution);
        categorySeries.add(CHART_VALUES[3], totalReturns);

        for (int color : CHART_COLORS) {
            SimpleSeriesRenderer r = new SimpleSeriesRenderer();
            r.setColor(color);
            // Values are not drawn on the slices; setShowLabels below shows the category names
            // instead.
            r.setDisplayChartValues(false);
            renderer.addSeriesRenderer(r);
        }

        renderer.setPanEnabled(false);
        renderer.setClickEnabled(false);
        renderer.setShowLabels(true);
        renderer.setLabelsColor(Color.BLACK);
        renderer.setLabelsTextSize(legendTextSize);
        renderer.setLegendTextSize(legendTextSize);
        // Moves the angle at which the first slice, the current balance, begins by 180 degrees.
        renderer.setStartAngle(180);
        renderer.setFitLegend(false);
        // The header reuses the same title constant as the series, so the two always show the same
        // text.
        chartObjects.add(getGraphHeader(parentActivity, PIE_CHART_TITLE));
        chartObjects.add(categorySeries);
        chartObjects.add(renderer);
        return chartObjects;
    }
}
