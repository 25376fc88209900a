/*
 * Runs SIPCalculator on an SIPAccount and builds its result rows in the background, then passes
 * the rows and account to updateResultTable on the UI thread. The rows are carried from one step
 * to the next in a field.
 */
package com.sybevel.calculatorsforbuissness.india.Worker;

import android.os.AsyncTask;
import android.widget.TableRow;

import com.sybevel.calculatorsforbuissness.india.Activity.SIPActivity;
import com.sybevel.calculatorsforbuissness.india.Calculator.SIPCalculator;
import com.sybevel.calculatorsforbuissness.india.Generte.SIP_Result;
import com.sybevel.calculatorsforbuissness.india.ModelClass.SIPAccount;

import java.util.ArrayList;

public class SIPResultWorker extends AsyncTask <SIPAccount, Void, SIPAccount>{

    private SIPActivity sipActivity;
    private ArrayList<TableRow> listOfRows = new ArrayList<>();



    public SIPResultWorker(SIPActivity sipActivity) {
        this.sipActivity = sipActivity;
    }



    @Override
    protected SIPAccount doInBackground(SIPAccount... account) {
        // calculate is applied first, so the rows are generated from the account after the
        // calculator has acted on it. The same instance is returned.
        new SIPCalculator().calculate(account[0]);
        listOfRows = SIP_Result.generateResultsTable(sipActivity, account[0]);
        return account[0];
    }
    @Override
    protected void onPostExecute(SIPAccount account){
        sipActivity.updateResultTable(listOfRows,account);
    }
}
