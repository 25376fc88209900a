/*
 * Builds a percentage chart for a CompoundInterestAdvancedAccount on a background thread and gives
 * it to CompoundInterestActivity.updateGraphLayouts on the UI thread. The result is an outer list
 * holding the single chart list, which is the shape the activity's update method takes. Only the
 * first account passed to execute is used.
 */
package com.sybevel.calculatorsforbuissness.india.Worker;

import android.os.AsyncTask;

import com.sybevel.calculatorsforbuissness.india.Activity.CompoundInterestActivity;
import com.sybevel.calculatorsforbuissness.india.Generte.Compound_Interest_Advanced_Graph;
import com.sybevel.calculatorsforbuissness.india.ModelClass.CompoundInterestAdvancedAccount;

import java.util.ArrayList;

public class CompoundInterestAdvancedGraphWorker extends AsyncTask<CompoundInterestAdvancedAccount, Void, ArrayList<ArrayList<Object>>>
{
    private CompoundInterestActivity mainActivity;

    /**
     * Passed unchanged to the chart generator for sizing the labels.
     */
    private float graphLabelTextSize;

    public CompoundInterestAdvancedGraphWorker(CompoundInterestActivity activity, float graphLabelTextSize)
    {
        this.mainActivity = activity;
        this.graphLabelTextSize = graphLabelTextSize;
    }

    @Override
    protected void onPreExecute()
    {

    }

    @Override
    protected ArrayList<ArrayList<Object>> doInBackground(CompoundInterestAdvancedAccount... compoundInterestAdvancedAccount)
    {
        ArrayList<ArrayList<Object>> graphList = new ArrayList<>();
        // The activity is handed to the generator as its context while this runs off the UI
        // thread.
        graphList.add(Compound_Interest_Advanced_Graph.generatePercentageChart(mainActivity, compoundInterestAdvancedAccount[0], graphLabelTextSize));

        return graphList;
    }

    @Override
    protected void onPostExecute(ArrayList<ArrayList<Object>> graphList)
    {
        mainActivity.updateGraphLayouts(graphList);
    }
}
