/*
 * Runs the NSC calculation and builds the results table on a background thread. It then passes the
 * rows and the account to NSCActivity.updateResultTable on the UI thread. The listOfRows field
 * carries the rows from doInBackground to onPostExecute.
 */
package com.sybevel.calculatorsforbuissness.india.Worker;

import android.os.AsyncTask;
import android.widget.TableRow;

import com.sybevel.calculatorsforbuissness.india.Activity.NSCActivity;
import com.sybevel.calculatorsforbuissness.india.Calculator.NSCCalculator;
import com.sybevel.calculatorsforbuissness.india.Generte.NSC_Result;
import com.sybevel.calculatorsforbuissness.india.ModelClass.NSCAccount;

import java.util.ArrayList;

public class NSCResultWorker extends AsyncTask<NSCAccount,Void,NSCAccount> {
    private ArrayList<TableRow> listOfRows = new ArrayList<>();
    private NSCActivity nscActivity;

    public NSCResultWorker(NSCActivity nscActivity) {
        this.nscActivity = nscActivity;
    }

    @Override
    protected NSCAccount doInBackground(NSCAccount... nscAccounts) {
        NSCCalculator calculator = new NSCCalculator();
        // Calculation comes first so the table generator works on the calculated account. Only
        // index 0 of the arguments is read.
        calculator.calculate(nscAccounts[0]);

        listOfRows = NSC_Result.generateResultsTable(nscActivity,nscAccounts[0]);
        return nscAccounts[0];
    }

    @Override
    protected void onPostExecute(NSCAccount nscAccount) {
        nscActivity.updateResultTable(listOfRows,nscAccount);
    }
}
