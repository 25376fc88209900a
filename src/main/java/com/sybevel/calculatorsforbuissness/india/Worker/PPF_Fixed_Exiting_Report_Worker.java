/*
 * Builds the three report tables for a PPFFixedExistingAccount on a background thread and hands
 * them to the activity when done. The activity and the completed-years count are set at
 * construction. doInBackground fills a list with the yearly, monthly and loan-and-withdrawal
 * tables in that order. AsyncTask then runs onPostExecute on the UI thread, which passes the whole
 * list to updateReportTables.
 */
package com.sybevel.calculatorsforbuissness.india.Worker;

import android.os.AsyncTask;
import android.widget.TableRow;

import com.sybevel.calculatorsforbuissness.india.Activity.PPFFixedAmountActivity;
import com.sybevel.calculatorsforbuissness.india.Generte.PPF_Fixed_Existing_Report;
import com.sybevel.calculatorsforbuissness.india.ModelClass.PPFFixedExistingAccount;

import java.util.ArrayList;

public class PPF_Fixed_Exiting_Report_Worker extends AsyncTask<PPFFixedExistingAccount, Void, ArrayList<ArrayList<TableRow>>> {
    private PPFFixedAmountActivity fixedAmountActivity;
    /**
     * Passed unchanged to each of the three table generators, so all three tables are built for
     * the same count.
     */
    private int completedYears;

    public PPF_Fixed_Exiting_Report_Worker(PPFFixedAmountActivity fixedAmountActivity, int completedYears) {
        this.fixedAmountActivity = fixedAmountActivity;
        this.completedYears = completedYears;
    }

    @Override
    protected ArrayList<ArrayList<TableRow>> doInBackground(PPFFixedExistingAccount... account) {

        ArrayList<ArrayList<TableRow>> listOfTables = new ArrayList<>();

        // Only account[0] is read: any further arguments to execute are ignored, and calling it
        // with none throws ArrayIndexOutOfBoundsException here. Every table is an
        // ArrayList<TableRow>, so list position is all that tells them apart downstream: 0 yearly,
        // 1 monthly, 2 loan and withdrawal.
        listOfTables.add(PPF_Fixed_Existing_Report.generateYearlyReportTable(fixedAmountActivity, account[0], completedYears));
        listOfTables.add(PPF_Fixed_Existing_Report.generateMonthlyReportTable(fixedAmountActivity, account[0], completedYears));
        listOfTables.add(PPF_Fixed_Existing_Report.generateLoanAndWithdrawalReportTable(fixedAmountActivity, account[0], completedYears));

        return listOfTables;
    }


    @Override
    protected void onPostExecute(ArrayList<ArrayList<TableRow>> generatedListOfTables) {
        fixedAmountActivity.updateReportTables(generatedListOfTables);
    }
}
