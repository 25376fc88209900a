/*
 * Calculates a PPF fixed-amount existing account and builds its results table on a background
 * thread. It then updates PPFFixedAmountActivity on the UI thread. doInBackground fills the
 * listOfRows field and returns the account, and onPostExecute passes both to updateResultTable.
 */
package com.sybevel.calculatorsforbuissness.india.Worker;

import android.os.AsyncTask;
import android.widget.TableRow;

import com.sybevel.calculatorsforbuissness.india.Activity.PPFFixedAmountActivity;
import com.sybevel.calculatorsforbuissness.india.Calculator.PPF_Fixed_Existing_Calculator;
import com.sybevel.calculatorsforbuissness.india.Generte.PPF_Fixed_Existing_Results;
import com.sybevel.calculatorsforbuissness.india.ModelClass.PPFFixedExistingAccount;

import java.util.ArrayList;

public class PPF_Fixed_ExistingResult_Worker extends AsyncTask<PPFFixedExistingAccount,Void,PPFFixedExistingAccount>
{
    private ArrayList<TableRow> listOfRows = new ArrayList<>();
    private PPFFixedAmountActivity fixedAmountActivity;

    public PPF_Fixed_ExistingResult_Worker(PPFFixedAmountActivity fixedAmountActivity) {
        this.fixedAmountActivity = fixedAmountActivity;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected PPFFixedExistingAccount doInBackground(PPFFixedExistingAccount... ppfFixedExistingAccounts)
    {
        PPF_Fixed_Existing_Calculator calculator = new PPF_Fixed_Existing_Calculator();
        // Only the first account passed to execute is processed. The calculator runs before the
        // rows are generated, so the table shows the calculated account.
        calculator.calculate(ppfFixedExistingAccounts[0]);

        listOfRows = PPF_Fixed_Existing_Results.generateResultsTable(fixedAmountActivity,ppfFixedExistingAccounts[0]);
        // The same account object is returned, so the activity receives the account that was
        // calculated together with the rows built from it.
        return ppfFixedExistingAccounts[0];
    }

    @Override
    protected void onPostExecute(PPFFixedExistingAccount ppfFixedExistingAccount) {
        fixedAmountActivity.updateResultTable(listOfRows,ppfFixedExistingAccount);
    }
}
