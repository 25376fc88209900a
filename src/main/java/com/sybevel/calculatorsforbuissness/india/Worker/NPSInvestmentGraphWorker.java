/*
 * Generates the NPS investment percentage chart data on a background thread and passes it to
 * NPSActivity.updateGraphLayouts on the UI thread. The outer list always contains one element, the
 * chart list at index 0. That list is produced with the label text size given to the constructor.
 * No onPreExecute override is present, so nothing is shown while the work runs.
 */
package com.sybevel.calculatorsforbuissness.india.Worker;

import android.os.AsyncTask;

import com.sybevel.calculatorsforbuissness.india.Activity.NPSActivity;
import com.sybevel.calculatorsforbuissness.india.Generte.NPSInvestmentGraph;
import com.sybevel.calculatorsforbuissness.india.ModelClass.NPSInvestmentAccount;

import java.util.ArrayList;

public class NPSInvestmentGraphWorker extends AsyncTask<NPSInvestmentAccount,Void,ArrayList<ArrayList<Object>>> {

    private NPSActivity npsActivity;
    private float graphLabelTextSize;

    public NPSInvestmentGraphWorker(NPSActivity npsActivity,float graphLabelTextSize)
    {
        this.npsActivity = npsActivity;
        this.graphLabelTextSize = graphLabelTextSize;
    }
    @Override
    protected ArrayList<ArrayList<Object>> doInBackground(NPSInvestmentAccount... npsInvestmentAccounts) {
        ArrayList<ArrayList<Object>> resultList = new ArrayList<>();
        // Reads only npsInvestmentAccounts[0]: extra accounts are ignored, and none at all throws
        // ArrayIndexOutOfBoundsException.
        resultList.add(NPSInvestmentGraph.generatePercentageChart(npsActivity, npsInvestmentAccounts[0], graphLabelTextSize));
        return resultList;
    }

    @Override
    protected void onPostExecute(ArrayList<ArrayList<Object>> arrayLists) {
        npsActivity.updateGraphLayouts(arrayLists);
    }
}
