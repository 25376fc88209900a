/*
 * Produces the percentage chart for a TDAccount on a background thread and passes it, as the
 * single entry of a list, to updateGraphLayouts on the UI thread. The label text size set at
 * construction is handed to the chart generator unchanged.
 */
package com.sybevel.calculatorsforbuissness.india.Worker;

import android.os.AsyncTask;

import com.sybevel.calculatorsforbuissness.india.Activity.TDActivity;
import com.sybevel.calculatorsforbuissness.india.Generte.TD_Graph;
import com.sybevel.calculatorsforbuissness.india.ModelClass.TDAccount;

import java.util.ArrayList;

public class TDGraphWorker extends AsyncTask<TDAccount, Void, ArrayList<ArrayList<Object>>> {

    private TDActivity tdActivity;

    private float graphLabelTextSize;

    public TDGraphWorker(TDActivity tdActivity, float graphLabelTextSize) {
        this.tdActivity = tdActivity;
        this.graphLabelTextSize = graphLabelTextSize;
    }

    @Override
    protected ArrayList<ArrayList<Object>> doInBackground(TDAccount... account) {

        ArrayList<ArrayList<Object>> listOfGraphs = new ArrayList<>();

        // Only the first account passed to execute is used; calling it with none throws
        // ArrayIndexOutOfBoundsException here.
        listOfGraphs.add(TD_Graph.generatePercentageChart(tdActivity, account[0], graphLabelTextSize));


        return listOfGraphs;


    }

    @Override
    protected void onPostExecute(ArrayList<ArrayList<Object>> listOfGraphs) {

        tdActivity.updateGraphLayouts(listOfGraphs);

    }

    /**
     * Left empty, so nothing happens on the UI thread before doInBackground runs.
     */
    @Override
    protected void onPreExecute() {
    }
}
