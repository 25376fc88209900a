/*
 * Builds the four NPS investment report tables off the main thread and hands them to the activity.
 * doInBackground runs the four report generators on the first account passed to execute and
 * collects each table's rows into one list. onPostExecute then runs on the UI thread and passes
 * that list unchanged to NPSActivity.updateReportTables.
 */
package com.sybevel.calculatorsforbuissness.india.Worker;

import android.os.AsyncTask;
import android.widget.TableRow;

import com.sybevel.calculatorsforbuissness.india.Activity.NPSActivity;
import com.sybevel.calculatorsforbuissness.india.Generte.NPSInvestmentReport;
import com.sybevel.calculatorsforbuissness.india.ModelClass.NPSInvestmentAccount;

import java.util.ArrayList;

public class NPSInvestmentReportWorker extends AsyncTask<NPSInvestmentAccount,Void,ArrayList<ArrayList<TableRow>>>
{
    private NPSActivity npsActivity;

    public NPSInvestmentReportWorker(NPSActivity npsActivity) {
        this.npsActivity = npsActivity;
    }

    @Override
    protected ArrayList<ArrayList<TableRow>> doInBackground(NPSInvestmentAccount... NPSInvestmentAccounts) {
        // The order of the adds fixes each table's index in the list the activity receives: 0
        // yearly, 1 yearly contribution, 2 monthly and 3 monthly contribution.
        ArrayList<ArrayList<TableRow>> listOfTables = new ArrayList<>();

        listOfTables.add(NPSInvestmentReport.generateYearlyReportTable(npsActivity,NPSInvestmentAccounts[0]));
        listOfTables.add(NPSInvestmentReport.generateYearlyContributionReportTable(npsActivity, NPSInvestmentAccounts[0]));
        listOfTables.add(NPSInvestmentReport.generateMonthlyReportTable(npsActivity, NPSInvestmentAccounts[0]));
        listOfTables.add(NPSInvestmentReport.generateMonthlyContributionReportTable(npsActivity, NPSInvestmentAccounts[0]));

        return listOfTables;
    }

    @Override
    protected void onPostExecute(ArrayList<ArrayList<TableRow>> listOfTables) {
        npsActivity.updateReportTables(listOfTables);
    }
}
