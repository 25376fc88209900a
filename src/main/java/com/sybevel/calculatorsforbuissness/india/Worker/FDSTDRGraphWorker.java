/*
 * Produces chart data for an FDSTDR account on a background thread and gives it to
 * FDSTDRActivity.updateGraphLayouts. The outer list holds two entries: the percentage chart at
 * index 0 and the growth chart at index 1. Both are built with the label size passed to the
 * constructor.
 */
package com.sybevel.calculatorsforbuissness.india.Worker;

import android.os.AsyncTask;

import com.sybevel.calculatorsforbuissness.india.Activity.FDSTDRActivity;
import com.sybevel.calculatorsforbuissness.india.Generte.FDSTDRGraph;
import com.sybevel.calculatorsforbuissness.india.ModelClass.FDSTDRAccount;

import java.util.ArrayList;

public class FDSTDRGraphWorker extends AsyncTask<FDSTDRAccount,Void,ArrayList<ArrayList<Object>>> {

    private FDSTDRActivity stdrActivity;
    private float graphLabelTextSize;

    public FDSTDRGraphWorker(FDSTDRActivity stdrActivity,float graphLabelTextSize)
    {
        this.stdrActivity = stdrActivity;
        this.graphLabelTextSize = graphLabelTextSize;
    }
    /**
     * Left empty, so nothing is shown while the charts are generated.
     */
    @Override
    protected void onPreExecute() {
    }
    @Override
    protected ArrayList<ArrayList<Object>> doInBackground(FDSTDRAccount... fdstdrAccounts) {
        ArrayList<ArrayList<Object>> resultList = new ArrayList<>();

        // Only fdstdrAccounts[0] is read, so calling execute without an account throws
        // ArrayIndexOutOfBoundsException. Swapping this line with the next swaps the chart indexes
        // the activity sees.
        resultList.add(FDSTDRGraph.generatePercentageChart(stdrActivity,fdstdrAccounts[0],graphLabelTextSize));
        resultList.add(FDSTDRGraph.generateGrowthChart(stdrActivity,fdstdrAccounts[0],graphLabelTextSize));
        return resultList;
    }

    @Override
    protected void onPostExecute(ArrayList<ArrayList<Object>> lists) {
        stdrActivity.updateGraphLayouts(lists);
    }
}
