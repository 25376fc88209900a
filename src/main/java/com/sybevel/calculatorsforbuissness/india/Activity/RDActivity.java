/*
 * Drives the recurring deposit calculator screen: an input tab, a report tab with yearly and
 * monthly tables, and a graph tab with a pie chart, plus sharing of the report as a PDF and the
 * graph as a PNG. calculate clears old output, validates the deposit, the rate and the term
 * spinners through RDValidator, disables the controls and hands a new RDAccount to RDResultWorker.
 * updateResultTable adds the result rows and starts RDReportWorker and RDGraphWorker.
 * updateReportTables and updateGraphLayouts then place the report rows and chart data, and
 * updateReportTables turns the controls back on. The report tables and graph layouts are created
 * once in initBinding and reused, so clearPreviousResults empties them before each run and on
 * reset.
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
import com.sybevel.calculatorsforbuissness.india.ModelClass.RDAccount;
import com.sybevel.calculatorsforbuissness.india.R;
import com.sybevel.calculatorsforbuissness.india.Validator.RDValidator;
import com.sybevel.calculatorsforbuissness.india.Worker.RDGraphWorker;
import com.sybevel.calculatorsforbuissness.india.Worker.RDReportWorker;
import com.sybevel.calculatorsforbuissness.india.Worker.RDResultWorker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.model.CategorySeries;
import org.achartengine.renderer.DefaultRenderer;

public class RDActivity extends BaseActivity {

    private Button buttonCalculate, buttonReset;
    private EditText editMonthlyDeposit, editAnnualInterestRate;
    private Spinner spinnerTermYears, spinnerTermMonths;
    private TableLayout tableRDResults;
    private TextView textInputErrorMessage;
    private RadioGroup radioGroupBankRDReport;
    private RadioButton radioButtonBankRDYear, radioButtonBankRDMonth;
    private LinearLayout layoutBankRDReport, layoutGraph, layoutGraphPercentage, layoutGraphGrowth;
    /**
     * Text size in pixels, read from textView10 in initBinding and passed to each RDGraphWorker so
     * chart labels follow that view's size.
     */
    private float graphLabelTextSize;
    private TableLayout tableBankRDYearlyReport, tableBankRDMonthlyReport;
    /**
     * Starts as an empty RDAccount and is replaced by the account handed to updateResultTable;
     * both workers run on that instance.
     */
    private RDAccount rdAccount;
    private TabHost tabHost;
    private Button save;
    private Button img_graph;
    ConnectionDetector cd;
    

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.activity_rd, frame);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
         cd = new ConnectionDetector(this);

        // The interstitial held by Intertial_44 is shown only when adname matches Fb_Inter,
        // ignoring case. adname is then changed to "b", so a later onCreate skips it unless adname
        // is set back.
        if (advertise_constants.adname.equalsIgnoreCase(advertise_constants.Fb_Inter)) {
            Intertial_44.FbInterstitialAd.show();
            advertise_constants.adname = "b";
        }
        // initBinding must run first because it finds the tab host and the radio group that
        // setupTabs and setupListeners use.
        initBinding();
        setupTabs();
        setupListeners();


        Addbind();


    }

    private void Addbind() {

        RelativeLayout BannerContainer = findViewById(R.id.BannerContainer);

        // The count goes through the shared static All_Banner_Data.ads_count_BANNER before it
        // reaches Banner_11, so other code reading that field sees this screen's value.
        All_Banner_Data.ads_count_BANNER = Click_advertise.rd_banner;

        new Banner_11(0,RDActivity.this,BannerContainer,All_Banner_Data.ads_count_BANNER);

   

    }

    @SuppressLint("ResourceType")
    private void initBinding() {
        tabHost = findViewById(android.R.id.tabhost);


        editMonthlyDeposit = findViewById(R.id.editBankRDMonthlyDeposit);
        editAnnualInterestRate = findViewById(R.id.editBankRDAnnualInterestRate);
        spinnerTermYears = findViewById(R.id.spinnerBankRDTermYears);
        spinnerTermMonths = findViewById(R.id.spinnerBankRDTermMonths);
        buttonCalculate = findViewById(R.id.buttonBankRDCalculate);
        buttonReset = findViewById(R.id.buttonBankRDReset);
        tableRDResults = findViewById(R.id.tableBankRDResults);
        textInputErrorMessage = findViewById(R.id.textInputErrorMessage);

        img_graph = findViewById(R.id.img_graph);

        img_graph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareGraphImage(v);
            }
        });

        radioGroupBankRDReport = findViewById(R.id.radioGroupBankRDReport);
        radioButtonBankRDYear = findViewById(R.id.radioButtonBankRDYear);
        radioButtonBankRDMonth = findViewById(R.id.radioButtonBankRDMonth);
        layoutBankRDReport = findViewById(R.id.layoutBankRDReport);
        // The yearly and monthly report tables are built in code rather than inflated. Only one is
        // attached to layoutBankRDReport at a time, and the radio group picks which one.
        tableBankRDYearlyReport = new TableLayout(this);
        tableBankRDMonthlyReport = new TableLayout(this);
        // Both tables share this one LayoutParams object, so resizing it for one table resizes the
        // other too.
        ViewGroup.LayoutParams params = new TableLayout.LayoutParams();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        tableBankRDYearlyReport.setLayoutParams(params);
        tableBankRDYearlyReport.setStretchAllColumns(true);
        tableBankRDMonthlyReport.setLayoutParams(params);
        tableBankRDMonthlyReport.setStretchAllColumns(true);

        layoutGraph = findViewById(R.id.layoutBankRDGraph);
        // The graph layouts are built in code and are reused across calculations, so
        // clearPreviousResults and updateGraphLayouts detach and empty them.
        layoutGraphPercentage = new LinearLayout(this);
        layoutGraphGrowth = new LinearLayout(this);
        ViewGroup.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutGraphPercentage.setLayoutParams(params1);
        layoutGraphPercentage.setOrientation(LinearLayout.VERTICAL);
        layoutGraphGrowth.setLayoutParams(params1);
        layoutGraphGrowth.setOrientation(LinearLayout.VERTICAL);

        rdAccount = new RDAccount();

        buttonCalculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calculate(v);
            }
        });

        buttonReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset(v);
            }
        });

        // textView10 serves only as a source of text size; getTextSize returns pixels already
        // scaled for the display.
        TextView textProxy = findViewById(R.id.textView10);
        graphLabelTextSize = textProxy.getTextSize();
        //save report
        

        save = findViewById(R.id.save);

        save.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onClick(View v) {
 
                // Exports whichever table layoutBankRDReport holds at that moment, yearly or
                // monthly.
                createPdf(layoutBankRDReport);
            }
        });


    }

    private void shareGraphImage(View v) {

        // The drawing cache gives a bitmap of the graph layout as currently drawn, so the image
        // matches the graph tab.
        layoutGraph.buildDrawingCache();
        Bitmap bmap = layoutGraph.getDrawingCache();

        OutputStream fos = null;
        File folder = new File(Environment.getExternalStorageDirectory() + "/FinanceCalculator");

        if (!folder.isDirectory()) {
            folder.mkdirs();
        }


        // The file name is the current time as day, month and four-digit year, an underscore, then
        // 24-hour hours, minutes and seconds. Two saves in the same second get the same name, and
        // FileOutputStream replaces the earlier file.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("ddMMyyyy_HHmmss");
        Date now = new Date();
        final String datetime = simpleDateFormat.format(now);

        String imgname = datetime + ".png";
        File image = new File(folder, imgname);

        // On IOException the method returns before building the share intent, so nothing is
        // offered to other apps.
        try {
            fos = new FileOutputStream(image);
            bmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();

        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        // The authority must match a FileProvider declared for this package with a path covering
        // the FinanceCalculator folder; otherwise getUriForFile throws IllegalArgumentException.
        Uri photoURI = FileProvider.getUriForFile(this, getPackageName() + ".provider", image);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
        // The grant lets the app picked in the chooser read the content URI without its own
        // storage permission.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(shareIntent, "Share Image"));

    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void createPdf(View v) {

        // WRAP_CONTENT and UNSPECIFIED measure specs let the report take its full natural size
        // instead of the screen size, so a long monthly table is captured whole. For example, a
        // report measuring 1080 by 4200 pixels yields a 1080 by 4200 bitmap and PDF page.
        layoutBankRDReport.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        layoutBankRDReport.setPadding(2, 0, 2, 0);
        layoutBankRDReport.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        layoutBankRDReport.layout(0, 0, layoutBankRDReport.getMeasuredWidth(), layoutBankRDReport.getMeasuredHeight());
        // Bitmap.createBitmap throws IllegalArgumentException for a zero width or height, so a
        // report that measures empty produces no file.
        if (layoutBankRDReport.getMeasuredWidth() <= 0 || layoutBankRDReport.getMeasuredHeight() <= 0) {
            return;
        }

        Bitmap bitmap = Bitmap.createBitmap(layoutBankRDReport.getMeasuredWidth(), layoutBankRDReport.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        layoutBankRDReport.layout(layoutBankRDReport.getLeft(), layoutBankRDReport.getTop(), layoutBankRDReport.getRight(), layoutBankRDReport.getBottom());
        layoutBankRDReport.draw(canvas);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        PdfDocument pdfDocument = new PdfDocument();
        // The page is sized in PDF points equal to the bitmap's pixel size, putting the whole
        // report on one page at one point per pixel.
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), 1).create();
        PdfDocument.Page page = pdfDocument.startPage(pageInfo);

        Canvas canvas2 = page.getCanvas();
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#ffffff"));
        // The page is filled white first, because the bitmap stays transparent wherever the report
        // draws no background.
        canvas2.drawPaint(paint);

        bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);

        paint.setColor(Color.BLUE);
        canvas2.drawBitmap(bitmap, 0, 0, null);
        pdfDocument.finishPage(page);

        File folder = new File(Environment.getExternalStorageDirectory() + "/FinanceCalculator");

        if (!folder.isDirectory()) {
            folder.mkdirs();
        }


        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("ddMMyyyy_HHmmss");
        Date now = new Date();
        final String datetime = simpleDateFormat.format(now);

        String pdfname = datetime + ".pdf";


        final File filenew = new File(folder, pdfname);
        // try-with-resources closes the stream even when writeTo fails. The partial file is then
        // deleted, so the exists check below skips sharing.
        try (FileOutputStream pdfOut = new FileOutputStream(filenew)) {
            pdfDocument.writeTo(pdfOut);
        } catch (IOException e) {
            e.printStackTrace();
            filenew.delete();
        }
        // Closing releases the document's resources and has to come after writeTo.
        pdfDocument.close();
        Uri pdfUri = FileProvider.getUriForFile(RDActivity.this, getPackageName() + ".provider", filenew);

        if (filenew.exists()) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, pdfUri);
            shareIntent.setType("application/pdf");
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(shareIntent, "Share Image"));

        }

    }

    /**
     * Sets up the input, report and graph tabs; called from onCreate.
     */
    private void setupTabs() {
        // setup must be called before addTab when the TabHost is found by id rather than hosted by
        // a TabActivity.
        tabHost.setup();

        TabHost.TabSpec tab1 = tabHost.newTabSpec("tabInput");
        tab1.setContent(R.id.tabBankRDInput);
        tab1.setIndicator(getResources().getString(R.string.input_tab));
        tabHost.addTab(tab1);

        TabHost.TabSpec tab2 = tabHost.newTabSpec("tabReport");
        tab2.setContent(R.id.tabBankRDReport);
        tab2.setIndicator(getResources().getString(R.string.report_tab));
        tabHost.addTab(tab2);

        TabHost.TabSpec tab3 = tabHost.newTabSpec("tabGraph");
        tab3.setContent(R.id.tabBankRDGraph);
        tab3.setIndicator(getResources().getString(R.string.graph_tab));
        tabHost.addTab(tab3);

        tabHost.setCurrentTab(0);

        // Every tab gets the unselected color and white text, then only the current tab is
        // repainted with the selected color; the listener below repeats this on each tab change.
        for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {
            tabHost.getTabWidget().getChildAt(i).setBackgroundColor(getResources().getColor(R.color.unselected));
            ((TextView) tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title)).setTextColor(Color.parseColor("#ffffff"));
        }

        tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab()).setBackgroundColor(getResources().getColor(R.color.selected));

        ((TextView) tabHost.getCurrentTabView().findViewById(android.R.id.title)).setTextColor(Color.parseColor("#ffffff"));

        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String s) {
                for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {
                    tabHost.getTabWidget().getChildAt(i).setBackgroundColor(getResources().getColor(R.color.unselected));//unselected

                    ((TextView) tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title)).setTextColor(Color.parseColor("#ffffff"));
                }

                tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab()).setBackgroundColor(getResources().getColor(R.color.selected)); // selected

                ((TextView) tabHost.getCurrentTabView().findViewById(android.R.id.title)).setTextColor(Color.parseColor("#ffffff"));
            }
        });

    }

    /**
     * Fills the result table and starts the report and graph workers for the account.
     */
    public void updateResultTable(ArrayList<TableRow> tableRows, RDAccount savedRDAccount) {
        // Rows are appended, not replaced. calculate empties tableRDResults first through
        // clearPreviousResults, so one run's results do not pile onto the last.
        Iterator<TableRow> iterator = tableRows.iterator();
        while (iterator.hasNext()) {
            tableRDResults.addView(iterator.next());
        }
        rdAccount = savedRDAccount;
        // Both workers get the same account and are started only after the result rows are in
        // place.
        new RDReportWorker(this).execute(rdAccount);
        new RDGraphWorker(this, graphLabelTextSize).execute(rdAccount);
    }

    /**
     * Fills the yearly and monthly report tables and re-enables the controls.
     */
    public void updateReportTables(ArrayList<ArrayList<TableRow>> tableRows) {
        // Index 0 must hold the yearly rows and index 1 the monthly rows.
        Iterator<TableRow> iterator = tableRows.get(0).iterator();
        while (iterator.hasNext()) {
            tableBankRDYearlyReport.addView(iterator.next());
        }

        iterator = tableRows.get(1).iterator();
        while (iterator.hasNext()) {
            tableBankRDMonthlyReport.addView(iterator.next());
        }

        // Clearing first is needed because setChecked(true) in clearPreviousResults may already
        // have fired the radio listener and attached the yearly table. Adding a view that still
        // has a parent throws IllegalStateException.
        layoutBankRDReport.removeAllViews();
        layoutBankRDReport.addView(tableBankRDYearlyReport);
        // The radio is already on year after clearPreviousResults, so this normally fires no
        // change event.
        radioButtonBankRDYear.setChecked(true);

        // Only this method turns back on the controls that freezeViewsBeforeComputing disabled.
        buttonCalculate.setEnabled(true);
        buttonReset.setEnabled(true);
        radioButtonBankRDYear.setEnabled(true);
        radioButtonBankRDMonth.setEnabled(true);
    }

    /**
     * Adds the percentage chart to the graph layout.
     */
    public void updateGraphLayouts(ArrayList<ArrayList<Object>> graphData) {
        layoutGraph.removeAllViews();
        layoutGraphPercentage.removeAllViews();
        // Only the first chart group is used. Each group must hold a heading TextView at index 0,
        // a CategorySeries at 1 and a DefaultRenderer at 2, as the casts in
        // populatePercentageChart require.
        populatePercentageChart(graphData.get(0));
        layoutGraph.addView(layoutGraphPercentage);
    }

    /**
     * This method is called within updateGraphLayouts(), (method) and from inside method
     */
    private void populatePercentageChart(ArrayList<Object> graphData) {
        TextView heading = (TextView) graphData.get(0);
        // ChartFactory builds a new pie chart view on each call. The heading TextView comes from
        // graphData, and addView fails if it already has a parent.
        GraphicalView graphicalView = ChartFactory.getPieChartView(this, (CategorySeries) graphData.get(1), (DefaultRenderer) graphData.get(2));
        layoutGraphPercentage.addView(heading);
        layoutGraphPercentage.addView(graphicalView);
    }

    /**
     * This method is called within oncreate(method)
     */
    private void setupListeners() {
        radioGroupBankRDReport.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The switch gets the checked button's id, and each case detaches the current
                // table before attaching the other. Any other id, including -1 when the check is
                // cleared, leaves the layout unchanged.
                switch (i) {
                    case R.id.radioButtonBankRDYear:
                        layoutBankRDReport.removeAllViews();
                        layoutBankRDReport.addView(tableBankRDYearlyReport);
                        break;
                    case R.id.radioButtonBankRDMonth:
                        layoutBankRDReport.removeAllViews();
                        layoutBankRDReport.addView(tableBankRDMonthlyReport);
                        break;
                }
            }
        });
    }

    public void calculate(View view) {
        clearPreviousResults();

        String monthlyDepositString = editMonthlyDeposit.getText().toString();
        String annualInterestRateString = editAnnualInterestRate.getText().toString();
        // Spinner positions, not item values, go to the validator, which turns them into years and
        // months; reset puts both back to position 0.
        int selectedYearsTerm = spinnerTermYears.getSelectedItemPosition();
        int selectedMonthsTerm = spinnerTermMonths.getSelectedItemPosition();

        RDValidator rdValidator = new RDValidator();
        // On failure only the message is shown and the controls stay enabled, because
        // freezeViewsBeforeComputing runs only for valid input.
        if (rdValidator.validateInputs(monthlyDepositString, annualInterestRateString, selectedYearsTerm, selectedMonthsTerm)) {
            freezeViewsBeforeComputing();
            RDAccount savedAccount = new RDAccount();
            savedAccount.setMonthlyDeposit(rdValidator.getMonthlyDeposit());
            savedAccount.setAnnualInterestRate(rdValidator.getAnnualInterestRate());
            savedAccount.setTermYears(rdValidator.getTermYears());
            savedAccount.setTermMonths(rdValidator.getTermMonths());
            // A fresh RDAccount is built for each run from the validator's parsed values;
            // rdAccount keeps the previous one until updateResultTable replaces it.
            new RDResultWorker(this).execute(savedAccount);
        } else {
            textInputErrorMessage.setText(rdValidator.getErrorMessage());
        }
    }

    public void reset(View view) {
        clearPreviousResults();
        // Clearing the errors removes any error markers left on the fields along with their text.
        editMonthlyDeposit.setError(null);
        editMonthlyDeposit.setText("");
        editAnnualInterestRate.setError(null);
        editAnnualInterestRate.setText("");
        spinnerTermYears.setSelection(0);
        spinnerTermMonths.setSelection(0);
    }

    /**
     * This method called from inside calculate() and reset() methods.
     */
    @SuppressLint("WrongConstant")
    private void clearPreviousResults() {
        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Any field's window token works here because all fields share this window, and the
        // keyboard closes whichever field has focus.
        inputMethodManager.hideSoftInputFromWindow(editMonthlyDeposit.getWindowToken() , 0);
        textInputErrorMessage.setText("");
        tableRDResults.removeAllViews();
        layoutBankRDReport.removeAllViews();
        // Checking year may fire the radio listener and reattach the yearly table, which is
        // emptied just below.
        radioButtonBankRDYear.setChecked(true);
        tableBankRDYearlyReport.removeAllViews();
        tableBankRDMonthlyReport.removeAllViews();
        // layoutGraph is emptied, so the graph tab stays blank until updateGraphLayouts attaches
        // layoutGraphPercentage again.
        layoutGraph.removeAllViews();
        layoutGraphPercentage.removeAllViews();
        layoutGraphGrowth.removeAllViews();
    }

    /**
     * This method called from inside calculate() method.
     */
    private void freezeViewsBeforeComputing() {
        // Turning off Calculate and Reset keeps a second run or a reset from clearing the shared
        // tables while the workers fill them.
        buttonCalculate.setEnabled(false);
        buttonReset.setEnabled(false);
        radioButtonBankRDYear.setEnabled(false);
        radioButtonBankRDMonth.setEnabled(false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
