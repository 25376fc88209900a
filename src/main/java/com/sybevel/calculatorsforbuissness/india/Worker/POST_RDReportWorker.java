/*
 * Builds the post office RD yearly and monthly report tables in the background. It then passes
 * them to POST_RDActivity.updateReportTables on the UI thread. Only the first account given to
 * execute is used.
 */
package com.sybevel.calculatorsforbuissness.india.Worker;

import android.os.AsyncTask;
import android.widget.TableRow;

import com.sybevel.calculatorsforbuissness.india.Activity.POST_RDActivity;
import com.sybevel.calculatorsforbuissness.india.Generte.POST_RD_Report;
import com.sybevel.calculatorsforbuissness.india.ModelClass.POST_RDAccount;

import java.util.ArrayList;

public class POST_RDReportWorker extends AsyncTask<POST_RDAccount,Void,ArrayList<ArrayList<TableRow>>>
{
    private POST_RDActivity rdActivity;

    public POST_RDReportWorker(POST_RDActivity rdActivity) {
        this.rdActivity = rdActivity;
    }

    @Override
    protected ArrayList<ArrayList<TableRow>> doInBackground(POST_RDAccount... rdAccounts) {
        // Because the tables are added in sequence, the activity finds the yearly rows at index 0
        // and the monthly rows at index 1.
        ArrayList<ArrayList<TableRow>> listOfTables = new ArrayList<>();

        listOfTables.add(POST_RD_Report.generateYearlyReportTable(rdActivity,rdAccounts[0]));
        listOfTables.add(POST_RD_Report.generateMonthlyReportTable(rdActivity, rdAccounts[0]));

        return listOfTables;
    }

    @Override
    protected void onPostExecute(ArrayList<ArrayList<TableRow>> listOfTables) {
        rdActivity.updateReportTables(listOfTables);
    }
}
