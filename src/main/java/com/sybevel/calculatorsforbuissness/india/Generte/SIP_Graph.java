/*
 * Prepares the data for a systematic-investment pie chart split into deposit and returns, using
 * AChartEngine's CategorySeries and DefaultRenderer. generatePercentageChart takes the two slice
 * values from the account's percentage getters, gives each slice its own colour renderer and sets
 * chart-wide options. It returns the header view, the series and the renderer together in one
 * list, in a fixed order.
 */
package com.sybevel.calculatorsforbuissness.india.Generte;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

import com.sybevel.calculatorsforbuissness.india.Activity.SIPActivity;
import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.SIPAccount;

import java.util.ArrayList;

import org.achartengine.model.CategorySeries;
import org.achartengine.renderer.DefaultRenderer;
import org.achartengine.renderer.SimpleSeriesRenderer;

public class SIP_Graph {

    private static final String PIE_CHART_TITLE = "";

    private static final int graphHeaderTextColor = Color.WHITE;
    private static final int graphHeaderBackgroundColor = GlobalConstants.primaryColor;

    /*
     * returns the header view, series and renderer of the deposit/returns pie chart
     */
    public static ArrayList<Object> generatePercentageChart(SIPActivity sipActivity,
                                                            SIPAccount sipObj,
                                                            float fontSize) {
        // Holds exactly three entries: the header TextView at index 0, the series at index 1 and
        // the renderer at index 2, so the caller must read them by position.
        ArrayList<Object> graphArray = new ArrayList<Object>();
        int[] colorArray = new int[] {Color.parseColor("#31a9d9"),
                Color.parseColor("#f5be40")};

        // Plain slice labels; unlike the SCSS chart, no percentage is added to the text.
        String[] mLabelArray = new String[] {"Deposit",
                "Returns"};

        double amountPercent = sipObj.getDepositPercentage().doubleValue();
        double interestPercent = sipObj.getInterestPercentage().doubleValue();

        mLabelArray[0] = mLabelArray[0];
        mLabelArray[1] = mLabelArray[1];

        DefaultRenderer mRenderer = new DefaultRenderer();
        CategorySeries mSeries = new CategorySeries(PIE_CHART_TITLE);
        // The slices are sized by the percentage values, deposit first and returns second, and the
        // renderers below follow that same order.
        mSeries.add(mLabelArray[0], amountPercent);
        mSeries.add(mLabelArray[1], interestPercent);

        // One renderer per slice with its own colour; printing of chart values is turned off for
        // each.
        for(int i=0; i<2;i++) {
            SimpleSeriesRenderer renderer = new SimpleSeriesRenderer();
            renderer.setColor(colorArray[i]);

            renderer.setDisplayChartValues(false);
            mRenderer.addSeriesRenderer(renderer);

        }
        // Panning and click handling are disabled, so the chart is for display only.
        mRenderer.setPanEnabled(false);
        mRenderer.setClickEnabled(false);
        mRenderer.setShowLabels(true);
        mRenderer.setLabelsColor(Color.BLACK);
        mRenderer.setLabelsTextSize(fontSize);
        mRenderer.setLegendTextSize(fontSize);
        // The first slice, deposit, starts drawing at 180 degrees, and fitLegend lets the renderer
        // size the legend to its content.
        mRenderer.setStartAngle(180);
        mRenderer.setFitLegend(true);


        graphArray.add(getGraphHeader(sipActivity, PIE_CHART_TITLE));
        graphArray.add(mSeries);
        graphArray.add(mRenderer);

        return graphArray;
    }

    /**
     * Returns a bold, centred, white label holding the given title; no background is set on it
     * here.
     */
    private static TextView getGraphHeader(SIPActivity sipActivity, String graphTitle) {
        TextView graphHeaderTextView = new TextView(sipActivity);
        graphHeaderTextView.setTextColor(graphHeaderTextColor);
        graphHeaderTextView.setGravity(Gravity.CENTER);
        graphHeaderTextView.setText(graphTitle);
        graphHeaderTextView.setTypeface(null,Typeface.BOLD);

        return graphHeaderTextView;
    }
}
