/*
 * Prepares the data for a two-slice pie chart of deposit versus interest share for an existing PPF
 * fixed-amount account. It uses the AChartEngine CategorySeries and DefaultRenderer types. The
 * result is returned as an untyped list, so the caller has to unpack it by position.
 */
package com.sybevel.calculatorsforbuissness.india.Generte;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

import com.sybevel.calculatorsforbuissness.india.Activity.PPFFixedAmountActivity;
import com.sybevel.calculatorsforbuissness.india.ModelClass.PPFFixedExistingAccount;

import java.util.ArrayList;

import org.achartengine.model.CategorySeries;
import org.achartengine.renderer.DefaultRenderer;
import org.achartengine.renderer.SimpleSeriesRenderer;

public class PPF_Fixed_Existing_Graph {
    private static final String PIE_CHART_TITLE = "";

    public static ArrayList<Object> generatePercentageChart(PPFFixedAmountActivity activity, PPFFixedExistingAccount account, float labelTextSize){
        ArrayList<Object> graphData = new ArrayList<>();
        // Index 0 is the deposit slice and index 1 is the interest slice. The renderer loop below
        // adds one SimpleSeriesRenderer per index in the same order, and the renderer at position
        // i colours series entry i.
        int[] pieColors = {Color.parseColor("#31a9d9"), Color.parseColor("#f5be40")};
        String[] pieLabels = {"Deposit", "Interest"};

        double depositPie = account.getDepositPercentage().doubleValue();
        double interestPie = account.getInterestPercentage().doubleValue();
        // The percentage is appended to each label, so a deposit share of 62.5 becomes "Deposit -
        // 62.5%". The slice values themselves are hidden by setDisplayChartValues(false).
        pieLabels[0] = pieLabels[0] + " - " + depositPie + "%";
        pieLabels[1] = pieLabels[1] + " - " + interestPie + "%";
        DefaultRenderer renderer = new DefaultRenderer();
        CategorySeries categorySeries = new CategorySeries(PIE_CHART_TITLE);
        categorySeries.add(pieLabels[0], depositPie);
        categorySeries.add(pieLabels[1], interestPie);

        for(int i = 0; i < 2; i++){
            SimpleSeriesRenderer seriesRenderer = new SimpleSeriesRenderer();
            seriesRenderer.setColor(pieColors[i]);
            seriesRenderer.setDisplayChartValues(false);
            renderer.addSeriesRenderer(seriesRenderer);
        }

        // Panning and clicks are turned off, so the chart is display only. The start angle of 180
        // makes the first (deposit) slice begin from that angle instead of the library default.
        renderer.setPanEnabled(false);
        renderer.setClickEnabled(false);
        renderer.setShowLabels(true);
        renderer.setLabelsColor(Color.BLACK);
        renderer.setLabelsTextSize(labelTextSize);
        renderer.setLegendTextSize(labelTextSize);
        renderer.setStartAngle(180);
        renderer.setFitLegend(true);

        // The list order is fixed: header TextView at 0, CategorySeries at 1, DefaultRenderer at
        // 2. Callers cast each element by this position.
        graphData.add(getGraphHeader(activity, PIE_CHART_TITLE));
        graphData.add(categorySeries);
        graphData.add(renderer);
        return graphData;

    }

    /**
     * The header is white, bold and centred. PIE_CHART_TITLE is the string it is given here.
     */
    private static TextView getGraphHeader(PPFFixedAmountActivity activity, String headerText){
        TextView header = new TextView(activity);
        header.setTextColor(Color.WHITE);
        header.setGravity(Gravity.CENTER);
        header.setText(headerText);
        header.setTypeface(null, Typeface.BOLD);
        return header;
    }
}
