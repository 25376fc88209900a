/*
 * Produces the PMSB yearly and monthly report tables in the background from the first account
 * passed to execute. The finished list goes to PMSBActivity.updateReportTables on the UI thread.
 */
package com.sybevel.calculatorsforbuissness.india.Worker;

import android.os.AsyncTask;
import android.widget.TableRow;

import com.sybevel.calculatorsforbuissness.india.Activity.PMSBActivity;
import com.sybevel.calculatorsforbuissness.india.Generte.PMSB_Report;
import com.sybevel.calculatorsforbuissness.india.ModelClass.PMSBAccount;

import java.util.ArrayList;

public class PMSBReportWorker extends AsyncTask<PMSBAccount,Void,ArrayList<ArrayList<TableRow>>>
{
    private PMSBActivity pmsbActivity;

    public PMSBReportWorker(PMSBActivity pmsbActivity) {
        this.pmsbActivity = pmsbActivity;
    }

    @Override
    protected ArrayList<ArrayList<TableRow>> doInBackground(PMSBAccount... pmsbAccounts) {
        // The rows of the yearly table land at index 0 and those of the monthly table at index 1,
        // matching the order of the two adds below.
        ArrayList<ArrayList<TableRow>> listOfTables = new ArrayList<>();

        listOfTables.add(PMSB_Report.generateYearlyReportTable(pmsbActivity,pmsbAccounts[0]));
        listOfTables.add(PMSB_Report.generateMonthlyReportTable(pmsbActivity, pmsbAccounts[0]));

        return listOfTables;
    }

    @Override
    protected void onPostExecute(ArrayList<ArrayList<TableRow>> listOfTables) {
        pmsbActivity.updateReportTables(listOfTables);
    }
}
