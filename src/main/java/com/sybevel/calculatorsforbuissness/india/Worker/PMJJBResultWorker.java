/*
 * Calculates a PMJJB account and builds its results table in the background, then hands the rows
 * and the account to PMJJBActivity.updateResultTable on the UI thread. The rows are held in
 * listOfRows between the background and UI steps, and the account is returned as the task result.
 */
package com.sybevel.calculatorsforbuissness.india.Worker;

import android.os.AsyncTask;
import android.widget.TableRow;

import com.sybevel.calculatorsforbuissness.india.Activity.PMJJBActivity;
import com.sybevel.calculatorsforbuissness.india.Calculator.PMJJBCalculator;
import com.sybevel.calculatorsforbuissness.india.Generte.PMJJB_Result;
import com.sybevel.calculatorsforbuissness.india.ModelClass.PMJJBAccount;

import java.util.ArrayList;

public class PMJJBResultWorker extends AsyncTask<PMJJBAccount,Void,PMJJBAccount> {
    private ArrayList<TableRow> listOfRows = new ArrayList<>();
    private PMJJBActivity pmjjbActivity;

    public PMJJBResultWorker(PMJJBActivity pmjjbActivity) {
        this.pmjjbActivity = pmjjbActivity;
    }

    @Override
    protected PMJJBAccount doInBackground(PMJJBAccount... pmjjbAccounts) {
        PMJJBCalculator calculator = new PMJJBCalculator();
        // Runs before generateResultsTable so the rows come from the calculated account, and only
        // the first argument is used.
        calculator.calculate(pmjjbAccounts[0]);

        listOfRows = PMJJB_Result.generateResultsTable(pmjjbActivity,pmjjbAccounts[0]);
        return pmjjbAccounts[0];
    }

    @Override
    protected void onPostExecute(PMJJBAccount pmjjbAccount) {
        pmjjbActivity.updateResultTable(listOfRows,pmjjbAccount);
    }
}
