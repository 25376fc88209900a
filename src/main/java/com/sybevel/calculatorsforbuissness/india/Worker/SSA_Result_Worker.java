/*
 * Runs SSA_Calculator on an SSAAccount and generates its result rows in the background, then gives
 * the rows and account to updateResultTable on the UI thread. Because the task returns only the
 * account, the rows pass between the steps in a field.
 */
package com.sybevel.calculatorsforbuissness.india.Worker;

import android.os.AsyncTask;
import android.widget.TableRow;

import com.sybevel.calculatorsforbuissness.india.Activity.SSAActivity;
import com.sybevel.calculatorsforbuissness.india.Calculator.SSA_Calculator;
import com.sybevel.calculatorsforbuissness.india.Generte.SSA_Result;
import com.sybevel.calculatorsforbuissness.india.ModelClass.SSAAccount;

import java.util.ArrayList;

public class SSA_Result_Worker extends AsyncTask<SSAAccount, Void, SSAAccount> {

    private SSAActivity ssaActivity;
    private ArrayList<TableRow> listOfRows = new ArrayList<>();

    public SSA_Result_Worker(SSAActivity ssaActivity) {
        this.ssaActivity = ssaActivity;
    }

    @Override
    protected SSAAccount doInBackground(SSAAccount... account) {
        // The calculator runs before the table is built, so the rows are generated from the
        // account after calculate has acted on it.
        new SSA_Calculator().calculate(account[0]);
        listOfRows = SSA_Result.generateResultsTable(ssaActivity, account[0]);
        return account[0];
    }

    @Override
    protected void onPostExecute(SSAAccount ssaAccount) {
        ssaActivity.updateResultTable(listOfRows, ssaAccount);
    }
}
