/*
 * Builds the MIS percentage chart data off the UI thread and passes it to
 * MISActivity.updateGraphLayouts on the UI thread. The result is an outer list with one element,
 * the chart list at index 0. That list is generated with the label text size supplied to the
 * constructor.
 */
package com.sybevel.calculatorsforbuissness.india.Worker;

import android.os.AsyncTask;

import com.sybevel.calculatorsforbuissness.india.Activity.MISActivity;
import com.sybevel.calculatorsforbuissness.india.Generte.MIS_Graph;
import com.sybevel.calculatorsforbuissness.india.ModelClass.MISAccount;

import java.util.ArrayList;

public class MISGraphWorker extends AsyncTask<MISAccount,Void,ArrayList<ArrayList<Object>>> {

    private MISActivity misActivity;
    private float graphLabelTextSize;

    public MISGraphWorker(MISActivity misActivity,float graphLabelTextSize)
    {
        this.misActivity = misActivity;
        this.graphLabelTextSize = graphLabelTextSize;
    }
    /**
     * Empty override, so no progress indicator appears while the chart is built.
     */
    @Override
    protected void onPreExecute() {
    }
    @Override
    protected ArrayList<ArrayList<Object>> doInBackground(MISAccount... pomisAccounts) {
        ArrayList<ArrayList<Object>> resultList = new ArrayList<>();
        // Only pomisAccounts[0] is used; calling execute with no account throws
        // ArrayIndexOutOfBoundsException.
        resultList.add(MIS_Graph.generatePercentageChart(misActivity,pomisAccounts[0],graphLabelTextSize));
        return resultList;
    }
    @Override
    protected void onPostExecute(ArrayList<ArrayList<Object>> lists) {
        misActivity.updateGraphLayouts(lists);
    }
}
