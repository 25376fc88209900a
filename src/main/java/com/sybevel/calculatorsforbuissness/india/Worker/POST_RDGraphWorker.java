/*
 * Generates the post office RD percentage chart data on a background thread from the first account
 * passed to execute. It then hands the one-element chart list to
 * POST_RDActivity.updateGraphLayouts on the UI thread. Each element is the object list returned by
 * POST_RD_Graph.
 */
package com.sybevel.calculatorsforbuissness.india.Worker;

import android.os.AsyncTask;

import com.sybevel.calculatorsforbuissness.india.Activity.POST_RDActivity;
import com.sybevel.calculatorsforbuissness.india.Generte.POST_RD_Graph;
import com.sybevel.calculatorsforbuissness.india.ModelClass.POST_RDAccount;

import java.util.ArrayList;

public class POST_RDGraphWorker extends AsyncTask<POST_RDAccount,Void,ArrayList<ArrayList<Object>>> {

    private POST_RDActivity rdActivity;
    /**
     * Stored at construction and forwarded unchanged to the chart generator for its label size.
     */
    private float graphLabelTextSize;
    public POST_RDGraphWorker(POST_RDActivity rdActivity,float graphLabelTextSize) {
        this.rdActivity = rdActivity;
        this.graphLabelTextSize = graphLabelTextSize;
    }

    @Override
    protected void onPreExecute() {

    }

    @Override
    protected ArrayList<ArrayList<Object>> doInBackground(POST_RDAccount... rdAccounts) {
        ArrayList<ArrayList<Object>> listOfCharts = new ArrayList<>();

        listOfCharts.add(POST_RD_Graph.generatePercentageChart(rdActivity,rdAccounts[0],graphLabelTextSize));

        return listOfCharts;
    }

    @Override
    protected void onPostExecute(ArrayList<ArrayList<Object>> listOfCharts) {
        rdActivity.updateGraphLayouts(listOfCharts);
    }
}
