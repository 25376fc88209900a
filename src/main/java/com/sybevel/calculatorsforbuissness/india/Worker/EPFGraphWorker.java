/*
 * Builds the EPF percentage chart data off the UI thread and delivers it to
 * EPFActivity.updateGraphLayouts on the UI thread. The outer list has exactly one element, the
 * chart list at index 0. The label text size given to the constructor is passed straight to the
 * chart generator.
 */
package com.sybevel.calculatorsforbuissness.india.Worker;

import android.os.AsyncTask;

import com.sybevel.calculatorsforbuissness.india.Activity.EPFActivity;
import com.sybevel.calculatorsforbuissness.india.Generte.EPF_Graph;
import com.sybevel.calculatorsforbuissness.india.ModelClass.EPFAccount;

import java.util.ArrayList;

public class EPFGraphWorker extends AsyncTask<EPFAccount,Void,ArrayList<ArrayList<Object>>> {

    private EPFActivity epfActivity;
    private float graphLabelTextSize;

    public EPFGraphWorker(EPFActivity epfActivity,float graphLabelTextSize)
    {
        this.epfActivity = epfActivity;
        this.graphLabelTextSize = graphLabelTextSize;
    }

    @Override
    protected ArrayList<ArrayList<Object>> doInBackground(EPFAccount... epfAccounts) {
        ArrayList<ArrayList<Object>> resultList = new ArrayList<>();
        // Only epfAccounts[0] is read, so execute needs at least one account or it throws
        // ArrayIndexOutOfBoundsException.
        resultList.add(EPF_Graph.generatePercentageChart(epfActivity, epfAccounts[0], graphLabelTextSize));
        return resultList;
    }

    @Override
    protected void onPostExecute(ArrayList<ArrayList<Object>> lists) {
        epfActivity.updateGraphLayouts(lists);
    }
}
