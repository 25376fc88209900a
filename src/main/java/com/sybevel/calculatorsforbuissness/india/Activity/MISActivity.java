/*
 * Drives a three-tab screen for a monthly-income deposit: input, report and graph. Calculate
 * validates the deposit and rate fields, locks the controls and passes a new account to a result
 * worker. updateResultTable adds the result rows, keeps the account and starts a report worker and
 * a graph worker. updateReportTables and updateGraphLayouts then fill the report tables and the
 * chart container. The yearly and monthly tables and the chart layouts are built once in code and
 * reused, so clearPreviousResults must empty them before every run. The report can be shared as a
 * one-page PDF and the graph as a PNG; both are written under external storage and shared through
 * a FileProvider URI.
 */
package com.sybevel.calculatorsforbuissness.india.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;
import android.widget.TableLayout;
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
import com.sybevel.calculatorsforbuissness.india.ModelClass.MISAccount;
import com.sybevel.calculatorsforbuissness.india.R;
import com.sybevel.calculatorsforbuissness.india.Validator.MISValidator;
import com.sybevel.calculatorsforbuissness.india.Worker.MISGraphWorker;
import com.sybevel.calculatorsforbuissness.india.Worker.MISReportWorker;
import com.sybevel.calculatorsforbuissness.india.Worker.MISResultWorker;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.model.CategorySeries;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.DefaultRenderer;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

public class MISActivity extends BaseActivity {
    private TabHost tabHost;

    private EditText editPOMISDepositAmount;
    private EditText editPOMISAnnualInterestRate;
    private Button buttonMISReset;
    private Button buttonMISCalculate;
    private TableLayout tableMISResults;
    // Screen P
    private RadioGroup radioGroupPOMISReport;
    private RadioButton radioButtonPOMISYear;
    private RadioButton radioButtonMISMonth;
    private LinearLayout layoutPOMISReport;
    /**
     * Created in code in initViewElements rather than inflated. The radio group places either this
     * table or the monthly one inside layoutPOMISReport.
     */
    private TableLayout tablePOMISYearlyReport;
    private TableLayout tablePOMISMonthlyReport;
    // Screen G
    private LinearLayout layoutGraph;
    /**
     * Holds the pie chart title and view. updateGraphLayouts places it inside layoutGraph.
     */
    private LinearLayout layoutGraphPercentage;
    /**
     * Only populateGrowthChart fills this layout, and updateGraphLayouts never adds it to the
     * screen.
     */
    private LinearLayout layoutGraphGrowth;
    /**
     * Starts as an empty account. updateResultTable replaces it with the account the result worker
     * returns.
     */
    private MISAccount misAccount;
    /**
     * Pixel size read from a text view in the layout, so chart labels match the screen's text. It
     * is handed to the graph worker.
     */
    private float graphLabelTextSize;
    private ConnectionDetector cd;
    private Button save;

    private Button img_graph;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.activity_mis, frame);
        // Do not let the orientation change upon a rotation

        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // initViewElements must run first because it assigns tabHost; setUpTabs dereferences that
        // field straight away.
        this.initViewElements();
        this.setUpTabs();
        cd = new ConnectionDetector(MISActivity.this);
        // The interstitial is shown only when the shared ad name matches. Setting the name to "b"
        // makes the check fail on later screens until other code sets it back.
        if (advertise_constants.adname.equalsIgnoreCase(advertise_constants.Fb_Inter)) {
            Intertial_44.FbInterstitialAd.show();
            advertise_constants.adname = "b";

        }

        Addbind();

    }

    private void Addbind() {


        RelativeLayout ParentLayoutBANNER = findViewById(R.id.BannerContainer);
        // The shared banner count is set to this screen's value before the banner is built from
        // it.
        All_Banner_Data.ads_count_BANNER = Click_advertise.mis_banner;
        new Banner_11(0, MISActivity.this, ParentLayoutBANNER, All_Banner_Data.ads_count_BANNER);

    }

    /**
     * This method sets up the tabs
     */
    public void setUpTabs() {
        // setup() is required before addTab when the TabHost comes from findViewById rather than
        // from a tab activity.
        this.tabHost.setup();
        TabSpec tabSpec = this.tabHost.newTabSpec("tabInput");
        tabSpec.setContent(R.id.tabPOMISInput);
        tabSpec.setIndicator(getResources().getString(R.string.input_tab));
        this.tabHost.addTab(tabSpec);

        // Setup the screen which shows reports
        tabSpec = this.tabHost.newTabSpec("tabReport");
        tabSpec.setContent(R.id.tabPOMISReport);
        tabSpec.setIndicator(getResources().getString(R.string.report_tab));
        this.tabHost.addTab(tabSpec);

        // Setup the screen which shows graphs
        tabSpec = this.tabHost.newTabSpec("tabGraph");
        tabSpec.setContent(R.id.tabPOMISGraph);
        tabSpec.setIndicator(getResources().getString(R.string.graph_tab));
        this.tabHost.addTab(tabSpec);

        this.tabHost.setCurrentTab(0);
        // Every tab is painted unselected first, then the current tab (index 0 here) is repainted
        // as selected. Title text is white in both states.
        for (int i = 0; i < this.tabHost.getTabWidget().getChildCount(); i++) {
            this.tabHost.getTabWidget().getChildAt(i)
                    .setBackgroundColor(getResources().getColor(R.color.unselected));
            ((TextView) this.tabHost.getTabWidget().getChildAt(i)
                    .findViewById(android.R.id.title)).setTextColor(Color.parseColor("#ffffff"));

        }
        this.tabHost.getTabWidget().getChildAt(this.tabHost.getCurrentTab())
                .setBackgroundColor(getResources().getColor(R.color.selected));
        ((TextView) this.tabHost.getCurrentTabView()
                .findViewById(android.R.id.title)).setTextColor(Color.parseColor("#ffffff"));


        // Repeats the same styling on each tab change, so only the newly current tab keeps the
        // selected color.
        this.tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String s) {
                for (int i = 0; i < MISActivity.this.tabHost.getTabWidget().getChildCount(); i++) {
                    MISActivity.this. tabHost.getTabWidget().getChildAt(i)
                            .setBackgroundColor(getResources().getColor(R.color.unselected));
                    ((TextView) MISActivity.this.tabHost.getTabWidget().getChildAt(i)
                            .findViewById(android.R.id.title)).setTextColor(Color.parseColor("#ffffff"));

                }
                MISActivity.this.tabHost.getTabWidget().getChildAt(MISActivity.this.tabHost.getCurrentTab())
                        .setBackgroundColor(getResources().getColor(R.color.selected));
                ((TextView) MISActivity.this.tabHost.getCurrentTabView()
                        .findViewById(android.R.id.title)).setTextColor(Color.parseColor("#ffffff"));
            }
        });

    }

    /**
     * This method initializes all GUI elements and their associated events
     */
    @SuppressLint({"WrongConstant", "ResourceType"})
    private void initViewElements() {
        tabHost = findViewById(android.R.id.tabhost);

        // Initialize all views

        editPOMISDepositAmount = findViewById(R.id.editPOMISDepositAmount);
        editPOMISAnnualInterestRate = findViewById(R.id.editPOMISAnnualInterestRate);
        buttonMISReset = findViewById(R.id.buttonPOMISReset);
        buttonMISCalculate = findViewById(R.id.buttonPOMISCalculate);
        tableMISResults = findViewById(R.id.tablePOMISResults);
        // Screen P
        radioGroupPOMISReport = findViewById(R.id.radioGroupPOMISReport);
        radioButtonPOMISYear = findViewById(R.id.radioButtonPOMISYear);
        radioButtonMISMonth = findViewById(R.id.radioButtonMISMonth);
        layoutPOMISReport = findViewById(R.id.layoutPOMISReport);

        save = findViewById(R.id.save);
        save.setOnClickListener(new View.OnClickListener() {
            // Matches createPdf's API 19 requirement, which comes from PdfDocument.
            @RequiresApi(api = 19)
            @Override
            public void onClick(View view) {

                createPdf(layoutPOMISReport);

            }
        });
        // These tables exist only in code, so they survive clearPreviousResults, which empties
        // them but keeps the objects.
        tablePOMISYearlyReport = new TableLayout(this);
        tablePOMISMonthlyReport = new TableLayout(this);
        // One params object is shared by both tables. Both fill their parent.
        TableLayout.LayoutParams tableLayoutParams = new TableLayout.LayoutParams();
        tableLayoutParams.width = TableLayout.LayoutParams.MATCH_PARENT;
        tableLayoutParams.height = TableLayout.LayoutParams.MATCH_PARENT;
        tablePOMISYearlyReport.setLayoutParams(tableLayoutParams);
        tablePOMISYearlyReport.setStretchAllColumns(true);
        tablePOMISMonthlyReport.setLayoutParams(tableLayoutParams);
        tablePOMISMonthlyReport.setStretchAllColumns(true);
        // Screen G
        layoutGraph = findViewById(R.id.layoutPOMISGraph);

        img_graph = findViewById(R.id.img_graph);
        img_graph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                shareGraphImage(view);
            }
        });
        layoutGraphPercentage = new LinearLayout(this);
        layoutGraphGrowth = new LinearLayout(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutGraphPercentage.setLayoutParams(layoutParams);
        layoutGraphPercentage.setOrientation(LinearLayout.VERTICAL);
        layoutGraphGrowth.setLayoutParams(layoutParams);
        layoutGraphGrowth.setOrientation(LinearLayout.VERTICAL);

        misAccount = new MISAccount();
        // getTextSize returns pixels, not sp, so the value can be passed on without converting it.
        TextView textViewPOMISPercentage = (TextView) this
                .findViewById(R.id.textView10);
        graphLabelTextSize = textViewPOMISPercentage.getTextSize();
        radioGroupPOMISReport
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // Each switch removes the current table and inserts the chosen one. A
                        // table must not keep its old parent when it is added again.
                        if (checkedId == R.id.radioButtonPOMISYear) {
                            layoutPOMISReport.removeAllViews();
                            layoutPOMISReport
                                    .addView(tablePOMISYearlyReport);
                        } else if (checkedId == R.id.radioButtonMISMonth) {
                            layoutPOMISReport.removeAllViews();
                            layoutPOMISReport
                                    .addView(tablePOMISMonthlyReport);
                        }
                    }
                });

        // Set onClickListener for buttons
        buttonMISCalculate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                calculate(v);
            }
        });

        buttonMISReset.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                reset(v);
            }
        });
    }

    private void shareGraphImage(View v) {


        // Snapshots whatever the graph layout currently draws. Before any calculation that is an
        // empty layout.
        layoutGraph.buildDrawingCache();
        Bitmap bitmap = layoutGraph.getDrawingCache();
        File screenshotFile = null;
        File folder = new File(Environment.getExternalStorageDirectory() + "/FinanceCalculator");
        if (!folder.isDirectory())
            folder.mkdirs();
        // The name is day, month, four-digit year, underscore, then 24-hour time. Two exports in
        // the same second get the same name, and the later one overwrites the earlier.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("ddMMyyyy_HHmmss");
        String format = dateFormat.format(new Date());
        String fileName = "MIS_Calc" + "_" + format + ".png";
        screenshotFile = new File(folder, fileName);
        try {


            FileOutputStream fos = new FileOutputStream(screenshotFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {

            e.printStackTrace();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        // The authority is the package name plus ".provider". It has to match a FileProvider
        // declared under that authority, or getUriForFile throws.
        Uri path = FileProvider.getUriForFile(MISActivity.this, getPackageName() + ".provider", screenshotFile);

        /* Create the Intent */
        final Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);

        /* Fill it with Data */
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, path);
        // Lets the receiving app read the content URI without any storage permission of its own.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        /* Send it off to the Activity-Chooser */
        startActivity(Intent.createChooser(shareIntent, "Share Image"));


    }

    /**
     * This method is triggered when the user taps on the button "Reset".
     *
     * @param view Current view
     */

    public void reset(View view) {
        // Clearing comes first so the tables, report and charts are emptied along with both input
        // fields and their error messages.
        this.clearPreviousResults();
        editPOMISDepositAmount.setError(null);
        editPOMISDepositAmount.setText("");
        editPOMISAnnualInterestRate.setError(null);
        editPOMISAnnualInterestRate.setText("");
    }

    /**
     * This method is triggered when the user taps on the button "Calculate".
     *
     * @param view Current view
     */

    public void calculate(View view) {
        // Runs even when validation fails, so old results never stay next to new invalid input.
        this.clearPreviousResults();
        MISValidator validator = new MISValidator();

        if (validator.validateInputs(editPOMISDepositAmount,
                editPOMISAnnualInterestRate)) {
            this.freezeViewsBeforeComputing();
            // This local shadows the field. The field is updated only when the result comes back
            // in updateResultTable.
            MISAccount misAccount = new MISAccount();
            misAccount.setDepositAmount(validator.getDepositAmount());
            misAccount.setAnnualInterestRate(validator.getAnnualInterestRate());
            MISResultWorker misCalculationWorker = new MISResultWorker(this);
            misCalculationWorker.execute(misAccount);
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void createPdf(View viewPOMISReport) {

        // Wrap-content params plus an UNSPECIFIED measure let the report take its full natural
        // size instead of the visible size. A long monthly table therefore fits onto one page.
        FrameLayout.LayoutParams param;
        param = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutPOMISReport.setLayoutParams(param);
        layoutPOMISReport.setPadding(2, 0, 2, 0);
        layoutPOMISReport.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layoutPOMISReport.layout(0, 0, layoutPOMISReport.getMeasuredWidth(), layoutPOMISReport.getMeasuredHeight());

        // With no calculation yet, the layout measures zero. Returning here also avoids
        // createBitmap, which rejects zero width or height.
        if (layoutPOMISReport.getMeasuredWidth() <= 0 || layoutPOMISReport.getMeasuredHeight() <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(layoutPOMISReport.getMeasuredWidth(), layoutPOMISReport.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        layoutPOMISReport.layout(layoutPOMISReport.getLeft(), layoutPOMISReport.getTop(), layoutPOMISReport.getRight(), layoutPOMISReport.getBottom());
        layoutPOMISReport.draw(canvas);


        DisplayMetrics displaymetrics = new DisplayMetrics();

        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);


        PdfDocument pdfDocument = new PdfDocument();
        // The page takes the bitmap's pixel size as its point size. The bitmap is drawn at one
        // pixel per point, and the document has a single page, numbered 1.
        PdfDocument.PageInfo.Builder builder = new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), 1);

        PdfDocument.PageInfo pageInfo = builder.create();
        PdfDocument.Page page = pdfDocument.startPage(pageInfo);

        Canvas canvasDraw = page.getCanvas();
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#ffffff"));


        // Fills the page white first, because areas of the report bitmap without a background
        // would otherwise stay transparent.
        canvasDraw.drawPaint(paint);

        Bitmap bitmapfinal = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);
        paint.setColor(Color.BLUE);
        canvasDraw.drawBitmap(bitmapfinal, 0, 0, null);
        pdfDocument.finishPage(page);

        File pdfFile = null;
        File folder = new File(Environment.getExternalStorageDirectory() + "/FinanceCalculator");
        if (!folder.isDirectory())
            folder.mkdirs();
        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("ddMMyyyy_HHmmss");
        String format = dateFormat.format(new Date());
        String fileName = "MIS_Calc" + "_" + format + ".pdf";
        pdfFile = new File(folder, fileName);


        // try-with-resources closes the stream even on failure. The partly written file is
        // deleted, so the exists() check below skips sharing.
        try (FileOutputStream fos = new FileOutputStream(pdfFile)) {
            pdfDocument.writeTo(fos);
        } catch (IOException e) {
            e.printStackTrace();
            pdfFile.delete();
        }
        pdfDocument.close();
        // The URI is built before the existence check, so it is created even after a failed write.
        // Only the intent depends on the file still being there.
        Uri path = FileProvider.getUriForFile(MISActivity.this, getPackageName() + ".provider", pdfFile);

        if (pdfFile.exists()) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_STREAM, path);
            sendIntent.setType("application/pdf");
            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(sendIntent, "Share Image"));
        }


    }

    /**
     * This method clears validation error message and computed results
     */

    @SuppressLint("WrongConstant")
    private void clearPreviousResults() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(editPOMISDepositAmount.getWindowToken(), 0);
        // Removes only the result rows; the three report and graph containers are cleared below.
        tableMISResults.removeAllViews();
        // Screen P
        layoutPOMISReport.removeAllViews();
        // If the monthly button was checked, this fires the listener, which adds the yearly table
        // back into the layout cleared just above. If yearly was already checked, nothing fires
        // and the report stays empty.
        radioButtonPOMISYear.setChecked(true);
        tablePOMISYearlyReport.removeAllViews();
        tablePOMISMonthlyReport.removeAllViews();
        // Screen G
        layoutGraph.removeAllViews();
        layoutGraphPercentage.removeAllViews();
        layoutGraphGrowth.removeAllViews();
    }

    /**
     * Disable buttons and radio buttons before starting calculation
     */

    private void freezeViewsBeforeComputing() {
        // The radio buttons are locked too, so the user cannot switch tables while they are being
        // filled. Only updateReportTables turns them back on.
        buttonMISCalculate.setEnabled(false);
        buttonMISReset.setEnabled(false);
        radioButtonPOMISYear.setEnabled(false);
        radioButtonMISMonth.setEnabled(false);
    }

    /**
     * This method takes the result of computation performed by
     * MISResultWorker class and updates the table views.
     *
     * @param resultTableRows The ArrayList of results from analysis
     * @param misAccount
     */
    public void updateResultTable(ArrayList<TableRow> resultTableRows,
                                  MISAccount misAccount) {
        // Update the result table
        Iterator<TableRow> iterator = resultTableRows.iterator();

        while (iterator.hasNext()) {
            tableMISResults.addView(iterator.next());
        }

        // The account arriving from the worker is kept for the rest of the screen.
        this.misAccount = misAccount;

        // Start a task to update the report and graph
        MISReportWorker misReportWorker = new MISReportWorker(this);
        // Both workers start from the same account. Each reports back through its own callback,
        // updateReportTables or updateGraphLayouts.
        misReportWorker.execute(misAccount);
        MISGraphWorker misGraphWorker = new MISGraphWorker(this,
                graphLabelTextSize);
        misGraphWorker.execute(misAccount);
    }

    /**
     * This method updates report tables with calculated data.
     *
     * @param reportTables ArrayList of TableLayouts
     */
    public void updateReportTables(ArrayList<ArrayList<TableRow>> reportTables) {
        // Expects the yearly rows at index 0 and the monthly rows at index 1. A list with fewer
        // than two entries throws IndexOutOfBoundsException.
        Iterator<TableRow> iterator1 = reportTables.get(0).iterator();
        Iterator<TableRow> iterator2 = reportTables.get(1).iterator();

        while (iterator1.hasNext()) {
            tablePOMISYearlyReport.addView(iterator1.next());
        }

        while (iterator2.hasNext()) {
            tablePOMISMonthlyReport.addView(iterator2.next());
        }

        // Show the yearly report by default
        layoutPOMISReport.removeAllViews();
        // The layout may already hold the yearly table (see clearPreviousResults). It is cleared
        // just before, so the table is never added twice.
        layoutPOMISReport.addView(tablePOMISYearlyReport);
        radioButtonPOMISYear.setChecked(true);

        // Enable all buttons and radio buttons as before
        buttonMISCalculate.setEnabled(true);
        // The controls are re-enabled here, after the report arrives, not after the result or
        // graph. If this callback never runs, the buttons stay disabled.
        buttonMISReset.setEnabled(true);
        radioButtonPOMISYear.setEnabled(true);
        radioButtonMISMonth.setEnabled(true);
    }

    /**
     * This method updates graph layouts with pertinent data.
     *
     * @param graphLayouts ArrayList of chart layouts
     */
    public void updateGraphLayouts(ArrayList<ArrayList<Object>> graphLayouts) {
        // Clearing first makes repeated calls replace the pie chart instead of stacking another
        // one below it.
        layoutGraph.removeAllViews();
        layoutGraphPercentage.removeAllViews();
        // Update the graph layout
        populatePercentageChart(graphLayouts.get(0));
        layoutGraph.addView(layoutGraphPercentage);
    }

    /**
     * This method populates the percentage chart with passed data
     *
     * @param percentageChartObjects ArrayList of objects to draw the chart
     */
    private void populatePercentageChart(
            ArrayList<Object> percentageChartObjects) {
        // The list is read by position: 0 title, 1 data, 2 renderer. Any other order fails with
        // ClassCastException.
        TextView chartTitle = (TextView) percentageChartObjects.get(0);
        CategorySeries chartData = (CategorySeries) percentageChartObjects
                .get(1);
        DefaultRenderer chartRenderer = (DefaultRenderer) percentageChartObjects
                .get(2);
        // Builds an achartengine pie view from the category series and its renderer.
        GraphicalView chartView = ChartFactory.getPieChartView(this,
                chartData, chartRenderer);
        // The title goes in before the chart, so the vertical layout shows it above the pie.
        layoutGraphPercentage.addView(chartTitle);
        layoutGraphPercentage.addView(chartView);
    }

    /**
     * This method populates the growth chart with passed data. Not used for MIS
     * analysis.
     *
     * @param growthChartObjects ArrayList of objects to draw the chart
     */
    @SuppressWarnings("unused")
    private void populateGrowthChart(ArrayList<Object> growthChartObjects) {
        // Same positional layout as the pie chart list, but index 1 must be an XY dataset and
        // index 2 an XY renderer for the line chart.
        TextView chartTitle = (TextView) growthChartObjects.get(0);
        XYMultipleSeriesDataset chartData = (XYMultipleSeriesDataset) growthChartObjects
                .get(1);
        XYMultipleSeriesRenderer chartRenderer = (XYMultipleSeriesRenderer) growthChartObjects
                .get(2);
        GraphicalView chartView = ChartFactory.getLineChartView(this,
                chartData, chartRenderer);
        layoutGraphGrowth.addView(chartTitle);
        layoutGraphGrowth.addView(chartView);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
