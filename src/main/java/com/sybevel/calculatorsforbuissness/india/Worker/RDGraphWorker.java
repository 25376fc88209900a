/*
 * Produces the percentage chart for an RDAccount in the background. It passes a one-entry list
 * holding the chart data to the activity's updateGraphLayouts on the UI thread.
 */
package com.sybevel.calculatorsforbuissness.india.Worker;

import android.os.AsyncTask;

import com.sybevel.calculatorsforbuissness.india.Activity.RDActivity;
import com.sybevel.calculatorsforbuissness.india.Generte.RD_Graph;
import com.sybevel.calculatorsforbuissness.india.ModelClass.RDAccount;

import java.util.ArrayList;

public class RDGraphWorker extends AsyncTask<RDAccount, Void, ArrayList<ArrayList<Object>>> {

    private RDActivity rdActivity;
    /**
     * Forwarded unchanged to generatePercentageChart and not read anywhere else in this worker.
     */
    private float graphLabelTextSize;

    public RDGraphWorker(RDActivity rdActivity, float graphLabelTextSize) {
        this.rdActivity = rdActivity;
        this.graphLabelTextSize = graphLabelTextSize;
    }

    @Override
    protected ArrayList<ArrayList<Object>> doInBackground(RDAccount... account) {

        ArrayList<ArrayList<Object>> listOfGraphs = new ArrayList<>();

        // Only account[0] is used, so execute needs at least one RDAccount.
        listOfGraphs.add(RD_Graph.generatePercentageChart(rdActivity, account[0], graphLabelTextSize));


        return listOfGraphs;


    }

    @Override
    protected void onPostExecute(ArrayList<ArrayList<Object>> listOfGraphs) {

        rdActivity.updateGraphLayouts(listOfGraphs);

    }

    /**
     * Left empty, so nothing runs on the UI thread before doInBackground starts. This matches
     * AsyncTask's own default behaviour.
     */
    @Override
    protected void onPreExecute() {
    }
}
