/*
 * Builds the PMJJB yearly and monthly report tables on a background thread from the first account
 * passed to execute. It then passes them to PMJJBActivity.updateReportTables on the UI thread.
 */
package com.sybevel.calculatorsforbuissness.india.Worker;

import android.os.AsyncTask;
import android.widget.TableRow;

import com.sybevel.calculatorsforbuissness.india.Activity.PMJJBActivity;
import com.sybevel.calculatorsforbuissness.india.Generte.PMJJB_Report;
import com.sybevel.calculatorsforbuissness.india.ModelClass.PMJJBAccount;

import java.util.ArrayList;

public class PMJJBReportWorker extends AsyncTask<PMJJBAccount,Void,ArrayList<ArrayList<TableRow>>>
{
    private PMJJBActivity pmjjbActivity;

    public PMJJBReportWorker(PMJJBActivity pmjjbActivity) {
        this.pmjjbActivity = pmjjbActivity;
    }

    @Override
    protected ArrayList<ArrayList<TableRow>> doInBackground(PMJJBAccount... pmjjbAccounts) {
        // The add order decides the indices the activity sees: 0 for the yearly table rows and 1
        // for the monthly table rows.
        ArrayList<ArrayList<TableRow>> listOfTables = new ArrayList<>();

        listOfTables.add(PMJJB_Report.generateYearlyReportTable(pmjjbActivity,pmjjbAccounts[0]));
        listOfTables.add(PMJJB_Report.generateMonthlyReportTable(pmjjbActivity, pmjjbAccounts[0]));

        return listOfTables;
    }

    @Override
    protected void onPostExecute(ArrayList<ArrayList<TableRow>> listOfTables) {
        pmjjbActivity.updateReportTables(listOfTables);
    }
}
