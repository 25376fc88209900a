/*
 * Builds the yearly and monthly MIS report tables on a background thread and then gives both to
 * MISActivity.updateReportTables on the UI thread. No progress dialog is shown and cancellation is
 * not handled, so the activity gets the tables only after both are complete.
 */
package com.sybevel.calculatorsforbuissness.india.Worker;

import android.os.AsyncTask;
import android.widget.TableRow;

import com.sybevel.calculatorsforbuissness.india.Activity.MISActivity;
import com.sybevel.calculatorsforbuissness.india.Generte.MIS_Report;
import com.sybevel.calculatorsforbuissness.india.ModelClass.MISAccount;

import java.util.ArrayList;

public class MISReportWorker extends AsyncTask<MISAccount, Void, ArrayList<ArrayList<TableRow>>> {

    private MISActivity pomisActivity;

    public MISReportWorker(MISActivity pomisActivity)
    {
        this.pomisActivity = pomisActivity;
    }

    @Override
    protected ArrayList<ArrayList<TableRow>> doInBackground(MISAccount... pomisAccounts) {
        ArrayList<ArrayList<TableRow>> resultLists = new ArrayList<>();
        // Index 0 receives the yearly table and index 1 the monthly one, and the activity gets
        // them in that order. Only pomisAccounts[0] is read.
        resultLists.add(MIS_Report.generateYearlyReportTable(pomisActivity, pomisAccounts[0]));

        resultLists.add(MIS_Report.generateMonthlyReportTable(pomisActivity, pomisAccounts[0]));

        return  resultLists;
    }

    @Override
    protected void onPostExecute(ArrayList<ArrayList<TableRow>> tables) {

        pomisActivity.updateReportTables(tables);
    }
}
