/*
 * Runs the TD calculation and builds the result table rows in the background, then hands the rows
 * and the same account to the activity on the UI thread.
 */
package com.sybevel.calculatorsforbuissness.india.Worker;

import android.os.AsyncTask;
import android.widget.TableRow;

import com.sybevel.calculatorsforbuissness.india.Activity.TDActivity;
import com.sybevel.calculatorsforbuissness.india.Calculator.TDCalculator;
import com.sybevel.calculatorsforbuissness.india.Generte.TD_Result;
import com.sybevel.calculatorsforbuissness.india.ModelClass.TDAccount;

import java.util.ArrayList;

public class TDResultWorker extends AsyncTask<TDAccount, Void, TDAccount> {

    private TDActivity fdActivity;
    /**
     * Set in doInBackground and read in onPostExecute, so this field carries the rows from the
     * worker thread to the UI thread.
     */
    private ArrayList<TableRow> listOfRows = new ArrayList<>();

    public TDResultWorker(TDActivity fdActivity) {
        this.fdActivity = fdActivity;
    }

    @Override
    protected TDAccount doInBackground(TDAccount... fdAccounts) {
        // Only the first argument is used; the calculation runs before the table is generated from
        // that same account object.
        new TDCalculator().calculate(fdAccounts[0]);
        listOfRows = TD_Result.generateResultsTable(fdActivity, fdAccounts[0]);
        return fdAccounts[0];
    }

    @Override
    protected void onPostExecute(TDAccount fdAccount) {
        fdActivity.updateResultTable(listOfRows, fdAccount);
    }

}
