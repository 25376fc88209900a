/*
 * Builds a growth chart for an APSAccount on a background thread and hands it to APSActivity on
 * the UI thread. doInBackground wraps the chart list from APS_Graph as the only element of an
 * outer list, and onPostExecute passes that list to updateGraphLayouts. Only the first account
 * given to execute is used.
 */
package com.sybevel.calculatorsforbuissness.india.Worker;

import android.os.AsyncTask;

import com.sybevel.calculatorsforbuissness.india.Activity.APSActivity;
import com.sybevel.calculatorsforbuissness.india.Generte.APS_Graph;
import com.sybevel.calculatorsforbuissness.india.ModelClass.APSAccount;

import java.util.ArrayList;

public class APSGraphWorker extends AsyncTask<APSAccount, Void, ArrayList<ArrayList<Object>>>
{
    private APSActivity apsActivity;

    private float graphLabelTextSize;

    public APSGraphWorker(APSActivity activity, float graphLabelTextSize)
    {
        this.apsActivity = activity;
        this.graphLabelTextSize = graphLabelTextSize;
    }

    @Override
    protected void onPreExecute()
    {

    }

    @Override
    protected ArrayList<ArrayList<Object>> doInBackground(APSAccount... apsAccount)
    {
        ArrayList<ArrayList<Object>> graphList = new ArrayList<>();
        // The activity is passed as the generator's context while this runs off the UI thread, and
        // the label size comes from the constructor.
        graphList.add(APS_Graph.generateGrowthChart(apsActivity, apsAccount[0], graphLabelTextSize));

        return graphList;
    }

    @Override
    protected void onPostExecute(ArrayList<ArrayList<Object>> graphList)
    {
        apsActivity.updateGraphLayouts(graphList);
    }
}
