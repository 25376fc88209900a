/*
 * Runs compound interest report generation off the UI thread while a modal progress dialog covers
 * the screen, then hands the tables to the activity. onPreExecute shows the dialog on the UI
 * thread, and doInBackground builds the yearly and monthly row lists from the first account given
 * to execute. onPostExecute or onCancelled then dismisses the dialog. The dialog is created in the
 * constructor, so the worker needs a live activity when it is built.
 */
package com.sybevel.calculatorsforbuissness.india.Worker;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.TableRow;

import com.sybevel.calculatorsforbuissness.india.Activity.CompoundInterestActivity;
import com.sybevel.calculatorsforbuissness.india.Generte.Compound_Interest_Basic_Report;
import com.sybevel.calculatorsforbuissness.india.ModelClass.CompoundInterestBasicAccount;

import java.util.ArrayList;

public class CompoundInterestBasicReportWorker extends AsyncTask<CompoundInterestBasicAccount,Void,ArrayList<ArrayList<TableRow>>> {

    private CompoundInterestActivity mainActivity;

    private ProgressDialog dialog;
    private static final String PROGRESS_MESSAGE = "Populating Reports ...";
    public CompoundInterestBasicReportWorker(CompoundInterestActivity mainActivity)
    {
        this.mainActivity = mainActivity;
        this.dialog = new ProgressDialog(mainActivity);
    }
    @Override
    protected void onPreExecute() {
        // With no cancel and no outside-touch dismissal, the dialog stays up until closeDialog
        // runs from onPostExecute or onCancelled.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setIndeterminate(true);
        dialog.setMessage(PROGRESS_MESSAGE);
        dialog.show();
    }

    @Override
    protected ArrayList<ArrayList<TableRow>> doInBackground(CompoundInterestBasicAccount... accounts) {
        ArrayList<ArrayList<TableRow>> resultLists = new ArrayList<>();
        // Only accounts[0] is read, so calling execute with no account throws
        // ArrayIndexOutOfBoundsException. Index 0 holds the yearly table and index 1 the monthly
        // one.
        resultLists.add(Compound_Interest_Basic_Report.generateYearlyReportTable(mainActivity, accounts[0]));

        resultLists.add(Compound_Interest_Basic_Report.generateMonthlyReportTable(mainActivity, accounts[0]));

        return  resultLists;
    }

    @Override
    protected void onPostExecute(ArrayList<ArrayList<TableRow>> tables) {
        // Dismissing first means the spinner is gone before the activity lays out the tables.
        closeDialog();
        mainActivity.updateReportTables(tables);
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        closeDialog();
    }
    private void closeDialog()
    {
        try {
            // The isShowing check skips dismiss when the dialog is already closed. Any exception
            // from either call is swallowed, so both callbacks still finish.
            if (dialog.isShowing())
                dialog.dismiss();
        }catch (Exception e)
        {

        }
    }
}
