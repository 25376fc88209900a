/*
 * Builds the pieces of an AChartEngine pie chart that splits a compound-interest result into
 * deposit and interest shares. generatePercentageChart reads both percentages from the account and
 * puts them into a two-slice CategorySeries with matching colours. It returns, in this order, a
 * header TextView, the series and a renderer with pan and click turned off.
 */
package com.sybevel.calculatorsforbuissness.india.Generte;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

import com.sybevel.calculatorsforbuissness.india.Activity.CompoundInterestActivity;
import com.sybevel.calculatorsforbuissness.india.ModelClass.CompoundInterestAdvancedAccount;

import java.util.ArrayList;

import org.achartengine.model.CategorySeries;
import org.achartengine.renderer.DefaultRenderer;
import org.achartengine.renderer.SimpleSeriesRenderer;

public class Compound_Interest_Advanced_Graph {
    private static final String PIE_CHART_TITLE = "";

    public static ArrayList<Object> generatePercentageChart(CompoundInterestActivity context, CompoundInterestAdvancedAccount account,
                                                            float chartTextSize) {
        ArrayList<Object> percentageChartObjectsList = new ArrayList<Object>();
        String compoundBalanceColorCode = "#31a9d9";
        String totalInterestColorCode = "#f5be40";
        // Colour i goes to slice i in the order the slices are added, deposit first and interest
        // second.
        int sliceColors[] = {Color.parseColor(compoundBalanceColorCode), Color.parseColor(totalInterestColorCode)};

        String sliceValues[] = {"Deposit", "Interest"};
        double depositPercent = account.getDepositPercentage().doubleValue();
        double interestPercent = account.getInterestPercentage().doubleValue();
        // Labels use the double's default string form, so 62.5 gives "Deposit - 62.5%" and a whole
        // value such as 50 shows as "50.0".
        sliceValues[0] += " - " +  depositPercent + "%";
        sliceValues[1] += " - " +  interestPercent + "%";

        DefaultRenderer chartRenderer = new DefaultRenderer();
        CategorySeries series = new CategorySeries(PIE_CHART_TITLE);

        // Slice sizes are the raw percentages, and the pie draws them in proportion to their
        // total, so they need not add up to exactly 100.
        series.add(sliceValues[0], depositPercent);
        series.add(sliceValues[1], interestPercent);

        for (int i = 0; i < 2; i++) {
            SimpleSeriesRenderer simpleSeriesRenderer = new SimpleSeriesRenderer();
            simpleSeriesRenderer.setColor(sliceColors[i]);
            simpleSeriesRenderer.setDisplayChartValues(false);
            chartRenderer.addSeriesRenderer(simpleSeriesRenderer);
        }

        chartRenderer.setPanEnabled(false);
        chartRenderer.setClickEnabled(false);
        chartRenderer.setShowLabels(true);
        chartRenderer.setLabelsColor(Color.BLACK);
        chartRenderer.setLabelsTextSize(chartTextSize);
        chartRenderer.setLegendTextSize(chartTextSize);
        chartRenderer.setStartAngle(180f);
        chartRenderer.setFitLegend(true);

        percentageChartObjectsList.add(getGraphHeader(context, PIE_CHART_TITLE));
        percentageChartObjectsList.add(series);
        percentageChartObjectsList.add(chartRenderer);

        return percentageChartObjectsList;
    }

    /**
     * Same header builder as in APS_Graph: white bold centred text, which is empty here.
     */
    private static TextView getGraphHeader(CompoundInterestActivity context, String headerTitle) {
        TextView headerTextView = new TextView(context);
        headerTextView.setTextColor(Color.WHITE);
        headerTextView.setGravity(Gravity.CENTER);
        headerTextView.setText(headerTitle);
        headerTextView.setTypeface(null, Typeface.BOLD);
        return headerTextView;
    }
}
