/*
 * Generates four EPF report tables from one account in the background and hands them all at once
 * to EPFActivity.updateReportTables on the UI thread. No progress dialog or cancel handling is
 * done here.
 */
package com.sybevel.calculatorsforbuissness.india.Worker;

import android.os.AsyncTask;
import android.widget.TableRow;

import com.sybevel.calculatorsforbuissness.india.Activity.EPFActivity;
import com.sybevel.calculatorsforbuissness.india.Generte.EPF_Report;
import com.sybevel.calculatorsforbuissness.india.ModelClass.EPFAccount;

import java.util.ArrayList;

public class EPFReportWorker extends AsyncTask<EPFAccount,Void,ArrayList<ArrayList<TableRow>>> {
    private EPFActivity epfActivity;
    public EPFReportWorker(EPFActivity epfActivity)
    {
        this.epfActivity = epfActivity;
    }
    @Override
    protected ArrayList<ArrayList<TableRow>> doInBackground(EPFAccount... epfAccounts)
    {
        ArrayList<ArrayList<TableRow>> resultLists = new ArrayList<>();
        // This order sets the indexes the activity receives: 0 is yearly growth, 1 is yearly
        // contribution, 2 is monthly growth and 3 is monthly contribution. Reordering these lines
        // changes what sits at each index. Only epfAccounts[0] is read.
        resultLists.add(EPF_Report.generateYearlyGrowthReportTable(epfActivity, epfAccounts[0]));
        resultLists.add(EPF_Report.generateYearlyContributionReportTable(epfActivity, epfAccounts[0]));
        resultLists.add(EPF_Report.generateMonthlyGrowthReportTable(epfActivity, epfAccounts[0]));
        resultLists.add(EPF_Report.generateMonthlyContributionReportTable(epfActivity, epfAccounts[0]));
        return  resultLists;
    }

    @Override
    protected void onPostExecute(ArrayList<ArrayList<TableRow>> tables)
    {
        epfActivity.updateReportTables(tables);
    }
}
