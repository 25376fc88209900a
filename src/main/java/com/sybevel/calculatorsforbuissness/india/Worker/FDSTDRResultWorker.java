/*
 * Calculates an FDSTDR account and builds its result rows in the background, then hands the rows
 * and the account to FDSTDRActivity.updateResultTable on the UI thread. The rows travel through
 * listOfRows, which is empty until doInBackground assigns it.
 */
package com.sybevel.calculatorsforbuissness.india.Worker;

import android.os.AsyncTask;
import android.widget.TableRow;

import com.sybevel.calculatorsforbuissness.india.Activity.FDSTDRActivity;
import com.sybevel.calculatorsforbuissness.india.Calculator.FDSTDRCalculator;
import com.sybevel.calculatorsforbuissness.india.Generte.FDSTDRResult;
import com.sybevel.calculatorsforbuissness.india.ModelClass.FDSTDRAccount;

import java.util.ArrayList;

public class FDSTDRResultWorker extends AsyncTask<FDSTDRAccount,Void,FDSTDRAccount> {
    private ArrayList<TableRow> listOfRows = new ArrayList<>();
    /**
     * Package-private, unlike the other fields, so classes in this package can read or replace it.
     */
    FDSTDRActivity activity;

    public FDSTDRResultWorker(FDSTDRActivity activity)
    {
        this.activity = activity;
    }
    @Override
    protected FDSTDRAccount doInBackground(FDSTDRAccount... fdAccounts)
    {
        // Calculation runs first so the table is generated from the computed account. The same
        // account instance is then returned to onPostExecute.
        new FDSTDRCalculator().calculate(fdAccounts[0]);
        listOfRows = FDSTDRResult.generateResultsTable(activity,fdAccounts[0]);
        return fdAccounts[0];
    }

    @Override
    protected void onPostExecute(FDSTDRAccount fdAccount) {

        activity.updateResultTable(listOfRows,fdAccount);
    }
}
