/*
 * Performs the PMSB calculation and results-table generation off the main thread. It then gives
 * the rows and the account to PMSBActivity.updateResultTable on the UI thread. The rows are stored
 * in listOfRows by doInBackground and read from it in onPostExecute.
 */
package com.sybevel.calculatorsforbuissness.india.Worker;

import android.os.AsyncTask;
import android.widget.TableRow;

import com.sybevel.calculatorsforbuissness.india.Activity.PMSBActivity;
import com.sybevel.calculatorsforbuissness.india.Calculator.PMSBCalculator;
import com.sybevel.calculatorsforbuissness.india.Generte.PMSB_Result;
import com.sybevel.calculatorsforbuissness.india.ModelClass.PMSBAccount;

import java.util.ArrayList;

public class PMSBResultWorker extends AsyncTask<PMSBAccount,Void,PMSBAccount> {
    private ArrayList<TableRow> listOfRows = new ArrayList<>();
    private PMSBActivity pmsbActivity;

    public PMSBResultWorker(PMSBActivity pmsbActivity) {
        this.pmsbActivity = pmsbActivity;
    }

    @Override
    protected PMSBAccount doInBackground(PMSBAccount... pmsbAccounts) {
        PMSBCalculator calculator = new PMSBCalculator();
        // The calculation must precede table generation, because the rows are built from the
        // account after calculate has run on it.
        calculator.calculate(pmsbAccounts[0]);

        listOfRows = PMSB_Result.generateResultsTable(pmsbActivity,pmsbAccounts[0]);
        return pmsbAccounts[0];
    }

    @Override
    protected void onPostExecute(PMSBAccount pmsbAccount) {
        pmsbActivity.updateResultTable(listOfRows,pmsbAccount);
    }
}
