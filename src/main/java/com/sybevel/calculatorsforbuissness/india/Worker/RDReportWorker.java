/*
 * Builds the yearly and monthly report tables for an RDAccount on a background thread. It passes
 * them, in that order, to updateReportTables on the UI thread.
 */
package com.sybevel.calculatorsforbuissness.india.Worker;

import android.os.AsyncTask;
import android.widget.TableRow;

import com.sybevel.calculatorsforbuissness.india.Activity.RDActivity;
import com.sybevel.calculatorsforbuissness.india.Generte.RD_Report;
import com.sybevel.calculatorsforbuissness.india.ModelClass.RDAccount;

import java.util.ArrayList;

public class RDReportWorker extends AsyncTask<RDAccount, Void, ArrayList<ArrayList<TableRow>>> {

    private RDActivity rdActivity;

    public RDReportWorker(RDActivity rdActivity) {
        this.rdActivity = rdActivity;
    }

    @Override
    protected ArrayList<ArrayList<TableRow>> doInBackground(RDAccount... account) {

        ArrayList<ArrayList<TableRow>> listOfTables = new ArrayList<>();

        // Two tables only: index 0 yearly, index 1 monthly. Only account[0] is read, so execute
        // must be given at least one account.
        listOfTables.add(RD_Report.generateYearlyReportTable(rdActivity, account[0]));
        listOfTables.add(RD_Report.generateMonthlyReportTable(rdActivity, account[0]));

        return listOfTables;
    }


    @Override
    protected void onPostExecute(ArrayList<ArrayList<TableRow>> generatedListOfTables) {
        rdActivity.updateReportTables(generatedListOfTables);
    }
}
