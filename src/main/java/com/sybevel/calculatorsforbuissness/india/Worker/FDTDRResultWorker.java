/*
 * Runs FDTDRCalculator on an account in the background and builds the result rows from the
 * calculated account. It then delivers the rows and the account to FDTDRActivity.updateResultTable
 * on the UI thread. listOfRows holds the rows between the two phases and starts as an empty list.
 */
package com.sybevel.calculatorsforbuissness.india.Worker;

import android.os.AsyncTask;
import android.widget.TableRow;

import com.sybevel.calculatorsforbuissness.india.Activity.FDTDRActivity;
import com.sybevel.calculatorsforbuissness.india.Calculator.FDTDRCalculator;
import com.sybevel.calculatorsforbuissness.india.Generte.FD_TDR_Result;
import com.sybevel.calculatorsforbuissness.india.ModelClass.FDTDRAccount;

import java.util.ArrayList;

public class FDTDRResultWorker extends AsyncTask<FDTDRAccount,Void,FDTDRAccount> {
    private ArrayList<TableRow> listOfRows = new ArrayList<>();
    private FDTDRActivity fdActivity;

    public FDTDRResultWorker(FDTDRActivity fdActivity)
    {
        this.fdActivity = fdActivity;
    }
    @Override
    protected FDTDRAccount doInBackground(FDTDRAccount... fdAccounts) {
        // Calculation must precede table generation so the rows reflect it. Only fdAccounts[0] is
        // processed and returned.
        new FDTDRCalculator().calculate(fdAccounts[0]);
        listOfRows = FD_TDR_Result.generateResultsTable(fdActivity, fdAccounts[0]);
        return fdAccounts[0];
    }

    @Override
    protected void onPostExecute(FDTDRAccount fdAccount) {
        fdActivity.updateResultTable(listOfRows,fdAccount);
    }
}
