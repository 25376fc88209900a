/*
 * Prepares the data for a pie chart of a senior-citizen savings account's deposit and interest
 * shares, using AChartEngine types. generatePercentageChart reads the two percentages, builds a
 * CategorySeries with one slice each and a DefaultRenderer with a matching colour per slice. It
 * returns these together with a header TextView in a list whose order the caller has to know.
 */
package com.sybevel.calculatorsforbuissness.india.Generte;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

import com.sybevel.calculatorsforbuissness.india.Activity.SCSSActivity;
import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.SCSSAccount;

import java.util.ArrayList;

import org.achartengine.model.CategorySeries;
import org.achartengine.renderer.DefaultRenderer;
import org.achartengine.renderer.SimpleSeriesRenderer;

public class SCSS_Graph {

    private static final String PIE_CHART_TITLE = "";
    private static final String GROWTH_CHART_TITLE = "SCSS - Growth Trend";
    private static final String GROWTH_CHART_INTERNAL_TITLE = "Years (X)  vs  Amount in Lakhs (Y)";

    private static final int graphHeaderTextColor = Color.WHITE;
    private static final int graphHeaderBackgroundColor = GlobalConstants.primaryColor;

    /*
     * returns the header view, series and renderer of the deposit/interest pie chart
     */
    public static ArrayList<Object> generatePercentageChart(SCSSActivity scssActivity,
                                                            SCSSAccount scssObj,
                                                            float fontSize) {
        // Holds three entries in a fixed order: the header TextView at index 0, the CategorySeries
        // at index 1 and the DefaultRenderer at index 2.
        ArrayList<Object> graphArray = new ArrayList<Object>();
        int[] colorArray = new int[] {Color.parseColor("#31a9d9"),
                Color.parseColor("#f5be40")};

        String[] mLabelArray = new String[] {"Deposit",
                "Interest"};

        double amountPercent = scssObj.getDepositPercentage().doubleValue();
        double interestPercent = scssObj.getInterestPercentage().doubleValue();


        // The percentage is appended to each label; since it is a double, a deposit share of 80
        // reads as "Deposit - 80.0%".
        mLabelArray[0] = mLabelArray[0]+" - "+amountPercent+"%";
        mLabelArray[1] = mLabelArray[1]+" - "+interestPercent+"%";

        DefaultRenderer mRenderer = new DefaultRenderer();
        CategorySeries mSeries = new CategorySeries(PIE_CHART_TITLE);
        // Slices are added deposit first, then interest; the renderers added below are matched to
        // slices in that same order.
        mSeries.add(mLabelArray[0], amountPercent);
        mSeries.add(mLabelArray[1], interestPercent);

        // One renderer per slice, giving the deposit slice the first colour and the interest slice
        // the second.
        for(int i=0; i<2;i++) {
            SimpleSeriesRenderer renderer = new SimpleSeriesRenderer();
            renderer.setColor(colorArray[i]);
            mRenderer.addSeriesRenderer(renderer);
        }

        mRenderer.setShowLabels(true);
        mRenderer.setLabelsColor(Color.BLACK);
        // The caller's fontSize is used for both slice labels and legend text.
        mRenderer.setLabelsTextSize(fontSize);
        mRenderer.setLegendTextSize(fontSize);


        graphArray.add(getGraphHeader(scssActivity, PIE_CHART_TITLE));
        graphArray.add(mSeries);
        graphArray.add(mRenderer);

        return graphArray;
    }

    /**
     * Makes a centred, bold, white text label carrying the given title. No background colour is
     * set on it here.
     */
    private static TextView getGraphHeader(SCSSActivity scssActivity, String graphTitle) {
        TextView graphHeaderTextView = new TextView(scssActivity);
        graphHeaderTextView.setTextColor(graphHeaderTextColor);
        graphHeaderTextView.setGravity(Gravity.CENTER);
        graphHeaderTextView.setText(graphTitle);
        graphHeaderTextView.setTypeface(null,Typeface.BOLD);

        return graphHeaderTextView;
    }
}
