/*
 * Runs APSCalculator on an APSAccount in the background, builds the results table from that same
 * account, and returns both to APSActivity.updateResultTable on the UI thread. Only the first
 * account passed to execute is used.
 */
package com.sybevel.calculatorsforbuissness.india.Worker;

import android.os.AsyncTask;
import android.widget.TableRow;

import com.sybevel.calculatorsforbuissness.india.Activity.APSActivity;
import com.sybevel.calculatorsforbuissness.india.Calculator.APSCalculator;
import com.sybevel.calculatorsforbuissness.india.Generte.APS_Result;
import com.sybevel.calculatorsforbuissness.india.ModelClass.APSAccount;

import java.util.ArrayList;

public class APSResultWorker extends AsyncTask<APSAccount, Void, APSAccount>
{
    private APSActivity apsActivity;
    /**
     * Carries the rows from doInBackground to onPostExecute, because the task's result type is the
     * account, not the rows.
     */
    private ArrayList<TableRow> listOfRows;

    public APSResultWorker(APSActivity activity)
    {
        this.apsActivity = activity;
        listOfRows = new ArrayList<>();
    }

    @Override
    protected APSAccount doInBackground(APSAccount... apsAccount)
    {
        APSCalculator calculator = new APSCalculator();
        calculator.calculate(apsAccount[0]);

        // Built after calculate, so the table reads the account as the calculator left it.
        listOfRows = APS_Result.generateResultsTable(apsActivity, apsAccount[0]);

        return apsAccount[0];
    }

    @Override
    protected void onPostExecute(APSAccount apsAccount)
    {
        apsActivity.updateResultTable(listOfRows, apsAccount);
    }
}
