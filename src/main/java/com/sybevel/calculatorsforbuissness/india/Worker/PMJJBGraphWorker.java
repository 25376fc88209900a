/*
 * Produces the PMJJB growth chart data off the main thread and delivers it to
 * PMJJBActivity.updateGraphLayouts on the UI thread. The list passed on has one element: the
 * chart's object list, made from the first account given to execute.
 */
package com.sybevel.calculatorsforbuissness.india.Worker;

import android.os.AsyncTask;

import com.sybevel.calculatorsforbuissness.india.Activity.PMJJBActivity;
import com.sybevel.calculatorsforbuissness.india.Generte.PMJJB_Graph;
import com.sybevel.calculatorsforbuissness.india.ModelClass.PMJJBAccount;

import java.util.ArrayList;

public class PMJJBGraphWorker extends AsyncTask<PMJJBAccount,Void,ArrayList<ArrayList<Object>>> {

    private PMJJBActivity pmjjbActivity;
    /**
     * Passed unchanged to the growth chart generator to size its labels.
     */
    private float graphLabelTextSize;

    public PMJJBGraphWorker(PMJJBActivity pmjjbActivity,float graphLabelTextSize) {
        this.pmjjbActivity = pmjjbActivity;
        this.graphLabelTextSize = graphLabelTextSize;
    }

    @Override
    protected ArrayList<ArrayList<Object>> doInBackground(PMJJBAccount... pmjjbAccounts) {
        ArrayList<ArrayList<Object>> listOfCharts = new ArrayList<>();

        listOfCharts.add(PMJJB_Graph.generateGrowthChart(pmjjbActivity,pmjjbAccounts[0],graphLabelTextSize));

        return listOfCharts;
    }

    @Override
    protected void onPostExecute(ArrayList<ArrayList<Object>> listOfCharts) {
        pmjjbActivity.updateGraphLayouts(listOfCharts);
    }
}
