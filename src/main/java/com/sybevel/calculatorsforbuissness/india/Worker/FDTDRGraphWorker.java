/*
 * Generates the FD TDR percentage chart data on a background thread and passes it to
 * FDTDRActivity.updateGraphLayouts on the UI thread. The returned outer list has exactly one
 * element, at index 0. That element is built with the label text size given to the constructor.
 */
package com.sybevel.calculatorsforbuissness.india.Worker;

import android.os.AsyncTask;

import com.sybevel.calculatorsforbuissness.india.Activity.FDTDRActivity;
import com.sybevel.calculatorsforbuissness.india.Generte.FD_TDR_Graph;
import com.sybevel.calculatorsforbuissness.india.ModelClass.FDTDRAccount;

import java.util.ArrayList;

public class FDTDRGraphWorker extends AsyncTask<FDTDRAccount,Void,ArrayList<ArrayList<Object>>> {

    private FDTDRActivity tdrActivity;
    private float graphLabelTextSize;

    public FDTDRGraphWorker(FDTDRActivity tdrActivity,float graphLabelTextSize)
    {
        this.tdrActivity = tdrActivity;
        this.graphLabelTextSize = graphLabelTextSize;
    }
    /**
     * Left empty, so the worker shows no progress UI before doInBackground starts.
     */
    @Override
    protected void onPreExecute() {
    }
    @Override
    protected ArrayList<ArrayList<Object>> doInBackground(FDTDRAccount... fdtdrAccounts) {
        ArrayList<ArrayList<Object>> resultList = new ArrayList<>();
        // Reads only fdtdrAccounts[0]: extra accounts are ignored, and none at all throws
        // ArrayIndexOutOfBoundsException.
        resultList.add(FD_TDR_Graph.generatePercentageChart(tdrActivity,fdtdrAccounts[0],graphLabelTextSize));
        return resultList;
    }

    @Override
    protected void onPostExecute(ArrayList<ArrayList<Object>> lists) {
        tdrActivity.updateGraphLayouts(lists);
    }
}
