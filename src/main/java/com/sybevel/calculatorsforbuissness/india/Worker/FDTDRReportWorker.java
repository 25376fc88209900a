/*
 * Builds the yearly and monthly FD TDR report tables off the UI thread, then hands both to
 * FDTDRActivity.updateReportTables on the UI thread. There is no dialog or cancellation handling,
 * so the tables arrive only when both have been generated.
 */
package com.sybevel.calculatorsforbuissness.india.Worker;

import android.os.AsyncTask;
import android.widget.TableRow;

import com.sybevel.calculatorsforbuissness.india.Activity.FDTDRActivity;
import com.sybevel.calculatorsforbuissness.india.Generte.FD_TDR_Report;
import com.sybevel.calculatorsforbuissness.india.ModelClass.FDTDRAccount;

import java.util.ArrayList;

public class FDTDRReportWorker extends AsyncTask<FDTDRAccount,Void,ArrayList<ArrayList<TableRow>>> {

    private FDTDRActivity fdActivity;

    public FDTDRReportWorker(FDTDRActivity fdActivity)
    {
        this.fdActivity = fdActivity;
    }

    @Override
    protected ArrayList<ArrayList<TableRow>> doInBackground(FDTDRAccount... fdtdrAccounts) {
        ArrayList<ArrayList<TableRow>> resultLists = new ArrayList<>();
        // The yearly table is placed at index 0 and the monthly table at index 1, so swapping the
        // two calls swaps them for the activity. Only fdtdrAccounts[0] is read.
        resultLists.add(FD_TDR_Report.generateYearlyReportTable(fdActivity, fdtdrAccounts[0]));

        resultLists.add(FD_TDR_Report.generateMonthlyReportTable(fdActivity, fdtdrAccounts[0]));

        return  resultLists;
    }

    @Override
    protected void onPostExecute(ArrayList<ArrayList<TableRow>> tables) {

        fdActivity.updateReportTables(tables);
    }
}
