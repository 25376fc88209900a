/*
 * Generates three report tables for a PPFFixedNewAccount on a background thread: yearly, monthly,
 * and loan and withdrawal. It then delivers them together to updateReportTables on the UI thread.
 * Only the activity is stored, and no completed-years value is passed to the generators.
 */
package com.sybevel.calculatorsforbuissness.india.Worker;

import android.os.AsyncTask;
import android.widget.TableRow;

import com.sybevel.calculatorsforbuissness.india.Activity.PPFFixedAmountActivity;
import com.sybevel.calculatorsforbuissness.india.Generte.PPF_Fixed_New_Report;
import com.sybevel.calculatorsforbuissness.india.ModelClass.PPFFixedNewAccount;

import java.util.ArrayList;

public class PPF_Fixed_New_Report_Worker extends AsyncTask<PPFFixedNewAccount, Void, ArrayList<ArrayList<TableRow>>> {

    private PPFFixedAmountActivity fixedAmountActivity;

    public PPF_Fixed_New_Report_Worker(PPFFixedAmountActivity fixedAmountActivity) {
        this.fixedAmountActivity = fixedAmountActivity;
    }

    @Override
    protected ArrayList<ArrayList<TableRow>> doInBackground(PPFFixedNewAccount... accounts) {

        ArrayList<ArrayList<TableRow>> listOfTables = new ArrayList<>();

        // The add order fixes the indices the activity receives: 0 yearly, 1 monthly, 2 loan and
        // withdrawal. Any account after accounts[0] is ignored.
        listOfTables.add(PPF_Fixed_New_Report.generateYearlyReportTable(fixedAmountActivity, accounts[0]));
        listOfTables.add(PPF_Fixed_New_Report.generateMonthlyReportTable(fixedAmountActivity, accounts[0]));
        listOfTables.add(PPF_Fixed_New_Report.generateLoanAndWithdrawlReportTable(fixedAmountActivity, accounts[0]));

        return listOfTables;
    }

    @Override
    protected void onPostExecute(ArrayList<ArrayList<TableRow>> generateReportTable) {
        fixedAmountActivity.updateReportTables(generateReportTable);
    }
}
