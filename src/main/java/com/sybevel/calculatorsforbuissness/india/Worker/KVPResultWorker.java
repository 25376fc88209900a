/*
 * Calculates a KVP account and builds its result rows on a background thread, then passes the rows
 * and the account to KVPActivity.updateResultTable on the UI thread. The rows are carried in
 * listOfRows, which is an empty list until doInBackground replaces it.
 */
package com.sybevel.calculatorsforbuissness.india.Worker;

import android.os.AsyncTask;
import android.widget.TableRow;

import com.sybevel.calculatorsforbuissness.india.Activity.KVPActivity;
import com.sybevel.calculatorsforbuissness.india.Calculator.KVPCalculator;
import com.sybevel.calculatorsforbuissness.india.Generte.KVP_Result;
import com.sybevel.calculatorsforbuissness.india.ModelClass.KVPAccount;

import java.util.ArrayList;

public class KVPResultWorker extends AsyncTask<KVPAccount,Void,KVPAccount> {
    private ArrayList<TableRow> listOfRows = new ArrayList<>();
    private KVPActivity kvpActivity;
    public KVPResultWorker(KVPActivity kvpActivity)
    {
        this.kvpActivity = kvpActivity;
    }
    @Override
    protected KVPAccount doInBackground(KVPAccount... kvpAccounts) {
        // KVPCalculator runs before the table generator so the rows come from the calculated
        // account. Only kvpAccounts[0] is used and returned.
        new KVPCalculator().calculate(kvpAccounts[0]);
        listOfRows = KVP_Result.generateResultsTable(kvpActivity,kvpAccounts[0]);
        return kvpAccounts[0];
    }

    @Override
    protected void onPostExecute(KVPAccount kvpAccount) {
        kvpActivity.updateResultTable(listOfRows,kvpAccount);
    }
}
