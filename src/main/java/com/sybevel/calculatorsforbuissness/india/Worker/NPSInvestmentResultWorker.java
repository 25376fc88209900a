/*
 * Runs the NPS investment calculation and builds its results table on a background thread, then
 * delivers both to NPSActivity on the UI thread. The rows are kept in the listOfRows field between
 * the two steps, and the account itself is the task's result.
 */
package com.sybevel.calculatorsforbuissness.india.Worker;

import android.os.AsyncTask;
import android.widget.TableRow;

import com.sybevel.calculatorsforbuissness.india.Activity.NPSActivity;
import com.sybevel.calculatorsforbuissness.india.Calculator.NPSInvestmentCalculator;
import com.sybevel.calculatorsforbuissness.india.Generte.NPSInvestmentResult;
import com.sybevel.calculatorsforbuissness.india.ModelClass.NPSInvestmentAccount;

import java.util.ArrayList;

public class NPSInvestmentResultWorker extends AsyncTask<NPSInvestmentAccount,Void,NPSInvestmentAccount> {
    private ArrayList<TableRow> listOfRows = new ArrayList<>();
    private NPSActivity npsActivity;

    public NPSInvestmentResultWorker(NPSActivity npsActivity) {
        this.npsActivity = npsActivity;
    }

    @Override
    protected NPSInvestmentAccount doInBackground(NPSInvestmentAccount... NPSInvestmentAccounts) {
        NPSInvestmentCalculator calculator = new NPSInvestmentCalculator();
        // Only the first account given to execute is read. calculate runs before the table is
        // generated, so the rows are built from the calculated account.
        calculator.calculate(NPSInvestmentAccounts[0]);

        listOfRows = NPSInvestmentResult.generateResultsTable(npsActivity,NPSInvestmentAccounts[0]);
        return NPSInvestmentAccounts[0];
    }

    @Override
    protected void onPostExecute(NPSInvestmentAccount NPSInvestmentAccount) {
        npsActivity.updateResultTable(listOfRows,NPSInvestmentAccount);
    }
}
