/*
 * Runs PPF_Fixed_New_Calculator on a PPFFixedNewAccount and builds its result rows off the UI
 * thread, then hands both rows and account to updateResultTable. The task's return value carries
 * only the account, so the rows travel between the two phases in a field.
 */
package com.sybevel.calculatorsforbuissness.india.Worker;

import android.os.AsyncTask;
import android.widget.TableRow;

import com.sybevel.calculatorsforbuissness.india.Activity.PPFFixedAmountActivity;
import com.sybevel.calculatorsforbuissness.india.Calculator.PPF_Fixed_New_Calculator;
import com.sybevel.calculatorsforbuissness.india.Generte.PPF_Fixed_New_Result;
import com.sybevel.calculatorsforbuissness.india.ModelClass.PPFFixedNewAccount;

import java.util.ArrayList;

public class PPF_Fixed_New_Result_Worker extends AsyncTask<PPFFixedNewAccount, Void, PPFFixedNewAccount> {

    private PPFFixedAmountActivity fixedAmountActivity;
    /**
     * Starts empty and is replaced by the generated rows in doInBackground. onPostExecute reads it
     * only after that assignment.
     */
    private ArrayList<TableRow> listOfRows = new ArrayList<>();

    public PPF_Fixed_New_Result_Worker(PPFFixedAmountActivity fixedAmountActivity) {
        this.fixedAmountActivity = fixedAmountActivity;
    }

    @Override
    protected PPFFixedNewAccount doInBackground(PPFFixedNewAccount... account) {
        // calculate runs before the table is generated, so the generator sees the account after
        // the calculator has acted on it. The same object, not a copy, is then returned to
        // onPostExecute.
        new PPF_Fixed_New_Calculator().calculate(account[0]);
        listOfRows = PPF_Fixed_New_Result.generateResultsTable(fixedAmountActivity, account[0]);
        return account[0];
    }

    @Override
    protected void onPostExecute(PPFFixedNewAccount account) {
        fixedAmountActivity.updateResultTable(listOfRows, account);
    }
}
