/*
 * Runs EPFCalculator on an account in the background and builds the result rows from it. On the UI
 * thread it then passes the rows and the account to EPFActivity.updateResultTable. listOfRows is
 * the handoff between the two phases and is an empty list until doInBackground assigns it.
 */
package com.sybevel.calculatorsforbuissness.india.Worker;

import android.os.AsyncTask;
import android.widget.TableRow;

import com.sybevel.calculatorsforbuissness.india.Activity.EPFActivity;
import com.sybevel.calculatorsforbuissness.india.Calculator.EPFCalculator;
import com.sybevel.calculatorsforbuissness.india.Generte.EPF_Result;
import com.sybevel.calculatorsforbuissness.india.ModelClass.EPFAccount;

import java.util.ArrayList;

public class EPFResultWorker extends AsyncTask<EPFAccount,Void,EPFAccount> {

    private ArrayList<TableRow> listOfRows = new ArrayList<>();
    private EPFActivity epfActivity;
    public EPFResultWorker(EPFActivity epfActivity)
    {
        this.epfActivity = epfActivity;
    }
    @Override
    protected EPFAccount doInBackground(EPFAccount... epfAccounts)
    {
        // calculate must come before generateResultsTable so the rows reflect the calculated
        // account.
        new EPFCalculator().calculate(epfAccounts[0]);
        listOfRows = EPF_Result.generateResultsTable(epfActivity, epfAccounts[0]);
        return epfAccounts[0];
    }

    @Override
    protected void onPostExecute(EPFAccount epfAccount) {
        epfActivity.updateResultTable(listOfRows,epfAccount);
    }
}
