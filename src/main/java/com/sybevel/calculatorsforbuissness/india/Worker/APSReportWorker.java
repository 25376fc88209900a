/*
 * Generates yearly and monthly report tables for an APSAccount in the background and delivers them
 * to APSActivity.updateReportTables on the UI thread. Only the first account passed to execute is
 * read.
 */
package com.sybevel.calculatorsforbuissness.india.Worker;

import android.os.AsyncTask;
import android.widget.TableRow;

import com.sybevel.calculatorsforbuissness.india.Activity.APSActivity;
import com.sybevel.calculatorsforbuissness.india.Generte.APS_Report;
import com.sybevel.calculatorsforbuissness.india.ModelClass.APSAccount;

import java.util.ArrayList;

public class APSReportWorker extends AsyncTask<APSAccount, Void, ArrayList<ArrayList<TableRow>>>
{
    private APSActivity apsActivity;

    public APSReportWorker(APSActivity activity)
    {
        this.apsActivity = activity;
    }

    @Override
    protected ArrayList<ArrayList<TableRow>> doInBackground(APSAccount... apsAccount)
    {
        ArrayList<ArrayList<TableRow>> rptList = new ArrayList<>();

        // The yearly table is added first and the monthly one second, so the receiver tells them
        // apart by index 0 and 1.
        rptList.add(APS_Report.generateYearlyReportTable(apsActivity, apsAccount[0]));
        rptList.add(APS_Report.generateMonthlyReportTable(apsActivity, apsAccount[0]));

        return rptList;
    }

    @Override
    protected void onPostExecute(ArrayList<ArrayList<TableRow>> rptList)
    {
        apsActivity.updateReportTables(rptList);
    }
}
