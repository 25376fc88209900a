/*
 * Generates the NSC yearly and monthly report tables on a background thread from the first account
 * passed to execute. It then hands them to NSCActivity.updateReportTables on the UI thread.
 */
package com.sybevel.calculatorsforbuissness.india.Worker;

import android.os.AsyncTask;
import android.widget.TableRow;

import com.sybevel.calculatorsforbuissness.india.Activity.NSCActivity;
import com.sybevel.calculatorsforbuissness.india.Generte.NSC_Report;
import com.sybevel.calculatorsforbuissness.india.ModelClass.NSCAccount;

import java.util.ArrayList;

public class NSCReportWorker extends AsyncTask<NSCAccount,Void,ArrayList<ArrayList<TableRow>>>
{
    private NSCActivity nscActivity;

    public NSCReportWorker(NSCActivity nscActivity) {
        this.nscActivity = nscActivity;
    }

    @Override
    protected ArrayList<ArrayList<TableRow>> doInBackground(NSCAccount... nscAccounts) {
        // The adds run in order, so index 0 holds the yearly rows and index 1 the monthly rows in
        // the list the activity receives.
        ArrayList<ArrayList<TableRow>> listOfTables = new ArrayList<>();

        listOfTables.add(NSC_Report.generateYearlyReportTable(nscActivity,nscAccounts[0]));
        listOfTables.add(NSC_Report.generateMonthlyReportTable(nscActivity, nscAccounts[0]));

        return listOfTables;
    }

    @Override
    protected void onPostExecute(ArrayList<ArrayList<TableRow>> listOfTables) {
        nscActivity.updateReportTables(listOfTables);
    }
}
