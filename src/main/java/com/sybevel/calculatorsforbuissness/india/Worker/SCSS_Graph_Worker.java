/*
 * Generates the percentage chart for an SCSSAccount on a background thread, using the label text
 * size fixed at construction. The chart arrives as the single entry of a list, which onPostExecute
 * gives to updateGraphLayouts on the UI thread.
 */
package com.sybevel.calculatorsforbuissness.india.Worker;

import android.os.AsyncTask;

import com.sybevel.calculatorsforbuissness.india.Activity.SCSSActivity;
import com.sybevel.calculatorsforbuissness.india.Generte.SCSS_Graph;
import com.sybevel.calculatorsforbuissness.india.ModelClass.SCSSAccount;

import java.util.ArrayList;

public class SCSS_Graph_Worker extends AsyncTask<SCSSAccount, Void, ArrayList<ArrayList<Object>>> {

    private SCSSActivity scssActivity;
    private float graphLabelTextSize;

    public SCSS_Graph_Worker(SCSSActivity scssActivity, float graphLabelTextSize) {
        this.scssActivity = scssActivity;
        this.graphLabelTextSize = graphLabelTextSize;
    }

    @Override
    protected ArrayList<ArrayList<Object>> doInBackground(SCSSAccount... account) {
        ArrayList<ArrayList<Object>> listOfGraphs = new ArrayList<>();
        // Each element of the outer list is one chart's data as an ArrayList<Object>; here there
        // is exactly one. Arguments after account[0] are ignored.
        listOfGraphs.add(SCSS_Graph.generatePercentageChart(scssActivity, account[0], graphLabelTextSize));
        return listOfGraphs;
    }

    @Override
    protected void onPostExecute(ArrayList<ArrayList<Object>> listOfGraphs) {
        scssActivity.updateGraphLayouts(listOfGraphs);
    }

    /**
     * Empty override, so no UI work happens before the background step.
     */
    @Override
    protected void onPreExecute() {
    }
}
