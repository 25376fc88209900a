/*
 * Builds the percentage chart for an SSAAccount in the background and hands a one-entry list with
 * that chart to updateGraphLayouts on the UI thread. The label text size comes from the
 * constructor.
 */
package com.sybevel.calculatorsforbuissness.india.Worker;

import android.os.AsyncTask;

import com.sybevel.calculatorsforbuissness.india.Activity.SSAActivity;
import com.sybevel.calculatorsforbuissness.india.Generte.SSA_Graph;
import com.sybevel.calculatorsforbuissness.india.ModelClass.SSAAccount;

import java.util.ArrayList;

public class SSA_Graph_Worker extends AsyncTask<SSAAccount, Void, ArrayList<ArrayList<Object>>> {

    private SSAActivity ssaActivity;
    private float graphLabelTextSize;

    public SSA_Graph_Worker(SSAActivity ssaActivity, float graphLabelTextSize) {
        this.ssaActivity = ssaActivity;
        this.graphLabelTextSize = graphLabelTextSize;
    }

    @Override
    protected ArrayList<ArrayList<Object>> doInBackground(SSAAccount... account) {
        ArrayList<ArrayList<Object>> listOfGraphs = new ArrayList<>();
        // The chart data is an untyped ArrayList<Object>, wrapped to form the list-of-charts
        // shape. Any account after account[0] is ignored.
        listOfGraphs.add(SSA_Graph.generatePercentageChart(ssaActivity, account[0], graphLabelTextSize));
        return listOfGraphs;
    }

    @Override
    protected void onPostExecute(ArrayList<ArrayList<Object>> listOfGraphs) {
        ssaActivity.updateGraphLayouts(listOfGraphs);
    }
}
