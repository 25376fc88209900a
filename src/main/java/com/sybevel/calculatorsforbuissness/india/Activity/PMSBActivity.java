/*
 * Runs a three-tab screen (input, report, graph) that validates a subscriber age and hands it to
 * worker objects inside a PMSBAccount. The results come back through the public update methods,
 * which fill the result table, the yearly and monthly report tables and a line chart. calculate
 * clears earlier output, disables the calculate and reset buttons and the report radio buttons,
 * and starts PMSBResultWorker. updateResultTable then starts the report and graph workers with the
 * account it receives, and updateReportTables enables the controls again. The report can be
 * exported as a one-page PDF and the graph as a PNG; both are written under a FinanceCalculator
 * folder on external storage and shared through a FileProvider content URI.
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
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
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
import com.sybevel.calculatorsforbuissness.india.ModelClass.PMSBAccount;
import com.sybevel.calculatorsforbuissness.india.R;
import com.sybevel.calculatorsforbuissness.india.Validator.PMSBValidator;
import com.sybevel.calculatorsforbuissness.india.Worker.PMSBGraphWorker;
import com.sybevel.calculatorsforbuissness.india.Worker.PMSBReportWorker;
import com.sybevel.calculatorsforbuissness.india.Worker.PMSBResultWorker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

/**
 * Inflates its layout into the frame container inherited from BaseActivity rather than calling
 * setContentView.
 */
public class PMSBActivity extends BaseActivity {
    /**
     * Pixel size read from textView10 in onCreate and passed to PMSBGraphWorker, so the chart
     * labels match that view's text size.
     */
    private float graphLabelTextSize;
    /**
     * Replaced with a fresh account on each calculate, then replaced again by the account handed
     * to updateResultTable; that second one is what the report and graph workers receive.
     */
    private PMSBAccount pmsbAccount;
    private TabHost tabHost;
    private EditText editPMSBSubscriberAge;
    private Button buttonPMSBCalculate, buttonPMSBReset;
    private Button save, img_graph;
    private TableLayout tablePMSBResults;
    private RadioGroup radioGroupReport;
    private RadioButton radioButtonYear, radioButtonMonth;
    private LinearLayout layoutReport, layoutGraph, layoutGraphGrowth;
    /**
     * Built in code and reused across runs; only one of the two is attached to layoutReport at a
     * time, chosen by the report radio group.
     */
    private TableLayout tableYearlyReport, tableMonthlyReport;
    private ArrayList<String> listDataHeader;
    private HashMap<String,
            List<Spanned>> listDataChild;
    private ExpandableListView expandableListView;
    private ConnectionDetector cd;

    @SuppressLint("ResourceType")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // frame is the container field inherited from BaseActivity.
        getLayoutInflater().inflate(R.layout.activity_pmsb, frame);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        tabHost = findViewById(android.R.id.tabhost);
        editPMSBSubscriberAge = findViewById(R.id.editPMSBSubscriberAge);
        buttonPMSBReset = findViewById(R.id.buttonPMSBReset);
        buttonPMSBCalculate = findViewById(R.id.buttonPMSBCalculate);
        tablePMSBResults = findViewById(R.id.tablePMSBResults);
        radioGroupReport = findViewById(R.id.radioGroupPMSBReport);
        radioButtonYear = findViewById(R.id.radioButtonPMSBYear);
        radioButtonMonth = findViewById(R.id.radioButtonPMSBMonth);
        layoutReport = findViewById(R.id.layoutPMSBReport);
        tableYearlyReport = new TableLayout(PMSBActivity.this);
        tableMonthlyReport = new TableLayout(PMSBActivity.this);
        // Both tables share this one params object; FILL_PARENT is the older name of MATCH_PARENT.
        TableLayout.LayoutParams layoutParams = new TableLayout.LayoutParams();
        layoutParams.width = (TableLayout.LayoutParams.FILL_PARENT);
        layoutParams.height = (TableLayout.LayoutParams.FILL_PARENT);
        tableYearlyReport.setLayoutParams(layoutParams);
        tableYearlyReport.setStretchAllColumns(true);
        tableMonthlyReport.setLayoutParams(layoutParams);
        tableMonthlyReport.setStretchAllColumns(true);

        layoutGraph = findViewById(R.id.layoutPMSBGraph);

        img_graph = findViewById(R.id.img_graph);
        img_graph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareGraphImage(view);
            }
        });

        // Vertical holder for the chart title and chart view; updateGraphLayouts attaches it to
        // layoutGraph and clearPreviousResults detaches it.
        layoutGraphGrowth = new LinearLayout(PMSBActivity.this);

        LinearLayout.LayoutParams growthLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutGraphGrowth.setLayoutParams(growthLayoutParams);
        layoutGraphGrowth.setOrientation(LinearLayout.VERTICAL);

        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<Spanned>>();
        pmsbAccount = new PMSBAccount();


        TextView textView = findViewById(R.id.textView10);

        // getTextSize returns pixels, not scaled points.
        graphLabelTextSize = textView.getTextSize();



        // setup() is required before adding tabs when the TabHost is found by id instead of
        // through a TabActivity.
        tabHost.setup();
        TabHost.TabSpec tabSpec = tabHost.newTabSpec("tabInput");
        tabSpec.setContent(R.id.tabPMSBInput);
        tabSpec.setIndicator(getResources().getString(R.string.input_tab));
        tabHost.addTab(tabSpec);

        TabHost.TabSpec tabSpec2 = tabHost.newTabSpec("tabReport");
        tabSpec2.setContent(R.id.tabPMSBReport);
        tabSpec2.setIndicator(getResources().getString(R.string.report_tab));
        tabHost.addTab(tabSpec2);


        TabHost.TabSpec tabSpec5 = tabHost.newTabSpec("tabGraph");
        tabSpec5.setContent(R.id.tabPMSBGraph);
        tabSpec5.setIndicator(getResources().getString(R.string.graph_tab));
        tabHost.addTab(tabSpec5);

        tabHost.setCurrentTab(0);

        // Paints every tab as unselected, then repaints the current one as selected; the
        // tab-change listener below repeats the same two steps so the highlight follows the chosen
        // tab.
        for (int index = 0; index < tabHost.getTabWidget().getChildCount(); index++) {
            tabHost.getTabWidget().getChildAt(index).setBackgroundColor(getResources().getColor(R.color.unselected));
            TextView tv = (TextView) tabHost.getTabWidget().getChildAt(index).findViewById(android.R.id.title);
            tv.setTextColor(Color.parseColor("#ffffff"));
        }
        tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab()).setBackgroundColor(getResources().getColor(R.color.selected));
        TextView tv = (TextView) tabHost.getCurrentTabView().findViewById(android.R.id.title);
        tv.setTextColor(Color.parseColor("#ffffff"));

        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                for (int index = 0; index < tabHost.getTabWidget().getChildCount(); index++) {
                    tabHost.getTabWidget().getChildAt(index).setBackgroundColor(getResources().getColor(R.color.unselected)); // unselected
                    TextView tvt = (TextView) tabHost.getTabWidget().getChildAt(index).findViewById(android.R.id.title);
                    tvt.setTextColor(Color.parseColor("#ffffff"));
                }
                tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab()).setBackgroundColor(getResources().getColor(R.color.selected)); // selected

                TextView tvt = (TextView) tabHost.getCurrentTabView().findViewById(android.R.id.title);
                tvt.setTextColor(Color.parseColor("#ffffff"));

            }
        });


        radioGroupReport.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // removeAllViews must come first, because a table still attached to layoutReport
                // cannot be added again and addView would throw IllegalStateException. Any other
                // checked id leaves the layout unchanged.
                switch (checkedId) {
                    case R.id.radioButtonPMSBYear:
                        layoutReport.removeAllViews();
                        layoutReport.addView(tableYearlyReport);
                        break;
                    case R.id.radioButtonPMSBMonth:
                        layoutReport.removeAllViews();
                        layoutReport.addView(tableMonthlyReport);
                        break;
                }
            }
        });
        save = findViewById(R.id.save);
        // Exports whichever report table is attached to layoutReport at the moment of the click.
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            public void onClick(View v) {
                createPdf(layoutReport);
            }
        });
        buttonPMSBCalculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calculate(v);
            }
        });
        buttonPMSBReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset(v);
            }
        });

        cd = new ConnectionDetector(this);

        // Shows the interstitial only when adname matches Fb_Inter, then sets adname to "b", so
        // later creates skip it unless adname is set back.
        if (advertise_constants.adname.equalsIgnoreCase(advertise_constants.Fb_Inter)) {
            Intertial_44.FbInterstitialAd.show();
            advertise_constants.adname = "b";
        }
        Addbind();
    }

    /**
     * Stores Click_advertise.pmsb_banner in the static All_Banner_Data.ads_count_BANNER before
     * passing that same value to Banner_11, so other code reading that static sees this screen's
     * value.
     */
    private void Addbind() {

        RelativeLayout adView = this.findViewById(R.id.BannerContainer);
        All_Banner_Data.ads_count_BANNER = Click_advertise.pmsb_banner;
        new Banner_11(0, this, adView, All_Banner_Data.ads_count_BANNER);
    }

    /**
     * Captures layoutGraph's drawing cache, writes it as a PNG and opens a share chooser. An
     * IOException while writing ends the method without sharing. The name pattern has one-second
     * resolution, so two shares in the same second reuse one name and the second write replaces
     * the first file.
     */
    private void shareGraphImage(View view) {
        layoutGraph.buildDrawingCache();
        Bitmap bm = layoutGraph.getDrawingCache();


        File myDir = new File(Environment.getExternalStorageDirectory()
                + "/FinanceCalculator");


        // The result of mkdirs is not checked; a failure shows up later as an exception from
        // FileOutputStream.
        if (!myDir.isDirectory()) {
            myDir.mkdirs();
        }


        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "ddMMyyyy_HHmmss");
        String fileName = "PMSB_Calc_" + dateFormat.format(new Date())
                + ".png";
        File file = new File(myDir, fileName);
        OutputStream outStream = null;
        try {
            outStream = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 has no effect.
            bm.compress(Bitmap.CompressFormat.PNG, 100, outStream);
            outStream.flush();
            outStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }


        // The authority is the package name plus ".provider"; getUriForFile throws
        // IllegalArgumentException when no provider with that authority covers this file's path.
        Uri uri = FileProvider.getUriForFile(PMSBActivity.this, getPackageName() + ".provider", file);

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("image/*");
        sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the receiving app read the content URI without holding storage permission itself.
        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(sharingIntent, "Share Image"));
    }

    /**
     * Redraws the report layout at its full natural size onto a bitmap, places that bitmap on a
     * single PDF page of the same dimensions, saves it and shares it as application/pdf.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void createPdf(View view) {

        // This replaces layoutReport's own on-screen layout params, and they stay in effect after
        // the export.
        layoutReport.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        layoutReport.setPadding(2, 0, 2, 0);

        // UNSPECIFIED lets the view take its full natural height, so a long monthly table is
        // captured whole instead of being cut to the screen.
        layoutReport.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // With no table attached, for example after reset, the 2-pixel side padding gives a width
        // of 4 but a height of 0, so the method returns without creating a file.
        if (layoutReport.getMeasuredWidth() <= 0 || layoutReport.getMeasuredHeight() <= 0) {
            return;
        }
        layoutReport.layout(0, 0, layoutReport.getMeasuredWidth(), layoutReport.getMeasuredHeight());

        Bitmap bitmap = Bitmap.createBitmap(layoutReport.getMeasuredWidth(),
                layoutReport.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        layoutReport.layout(layoutReport.getLeft(), layoutReport.getTop(), layoutReport.getRight(), layoutReport.getBottom());
        layoutReport.draw(c);

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        PdfDocument document = new PdfDocument();
        // Page size is given in PostScript points, so each bitmap pixel maps to one point; a 720
        // by 2000 bitmap gives a 720 by 2000 point page.
        PdfDocument.PageInfo pageInfo = new PdfDocument.
                PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), 1).create();
        PdfDocument.Page page = document.startPage(pageInfo);
        Canvas canvas = page.getCanvas();

        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#ffffff"));
        // Fills the page white first, since transparent areas of the bitmap would otherwise show
        // the page's default background.
        canvas.drawPaint(paint);

        bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);

        paint.setColor(Color.BLUE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        document.finishPage(page);
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        File myDir = new File(externalStorageDirectory
                + "/FinanceCalculator");

        if (!myDir.isDirectory()) {
            myDir.mkdirs();
        }

        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "ddMMyyyy_HHmmss");
        String fileName = "PMSB_Calc_" + dateFormat.format(new Date())
                + ".pdf";
        File file = new File(myDir, fileName);


        // try-with-resources closes the stream; on failure the partial file is deleted, so the
        // exists check below skips sharing.
        try (FileOutputStream pdfOut = new FileOutputStream(file)) {
            document.writeTo(pdfOut);

        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
        }
        // Runs on both success and failure, releasing the document's page resources.
        document.close();

        Uri uri = FileProvider.getUriForFile(PMSBActivity.this, getPackageName() + ".provider", file);

        if (file.exists()) {
            Intent intent = new Intent();

            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, uri);

            intent.setType("application/pdf");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, "Share Image"));
        }
    }

    /**
     * Clears all output and the age field, including any error shown on it by validation.
     */
    public void reset(View view) {
        clearPreviousResults();
        editPMSBSubscriberAge.setText("");
        editPMSBSubscriberAge.setError(null);
    }

    /**
     * If Month was checked, setChecked on Year fires the radio listener, which re-attaches the
     * yearly table to layoutReport. That table is emptied two lines later. layoutGraphGrowth is
     * removed from layoutGraph here, so the graph tab stays empty until updateGraphLayouts.
     */
    @SuppressLint("WrongConstant")
    private void clearPreviousResults() {
        InputMethodManager in = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Hides the soft keyboard opened for the age field before the results are rebuilt.
        in.hideSoftInputFromWindow(editPMSBSubscriberAge.getWindowToken(), 0);
        tablePMSBResults.removeAllViews();
        layoutReport.removeAllViews();
        radioButtonYear.setChecked(true);
        tableYearlyReport.removeAllViews();
        tableMonthlyReport.removeAllViews();
        layoutGraph.removeAllViews();
        layoutGraphGrowth.removeAllViews();
    }

    /**
     * Output is cleared before validation, so invalid input still wipes earlier results, while the
     * controls stay enabled.
     */
    public void calculate(View view) {
        clearPreviousResults();
        PMSBValidator pmsbValidator = new PMSBValidator();

        boolean inputsValidated = pmsbValidator.validateInputs(
                editPMSBSubscriberAge);
        if (inputsValidated) {
            // Controls stay disabled until updateReportTables runs; nothing else in this class
            // enables them again.
            freezeViewsBeforeComputing();
            pmsbAccount = new PMSBAccount();
            // The age is read from the validator only after validateInputs returned true.
            pmsbAccount.setVayadhu(pmsbValidator.
                    getSubscriberAge());

            new PMSBResultWorker(this).
                    execute(pmsbAccount);


        }
    }

    private void freezeViewsBeforeComputing() {
        buttonPMSBCalculate.setEnabled(false);
        buttonPMSBReset.setEnabled(false);
        radioButtonYear.setEnabled(false);
        radioButtonMonth.setEnabled(false);
    }

    /**
     * Appends the result rows, keeps the returned account and starts the report and graph workers,
     * both on that same account instance.
     */
    public void updateResultTable(ArrayList<TableRow> resultRows,
                                  PMSBAccount pmsbAccount) {
        for (TableRow resultRow : resultRows) {
            tablePMSBResults.addView(resultRow);
        }

        this.pmsbAccount = pmsbAccount;
        new PMSBReportWorker(this).execute(this.pmsbAccount);
        new PMSBGraphWorker(this, graphLabelTextSize).execute(this.pmsbAccount);
    }

    public void updateReportTables(ArrayList<ArrayList<TableRow>> reportTables) {
        // Index 0 holds the yearly rows and index 1 the monthly rows; a list with fewer than two
        // entries makes get throw IndexOutOfBoundsException.
        for (TableRow reportRow : reportTables.get(0)) {
            tableYearlyReport.addView(reportRow);
        }
        for (TableRow reportRow : reportTables.get(1)) {
            tableMonthlyReport.addView(reportRow);
        }
        layoutReport.removeAllViews();
        layoutReport.addView(tableYearlyReport);
        // If Year is already checked, RadioGroup reports no change and its listener does not fire,
        // which is why the yearly table is attached directly just above.
        radioButtonYear.setChecked(true);
        // Controls are enabled once the report arrives, without waiting for the graph worker, so
        // the chart may appear after the buttons work again.
        buttonPMSBCalculate.setEnabled(true);
        buttonPMSBReset.setEnabled(true);
        radioButtonYear.setEnabled(true);
        radioButtonMonth.setEnabled(true);
    }

    public void updateGraphLayouts(ArrayList<ArrayList<Object>> graphLayouts) {
        // Detaching first keeps addView from throwing if this runs twice without a clear in
        // between. Only the first entry of graphLayouts is used.
        layoutGraph.removeView(layoutGraphGrowth);
        layoutGraphGrowth.removeAllViews();
        populateGrowthChart(graphLayouts.get(0));
        layoutGraph.addView(layoutGraphGrowth);
    }

    /**
     * Expects exactly [TextView title, XYMultipleSeriesDataset, XYMultipleSeriesRenderer] in that
     * order; any other type at those positions throws ClassCastException.
     */
    private void populateGrowthChart(ArrayList<Object> growthChartLayouts) {
        TextView title = (TextView) growthChartLayouts.get(0);
        XYMultipleSeriesDataset dataSet = (XYMultipleSeriesDataset) growthChartLayouts.get(1);
        XYMultipleSeriesRenderer renderer = (XYMultipleSeriesRenderer) growthChartLayouts.get(2);
        GraphicalView growthChartView = ChartFactory.getLineChartView(this, dataSet, renderer);
        layoutGraphGrowth.addView(title);
        layoutGraphGrowth.addView(growthChartView);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        startActivity(new Intent(PMSBActivity.this, Dashboard.class));
    }

}
