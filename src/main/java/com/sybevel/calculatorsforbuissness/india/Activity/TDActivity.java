/*
 * Runs a time deposit calculator on three tabs: input, report and graph. calculate clears old
 * output and validates the amount, rate and term with TDValidator. If they pass, it disables the
 * controls and runs TDResultWorker on a new TDAccount. updateResultTable fills the result rows,
 * keeps the account and starts TDReportWorker and TDGraphWorker on it. Their yearly and monthly
 * rows and pie chart parts are placed by updateReportTables, which also re-enables the controls,
 * and by updateGraphLayouts. The report can be exported as a PDF and the graph as a PNG, both
 * written to a FinanceCalculator folder on external storage and shared through a FileProvider.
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
import android.widget.Spinner;
import android.widget.TabHost;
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
import com.sybevel.calculatorsforbuissness.india.ModelClass.TDAccount;
import com.sybevel.calculatorsforbuissness.india.R;
import com.sybevel.calculatorsforbuissness.india.Validator.TDValidator;
import com.sybevel.calculatorsforbuissness.india.Worker.TDGraphWorker;
import com.sybevel.calculatorsforbuissness.india.Worker.TDReportWorker;
import com.sybevel.calculatorsforbuissness.india.Worker.TDResultWorker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.model.CategorySeries;
import org.achartengine.renderer.DefaultRenderer;

public class TDActivity extends BaseActivity {
    private TabHost tabHost;
    private EditText editDepositAmount;
    private EditText editAnnualInterestRate;
    private Spinner spinnerTerm;
    private Button buttonReset;
    private Button buttonCalculate;
    private TableLayout tableResults;
    private RadioGroup radioGroupReport;
    private RadioButton radioButtonYear;
    private RadioButton radioButtonMonth;
    private LinearLayout layoutReport;
    /**
     * These two tables are built in code, not inflated. Only one of them at a time sits inside
     * layoutReport, chosen by the year/month radio group.
     */
    private TableLayout tableYearlyReport;
    private TableLayout tableMonthlyReport;
    private LinearLayout layoutGraph;
    private LinearLayout layoutGraphPercentage;
    private LinearLayout layoutGraphGrowth;
    /**
     * The text size of textView10, read once in onCreate and handed to each TDGraphWorker.
     */
    private float graphLabelTextSize;

    /**
     * Replaced only in updateResultTable. calculate builds its own local TDAccount instead of
     * touching this field.
     */
    private TDAccount fdAccount;
    private ConnectionDetector cd;

    private Button btn_graph;
    private Button save;

    @SuppressLint("ResourceType")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen's layout is inflated into frame, the container inherited from BaseActivity,
        // instead of going through setContentView.
        getLayoutInflater().inflate(R.layout.activity_time_deposite, frame);

        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        tabHost = findViewById(android.R.id.tabhost);
        editDepositAmount = findViewById(R.id.editPOFDDepositAmount);
        editAnnualInterestRate = findViewById(R.id.editPOFDAnnualInterestRate);
        spinnerTerm = findViewById(R.id.spinnerPOFDTerm);
        buttonReset = findViewById(R.id.buttonPOFDReset);
        buttonCalculate = findViewById(R.id.buttonPOFDCalculate);
        tableResults = findViewById(R.id.tablePOFDResults);
        radioGroupReport = findViewById(R.id.radioGroupPOFDReport);
        radioButtonYear = findViewById(R.id.radioButtonPOFDYear);
        radioButtonMonth = findViewById(R.id.radioButtonPOFDMonth);
        layoutReport = findViewById(R.id.layoutPOFDReport);

        btn_graph = findViewById(R.id.btn_graph);

        btn_graph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareGraphImage(view);
            }
        });

        save = findViewById(R.id.save);
        tableYearlyReport = new TableLayout(this);
        tableMonthlyReport = new TableLayout(this);
        // A single LayoutParams instance is shared by both report tables, so both fill their
        // parent.
        LayoutParams layoutParams = new LayoutParams();
        layoutParams.width = LayoutParams.MATCH_PARENT;
        layoutParams.height = LayoutParams.MATCH_PARENT;
        tableYearlyReport.setLayoutParams(layoutParams);
        tableYearlyReport.setStretchAllColumns(true);
        tableMonthlyReport.setLayoutParams(layoutParams);
        tableMonthlyReport.setStretchAllColumns(true);
        layoutGraph = findViewById(R.id.layoutPOFDGraph);
        layoutGraphPercentage = new LinearLayout(this);
        layoutGraphGrowth = new LinearLayout(this);
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutGraphPercentage.setLayoutParams(linearLayoutParams);
        layoutGraphPercentage.setOrientation(LinearLayout.VERTICAL);
        layoutGraphGrowth.setLayoutParams(linearLayoutParams);
        layoutGraphGrowth.setOrientation(LinearLayout.VERTICAL);
        fdAccount = new TDAccount();
        graphLabelTextSize = ((TextView) findViewById(R.id.textView10)).getTextSize();

        // Needs tabHost to be found first, because setupTabs calls tabHost.setup before adding any
        // tabs.
        setupTabs();

        radioGroupReport.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                // Emptying layoutReport before addView matters, because a table can have only one
                // parent; swapping without removeAllViews would attach the tables side by side.
                switch (checkedId)
                {
                    case R.id.radioButtonPOFDYear:
                        layoutReport.removeAllViews();
                        layoutReport.addView(tableYearlyReport);
                        break;
                    case R.id.radioButtonPOFDMonth:
                        layoutReport.removeAllViews();
                        layoutReport.addView(tableMonthlyReport);
                        break;
                }
            }
        });

        save.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onClick(View view) {
                createPdf(layoutReport);

            }
        });

        // Registering onClickListener for Calculate button
        buttonCalculate.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                calculate(view);
            }
        });

        // Registering onClickListener for Reset button
        buttonReset.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                reset(view);
            }
        });

        cd = new ConnectionDetector(TDActivity.this);
        // When adname matches Fb_Inter, the interstitial held by Intertial_44 is shown on entry.
        // adname is then replaced with "b", so this check fails on later entries until adname is
        // set back.
        if (advertise_constants.adname.equalsIgnoreCase(advertise_constants.Fb_Inter)) {
            Intertial_44.FbInterstitialAd.show();
            advertise_constants.adname = "b";
        }
        Addbind();
    }

    /**
     * Same as the splash screen: the shared banner count is set to the TD value before Banner_11
     * is built in BannerContainer.
     */
    private void Addbind() {
        RelativeLayout myLayout = findViewById(R.id.BannerContainer);
        All_Banner_Data.ads_count_BANNER= Click_advertise.td_banner;
        new Banner_11(0,this,myLayout,All_Banner_Data.ads_count_BANNER);
    }

    private void shareGraphImage(View view) {
        // The bitmap comes from layoutGraph's drawing cache, so it holds what the graph tab
        // currently renders, an empty view if nothing has been calculated yet.
        layoutGraph.buildDrawingCache();
        Bitmap bmp = layoutGraph.getDrawingCache();
        File folder = new File(Environment.getExternalStorageDirectory() + "/FinanceCalculator");

        if (!folder.isDirectory()) {
            folder.mkdirs();
        }

        // The file name carries a day-month-year and hour-minute-second stamp, so exports made in
        // different seconds never overwrite each other.
        SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyy_HHmmss");
        String strDate = sdf.format(new Date());

        String fileName = "TD_Cals_" + strDate + ".png";
        File f = new File(folder, fileName);

        try {
            FileOutputStream outks = new FileOutputStream(f);
            bmp.compress(Bitmap.CompressFormat.PNG, 100, outks);
            outks.flush();
            outks.close();
        } catch (IOException e) {
            e.printStackTrace();
            // On a write failure, the method returns before any share intent is built.
            return;
        }


        // The authority is the package name plus ".provider" and must match the provider declared
        // for the app; the read grant lets the receiving app open the file.
        Uri photoURI = FileProvider.getUriForFile(TDActivity.this, getPackageName() + ".provider", f);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_STREAM, photoURI);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(share, "Share Image"));
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void createPdf(View view) {
        // Wrap-content params plus an UNSPECIFIED measure let the report table take its full
        // natural size, not the size of the visible screen, so long reports are captured whole.
        // These params stay on layoutReport after the export.
        int width = LayoutParams.WRAP_CONTENT;
        int height = LayoutParams.WRAP_CONTENT;
        layoutReport.setLayoutParams(new FrameLayout.LayoutParams(width, height));

        layoutReport.setPadding(2, 0, 2, 0);
        layoutReport.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        if (layoutReport.getMeasuredWidth() == 0 || layoutReport.getMeasuredHeight() == 0) {
            return;
        }

        // The view is laid out at its measured size so that draw paints every row onto the bitmap.
        layoutReport.layout(0, 0, layoutReport.getMeasuredWidth(), layoutReport.getMeasuredHeight());
        // The bitmap takes the measured size. createBitmap throws on a zero width or height, so an
        // empty report is not exported.
        Bitmap bitmap = Bitmap.createBitmap(layoutReport.getMeasuredWidth(), layoutReport.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        layoutReport.layout(layoutReport.getLeft(), layoutReport.getTop(), layoutReport.getRight(), layoutReport.getBottom());
        layoutReport.draw(canvas);

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        PdfDocument document = new PdfDocument();
        // The page is exactly the bitmap's size, so the whole report fits on one page drawn at its
        // origin.
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), 1).create();
        PdfDocument.Page page = document.startPage(pageInfo);
        Canvas c = page.getCanvas();
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#ffffff"));
        // The page is filled white first, so transparent areas of the bitmap come out white.
        c.drawPaint(paint);
        bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);
        paint.setColor(Color.BLUE);
        c.drawBitmap(bitmap, 0, 0, null);
        document.finishPage(page);

        File folder = new File(Environment.getExternalStorageDirectory() + "/FinanceCalculator");

        if (!folder.isDirectory()) {
            folder.mkdirs();
        }

        SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyy_HHmmss");
        String strDate = sdf.format(new Date());

        String fileName = "TD_Cals_" + strDate + ".pdf";
        File f = new File(folder, fileName);

        // try-with-resources closes the stream on both paths. On failure the partly written file
        // is deleted.
        try (FileOutputStream out = new FileOutputStream(f)) {
            document.writeTo(out);
        } catch (IOException e) {
            e.printStackTrace();
            f.delete();
        }

        // The PdfDocument is closed after writing, whatever the outcome.
        document.close();
        Uri pdfUri = FileProvider.getUriForFile(TDActivity.this, getPackageName() + ".provider", f);
        // A write failure removes the file, so the file is shared only if it exists.
        if (f.exists()) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, pdfUri);
            intent.setType("application/pdf");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, "Share Image"));
        }
    }

    private void setupTabs() {
        // setup must come before addTab, because this TabHost is found by id and not hosted by a
        // TabActivity.
        tabHost.setup();

        // Tab for Input
        TabHost.TabSpec tabInputSpec = tabHost.newTabSpec("tabInput");
        // setting content and title for the Tab
        tabInputSpec.setContent(R.id.tabPOFDInput);
        tabInputSpec.setIndicator(getResources().getString(R.string.input_tab));
        tabHost.addTab(tabInputSpec);

        TabHost.TabSpec tabReportSpec = tabHost.newTabSpec("tabReport");
        // setting content and title for the Tab
        tabReportSpec.setContent(R.id.tabPOFDReport);
        tabReportSpec.setIndicator(getResources().getString(R.string.report_tab));
        tabHost.addTab(tabReportSpec);

        TabHost.TabSpec tabGraphSpec = tabHost.newTabSpec("tabGraph");
        // setting content and title for the Tab
        tabGraphSpec.setContent(R.id.tabPOFDGraph);
        tabGraphSpec.setIndicator(getResources().getString(R.string.graph_tab));
        tabHost.addTab(tabGraphSpec);

        // Tab indexes follow the addTab order: 0 is input, 1 is report, 2 is graph. The input tab
        // is selected on entry.
        tabHost.setCurrentTab(0);
        //set default background color of all tabs
        for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {
            // Every tab is first painted with the unselected colour. The current tab is then
            // painted with the selected colour, so exactly one tab stands out.
            tabHost.getTabWidget().getChildAt(i).setBackgroundColor(getResources().getColor(R.color.unselected));
            ((TextView) tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title)).setTextColor(Color.parseColor("#ffffff"));
        }
        //set background of default selected tab
        tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab()).setBackgroundColor(getResources().getColor(R.color.selected));
        ((TextView) tabHost.getCurrentTabView().findViewById(android.R.id.title)).setTextColor(Color.parseColor("#ffffff"));

        // Each change repeats the same repaint as the initial setup, so that colouring is kept in
        // two places.
        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {
                    tabHost.getTabWidget().getChildAt(i).setBackgroundColor(getResources().getColor(R.color.unselected));
                    ((TextView) tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title)).setTextColor(Color.parseColor("#ffffff"));
                }

                tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab()).setBackgroundColor(getResources().getColor(R.color.selected));
                ((TextView) tabHost.getCurrentTabView().findViewById(android.R.id.title)).setTextColor(Color.parseColor("#ffffff"));
            }
        });
    }

    /*
     * Method will be called on click of Calculate button
     * Method will validate the input values.
     * If valid inputs then computing of results is initiated
     */
    public void calculate(View v) {
        // Clearing runs before validation, so an invalid input still removes the previous results.
        clearPreviousResults();

        int spinnerIndex = spinnerTerm.getSelectedItemPosition();

        TDValidator fdInputValidator = new TDValidator();
        // The spinner position is passed as is. The validator turns it into the term read below
        // through getTerm.
        if (fdInputValidator.validateInputs(editDepositAmount,
                editAnnualInterestRate, spinnerIndex)) {
            // The controls stay disabled until updateReportTables re-enables them. If the report
            // never arrives, they stay disabled.
            freezeViewsBeforeComputing();
            TDAccount fdAccount = new TDAccount();
            fdAccount.setDepositAmount(fdInputValidator.getDepositAmount());
            fdAccount.setAnnualInterestRate(fdInputValidator.getAnnualInterestRate());
            fdAccount.setTerm(fdInputValidator.getTerm());

            TDResultWorker fdResultWorker = new TDResultWorker(this);
            // The worker receives this activity, so it can return results to the public update
            // methods below.
            fdResultWorker.execute(fdAccount);
        }
    }

    /*
     * Clears the values in the input view and the previous results
     */
    public void reset(View v) {
        // Clearing also hides the keyboard and selects the yearly view, on top of emptying the
        // inputs below.
        clearPreviousResults();

        editDepositAmount.setError(null);
        editDepositAmount.setText("");
        editAnnualInterestRate.setError(null);
        editAnnualInterestRate.setText("");
        // The term spinner goes back to its first entry.
        spinnerTerm.setSelection(0);
    }

    /*
     * Clear the result tables if previous results are already present
     */
    @SuppressLint("WrongConstant")
    private void clearPreviousResults() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden using editDepositAmount's window token.
        imm.hideSoftInputFromWindow(editDepositAmount.getWindowToken(), 0);
        // clearing table results
        tableResults.removeAllViews();
        layoutReport.removeAllViews();
        // Checking the year button calls the radio listener only if month was selected. In that
        // case the now-emptied yearly table is put back into layoutReport.
        radioButtonYear.setChecked(true);
        tableYearlyReport.removeAllViews();
        tableMonthlyReport.removeAllViews();
        layoutGraph.removeAllViews();
        layoutGraphPercentage.removeAllViews();
        layoutGraphGrowth.removeAllViews();
    }

    /*
     * Freezes the input and command buttons before initiating
     * computing of results
     */
    private void freezeViewsBeforeComputing() {
        buttonCalculate.setEnabled(false);
        buttonReset.setEnabled(false);
        radioButtonYear.setEnabled(false);
        radioButtonMonth.setEnabled(false);
    }

    /*
     * Updates the result table
     */
    public void updateResultTable(ArrayList<TableRow> rowList, TDAccount fdAccount) {
        // filling table results
        for (TableRow row : rowList) {
            tableResults.addView(row);
        }
        this.fdAccount = fdAccount;

        TDReportWorker fdReportWorker = new TDReportWorker(this);
        fdReportWorker.execute(this.fdAccount);

        TDGraphWorker fdGraphWorker = new TDGraphWorker(this, graphLabelTextSize);
        fdGraphWorker.execute(this.fdAccount);
    }

    /*
     * Updates the report table
     */
    public void updateReportTables(ArrayList<ArrayList<TableRow>> rowLists) {
        // The outer list's order is fixed: index 0 holds the yearly rows and index 1 the monthly
        // rows.
        ArrayList<TableRow> rowListYear = rowLists.get(0);
        for (TableRow row : rowListYear) {
            tableYearlyReport.addView(row);
        }
        ArrayList<TableRow> rowListMonth = rowLists.get(1);
        for (TableRow row : rowListMonth) {
            tableMonthlyReport.addView(row);
        }
        // The yearly table is shown by default after each calculation, matching the checked year
        // button.
        layoutReport.removeAllViews();
        layoutReport.addView(tableYearlyReport);
        radioButtonYear.setChecked(true);

        // unfreezing all views
        buttonCalculate.setEnabled(true);
        buttonReset.setEnabled(true);
        radioButtonYear.setEnabled(true);
        radioButtonMonth.setEnabled(true);
    }

    /*
     * Updates the graph layouts
     */
    public void updateGraphLayouts(ArrayList<ArrayList<Object>> graphLayouts) {
        // Only the first entry, the percentage pie chart, is read. Any further entries are
        // ignored.
        ArrayList<Object> percentageGraph = graphLayouts.get(0);
        layoutGraph.removeAllViews();
        layoutGraphPercentage.removeAllViews();
        populatePercentageChart(percentageGraph);

        layoutGraph.addView(layoutGraphPercentage);
    }

    /*
     * Shows the CategorySeries Pie Chart
     */
    private void populatePercentageChart(ArrayList<Object> percentageChartElements) {
        // The element order is fixed: a label TextView, then the CategorySeries, then the
        // DefaultRenderer. Any other order makes these casts throw ClassCastException.
        TextView labelTextView = (TextView) percentageChartElements.get(0);

        CategorySeries distributionSeries = (CategorySeries) percentageChartElements.get(1);

        DefaultRenderer defaultRenderer = (DefaultRenderer) percentageChartElements.get(2);

        // Builds an achartengine pie chart view from the series values, styled by the renderer.
        GraphicalView chartView = ChartFactory.getPieChartView(this, distributionSeries,
                defaultRenderer);

        layoutGraphPercentage.addView(labelTextView);
        layoutGraphPercentage.addView(chartView);
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, Dashboard is started explicitly.
        super.onBackPressed();
        finish();
        startActivity(new Intent(TDActivity.this, Dashboard.class));
    }
}
