/*
 * Builds the yearly and monthly FDSTDR report tables off the UI thread, then passes both to
 * FDSTDRActivity.updateReportTables on the UI thread. There is no progress dialog and no cancel
 * handling, unlike the compound interest report worker.
 */
package com.sybevel.calculatorsforbuissness.india.Worker;

import android.os.AsyncTask;
import android.widget.TableRow;

import com.sybevel.calculatorsforbuissness.india.Activity.FDSTDRActivity;
import com.sybevel.calculatorsforbuissness.india.Generte.FDSTDRReport;
import com.sybevel.calculatorsforbuissness.india.ModelClass.FDSTDRAccount;

import java.util.ArrayList;

public class FDSTDRReportWorker extends AsyncTask<FDSTDRAccount,Void,ArrayList<ArrayList<TableRow>>> {

    private FDSTDRActivity fdActivity;

    public FDSTDRReportWorker(FDSTDRActivity fdActivity)
    {
        this.fdActivity = fdActivity;
    }

    @Override
    protected ArrayList<ArrayList<TableRow>> doInBackground(FDSTDRAccount... fdstdrAccounts) {
        ArrayList<ArrayList<TableRow>> resultLists = new ArrayList<>();
        // The yearly table goes to index 0 and the monthly table to index 1. Only the first
        // account is used, and execute with none throws ArrayIndexOutOfBoundsException.
        resultLists.add(FDSTDRReport.generateYearlyReportTable(fdActivity, fdstdrAccounts[0]));

        resultLists.add(FDSTDRReport.generateMonthlyReportTable(fdActivity, fdstdrAccounts[0]));

        return  resultLists;
    }

    @Override
    protected void onPostExecute(ArrayList<ArrayList<TableRow>> tables) {

        fdActivity.updateReportTables(tables);
    }
}
