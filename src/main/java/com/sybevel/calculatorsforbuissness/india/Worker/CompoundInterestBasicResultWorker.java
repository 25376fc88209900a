/*
 * Calculates a compound interest account and builds its result table on a background thread, then
 * passes the rows and the account to the activity on the UI thread. listOfRows carries the rows
 * from doInBackground to onPostExecute. AsyncTask makes writes made in doInBackground visible in
 * onPostExecute, and the field starts as an empty list rather than null.
 */
package com.sybevel.calculatorsforbuissness.india.Worker;

import android.os.AsyncTask;
import android.widget.TableRow;

import com.sybevel.calculatorsforbuissness.india.Activity.CompoundInterestActivity;
import com.sybevel.calculatorsforbuissness.india.Calculator.CompoundInterestBasicCalculator;
import com.sybevel.calculatorsforbuissness.india.Generte.Compound_Interest_Basic_Results;
import com.sybevel.calculatorsforbuissness.india.ModelClass.CompoundInterestBasicAccount;

import java.util.ArrayList;

public class CompoundInterestBasicResultWorker extends AsyncTask<CompoundInterestBasicAccount,Void,CompoundInterestBasicAccount> {

    private ArrayList<TableRow> listOfRows = new ArrayList<>();

    private CompoundInterestActivity mainActivity;

    public CompoundInterestBasicResultWorker(CompoundInterestActivity mainActivity)
    {
        this.mainActivity = mainActivity;
    }

    @Override
    protected CompoundInterestBasicAccount doInBackground(CompoundInterestBasicAccount... accounts) {

        // calculate runs before generateResultsTable so the table is built from the calculated
        // account. Only accounts[0] is used.
        new CompoundInterestBasicCalculator().calculate(accounts[0]);
        listOfRows = Compound_Interest_Basic_Results.generateResultsTable(mainActivity, accounts[0]);
        return accounts[0];
    }

    @Override
    protected void onPostExecute(CompoundInterestBasicAccount acc) {
        mainActivity.updateResultTable(listOfRows, acc);
    }

    /**
     * Left empty, so this worker shows no progress indicator, unlike the report worker.
     */
    @Override
    protected void onPreExecute() {
    }
}
