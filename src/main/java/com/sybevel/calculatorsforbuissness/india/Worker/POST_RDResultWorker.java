/*
 * Calculates a post office RD account and builds its results rows off the main thread, then
 * delivers the rows and the account to POST_RDActivity.updateResultTable on the UI thread.
 * listOfRows holds the rows between the two phases.
 */
package com.sybevel.calculatorsforbuissness.india.Worker;

import android.os.AsyncTask;
import android.widget.TableRow;

import com.sybevel.calculatorsforbuissness.india.Activity.POST_RDActivity;
import com.sybevel.calculatorsforbuissness.india.Calculator.POST_RDCalculator;
import com.sybevel.calculatorsforbuissness.india.Generte.POST_RD_Result;
import com.sybevel.calculatorsforbuissness.india.ModelClass.POST_RDAccount;

import java.util.ArrayList;

public class POST_RDResultWorker extends AsyncTask<POST_RDAccount,Void,POST_RDAccount> {
    private ArrayList<TableRow> listOfRows = new ArrayList<>();
    private POST_RDActivity rdActivity;

    public POST_RDResultWorker(POST_RDActivity rdActivity) {
        this.rdActivity = rdActivity;
    }

    @Override
    protected POST_RDAccount doInBackground(POST_RDAccount... rdAccounts) {
        POST_RDCalculator calculator = new POST_RDCalculator();
        // The account is calculated before the table is generated so the rows reflect the computed
        // values. Arguments after the first are ignored.
        calculator.calculate(rdAccounts[0]);

        listOfRows = POST_RD_Result.generateResultsTable(rdActivity,rdAccounts[0]);
        return rdAccounts[0];
    }

    @Override
    protected void onPostExecute(POST_RDAccount rdAccount) {
        rdActivity.updateResultTable(listOfRows,rdAccount);
    }
}
