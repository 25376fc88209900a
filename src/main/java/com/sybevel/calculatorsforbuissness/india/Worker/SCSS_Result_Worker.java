/*
 * Runs SCSSCalculator on an SCSSAccount and generates its result rows off the UI thread, then
 * passes both to updateResultTable. The rows are held in a field between the background and
 * UI-thread steps, because the task returns only the account.
 */
package com.sybevel.calculatorsforbuissness.india.Worker;

import android.os.AsyncTask;
import android.widget.TableRow;

import com.sybevel.calculatorsforbuissness.india.Activity.SCSSActivity;
import com.sybevel.calculatorsforbuissness.india.Calculator.SCSSCalculator;
import com.sybevel.calculatorsforbuissness.india.Generte.SCSS_Result;
import com.sybevel.calculatorsforbuissness.india.ModelClass.SCSSAccount;

import java.util.ArrayList;

public class SCSS_Result_Worker extends AsyncTask<SCSSAccount, Void, SCSSAccount> {

    private SCSSActivity scssActivity;
    private ArrayList<TableRow> listOfRows = new ArrayList<>();

    public SCSS_Result_Worker(SCSSActivity scssActivity) {
        this.scssActivity = scssActivity;
    }

    @Override
    protected SCSSAccount doInBackground(SCSSAccount... account) {
        // The calculator is applied before the rows are generated, so the table is built from the
        // account after calculate has acted on it.
        new SCSSCalculator().calculate(account[0]);
        listOfRows = SCSS_Result.generateResultsTable(scssActivity, account[0]);
        return account[0];
    }

    @Override
    protected void onPostExecute(SCSSAccount scssAccount) {
        scssActivity.updateResultTable(listOfRows, scssAccount);
    }
}
