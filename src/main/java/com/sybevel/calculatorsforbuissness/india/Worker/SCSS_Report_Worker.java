/*
 * Builds the yearly and monthly report tables for an SCSSAccount in the background and hands them,
 * as one list, to updateReportTables on the UI thread.
 */
package com.sybevel.calculatorsforbuissness.india.Worker;

import android.os.AsyncTask;
import android.widget.TableRow;

import com.sybevel.calculatorsforbuissness.india.Activity.SCSSActivity;
import com.sybevel.calculatorsforbuissness.india.Generte.SCSS_Report;
import com.sybevel.calculatorsforbuissness.india.ModelClass.SCSSAccount;

import java.util.ArrayList;

public class SCSS_Report_Worker extends AsyncTask<SCSSAccount, Void,  ArrayList<ArrayList<TableRow>>>{

    private SCSSActivity scssActivity;

    public SCSS_Report_Worker(SCSSActivity scssActivity) {
        this.scssActivity = scssActivity;
    }

    @Override
    protected ArrayList<ArrayList<TableRow>> doInBackground(SCSSAccount... account) {
        ArrayList<ArrayList<TableRow>> listOfTables = new ArrayList<>();
        // The order of these two adds sets the indices the activity receives: 0 yearly, 1 monthly.
        // Only the first account passed to execute is read, and an empty argument list throws
        // here.
        listOfTables.add(SCSS_Report.generateYearlyReportTable(scssActivity, account[0]));
        listOfTables.add(SCSS_Report.generateMonthlyReportTable(scssActivity, account[0]));
        return listOfTables;
    }

    @Override
    protected void onPostExecute(ArrayList<ArrayList<TableRow>> generatedListOfTables) {
        scssActivity.updateReportTables(generatedListOfTables);
    }
}
