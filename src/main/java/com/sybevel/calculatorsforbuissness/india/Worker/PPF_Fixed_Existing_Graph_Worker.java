/*
 * Creates the PPF fixed-amount existing account percentage chart data off the main thread and
 * passes it to PPFFixedAmountActivity.updateGraphLayouts on the UI thread. The chart list holds
 * one element, built from the first account given to execute.
 */
package com.sybevel.calculatorsforbuissness.india.Worker;

import android.os.AsyncTask;

import com.sybevel.calculatorsforbuissness.india.Activity.PPFFixedAmountActivity;
import com.sybevel.calculatorsforbuissness.india.Generte.PPF_Fixed_Existing_Graph;
import com.sybevel.calculatorsforbuissness.india.ModelClass.PPFFixedExistingAccount;

import java.util.ArrayList;

public class PPF_Fixed_Existing_Graph_Worker extends AsyncTask<PPFFixedExistingAccount,Void,ArrayList<ArrayList<Object>>> {

    private PPFFixedAmountActivity fixedAmountActivity;
    /**
     * Label text size kept from the constructor and passed unchanged to
     * PPF_Fixed_Existing_Graph.generatePercentageChart.
     */
    private float graphLabelTextSize;

    public PPF_Fixed_Existing_Graph_Worker(PPFFixedAmountActivity fixedAmountActivity,float graphLabelTextSize) {
        this.fixedAmountActivity = fixedAmountActivity;
        this.graphLabelTextSize = graphLabelTextSize;
    }

    @Override
    protected void onPreExecute() {

    }

    @Override
    protected ArrayList<ArrayList<Object>> doInBackground(PPFFixedExistingAccount... ppfFixedExistingAccounts) {
        // Outer list of charts; the activity receives it with the percentage chart at index 0.
        ArrayList<ArrayList<Object>> listOfCharts = new ArrayList<>();

        listOfCharts.add(PPF_Fixed_Existing_Graph.generatePercentageChart(fixedAmountActivity,ppfFixedExistingAccounts[0],graphLabelTextSize));

        return listOfCharts;
    }

    @Override
    protected void onPostExecute(ArrayList<ArrayList<Object>> listOfCharts) {
        fixedAmountActivity.updateGraphLayouts(listOfCharts);
    }
}
