/*
 * Computes an NPS pension account and builds its results rows off the main thread. It then passes
 * the rows and the account to NPSActivity.updatePensionResultTable on the UI thread. The rows
 * travel through the listOfRows field, which doInBackground fills and onPostExecute reads.
 */
package com.sybevel.calculatorsforbuissness.india.Worker;

import android.os.AsyncTask;
import android.widget.TableRow;

import com.sybevel.calculatorsforbuissness.india.Activity.NPSActivity;
import com.sybevel.calculatorsforbuissness.india.Calculator.NPSPensionCalculator;
import com.sybevel.calculatorsforbuissness.india.Generte.NPSPensionResult;
import com.sybevel.calculatorsforbuissness.india.ModelClass.NPSPensionAccount;

import java.util.ArrayList;

public class NPSPensionResultWorker extends AsyncTask<NPSPensionAccount,Void,NPSPensionAccount> {
    private ArrayList<TableRow> listOfRows = new ArrayList<>();
    private NPSActivity npsActivity;

    public NPSPensionResultWorker(NPSActivity npsActivity) {
        this.npsActivity = npsActivity;
    }

    @Override
    protected NPSPensionAccount doInBackground(NPSPensionAccount... NPSPensionAccounts) {
        NPSPensionCalculator calculator = new NPSPensionCalculator();
        // The calculator runs on the first account before the rows are generated, so the table
        // reflects its output. Any further accounts passed to execute are ignored.
        calculator.calculate(NPSPensionAccounts[0]);

        listOfRows = NPSPensionResult.generateResultsTable(npsActivity,NPSPensionAccounts[0]);
        return NPSPensionAccounts[0];
    }

    @Override
    protected void onPostExecute(NPSPensionAccount NPSPensionAccount) {
        npsActivity.updatePensionResultTable(listOfRows,NPSPensionAccount);
    }
}
