/*
 * Creates the PMSB growth chart data on a background thread and passes it to
 * PMSBActivity.updateGraphLayouts once back on the UI thread. Only the first account given to
 * execute is charted, and the outer list always holds exactly one chart entry.
 */
package com.sybevel.calculatorsforbuissness.india.Worker;

import android.os.AsyncTask;

import com.sybevel.calculatorsforbuissness.india.Activity.PMSBActivity;
import com.sybevel.calculatorsforbuissness.india.Generte.PMSB_Graph;
import com.sybevel.calculatorsforbuissness.india.ModelClass.PMSBAccount;

import java.util.ArrayList;

public class PMSBGraphWorker extends AsyncTask<PMSBAccount,Void,ArrayList<ArrayList<Object>>> {

    private PMSBActivity pmsbActivity;
    /**
     * Label text size forwarded as is to PMSB_Graph.generateGrowthChart.
     */
    private float graphLabelTextSize;

    public PMSBGraphWorker(PMSBActivity pmsbActivity,float graphLabelTextSize) {
        this.pmsbActivity = pmsbActivity;
        this.graphLabelTextSize = graphLabelTextSize;
    }

    @Override
    protected ArrayList<ArrayList<Object>> doInBackground(PMSBAccount... pmsbAccounts) {
        ArrayList<ArrayList<Object>> listOfCharts = new ArrayList<>();

        listOfCharts.add(PMSB_Graph.generateGrowthChart(pmsbActivity,pmsbAccounts[0],graphLabelTextSize));

        return listOfCharts;
    }

    @Override
    protected void onPostExecute(ArrayList<ArrayList<Object>> listOfCharts) {
        pmsbActivity.updateGraphLayouts(listOfCharts);
    }
}
