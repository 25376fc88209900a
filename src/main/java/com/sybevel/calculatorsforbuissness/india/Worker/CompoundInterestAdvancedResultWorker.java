/*
 * Runs CompoundInterestAdvancedCalculator over a CompoundInterestAdvancedAccount in the
 * background, builds the results table rows from that account, and returns both to
 * CompoundInterestActivity.updateResultTable on the UI thread. The rows travel in a field because
 * the task's result type is the account. Only the first account passed to execute is used.
 */
package com.sybevel.calculatorsforbuissness.india.Worker;

import android.os.AsyncTask;
import android.widget.TableRow;

import com.sybevel.calculatorsforbuissness.india.Activity.CompoundInterestActivity;
import com.sybevel.calculatorsforbuissness.india.Calculator.CompoundInterestAdvancedCalculator;
import com.sybevel.calculatorsforbuissness.india.Generte.Compound_Interest_Advanced_Result;
import com.sybevel.calculatorsforbuissness.india.ModelClass.CompoundInterestAdvancedAccount;

import java.util.ArrayList;

public class CompoundInterestAdvancedResultWorker extends AsyncTask<CompoundInterestAdvancedAccount, Void, CompoundInterestAdvancedAccount>
{
    private CompoundInterestActivity mainActivity;
    private ArrayList<TableRow> listOfRows;

    public CompoundInterestAdvancedResultWorker(CompoundInterestActivity activity)
    {
        this.mainActivity = activity;
        // Starts empty so the field is not null before doInBackground replaces it.
        listOfRows = new ArrayList<>();
    }

    @Override
    protected void onPreExecute()
    {

    }

    @Override
    protected CompoundInterestAdvancedAccount doInBackground(CompoundInterestAdvancedAccount... compoundInterestAdvancedAccount)
    {
        CompoundInterestAdvancedCalculator calculator = new CompoundInterestAdvancedCalculator();
        calculator.calculate(compoundInterestAdvancedAccount[0]);

        // Generated after calculate, so the rows reflect whatever the calculator set on the
        // account. The activity serves as the generator's context off the UI thread.
        listOfRows = Compound_Interest_Advanced_Result.generateResultsTable(mainActivity, compoundInterestAdvancedAccount[0]);

        return compoundInterestAdvancedAccount[0];
    }

    @Override
    protected void onPostExecute(CompoundInterestAdvancedAccount compoundInterestAdvancedAccount)
    {
        mainActivity.updateResultTable(listOfRows, compoundInterestAdvancedAccount);
    }
}
