/*
 * Generates the yearly and monthly report tables for an SIPAccount on a background thread, then
 * passes them together to updateReportTables on the UI thread.
 */
package com.sybevel.calculatorsforbuissness.india.Worker;

import android.os.AsyncTask;
import android.widget.TableRow;

import com.sybevel.calculatorsforbuissness.india.Activity.SIPActivity;
import com.sybevel.calculatorsforbuissness.india.Generte.SIP_Report;
import com.sybevel.calculatorsforbuissness.india.ModelClass.SIPAccount;

import java.util.ArrayList;

public class SIPReportWorker extends AsyncTask<SIPAccount, Void, ArrayList<ArrayList<TableRow>>> {

    private SIPActivity sipActivity;

    public SIPReportWorker(SIPActivity sipActivity) {
        this.sipActivity = sipActivity;
    }

    @Override
    protected  ArrayList<ArrayList<TableRow>> doInBackground(SIPAccount... account) {

        ArrayList<ArrayList<TableRow>> listOfTables = new ArrayList<>();
            // The add order fixes the positions: index 0 holds the yearly table and index 1 the
            // monthly. Only the first account passed to execute is used.
            listOfTables.add(SIP_Report.generateYearlyReportTable(sipActivity, account[0]));
            listOfTables.add(SIP_Report.generateMonthlyReportTable(sipActivity, account[0]));
        return listOfTables;
    }

    @Override
    protected void onPostExecute(ArrayList<ArrayList<TableRow>> generatedListOfTables) {
        sipActivity.updateReportTables(generatedListOfTables);
    }
}
