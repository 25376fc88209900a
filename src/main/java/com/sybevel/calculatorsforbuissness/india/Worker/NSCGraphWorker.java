/*
 * Builds the NSC percentage chart data in the background and gives it to
 * NSCActivity.updateGraphLayouts on the UI thread. The result is a list holding one chart entry,
 * itself a list of objects from NSC_Graph, made from the first account passed to execute.
 */
package com.sybevel.calculatorsforbuissness.india.Worker;

import android.os.AsyncTask;

import com.sybevel.calculatorsforbuissness.india.Activity.NSCActivity;
import com.sybevel.calculatorsforbuissness.india.Generte.NSC_Graph;
import com.sybevel.calculatorsforbuissness.india.ModelClass.NSCAccount;

import java.util.ArrayList;

public class NSCGraphWorker extends AsyncTask<NSCAccount,Void,ArrayList<ArrayList<Object>>> {

    private NSCActivity nscActivity;
    /**
     * Label text size, handed unchanged to the chart generator.
     */
    private float graphLabelTextSize;
    public NSCGraphWorker(NSCActivity nscActivity,float graphLabelTextSize) {
        this.nscActivity = nscActivity;
        this.graphLabelTextSize = graphLabelTextSize;
    }

    @Override
    protected void onPreExecute() {

    }

    @Override
    protected ArrayList<ArrayList<Object>> doInBackground(NSCAccount... nscAccounts) {
        ArrayList<ArrayList<Object>> listOfCharts = new ArrayList<>();

        listOfCharts.add(NSC_Graph.generatePercentageChart(nscActivity,nscAccounts[0],graphLabelTextSize));

        return listOfCharts;
    }

    @Override
    protected void onPostExecute(ArrayList<ArrayList<Object>> listOfCharts) {
        nscActivity.updateGraphLayouts(listOfCharts);
    }
}
