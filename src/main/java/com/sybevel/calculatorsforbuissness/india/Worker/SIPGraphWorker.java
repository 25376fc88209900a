/*
 * Builds the percentage chart for an SIPAccount in the background and delivers it to the
 * activity's updateGraphLayouts on the UI thread. The outer list it sends always contains exactly
 * one chart.
 */
package com.sybevel.calculatorsforbuissness.india.Worker;

import android.os.AsyncTask;

import com.sybevel.calculatorsforbuissness.india.Activity.SIPActivity;
import com.sybevel.calculatorsforbuissness.india.Generte.SIP_Graph;
import com.sybevel.calculatorsforbuissness.india.ModelClass.SIPAccount;

import java.util.ArrayList;

public class SIPGraphWorker extends AsyncTask <SIPAccount, Void, ArrayList<ArrayList<Object>>>{

    private SIPActivity sipActivity;
    /**
     * Kept only to pass unchanged into generatePercentageChart.
     */
    private float graphLabelTextSize;

    public SIPGraphWorker(SIPActivity sipActivity, float graphLabelTextSize) {
        this.sipActivity = sipActivity;
        this.graphLabelTextSize = graphLabelTextSize;
    }
    @Override
    protected ArrayList<ArrayList<Object>> doInBackground(SIPAccount... account) {

        ArrayList<ArrayList<Object>> listOfGraphs = new ArrayList<>();

        // Reads only account[0]; calling execute with no account throws
        // ArrayIndexOutOfBoundsException here.
        listOfGraphs.add(SIP_Graph.generatePercentageChart(sipActivity,account[0], graphLabelTextSize));


        return listOfGraphs;


    }

    @Override
    protected void onPostExecute(ArrayList<ArrayList<Object>> listOfGraphs) {

        sipActivity.updateGraphLayouts(listOfGraphs);

    }

    /**
     * Does nothing on the UI thread before the background work, as AsyncTask's default would.
     */
    @Override
    protected void onPreExecute() {
    }
}
