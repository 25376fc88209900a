/*
 * Builds a percentage chart for a CompoundInterestBasicAccount on a background thread and passes
 * it to CompoundInterestActivity.updateGraphLayouts on the UI thread. The chart list from
 * Compound_Interest_Basic_Graph is wrapped as the only element of an outer list, the same shape
 * the advanced graph worker hands to that method. Only the first account given to execute is read.
 */
package com.sybevel.calculatorsforbuissness.india.Worker;

import android.os.AsyncTask;

import com.sybevel.calculatorsforbuissness.india.Activity.CompoundInterestActivity;
import com.sybevel.calculatorsforbuissness.india.Generte.Compound_Interest_Basic_Graph;
import com.sybevel.calculatorsforbuissness.india.ModelClass.CompoundInterestBasicAccount;

import java.util.ArrayList;

public class CompoundInterestBasicGraphWorker extends AsyncTask<CompoundInterestBasicAccount, Void, ArrayList<ArrayList<Object>>>
{
    private CompoundInterestActivity mainActivity;

    private float graphLabelTextSize;

    public CompoundInterestBasicGraphWorker(CompoundInterestActivity activity, float graphLabelTextSize)
    {
        this.mainActivity = activity;
        this.graphLabelTextSize = graphLabelTextSize;
    }

    @Override
    protected void onPreExecute()
    {

    }

    @Override
    protected ArrayList<ArrayList<Object>> doInBackground(CompoundInterestBasicAccount... compoundInterestBasicAccount)
    {
        ArrayList<ArrayList<Object>> graphList = new ArrayList<>();
        // Runs off the UI thread, with the activity as the generator's context and the label size
        // stored by the constructor.
        graphList.add(Compound_Interest_Basic_Graph.generatePercentageChart(mainActivity, compoundInterestBasicAccount[0], graphLabelTextSize));

        return graphList;
    }

    @Override
    protected void onPostExecute(ArrayList<ArrayList<Object>> graphList)
    {
        mainActivity.updateGraphLayouts(graphList);
    }
}
