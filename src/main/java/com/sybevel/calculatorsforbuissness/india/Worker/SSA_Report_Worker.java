/*
 * Builds three report tables for an SSAAccount off the UI thread (yearly, monthly and withdrawal)
 * and passes them as one list to updateReportTables. Unlike the two-table report workers here,
 * this one adds a withdrawal table but no loan table.
 */
package com.sybevel.calculatorsforbuissness.india.Worker;

import android.os.AsyncTask;
import android.widget.TableRow;

import com.sybevel.calculatorsforbuissness.india.Activity.SSAActivity;
import com.sybevel.calculatorsforbuissness.india.Generte.SSA_Report;
import com.sybevel.calculatorsforbuissness.india.ModelClass.SSAAccount;

import java.util.ArrayList;

public class SSA_Report_Worker extends AsyncTask<SSAAccount, Void, ArrayList<ArrayList<TableRow>>> {

    private SSAActivity ssaActivity;

    public SSA_Report_Worker(SSAActivity ssaActivity) {
        this.ssaActivity = ssaActivity;
    }

    @Override
    protected ArrayList<ArrayList<TableRow>> doInBackground(SSAAccount... account) {
        ArrayList<ArrayList<TableRow>> listOfTables = new ArrayList<>();
        // The add order fixes the indices the activity receives: 0 yearly, 1 monthly, 2
        // withdrawal. Only account[0] is read, so execute needs at least one account.
        listOfTables.add(SSA_Report.generateYearlyReportTable(ssaActivity, account[0]));
        listOfTables.add(SSA_Report.generateMonthlyReportTable(ssaActivity, account[0]));
        listOfTables.add(SSA_Report.generateWithdrawalReportTable(ssaActivity, account[0]));
        return listOfTables;
    }

    @Override
    protected void onPostExecute(ArrayList<ArrayList<TableRow>> generatedListOfTables) {
        ssaActivity.updateReportTables(generatedListOfTables);
    }
}
