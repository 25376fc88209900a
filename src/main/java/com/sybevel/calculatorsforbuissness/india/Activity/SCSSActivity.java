/*
 * Collects a deposit amount and an annual interest rate, checks them with SCSSValidator, and hands
 * an SCSSAccount to SCSS_Result_Worker for computing. When updateResultTable is called with result
 * rows, it fills the results table and starts the report and graph workers on the same account.
 * updateReportTables and updateGraphLayouts then fill the yearly and monthly tables and the pie
 * chart. The tables and graph containers are built once and reused; clearPreviousResults empties
 * them before each run. Input controls stay disabled from the start of a calculation until
 * updateReportTables runs. The shown report can be exported as a PDF and the graph as a PNG, and
 * each is shared through a FileProvider URI.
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
import com.sybevel.calculatorsforbuissness.india.ModelClass.SCSSAccount;
import com.sybevel.calculatorsforbuissness.india.R;
import com.sybevel.calculatorsforbuissness.india.Validator.SCSSValidator;
import com.sybevel.calculatorsforbuissness.india.Worker.SCSS_Graph_Worker;
import com.sybevel.calculatorsforbuissness.india.Worker.SCSS_Report_Worker;
import com.sybevel.calculatorsforbuissness.india.Worker.SCSS_Result_Worker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.model.CategorySeries;
import org.achartengine.renderer.DefaultRenderer;

public class SCSSActivity extends BaseActivity {
    private TabHost tabHost;
    private EditText editDepositAmount;
    private EditText editAnnualInterestRate;
    private Button buttonReset;
    private Button buttonCalculate;
    private Button img_graph;

    private TableLayout tableResults;

    private RadioGroup radioGroupReport;
    private RadioButton radioButtonYear;

    private RadioButton radioButtonMonth;

    private LinearLayout layoutReport;
    private TableLayout tableYearlyReport;
    private TableLayout tableMonthlyReport;

    private LinearLayout layoutGraph;
    private LinearLayout layoutGraphPercentage;

    private RadioGroup radioGroupGraph;
    private RadioButton radioGraphPercentage;
    private LinearLayout layoutGraphGrowth;
    private RadioButton radioGraphGrowth;

    /**
     * Starts as an empty account from initViewElements and is replaced by updateResultTable with
     * the account handed back for the finished calculation.
     */
    private SCSSAccount scssAccount;
    /**
     * Copied from the textView10 label so the chart labels built by SCSS_Graph_Worker use the same
     * text size as that on-screen label.
     */
    private float graphLabelTextSize;
    private Button save;
  ConnectionDetector cd;
    /**
     * The layout is inflated into the base activity's frame before initViewElements, because every
     * findViewById there needs these views to exist. setupTabs must come after initViewElements,
     * which assigns tabHost.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.activity_scss, frame);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        initViewElements();
        setupTabs();

        // layoutReport holds only one table at a time. removeAllViews must run before addView,
        // because adding a table that still has a parent throws IllegalStateException.
        radioGroupReport.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int radio_Item_ID) {
                switch (radio_Item_ID) {
                    case R.id.radioButtonPOSCSSYear:
                        layoutReport.removeAllViews();
                        layoutReport.addView(tableYearlyReport);
                        break;

                    case R.id.radioButtonPOSCSSMonth:
                        layoutReport.removeAllViews();
                        layoutReport.addView(tableMonthlyReport);
                        break;
                }
            }
        });
        cd = new ConnectionDetector(this);
        // The interstitial is shown only when this check passes at creation. adname is then
        // overwritten, so the check fails on later screens unless adname is set again elsewhere.
        if(advertise_constants.adname.equalsIgnoreCase(advertise_constants.Fb_Inter))
        {
            Intertial_44.FbInterstitialAd.show();
            advertise_constants.adname="b";
        }


Addbind();
    }

    /**
     * Sets the shared banner count from Click_advertise.scss_banner before creating Banner_11 in
     * the BannerContainer layout.
     */
    private void Addbind() {
        RelativeLayout ll=findViewById(R.id.BannerContainer);
        All_Banner_Data.ads_count_BANNER = Click_advertise.scss_banner;
        new Banner_11(0,SCSSActivity.this,ll,All_Banner_Data.ads_count_BANNER);
    }

    @SuppressLint({"WrongConstant", "ResourceType"})
    private void initViewElements() {
        tabHost = findViewById(android.R.id.tabhost);

        editDepositAmount = findViewById(R.id.editPOSCSSDepositAmount);
        editAnnualInterestRate = findViewById(R.id.editPOSCSSAnnualInterestRate);
        buttonReset = findViewById(R.id.buttonPOSCSSReset);
        buttonCalculate = findViewById(R.id.buttonPOSCSSCalculate);

        tableResults = findViewById(R.id.tablePOSCSSResults);

        radioGroupReport = findViewById(R.id.radioGroupPOSCSSReport);
        radioButtonYear = findViewById(R.id.radioButtonPOSCSSYear);
        radioButtonMonth = findViewById(R.id.radioButtonPOSCSSMonth);
        layoutReport = findViewById(R.id.layoutPOSCSSReport);
        img_graph = findViewById(R.id.img_graph);
        // The graph button shares a snapshot of layoutGraph, so it shows whatever chart was last
        // added there.
        img_graph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareGraphImage(view);

            }
        });
        // Both report tables are created in code rather than in the layout so they can be swapped
        // in and out of layoutReport. They share one LayoutParams object that fills the parent in
        // both directions.
        tableYearlyReport = new TableLayout(this);
        tableMonthlyReport = new TableLayout(this);
        TableLayout.LayoutParams layoutParams = new TableLayout.LayoutParams();
        layoutParams.width = TableLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = TableLayout.LayoutParams.MATCH_PARENT;
        tableYearlyReport.setLayoutParams(layoutParams);
        tableYearlyReport.setStretchAllColumns(true);
        tableMonthlyReport.setLayoutParams(layoutParams);
        tableMonthlyReport.setStretchAllColumns(true);

        layoutGraph = findViewById(R.id.layoutPOSCSSGraph);
        // Vertical containers for the charts; only layoutGraphPercentage is filled and attached to
        // layoutGraph, in updateGraphLayouts.
        layoutGraphPercentage = new LinearLayout(this);
        layoutGraphGrowth = new LinearLayout(this);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutGraphPercentage.setLayoutParams(layoutParams2);
        layoutGraphPercentage.setOrientation(LinearLayout.VERTICAL);
        layoutGraphGrowth.setLayoutParams(layoutParams2);
        layoutGraphGrowth.setOrientation(LinearLayout.VERTICAL);

        scssAccount = new SCSSAccount();
        graphLabelTextSize = ((TextView) findViewById(R.id.textView10)).getTextSize();


        save=findViewById(R.id.save);
        // createPdf is given layoutReport, so only the table currently shown, yearly or monthly,
        // goes into the PDF.
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            public void onClick(View view) {
                createPdf(layoutReport);

            }
        });

        buttonCalculate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                calculate(view);
            }
        });

        buttonReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset(v);

            }
        });
    }


    /**
     * Clears only the two inputs; result tables, reports and graphs stay until the next calculate
     * call clears them.
     */
    private void reset(View view){
        editDepositAmount.setText("");
        editAnnualInterestRate.setText("");

    }
    /**
     * This shares the rendered graph area as an image file. It uses the view's drawing
     * cache, so the graph must already be laid out on screen.
     */
    private void shareGraphImage(View view) {
        // Uses the drawing cache, so the bitmap reflects layoutGraph's current on-screen size and
        // content.
        layoutGraph.buildDrawingCache();
        Bitmap bitmap=layoutGraph.getDrawingCache();

        File folder = new File(Environment.getExternalStorageDirectory() +
                "/FinanceCalculator");
        if (!folder.isDirectory()) {
            folder.mkdirs();
        }
        // File names follow the ddMMyyyy_HHmmss pattern with a .png extension, and the file is
        // placed in a FinanceCalculator folder on external storage that is created if it is
        // missing.
        SimpleDateFormat df = new SimpleDateFormat("ddMMyyyy_HHmmss");
        String name = df.format(new Date()) + ".png";
        File file = new File(folder, name);
        try {

            OutputStream fOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOutputStream);
            fOutputStream.flush();
            fOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            // On a write failure the method returns before building the share intent, so nothing
            // is offered for sharing.
            return;
        }
        // The authority is the package name plus ".provider", which must match a FileProvider
        // declared for the app. The read grant lets the receiving app open the content URI.
        Uri imageUri = FileProvider.getUriForFile(SCSSActivity.this, getPackageName() + ".provider", file);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM,imageUri );
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(shareIntent, "Share Image"));
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void createPdf(View view) {
        // Wrap-content params and UNSPECIFIED measure specs let the table report its full natural
        // size, so rows scrolled off screen still appear in the bitmap.
        layoutReport.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        layoutReport.setPadding(2, 0, 2, 0);
        layoutReport.measure(View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED));
        layoutReport.layout(0, 0, layoutReport.getMeasuredWidth(), layoutReport.getMeasuredHeight());
        // An empty or unmeasured report, for example before any calculation, gives a zero
        // dimension. Bitmap.createBitmap rejects a zero dimension, so the method stops here.
        if (layoutReport.getMeasuredWidth() <= 0 || layoutReport.getMeasuredHeight() <= 0) {
            return;
        }
        Bitmap bitmap= Bitmap.createBitmap(layoutReport.getMeasuredWidth(),
                layoutReport.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas= new Canvas(bitmap);
        layoutReport.layout(layoutReport.getLeft(), layoutReport.getTop(), layoutReport.getRight(),layoutReport.getBottom());
        layoutReport.draw(canvas);

        // displayMetrics is filled here, but the page size comes only from the bitmap.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        PdfDocument document = new PdfDocument();
        // The page is sized to the bitmap, one PDF unit per pixel: a 720 by 2400 pixel bitmap
        // gives a single 720 by 2400 page, page number 1.
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(bitmap.getWidth(),bitmap.getHeight(),1).create();
        PdfDocument.Page page = document.startPage(pageInfo);
        Canvas canvas1 = page.getCanvas();
        Paint paint = new Paint();
        // The page is painted white first, so the transparent parts of the ARGB_8888 bitmap appear
        // white instead of empty.
        paint.setColor(Color.parseColor("#ffffff"));
        canvas1.drawPaint(paint);
        bitmap=Bitmap.createScaledBitmap(bitmap,bitmap.getWidth(),bitmap.getHeight(),true);
        paint.setColor(Color.BLUE);
        canvas1.drawBitmap(bitmap,0,0,null);
        document.finishPage(page);
        File folder = new File(Environment.getExternalStorageDirectory() +
                "/FinanceCalculator");
        if (!folder.isDirectory()) {
            folder.mkdirs();
        }
        // Same timestamp naming and folder as the graph image, but with a .pdf extension.
        SimpleDateFormat df = new SimpleDateFormat("ddMMyyyy_HHmmss");
        String name = df.format(new Date()) + ".pdf";
        File file = new File(folder, name);
        try (FileOutputStream fOutputStream = new FileOutputStream(file)) {
            document.writeTo(fOutputStream);
        } catch (IOException e) {
            e.printStackTrace();
            // Deleting the partial file makes the exists check below fail, so a broken PDF is
            // never shared.
            file.delete();
        }
        // Closes the PdfDocument and releases its resources after writing, whether or not the
        // write succeeded.
        document.close();
        Uri pdfPath = FileProvider.getUriForFile(SCSSActivity.this, getPackageName() + ".provider", file);
        if (file.exists()) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM,pdfPath );
            shareIntent.setType("application/pdf");
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(shareIntent, "Share Image"));
        }
    }

    /**
     * Three tabs are added in order: input at index 0, report at 1 and graph at 2. Index 0 is
     * selected at start.
     */
    private void setupTabs() {
        tabHost.setup();

        TabHost.TabSpec tabSpecInput = tabHost.newTabSpec("tabInput");
        tabSpecInput.setContent(R.id.tabPOSCSSInput);
        tabSpecInput.setIndicator(getResources().getString(R.string.input_tab));
        tabHost.addTab(tabSpecInput);
        TabHost.TabSpec tabSpecReport = tabHost.newTabSpec("tabReport");
        tabSpecReport.setContent(R.id.tabPOSCSSReport);
        tabSpecReport.setIndicator(getResources().getString(R.string.report_tab));
        tabHost.addTab(tabSpecReport);
        TabHost.TabSpec tabSpecResult = tabHost.newTabSpec("tabGraph");
        tabSpecResult.setContent(R.id.tabPOSCSSGraph);
        tabSpecResult.setIndicator(getResources().getString(R.string.graph_tab));
        tabHost.addTab(tabSpecResult);

        tabHost.setCurrentTab(0);
        // Every tab gets the unselected background first, then the current one is recolored as
        // selected. Titles stay white in both states.
        for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {
            tabHost.getTabWidget().getChildAt(i).setBackgroundColor(getResources().getColor(R.color.unselected));
            TextView tv = (TextView) tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title);
            tv.setTextColor(Color.parseColor("#ffffff"));
        }
        tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab()).setBackgroundColor(getResources().getColor(R.color.selected));
        TextView tv = (TextView) tabHost.getCurrentTabView().findViewById(android.R.id.title);

        tv.setTextColor(Color.parseColor("#ffffff"));

        // The tab-change listener repeats the same recolor pass on each switch, so exactly one tab
        // shows the selected color.
        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            public void onTabChanged(String arg0) {
                for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {
                    tabHost.getTabWidget().getChildAt(i).setBackgroundColor(getResources().getColor(R.color.unselected));
                    TextView tv = (TextView) tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title);
                    tv.setTextColor(Color.parseColor("#ffffff"));
                }
                tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab()).setBackgroundColor(getResources().getColor(R.color.selected));
                TextView tv = (TextView) tabHost.getCurrentTabView().findViewById(android.R.id.title);

                tv.setTextColor(Color.parseColor("#ffffff"));
            }
        });
    }

    /**
     * Clearing runs before validation, so old results vanish even when the input is rejected. On
     * rejection nothing is frozen, and the buttons stay usable.
     */
    public void calculate(View view) {
        clearPreviousResults();

        SCSSValidator validator = new SCSSValidator();

        if (validator.validateInputs(editDepositAmount, editAnnualInterestRate)) {
            freezeViewsBeforeComputing();

            // This local account shadows the field; the field is updated only when
            // updateResultTable receives the computed account.
            SCSSAccount scssAccount = new SCSSAccount();

            scssAccount.setDepositAmount(validator.getDepositAmount());
            scssAccount.setAnnualInterestRate(validator.getAnnualInterestRate());

            new SCSS_Result_Worker(this).execute(scssAccount);
        }
    }

    /**
     * Hides the keyboard, empties every result container and resets the report choice to yearly so
     * the next run starts from the same state.
     */
    @SuppressLint("WrongConstant")
    private void clearPreviousResults() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(editDepositAmount.getWindowToken(), 0);

        tableResults.removeAllViews();

        layoutReport.removeAllViews();
        radioButtonYear.setChecked(true);
        tableYearlyReport.removeAllViews();
        tableMonthlyReport.removeAllViews();

        layoutGraph.removeAllViews();
        layoutGraphPercentage.removeAllViews();
        layoutGraphGrowth.removeAllViews();
    }

    /**
     * These four controls are re-enabled only in updateReportTables, which prevents a second
     * calculation from starting while workers are still filling the shared tables.
     */
    private void freezeViewsBeforeComputing() {
        buttonCalculate.setEnabled(false);
        buttonReset.setEnabled(false);
        radioButtonYear.setEnabled(false);
        radioButtonMonth.setEnabled(false);
    }

    /**
     * The report and graph workers both start from the same account, and only after the results
     * table has been filled.
     */
    public void updateResultTable(ArrayList<TableRow> results, SCSSAccount scssAccount) {
        for (TableRow tableRow : results) {
            this.tableResults.addView(tableRow);
        }
        this.scssAccount = scssAccount;

        new SCSS_Report_Worker(this).execute(this.scssAccount);
        new SCSS_Graph_Worker(this, this.graphLabelTextSize).execute(this.scssAccount);
    }

    /**
     * Index 0 holds the yearly rows and index 1 the monthly rows. Yearly is shown by default to
     * match the checked radio button.
     */
    public void updateReportTables(ArrayList<ArrayList<TableRow>> reportTables) {
        for (TableRow tableRow : reportTables.get(0)) {
            tableYearlyReport.addView(tableRow);
        }
        for (TableRow tableRow : reportTables.get(1)) {
            tableMonthlyReport.addView(tableRow);
        }

        layoutReport.removeAllViews();
        layoutReport.addView(tableYearlyReport);
        radioButtonYear.setChecked(true);

        buttonCalculate.setEnabled(true);
        buttonReset.setEnabled(true);
        radioButtonYear.setEnabled(true);
        radioButtonMonth.setEnabled(true);
    }

    /**
     * Only the first chart group, index 0, is read; any further groups are ignored, and
     * layoutGraphGrowth is never attached.
     */
    public void updateGraphLayouts(ArrayList<ArrayList<Object>> graphObjects) {
        layoutGraph.removeAllViews();
        layoutGraphPercentage.removeAllViews();
        populatePercentageChart(graphObjects.get(0));
        layoutGraph.addView(layoutGraphPercentage);
    }

    /**
     * The list must hold, in order, a title TextView, a CategorySeries and a DefaultRenderer; any
     * other order makes the casts throw ClassCastException. The pie chart view is built from the
     * series and renderer and placed under the title.
     */
    private void populatePercentageChart(ArrayList<Object> graphObjects) {
        TextView title = (TextView) graphObjects.get(0);
        CategorySeries categorySeries = (CategorySeries) graphObjects.get(1);
        DefaultRenderer defaultRenderer = (DefaultRenderer) graphObjects.get(2);
        GraphicalView chartView = ChartFactory.getPieChartView(this, categorySeries, defaultRenderer);

        layoutGraphPercentage.addView(title);
        layoutGraphPercentage.addView(chartView);
    }

    /**
     * Calls finish after the default back handling so the activity ends.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }



}
