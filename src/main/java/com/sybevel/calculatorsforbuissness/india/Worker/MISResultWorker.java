/*
 * Calculates an MIS account and builds its result rows in the background, then gives the rows and
 * the account to MISActivity.updateResultTable on the UI thread. listOfRows carries the rows
 * across the thread switch. It starts as an empty list, so it is never null when onPostExecute
 * reads it.
 */
package com.sybevel.calculatorsforbuissness.india.Worker;

import android.os.AsyncTask;
import android.widget.TableRow;

import com.sybevel.calculatorsforbuissness.india.Activity.MISActivity;
import com.sybevel.calculatorsforbuissness.india.Calculator.MISCalculator;
import com.sybevel.calculatorsforbuissness.india.Generte.MIS_Result;
import com.sybevel.calculatorsforbuissness.india.ModelClass.MISAccount;

import java.util.ArrayList;

public class MISResultWorker extends AsyncTask<MISAccount,Void,MISAccount> {
    private ArrayList<TableRow> listOfRows = new ArrayList<>();
    private MISActivity pomisActivity;

    public MISResultWorker(MISActivity pomisActivity)
    {
        this.pomisActivity = pomisActivity;
    }
    @Override
    protected MISAccount doInBackground(MISAccount... pomisAccounts)
    {
        // MISCalculator runs before generateResultsTable so the rows are built from the calculated
        // account. Only pomisAccounts[0] is processed.
        new MISCalculator().calculate(pomisAccounts[0]);

        listOfRows = MIS_Result.generateResultsTable(pomisActivity,pomisAccounts[0]);
        return pomisAccounts[0];
    }

    @Override
    protected void onPostExecute(MISAccount pomisAccount) {
        pomisActivity.updateResultTable(listOfRows,pomisAccount);
    }
}
