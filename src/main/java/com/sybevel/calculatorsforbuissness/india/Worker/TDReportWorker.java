/*
 * Builds a TD account's yearly and monthly report rows off the main thread, then passes both lists
 * to the activity on the UI thread.
 */
package com.sybevel.calculatorsforbuissness.india.Worker;

import android.os.AsyncTask;
import android.widget.TableRow;

import com.sybevel.calculatorsforbuissness.india.Activity.TDActivity;
import com.sybevel.calculatorsforbuissness.india.Generte.TD_Report;
import com.sybevel.calculatorsforbuissness.india.ModelClass.TDAccount;

import java.util.ArrayList;

public class TDReportWorker extends AsyncTask<TDAccount, Void, ArrayList<ArrayList<TableRow>>> {

    private TDActivity fdActivity;

    public TDReportWorker(TDActivity fdActivity) {
        this.fdActivity = fdActivity;
    }

    /**
     * Only the first account passed is used; the returned list holds the yearly table at index 0
     * and the monthly table at index 1.
     */
    @Override
    protected ArrayList<ArrayList<TableRow>> doInBackground(TDAccount... fdAccounts) {
        ArrayList<ArrayList<TableRow>> reports = new ArrayList<>();
        reports.add(TD_Report.generateYearlyReportTable(fdActivity, fdAccounts[0]));
        reports.add(TD_Report.generateMonthlyReportTable(fdActivity, fdAccounts[0]));
        return reports;
    }

    @Override
    protected void onPostExecute(ArrayList<ArrayList<TableRow>> reports) {
        // AsyncTask runs this on the UI thread, so the activity can add the rows to its views
        // here.
        fdActivity.updateReportTables(reports);
    }

}
