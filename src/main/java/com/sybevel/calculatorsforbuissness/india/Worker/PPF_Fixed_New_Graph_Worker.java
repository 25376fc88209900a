/*
 * Builds the percentage chart for a PPFFixedNewAccount in the background, then passes it to the
 * activity's updateGraphLayouts on the UI thread. The label text size given at construction goes
 * straight to the chart generator. The list handed over always holds exactly one entry.
 */
package com.sybevel.calculatorsforbuissness.india.Worker;

import android.os.AsyncTask;

import com.sybevel.calculatorsforbuissness.india.Activity.PPFFixedAmountActivity;
import com.sybevel.calculatorsforbuissness.india.Generte.PPF_Fixed_New_Graph;
import com.sybevel.calculatorsforbuissness.india.ModelClass.PPFFixedNewAccount;

import java.util.ArrayList;

public class PPF_Fixed_New_Graph_Worker extends AsyncTask<PPFFixedNewAccount, Void, ArrayList<ArrayList<Object>>> {

    private PPFFixedAmountActivity fixedAmountActivity;
    private float graphLabelTextSize;

    public PPF_Fixed_New_Graph_Worker(PPFFixedAmountActivity fixedAmountActivity, float graphLabelTextSize) {
        this.fixedAmountActivity = fixedAmountActivity;
        this.graphLabelTextSize = graphLabelTextSize;
    }

    @Override
    protected ArrayList<ArrayList<Object>> doInBackground(PPFFixedNewAccount... account) {

        ArrayList<ArrayList<Object>> listOfGraphs = new ArrayList<>();

        // The chart data comes back as an untyped ArrayList<Object>. It is wrapped in an outer
        // list because that is the shape updateGraphLayouts receives. Only the first account
        // passed to execute is used.
        listOfGraphs.add(PPF_Fixed_New_Graph.generatePercentageChart(fixedAmountActivity, account[0], graphLabelTextSize));


        return listOfGraphs;


    }

    @Override
    protected void onPostExecute(ArrayList<ArrayList<Object>> listOfGraphs) {

        fixedAmountActivity.updateGraphLayouts(listOfGraphs);

    }
}
