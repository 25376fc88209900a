/*
 * Runs a pension calculation across three tabs (input, report and graph). The input tab reads an
 * age and two spinner choices, checks the age with APSValidator and hands a filled APSAccount to
 * APSResultWorker. Results are delivered through the public update methods. updateResultTable
 * fills the result table, stores the account and starts APSReportWorker and APSGraphWorker.
 * updateReportTables fills the yearly and monthly tables and re-enables the controls, and
 * updateGraphLayouts places the line chart. The report can be exported as a one-page PDF and the
 * graph as a PNG, both written under FinanceCalculator on external storage and offered through a
 * share chooser.
 */
package com.sybevel.calculatorsforbuissness.india.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.graphics.pdf.PdfDocument.PageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;
import android.widget.TableLayout;
import android.widget.TableLayout.LayoutParams;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import com.example.app_advertise.AddUtils_1.All_Banner_Data;
import com.example.app_advertise.AddUtils_1.Banner_11;
import com.example.app_advertise.AddUtils_1.Click_advertise;
import com.example.app_advertise.AddUtils_1.ConnectionDetector;
import com.example.app_advertise.AddUtils_1.Intertial_44;
import com.example.app_advertise.AddUtils_1.advertise_constants;
import com.sybevel.calculatorsforbuissness.india.BaseActivity;
import com.sybevel.calculatorsforbuissness.india.ModelClass.APSAccount;
import com.sybevel.calculatorsforbuissness.india.R;
import com.sybevel.calculatorsforbuissness.india.Validator.APSValidator;
import com.sybevel.calculatorsforbuissness.india.Worker.APSGraphWorker;
import com.sybevel.calculatorsforbuissness.india.Worker.APSReportWorker;
import com.sybevel.calculatorsforbuissness.india.Worker.APSResultWorker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

/**
 * Keeps the views and the last computed account in fields so that the update methods, the export
 * buttons and reset can reach them between calls.
 */
public class APSActivity extends BaseActivity {

    private EditText editAPSSubscriberAge;
    private Spinner spinnerAPSRequiredMonthlyPension;
    private Spinner spinnerAPSContributionFrequency;

    private Button buttonAPSReset;
    private Button buttonAPSCalculate;

    private TableLayout tableAPSResults;

    private RadioGroup radioGroupReport;
    private RadioButton radioButtonYear;
    private RadioButton radioButtonMonth;

    /**
     * Built in code, not in the layout. Only one of the two is attached to layoutReport at a time,
     * and the radio group swaps them.
     */
    private TableLayout tableYearlyReport;
    private TableLayout tableMonthlyReport;

    private LinearLayout layoutReport;

    private LinearLayout layoutGraph;
    /**
     * Vertical container made in code for the chart's label and chart view; it is itself placed
     * inside layoutGraph.
     */
    private LinearLayout layoutGraphGrowth;

    private LinearLayout layoutAPSGraph;
    private Button save;
    private Button save_graph;

    /**
     * Pixel size of textView10's text, read once in onCreate and passed to APSGraphWorker.
     */
    private float graphLabelTextSize;

    private TabHost tabHost;
    /**
     * Holds an empty account from onCreate until updateResultTable replaces it with the account
     * that came back with the results.
     */
    private APSAccount apsAccount;

    private ConnectionDetector cd;

    @SuppressLint("ResourceType")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates into the frame container inherited from BaseActivity instead of calling
        // setContentView.
        getLayoutInflater().inflate(R.layout.activity_aps, frame);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        tabHost = findViewById(android.R.id.tabhost);

        editAPSSubscriberAge = findViewById(R.id.editAPSSubscriberAge);
        spinnerAPSRequiredMonthlyPension = findViewById(R.id.spinnerAPSRequiredMonthlyPension);
        spinnerAPSContributionFrequency = findViewById(R.id.spinnerAPSContributionFrequency);

        buttonAPSReset = findViewById(R.id.buttonAPSReset);
        buttonAPSCalculate = findViewById(R.id.buttonAPSCalculate);

        tableAPSResults = findViewById(R.id.tableAPSResults);

        radioGroupReport = findViewById(R.id.radioGroupAPSReport);
        radioButtonYear = findViewById(R.id.radioButtonAPSYear);
        radioButtonMonth = findViewById(R.id.radioButtonAPSMonth);

        layoutReport = findViewById(R.id.layoutAPSReport);

        layoutAPSGraph = findViewById(R.id.layoutAPSGraph);
        save_graph=findViewById(R.id.save_graph);
        save_graph.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onClick(View v) {
                shareGraphImage(v);

            }
        });

        tableYearlyReport = new TableLayout(APSActivity.this);
        tableMonthlyReport = new TableLayout(APSActivity.this);
        // Both tables share one params object; MATCH_PARENT with stretched columns spreads the
        // columns across the report area.
        LayoutParams tableParams = new LayoutParams();
        tableParams.width = LayoutParams.MATCH_PARENT;
        tableParams.height = LayoutParams.MATCH_PARENT;
        tableYearlyReport.setLayoutParams(tableParams);
        tableYearlyReport.setStretchAllColumns(true);
        tableMonthlyReport.setLayoutParams(tableParams);
        tableMonthlyReport.setStretchAllColumns(true);

        // This is the same view as layoutAPSGraph, so the image saved by shareGraphImage is
        // whatever chart was placed here.
        layoutGraph = findViewById(R.id.layoutAPSGraph);

        layoutGraphGrowth = new LinearLayout(APSActivity.this);
        layoutGraphGrowth.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
        layoutGraphGrowth.setOrientation(LinearLayout.VERTICAL);


        save=findViewById(R.id.save);
        save.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onClick(View v) {
                createPdf(layoutReport);
            }
        });

        apsAccount = new APSAccount();

        TextView textView10 = findViewById(R.id.textView10);
        // getTextSize returns pixels, not scaled units, so the graph worker receives a pixel
        // value.
        graphLabelTextSize = textView10.getTextSize();

        tabHost.setup();

        TabSpec tabSpec1 = tabHost.newTabSpec("tabInput");
        tabSpec1.setContent(R.id.tabAPSInput);
        tabSpec1.setIndicator(getResources().getString(R.string.input_tab));
        tabHost.addTab(tabSpec1);

        TabSpec tabSpec2 = tabHost.newTabSpec("tabReport");
        tabSpec2.setContent(R.id.tabAPSReport);
        tabSpec2.setIndicator(getResources().getString(R.string.report_tab));
        tabHost.addTab(tabSpec2);

        TabSpec tabSpec3 = tabHost.newTabSpec("tabGraph");
        tabSpec3.setContent(R.id.tabAPSGraph);
        tabSpec3.setIndicator(getResources().getString(R.string.graph_tab));
        tabHost.addTab(tabSpec3);

        tabHost.setCurrentTab(0);

        // Every tab first gets the unselected colour and white title text, then the current tab
        // (tab 0 here) gets the selected colour; the listener below repeats the same pass on each
        // change.
        for(int i = 0; i<tabHost.getTabWidget().getChildCount(); i++)
        {
            tabHost.getTabWidget().getChildAt(i).setBackgroundColor(getResources().getColor(R.color.unselected));
            TextView tv = (TextView)tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title);
            tv.setTextColor(Color.parseColor("#ffffff"));
        }
        tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab()).setBackgroundColor(getResources().getColor(R.color.selected));
        TextView currentTV = (TextView)tabHost.getCurrentTabView().findViewById(android.R.id.title);
        currentTV.setTextColor(Color.parseColor("#ffffff"));

        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener()
        {
            @Override
            public void onTabChanged(String tabId)
            {
                // All tabs are reset before the new current one is highlighted; otherwise the
                // previously selected tab would keep the selected colour.
                for(int i = 0; i<tabHost.getTabWidget().getChildCount(); i++)
                {
                    tabHost.getTabWidget().getChildAt(i).setBackgroundColor(getResources().getColor(R.color.unselected));
                    TextView tv = (TextView)tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title);
                    tv.setTextColor(Color.parseColor("#ffffff"));
                }
                tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab()).setBackgroundColor(getResources().getColor(R.color.selected));
                TextView currentTV = (TextView)tabHost.getCurrentTabView().findViewById(android.R.id.title);
                currentTV.setTextColor(Color.parseColor("#ffffff"));
            }
        });

        buttonAPSCalculate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                calculate(v);
            }
        });

        buttonAPSReset.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                reset(v);
            }
        });

        radioGroupReport.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch(checkedId)
                {
                    // removeAllViews comes first so that only one report shows and a table is
                    // never added to a parent it already has, which would throw
                    // IllegalStateException.
                    case R.id.radioButtonAPSMonth:
                        layoutReport.removeAllViews();
                        layoutReport.addView(tableMonthlyReport);
                        break;

                    case R.id.radioButtonAPSYear:
                        layoutReport.removeAllViews();
                        layoutReport.addView(tableYearlyReport);
                        break;
                }
            }
        });
        cd = new ConnectionDetector(APSActivity.this);
        // Depends on shared static state: when adname equals Fb_Inter ignoring case, the
        // interstitial held by Intertial_44 is shown and adname is then set to "b".
        if (advertise_constants.adname.equalsIgnoreCase(advertise_constants.Fb_Inter)) {
            Intertial_44.FbInterstitialAd.show();
            advertise_constants.adname = "b";
        }
        Addbind();
    }
    private void Addbind() {
        RelativeLayout Banner = findViewById(R.id.BannerContainer);
        // Copies Click_advertise.aps_banner into the shared All_Banner_Data.ads_count_BANNER
        // before the Banner_11 is built in BannerContainer.
        All_Banner_Data.ads_count_BANNER = Click_advertise.aps_banner;
        new Banner_11(0, this, Banner, All_Banner_Data.ads_count_BANNER);
    }
    private void shareGraphImage(View view) {

        // Captures the graph container as currently drawn, so a chart appears in the image only
        // after updateGraphLayouts has filled it.
        layoutAPSGraph.buildDrawingCache();
        Bitmap bitmap = layoutAPSGraph.getDrawingCache();
        File folder = new File(Environment.getExternalStorageDirectory() + "/FinanceCalculator");
        if (!folder.isDirectory()) {
            folder.mkdirs();
        }
        OutputStream outStream = null;
        // Pattern is day, month, year, then hour, minute, second, so file names differ down to the
        // second.
        String date = new SimpleDateFormat("ddMMyyyy_HHmmss").format(new Date());

        String temp = "APS_Calc_"+date;
        File file = new File(folder, temp+".png");

        try {
            outStream = new FileOutputStream(file);

            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
            outStream.flush();
            outStream.close();

        } catch (IOException e) {
            // On a write failure the method returns before any share intent is built.
            e.printStackTrace();
            return;
        }

        // getUriForFile needs a FileProvider declared with the authority "<package name>.provider"
        // whose paths cover this folder, or it throws IllegalArgumentException. The read grant
        // lets the chosen app open the content URI.
        Uri path = FileProvider.getUriForFile(this,
                this.getPackageName() + ".provider", file);
        Intent intentShare = new Intent(Intent.ACTION_SEND);
        intentShare.setType("image/*");
        intentShare.putExtra(Intent.EXTRA_STREAM, path);
        intentShare.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intentShare, "Share Image"));

    }
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void createPdf(View view) {
        // WRAP_CONTENT params and UNSPECIFIED measure specs let the report take its full content
        // size instead of the on-screen size. Rows scrolled out of view are therefore drawn too;
        // for example, a long monthly table yields a bitmap as tall as all its rows together.
        layoutReport.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layoutReport.setPadding(2, 0, 2, 0);
        layoutReport.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layoutReport.layout(0, 0, layoutReport.getMeasuredWidth(), layoutReport.getMeasuredHeight());
        // Bitmap.createBitmap rejects a zero width or height, which happens when layoutReport
        // holds no rows yet.
        if (layoutReport.getMeasuredWidth() <= 0 || layoutReport.getMeasuredHeight() <= 0) {
            return;
        }

        Bitmap bitmap = Bitmap.createBitmap(layoutReport.getMeasuredWidth(), layoutReport.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        layoutReport.layout(layoutReport.getLeft(), layoutReport.getTop(), layoutReport.getRight(), layoutReport.getBottom());
        layoutReport.draw(canvas);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        PdfDocument document = new PdfDocument();
        // One page sized to the bitmap in pixels and numbered 1, so the whole report fits on it
        // without scaling.
        PageInfo pageInfo = new PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), 1).create();
        PdfDocument.Page page = document.startPage(pageInfo);
        Canvas canvas1 = page.getCanvas();
        Paint paint = new Paint();

        // The white fill goes first because areas of the ARGB bitmap that no view painted stay
        // transparent.
        paint.setColor(Color.parseColor("#ffffff"));
        canvas1.drawPaint(paint);

        bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);
        paint.setColor(Color.BLUE);
        canvas1.drawBitmap(bitmap, 0, 0, null);

        document.finishPage(page);

        File folder = new File(Environment.getExternalStorageDirectory() + "/FinanceCalculator");
        if (!folder.isDirectory()) {
            folder.mkdirs();
        }
        String date = new SimpleDateFormat("ddMMyyyy_HHmmss").format(new Date());

        String temp = "APS_Calc_" + date;
        File file = new File(folder, temp + ".pdf");

        // A failed write removes the file, so the share below is skipped.
        try (FileOutputStream pdfStream = new FileOutputStream(file)) {
            document.writeTo(pdfStream);
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
        }
        // Closed after the write attempt whether it succeeded or not.
        document.close();
        Uri uri = FileProvider.getUriForFile(this,
                this.getPackageName() + ".provider", file);

        if (file.exists()) {
            Intent intentShareFile = new Intent();
            intentShareFile.setAction(Intent.ACTION_SEND);
            intentShareFile.putExtra(Intent.EXTRA_STREAM, uri);
            intentShareFile.setType("application/pdf");
            intentShareFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intentShareFile, "Share Image"));
        }

    }
    public void reset(View view)
    {
        // Also hides the keyboard and empties every result, report and graph container.
        clearPreviousResults();

        editAPSSubscriberAge.setText("");
        // Clears any error left on the age field by an earlier validation.
        editAPSSubscriberAge.setError(null);
        spinnerAPSRequiredMonthlyPension.setSelection(0);
        spinnerAPSContributionFrequency.setSelection(0);
    }

    @SuppressLint("WrongConstant")
    private void clearPreviousResults()
    {
        // Uses the age field's window token to hide the soft keyboard.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editAPSSubscriberAge.getWindowToken(), 0);

        tableAPSResults.removeAllViews();

        layoutReport.removeAllViews();
        // Checking the year button can fire the radio listener, which attaches tableYearlyReport
        // to layoutReport again. The tables are emptied right after, and updateReportTables
        // removes and re-adds it later.
        radioButtonYear.setChecked(true);
        tableYearlyReport.removeAllViews();
        tableMonthlyReport.removeAllViews();

        layoutGraph.removeAllViews();
        layoutGraphGrowth.removeAllViews();
    }

    public void calculate(View view)
    {
        clearPreviousResults();

        // Spinner positions are read as indices and passed to the account as indices, not as the
        // displayed values.
        int requiredMonthlyPensionIndex = spinnerAPSRequiredMonthlyPension.getSelectedItemPosition();
        int contributionFrequencyIndex = spinnerAPSContributionFrequency.getSelectedItemPosition();

        APSValidator validator = new APSValidator();
        // Only the age goes through the validator. If validateInputs returns false, the previous
        // results are already cleared, nothing is computed and the controls stay enabled.
        if(validator.validateInputs(editAPSSubscriberAge))
        {
            freezeViewsBeforeComputing();
            // Local account, separate from the field; the field changes only when
            // updateResultTable receives an account.
            APSAccount apsAccount = new APSAccount();
            apsAccount.setSubscriberAge(validator.getSubscriberAge());
            apsAccount.setRequiredMonthlyPensionIndex(requiredMonthlyPensionIndex);
            apsAccount.setContributionFrequencyIndex(contributionFrequencyIndex);

            new APSResultWorker(APSActivity.this).execute(apsAccount);
        }
    }

    private void freezeViewsBeforeComputing()
    {
        // Only updateReportTables enables these again, so no new calculation, reset or report
        // switch can start before the report rows arrive.
        buttonAPSCalculate.setEnabled(false);
        buttonAPSReset.setEnabled(false);
        radioButtonYear.setEnabled(false);
        radioButtonMonth.setEnabled(false);
    }

    public void updateResultTable(ArrayList<TableRow> resultRows,APSAccount apsAccount)
    {
        for(TableRow row : resultRows)
            tableAPSResults.addView(row);

        // Both workers below get this same stored object.
        this.apsAccount = apsAccount;

        new APSReportWorker(APSActivity.this).execute(this.apsAccount);
        new APSGraphWorker(APSActivity.this, graphLabelTextSize).execute(this.apsAccount);
    }

    public void updateReportTables(ArrayList<ArrayList<TableRow>> reportRows)
    {
        // Index 0 must hold the yearly rows and index 1 the monthly rows; a list with fewer than
        // two entries throws IndexOutOfBoundsException.
        for(TableRow row : reportRows.get(0))
            tableYearlyReport.addView(row);
        for(TableRow row : reportRows.get(1))
            tableMonthlyReport.addView(row);

        // Needed because the radio listener may already have attached tableYearlyReport, and
        // adding a view that already has a parent throws.
        layoutReport.removeAllViews();
        layoutReport.addView(tableYearlyReport);
        // The yearly view is the default after each calculation.
        radioButtonYear.setChecked(true);

        buttonAPSCalculate.setEnabled(true);
        buttonAPSReset.setEnabled(true);
        radioButtonYear.setEnabled(true);
        radioButtonMonth.setEnabled(true);
    }

    public void updateGraphLayouts(ArrayList<ArrayList<Object>> aArrays)
    {
        // Both containers are emptied before the chart views are added; only the first entry of
        // aArrays is used.
        layoutGraph.removeAllViews();
        layoutGraphGrowth.removeAllViews();
        populateGrowthChart(aArrays.get(0));
        layoutGraph.addView(layoutGraphGrowth);
    }

    private void populateGrowthChart(ArrayList<Object> arrGraph)
    {
        // Entry order is fixed: label TextView, dataset, then renderer. Any other type at one of
        // these indices fails with ClassCastException.
        TextView textLabel = (TextView)arrGraph.get(0);
        GraphicalView graphView = ChartFactory.getLineChartView(APSActivity.this, (XYMultipleSeriesDataset)arrGraph.get(1), (XYMultipleSeriesRenderer)arrGraph.get(2));
        layoutGraphGrowth.addView(textLabel);
        layoutGraphGrowth.addView(graphView);
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // After the default back handling, the activity finishes and opens Dashboard, so back
        // always leads to the dashboard screen.
        finish();
        startActivity(new Intent(APSActivity.this, Dashboard.class));
    }
}
