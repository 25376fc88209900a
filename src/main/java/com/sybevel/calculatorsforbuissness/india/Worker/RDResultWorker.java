/*
 * Computes an RDAccount with RDCalculator and builds its result rows off the UI thread, then calls
 * updateResultTable with the rows and the same account. The rows are carried from doInBackground
 * to onPostExecute in the listOfRows field.
 */
package com.sybevel.calculatorsforbuissness.india.Worker;

import android.os.AsyncTask;
import android.widget.TableRow;

import com.sybevel.calculatorsforbuissness.india.Activity.RDActivity;
import com.sybevel.calculatorsforbuissness.india.Calculator.RDCalculator;
import com.sybevel.calculatorsforbuissness.india.Generte.RD_Result;
import com.sybevel.calculatorsforbuissness.india.ModelClass.RDAccount;

import java.util.ArrayList;

public class RDResultWorker extends AsyncTask<RDAccount, Void, RDAccount> {

    private RDActivity bankRDActivity;
    private ArrayList<TableRow> listOfRows = new ArrayList<>();

    public RDResultWorker(RDActivity bankRDActivity) {
        this.bankRDActivity = bankRDActivity;
    }

    @Override
    protected RDAccount doInBackground(RDAccount... account) {
        // Calculation comes first, so the result table is generated from the account only after
        // calculate has been applied to it.
        new RDCalculator().calculate(account[0]);
        listOfRows = RD_Result.generateResultsTable(bankRDActivity, account[0]);
        return account[0];
    }

    @Override
    protected void onPostExecute(RDAccount account) {
        bankRDActivity.updateResultTable(listOfRows, account);
    }
}
