/*
 * Builds the data for the EPF pie chart, which splits an EPFAccount's returns into four percentage
 * slices. The method returns a three-item list: a header TextView, a CategorySeries holding
 * labelled slice values, and a DefaultRenderer holding one colour renderer per slice. The caller
 * must read the items by position. Slice order, label order and colour order all line up by index,
 * so all three must change together.
 */
package com.sybevel.calculatorsforbuissness.india.Generte;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

import com.sybevel.calculatorsforbuissness.india.Activity.EPFActivity;
import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.EPFAccount;

import java.util.ArrayList;

import org.achartengine.model.CategorySeries;
import org.achartengine.renderer.DefaultRenderer;
import org.achartengine.renderer.SimpleSeriesRenderer;

public class EPF_Graph {

    /**
     * Text shown in the header TextView that sits above the chart.
     */
    private static final String PIE_CHART_TITLE = "EPF - Returns Percentage";
    private static final int graphHeaderBackgroundColor = GlobalConstants.primaryColor;

    /**
     * The list it returns holds, by index, 0 the header TextView, 1 the CategorySeries and 2 the
     * DefaultRenderer. New views and series are made on every call, so nothing is shared between
     * charts.
     */
    public static ArrayList<Object> generatePercentageChart(EPFActivity activity, EPFAccount epfAccount, float epfInput) {

        ArrayList<Object> piechartObjList = new ArrayList<Object>();

        // Index k of this array colours slice k. The brown entry goes with "Current EPF Balance"
        // and the dark green entry goes with "Total Interest".
        int[] colorId = {Color.parseColor("#5D4037"),Color.RED, Color.BLUE,Color.parseColor("#006400")};
        String[] pieChartTitlesAndValues = {"Current EPF Balance", "Employee Contribution", "Employer Contribution", "Total Interest"};

        // Each getter's value is turned into a double, because CategorySeries stores double
        // values. These numbers are the slice sizes and also appear in the label text.
        double currentPFBalance = epfAccount.getCurrentPFBalancePercentage().doubleValue();
        double employeeDeposit = epfAccount.getEmployeeDepositPercentage().doubleValue();
        double employerDeposit = epfAccount.getEmployerDepositPercentage().doubleValue();
        double totalInterest = epfAccount.getInterestPercentage().doubleValue();

        // Each label gets its percentage appended. For example, an employee share of 12.5 gives
        // "Employee Contribution - 12.5%".
        pieChartTitlesAndValues[0] += " - " + currentPFBalance + "%";
        pieChartTitlesAndValues[1] += " - " + employeeDeposit +"%";
        pieChartTitlesAndValues[2] += " - " + employerDeposit + "%";
        pieChartTitlesAndValues[3] += " - " + totalInterest + "%";

        DefaultRenderer defaultRenderer = new DefaultRenderer();
        CategorySeries categorySeries = new CategorySeries("");

        // The order of these adds sets the slice order. It must match the order of colorId,
        // because renderer k colours series entry k.
        categorySeries.add(pieChartTitlesAndValues[0], currentPFBalance);
        categorySeries.add(pieChartTitlesAndValues[1], employeeDeposit);
        categorySeries.add(pieChartTitlesAndValues[2], employerDeposit);
        categorySeries.add(pieChartTitlesAndValues[3], totalInterest);

        SimpleSeriesRenderer simpleSeriesRenderer;

        // Adds one SimpleSeriesRenderer per colour, in array order, so there are exactly as many
        // renderers as slices.
        for (int colorPattern : colorId) {

            simpleSeriesRenderer = new SimpleSeriesRenderer();
            simpleSeriesRenderer.setColor(colorPattern);
            // Numbers are not drawn on the slices, because each label already carries its
            // percentage.
            simpleSeriesRenderer.setDisplayChartValues(false);
            defaultRenderer.addSeriesRenderer(simpleSeriesRenderer);
        }

        // Panning and clicking are turned off, so the chart is a static picture.
        defaultRenderer.setPanEnabled(false);
        defaultRenderer.setClickEnabled(false);
        defaultRenderer.setShowLabels(true);
        defaultRenderer.setLabelsColor(Color.BLACK);
        defaultRenderer.setLabelsTextSize(25.0f);
        defaultRenderer.setLegendTextSize(20.0f);
        // Rotates where the first slice starts by 180 degrees.
        defaultRenderer.setStartAngle(180f);
        defaultRenderer.setFitLegend(true);

        piechartObjList.add(getGraphHeader(activity, PIE_CHART_TITLE));
        piechartObjList.add(categorySeries);
        piechartObjList.add(defaultRenderer);

        return piechartObjList;

    }

    /**
     * Makes a centred, bold, white title view. Its background colour is not set here.
     */
    private static TextView getGraphHeader(EPFActivity activity, String title) {
        TextView graphHeader = new TextView(activity);
        graphHeader.setTextColor(Color.WHITE);
        graphHeader.setGravity(Gravity.CENTER);
        graphHeader.setText(title);
        graphHeader.setTypeface(null, Typeface.BOLD);
        return graphHeader;
    }

}
