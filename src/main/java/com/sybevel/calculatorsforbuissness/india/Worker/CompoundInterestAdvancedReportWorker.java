/*
 * Generates the yearly and monthly report tables for a CompoundInterestAdvancedAccount in the
 * background while an indeterminate progress dialog covers the screen. The dialog is created with
 * the activity in the constructor, shown in onPreExecute, and dismissed in either onPostExecute or
 * onCancelled, so it closes whether the task finishes or is cancelled. The tables go to
 * CompoundInterestActivity.updateReportTables, with the yearly table at index 0 and the monthly
 * table at index 1.
 */
package com.sybevel.calculatorsforbuissness.india.Worker;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.TableRow;

import com.sybevel.calculatorsforbuissness.india.Activity.CompoundInterestActivity;
import com.sybevel.calculatorsforbuissness.india.Generte.Compound_Interest_Advanced_Report;
import com.sybevel.calculatorsforbuissness.india.ModelClass.CompoundInterestAdvancedAccount;

import java.util.ArrayList;

public class CompoundInterestAdvancedReportWorker extends AsyncTask<CompoundInterestAdvancedAccount, Void, ArrayList<ArrayList<TableRow>>>
{
    private static final String PROGRESS_MESSAGE = "Populating Reports ...";

    private CompoundInterestActivity mainActivity;

    private ProgressDialog dialog;

    public CompoundInterestAdvancedReportWorker(CompoundInterestActivity activity)
    {
        this.mainActivity = activity;
        // Created here, when the task is constructed, so it already exists when onPreExecute shows
        // it.
        dialog = new ProgressDialog(mainActivity);
    }

    @Override
    protected void onPreExecute()
    {
        // The back key and touches outside cannot cancel it, so it stays up until closeDialog
        // runs.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setIndeterminate(true);
        dialog.setMessage(PROGRESS_MESSAGE);
        dialog.show();
    }

    @Override
    protected ArrayList<ArrayList<TableRow>> doInBackground(CompoundInterestAdvancedAccount... compoundInterestAdvancedAccount)
    {
        ArrayList<ArrayList<TableRow>> rptList = new ArrayList<>();

        rptList.add(Compound_Interest_Advanced_Report.generateYearlyReportTable(mainActivity, compoundInterestAdvancedAccount[0]));
        rptList.add(Compound_Interest_Advanced_Report.generateMonthlyReportTable(mainActivity, compoundInterestAdvancedAccount[0]));

        return rptList;
    }

    @Override
    protected void onPostExecute(ArrayList<ArrayList<TableRow>> rptList)
    {
        // The dialog is closed before the tables are handed over. closeDialog swallows exceptions,
        // so the update still runs if dismissing fails.
        closeDialog();
        mainActivity.updateReportTables(rptList);
    }

    @Override
    protected void onCancelled()
    {
        super.onCancelled();
        closeDialog();
    }

    private void closeDialog()
    {
        try
        {
            // The isShowing check avoids dismissing a dialog that was never shown or is already
            // closed.
            if (dialog.isShowing())
            {
                dialog.dismiss();
            }
        }
        catch (Exception e)
        {
            // Failures while dismissing the dialog are ignored
        }
    }
}
