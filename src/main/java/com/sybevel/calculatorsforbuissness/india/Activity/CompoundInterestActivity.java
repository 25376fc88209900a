/*
 * Collects compound-interest inputs in either a basic or an advanced form, validates them, and
 * shows the results across three tabs: input, report and graph. A click on calculate clears old
 * output, checks the text with CompoundInterestValidator, copies the parsed values into a new
 * account object and hands it to a result worker constructed with this activity. The public update
 * methods then take the built rows and chart parts: updateResultTable stores the account and
 * starts the report and graph workers, and updateReportTables and updateGraphLayouts fill their
 * tabs. Calculate and reset stay disabled from a valid calculate until updateReportTables runs.
 * The report can be saved as a PDF and the graph as a PNG under one external-storage folder, and
 * each is shared through a FileProvider chooser.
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
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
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
import com.sybevel.calculatorsforbuissness.india.ModelClass.CompoundInterestAdvancedAccount;
import com.sybevel.calculatorsforbuissness.india.ModelClass.CompoundInterestBasicAccount;
import com.sybevel.calculatorsforbuissness.india.R;
import com.sybevel.calculatorsforbuissness.india.Validator.CompoundInterestValidator;
import com.sybevel.calculatorsforbuissness.india.Worker.CompoundInterestAdvancedGraphWorker;
import com.sybevel.calculatorsforbuissness.india.Worker.CompoundInterestAdvancedReportWorker;
import com.sybevel.calculatorsforbuissness.india.Worker.CompoundInterestAdvancedResultWorker;
import com.sybevel.calculatorsforbuissness.india.Worker.CompoundInterestBasicGraphWorker;
import com.sybevel.calculatorsforbuissness.india.Worker.CompoundInterestBasicReportWorker;
import com.sybevel.calculatorsforbuissness.india.Worker.CompoundInterestBasicResultWorker;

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

/**
 * Screen for the compound interest calculator; its layout is inflated into the frame supplied by
 * BaseActivity rather than set with setContentView.
 */
public class CompoundInterestActivity extends BaseActivity {

    private ConnectionDetector cd;
    private TabHost tabHost;
    private RadioGroup radioGroupCompoundInputMode;
    private RadioButton radioCompoundInputModeBasic, radioCompoundInputModeAdvanced;
    private LinearLayout layoutCompoundInputModeSelector;
    /**
     * These input references point into whichever form is currently inflated, and they are
     * reassigned each time the input mode changes.
     */
    private EditText editInitialDeposit, editOngoingDeposit, editAnnualInterestRate, editTerm;
    /**
     * These advanced-only fields stay null until the advanced form has been inflated at least
     * once, so they may only be read while advanced mode is checked.
     */
    private EditText editCompoundHomeCurrentAccountBalance, editCompoundHomeRegularDepositYearlyIncrease, editCompoundHomeRegularDepositTerm;
    private Spinner spinnerTermType, spinnerOngoingDepositFrequency, spinnerCompoundingFrequency;
    private Spinner spinnerCompoundHomeRegularDepositYearlyIncreaseType, spinnerCompoundHomeRegularDepositTermType;
    private Button buttonCalculate, buttonReset, save_graph, saveci;
    private TextView textErrorMessage;
    /**
     * The yearly and monthly report tables are built in code rather than in the layout, and one of
     * them at a time is placed inside scrollReport.
     */
    private TableLayout tableHomeResults, tableReportYearly, tableReportMonthly;
    private RadioGroup radioGroupReport;
    private RadioButton radioReportYear, radioReportMonth;
    /**
     * scrollReport is the container that holds the current report table and is the view rendered
     * into the PDF; layoutCIReport is only passed along as createPdf's unused argument.
     */
    private LinearLayout scrollReport, layoutCIReport;

    /**
     * layoutGraphPercentage holds the pie chart title and chart and is placed inside layoutGraph,
     * the view that the PNG export captures.
     */
    private LinearLayout layoutGraph, layoutGraphPercentage, layoutGraphGrowth;

    /**
     * These start as empty accounts and are replaced by the account passed to the matching
     * updateResultTable callback.
     */
    private CompoundInterestBasicAccount account;
    private CompoundInterestAdvancedAccount accountAdvanced;

    private int mWidth, mHeight;
    /**
     * Text size in pixels taken from an existing label, passed to the graph workers so chart
     * labels match the screen text.
     */
    private float graphLabelTextSize;

    @Override
    @SuppressLint("ResourceType")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because a non-null root is passed, the inflated layout is attached to frame directly.
        LayoutInflater.from(this).inflate(R.layout.activity_compound_interest, frame);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        tabHost = findViewById(android.R.id.tabhost);

        radioGroupCompoundInputMode = findViewById(R.id.radioGroupCompoundInputMode);
        radioCompoundInputModeBasic = findViewById(R.id.radioCompoundInputModeBasic);
        // Basic mode is checked before the mode listener is registered further down, so no
        // listener fires here and the basic form has to be inflated by hand next.
        radioCompoundInputModeBasic.setChecked(true);

        radioCompoundInputModeAdvanced = findViewById(R.id.radioCompoundInputModeAdvanced);

        layoutCompoundInputModeSelector = findViewById(R.id.layoutCompoundInputModeSelector);
        // Inflated with attachToRoot false and then added explicitly, the same way the mode
        // listener swaps forms later.
        View view = getLayoutInflater().inflate(R.layout.layout_compound_input_basic_mode, layoutCompoundInputModeSelector, false);
        layoutCompoundInputModeSelector.addView(view);

        // These views are looked up inside the inflated form rather than the activity, because the
        // form is replaced when the mode changes.
        editInitialDeposit = view.findViewById(R.id.editCompoundHomeInitialDeposit);
        editOngoingDeposit = view.findViewById(R.id.editCompoundHomeOngoingDeposit);
        spinnerOngoingDepositFrequency = view.findViewById(R.id.spinnerCompoundHomeOngoingDepositFrequency);
        editAnnualInterestRate = view.findViewById(R.id.editCompoundHomeAnnualInterestRate);
        editTerm = view.findViewById(R.id.editCompoundHomeTerm);
        spinnerTermType = view.findViewById(R.id.spinnerCompoundHomeTermType);
        spinnerCompoundingFrequency = view.findViewById(R.id.spinnerCompoundHomeCompoundingFrequency);
        buttonCalculate = view.findViewById(R.id.buttonCompoundCalculate);
        buttonReset = view.findViewById(R.id.buttonCompoundReset);
        textErrorMessage = view.findViewById(R.id.textCompoundHomeErrorMessage);

        // The results table and the report and graph containers live in the activity layout, so
        // they survive form swaps.
        tableHomeResults = findViewById(R.id.tableCompoundHomeResults);

        radioGroupReport = findViewById(R.id.radioGroupCompoundReport);
        radioReportYear = findViewById(R.id.radioCompoundReportYear);
        layoutCIReport = findViewById(R.id.layoutCIReport);
        radioReportMonth = findViewById(R.id.radioCompoundReportMonth);
        scrollReport = findViewById(R.id.scrollCompoundReport);
        // Both report tables share one LayoutParams object that fills the parent, and they stretch
        // all columns so the rows span the width.
        tableReportYearly = new TableLayout(this);
        tableReportMonthly = new TableLayout(this);
        TableLayout.LayoutParams params = new TableLayout.LayoutParams();
        params.width = TableLayout.LayoutParams.MATCH_PARENT;
        params.height = TableLayout.LayoutParams.MATCH_PARENT;
        tableReportYearly.setLayoutParams(params);
        tableReportYearly.setStretchAllColumns(true);
        tableReportMonthly.setLayoutParams(params);
        tableReportMonthly.setStretchAllColumns(true);

        layoutGraph = findViewById(R.id.layoutCompoundGraph);
        layoutGraphPercentage = new LinearLayout(this);
        layoutGraphGrowth = new LinearLayout(this);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutGraphPercentage.setLayoutParams(params1);
        layoutGraphPercentage.setOrientation(LinearLayout.VERTICAL);
        layoutGraphGrowth.setLayoutParams(params1);
        layoutGraphGrowth.setOrientation(LinearLayout.VERTICAL);

        // Placeholder accounts, so the fields are never null before the first calculation
        // finishes.
        account = new CompoundInterestBasicAccount();
        accountAdvanced = new CompoundInterestAdvancedAccount();

        graphLabelTextSize = ((TextView) findViewById(R.id.textView1)).getTextSize();


        // setup() must run before addTab because the TabHost is found by id instead of being
        // hosted by a TabActivity.
        tabHost.setup();
        TabHost.TabSpec spec = tabHost.newTabSpec("tabHome");
        spec.setContent(R.id.tabCompoundHome);
        spec.setIndicator(getResources().getString(R.string.input_tab));
        tabHost.addTab(spec);
        spec = tabHost.newTabSpec("tabReport");
        spec.setContent(R.id.tabCompoundReport);
        spec.setIndicator(getResources().getString(R.string.report_tab));
        tabHost.addTab(spec);
        spec = tabHost.newTabSpec("tabGraph");
        spec.setContent(R.id.tabCompoundGraph);
        spec.setIndicator(getResources().getString(R.string.graph_tab));
        tabHost.addTab(spec);
        tabHost.setCurrentTab(0);
        // Every tab is painted with the unselected colour first, and then only the current tab is
        // repainted as selected, so exactly one tab is highlighted.
        for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {
            tabHost.getTabWidget().getChildAt(i).setBackgroundColor(getResources().getColor(R.color.unselected)); // unselected
            TextView tv = (TextView) tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title);
            tv.setTextColor(Color.parseColor("#ffffff"));
        }
        tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab()).setBackgroundColor(getResources().getColor(R.color.selected)); // selected
        TextView tv = (TextView) tabHost.getCurrentTabView().findViewById(android.R.id.title);
        tv.setTextColor(Color.parseColor("#ffffff"));
        // On each tab change all tabs are repainted the same way as at startup, since the previous
        // tab would otherwise keep its selected colour.
        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String arg0) {
                for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {
                    tabHost.getTabWidget().getChildAt(i).setBackgroundColor(getResources().getColor(R.color.unselected)); // unselected
                    TextView tv = (TextView) tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title); //Unselected Tabs
                    tv.setTextColor(Color.parseColor("#ffffff"));
                }
                tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab()).setBackgroundColor(getResources().getColor(R.color.selected)); // selected
                TextView tv = (TextView) tabHost.getCurrentTabView().findViewById(android.R.id.title); //for Selected Tab
                tv.setTextColor(Color.parseColor("#ffffff"));
            }
        });

        // These listeners cover the first basic form; each later form swap creates new buttons and
        // attaches its own listeners.
        buttonCalculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calculate(view);
            }
        });

        buttonReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reset(view);
            }
        });

        // The save buttons are in the activity layout, not in the swappable form, so they are
        // bound only once.
        saveci = findViewById(R.id.saveci);
        saveci.setOnClickListener(new View.OnClickListener() {
            // PdfDocument requires API 19, which is why this handler and createPdf carry the
            // KITKAT annotation.
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onClick(View view) {
                createPdf(layoutCIReport);
            }
        });

        save_graph = findViewById(R.id.save_graph);
        save_graph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareGraphImage(v);
            }
        });


        // Swaps the input form between basic and advanced mode and rebinds its views
        radioGroupCompoundInputMode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // In each case the old form is removed, the new one is inflated, and every input
                // field and button is rebound, because the previous references point at detached
                // views. The click listeners must also be attached again, since the buttons are
                // new objects.
                switch (i) {
                    case R.id.radioCompoundInputModeBasic:
                        layoutCompoundInputModeSelector.removeAllViews();
                        View view = getLayoutInflater().inflate(R.layout.layout_compound_input_basic_mode, layoutCompoundInputModeSelector, false);
                        layoutCompoundInputModeSelector.addView(view);
                        editInitialDeposit = view.findViewById(R.id.editCompoundHomeInitialDeposit);
                        editOngoingDeposit = view.findViewById(R.id.editCompoundHomeOngoingDeposit);
                        spinnerOngoingDepositFrequency = view.findViewById(R.id.spinnerCompoundHomeOngoingDepositFrequency);
                        editAnnualInterestRate = view.findViewById(R.id.editCompoundHomeAnnualInterestRate);
                        editTerm = view.findViewById(R.id.editCompoundHomeTerm);
                        spinnerTermType = view.findViewById(R.id.spinnerCompoundHomeTermType);
                        spinnerCompoundingFrequency = view.findViewById(R.id.spinnerCompoundHomeCompoundingFrequency);
                        buttonCalculate = view.findViewById(R.id.buttonCompoundCalculate);
                        buttonReset = view.findViewById(R.id.buttonCompoundReset);
                        textErrorMessage = view.findViewById(R.id.textCompoundHomeErrorMessage);
                        // When this listener runs the group's checked state has already changed,
                        // so setupDefaultValues clears the branch for the newly selected mode.
                        setupDefaultValues();
                        buttonCalculate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                calculate(view);
                            }
                        });
                        buttonReset.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                reset(view);
                            }
                        });
                        break;
                    // The advanced form has the same shared fields plus the opening-balance,
                    // yearly-increase and deposit-term inputs, all of which get bound here.
                    case R.id.radioCompoundInputModeAdvanced:
                        layoutCompoundInputModeSelector.removeAllViews();
                        View view1 = getLayoutInflater().inflate(R.layout.layout_compound_input_advanced_mode, layoutCompoundInputModeSelector, false);
                        layoutCompoundInputModeSelector.addView(view1);
                        editCompoundHomeCurrentAccountBalance = view1.findViewById(R.id.editCompoundHomeCurrentAccountBalance);
                        editInitialDeposit = view1.findViewById(R.id.editCompoundHomeInitialDeposit);
                        editOngoingDeposit = view1.findViewById(R.id.editCompoundHomeOngoingDeposit);
                        spinnerOngoingDepositFrequency = view1.findViewById(R.id.spinnerCompoundHomeOngoingDepositFrequency);
                        editCompoundHomeRegularDepositYearlyIncrease = view1.findViewById(R.id.editCompoundHomeRegularDepositYearlyIncrease);
                        spinnerCompoundHomeRegularDepositYearlyIncreaseType = view1.findViewById(R.id.spinnerCompoundHomeRegularDepositYearlyIncreaseType);
                        editCompoundHomeRegularDepositTerm = view1.findViewById(R.id.editCompoundHomeRegularDepositTerm);
                        spinnerCompoundHomeRegularDepositTermType = view1.findViewById(R.id.spinnerCompoundHomeRegularDepositTermType);
                        editAnnualInterestRate = view1.findViewById(R.id.editCompoundHomeAnnualInterestRate);
                        editTerm = view1.findViewById(R.id.editCompoundHomeTerm);
                        spinnerTermType = view1.findViewById(R.id.spinnerCompoundHomeTermType);
                        spinnerCompoundingFrequency = view1.findViewById(R.id.spinnerCompoundHomeCompoundingFrequency);
                        buttonCalculate = view1.findViewById(R.id.buttonCompoundCalculate);
                        buttonReset = view1.findViewById(R.id.buttonCompoundReset);
                        textErrorMessage = view1.findViewById(R.id.textCompoundHomeErrorMessage);
                        setupDefaultValues();
                        buttonCalculate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                calculate(view);
                            }
                        });
                        buttonReset.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                reset(view);
                            }
                        });
                        break;
                }
            }
        });

        // Switching the report view only moves one of the two filled tables into scrollReport; the
        // rows of both are kept.
        radioGroupReport.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.radioCompoundReportYear:
                        // Removing first detaches the other table, so that adding a table never
                        // meets a view that still has a parent.
                        scrollReport.removeAllViews();
                        scrollReport.addView(tableReportYearly);
                        break;
                    case R.id.radioCompoundReportMonth:
                        scrollReport.removeAllViews();
                        scrollReport.addView(tableReportMonthly);
                        break;
                }
            }
        });
        cd = new ConnectionDetector(CompoundInterestActivity.this);
        // A preloaded interstitial is shown once when the shared ad name matches, and adname is
        // then overwritten so this check fails on later screens until the name is set again.
        if (advertise_constants.adname.equalsIgnoreCase(advertise_constants.Fb_Inter)) {
            Intertial_44.FbInterstitialAd.show();
            advertise_constants.adname = "b";
        }
        Addbind();

    }


    /**
     * Records this screen's banner count in the shared static field and constructs a Banner_11 for
     * the banner container; the instance itself is not kept.
     */
    private void Addbind() {
        RelativeLayout adView1 = findViewById(R.id.BannerContainer);
        All_Banner_Data.ads_count_BANNER = Click_advertise.compound_interest_banner;
        new Banner_11(0, CompoundInterestActivity.this, adView1, All_Banner_Data.ads_count_BANNER);
    }


    /**
     * Captures the graph container's drawing cache as a PNG and offers it through a share chooser.
     * The file name comes from the pattern ddMMyyyy_HHmm, meaning day, month, four-digit year, an
     * underscore, hours and minutes. Two saves in the same minute therefore get the same name, and
     * the second overwrites the first.
     */
    private void shareGraphImage(View v) {
        layoutGraph.buildDrawingCache();
        Bitmap bitmap = layoutGraph.getDrawingCache();
        File folder = new File(Environment.getExternalStorageDirectory() + "/FinanceCalculator");
        if (!folder.isDirectory()) {
            folder.mkdirs();
        }

        SimpleDateFormat df = new SimpleDateFormat("ddMMyyyy_HHmm");
        String date = df.format(new Date());
        String filename = "CI_Calc_" + date + ".png";
        File file = new File(folder, filename);

        FileOutputStream outputStream;
        try {
            outputStream = new FileOutputStream(file);
            // The drawing cache is taken from the graph tab's current on-screen content.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            // If the write fails, the method returns before building a URI, so nothing is shared.
            return;
        }

        // The authority is the package name plus ".provider", which has to match a FileProvider
        // declared for the app for getUriForFile to resolve the file.
        Uri bmpUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
        if (file.exists()) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
            shareIntent.setType("image/*");
            // The read grant lets the receiving app open the content URI without storage
            // permission of its own.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(shareIntent, "Share Image"));
        }


    }

    /**
     * Renders the whole report table, not just the visible part, into a bitmap, writes it as a
     * one-page PDF and shares it. The page is exactly the bitmap's pixel size, so a long monthly
     * report yields one tall page.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void createPdf(View v) {

        scrollReport.setLayoutParams(new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        scrollReport.setPadding(2, 0, 2, 0);
        // Measuring with UNSPECIFIED in both directions lets the container take its full content
        // size, so the bitmap is not clipped to the screen.
        scrollReport.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        scrollReport.layout(0, 0, scrollReport.getMeasuredWidth(), scrollReport.getMeasuredHeight());
        // With no table rows the container measures to 4 by 0 pixels because of its side padding,
        // so an empty report returns here without creating a file.
        if (scrollReport.getMeasuredWidth() <= 0 || scrollReport.getMeasuredHeight() <= 0) {
            return;
        }
        // ARGB_8888 uses 4 bytes per pixel, so a 1000 by 5000 pixel report needs about 20 MB for
        // this bitmap.
        Bitmap bitmap = Bitmap.createBitmap(scrollReport.getMeasuredWidth(),
                scrollReport.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        scrollReport.layout(scrollReport.getLeft(), scrollReport.getTop(), scrollReport.getRight(), scrollReport.getBottom());
        scrollReport.draw(canvas);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        PdfDocument document = new PdfDocument();

        // Page width and height are taken from the bitmap, and the page is numbered 1.
        PdfDocument.Page page = document.startPage(new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), 1).create());
        Canvas canvas1 = page.getCanvas();
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#ffffff"));
        // The page is filled white first, so transparent areas of the captured view print on
        // white.
        canvas1.drawPaint(paint);
        paint.setColor(Color.BLUE);
        bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);
        canvas1.drawBitmap(bitmap, 0, 0, null);
        document.finishPage(page);

        File folder = new File(Environment.getExternalStorageDirectory() + "/FinanceCalculator");
        if (!folder.isDirectory()) {
            folder.mkdirs();
        }

        // This uses the same minute-resolution naming as the PNG export, so a PDF saved in the
        // same minute replaces the earlier one.
        SimpleDateFormat df = new SimpleDateFormat("ddMMyyyy_HHmm");
        String date = df.format(new Date());
        String filename = "CI_Calc_" + date + ".pdf";
        File file = new File(folder, filename);

        // Try-with-resources closes the stream on every path. On failure the partial file is
        // deleted, so the exists check below skips sharing.
        try (FileOutputStream pdfOutputStream = new FileOutputStream(file)) {
            document.writeTo(pdfOutputStream);
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
        }
        // Closing the document releases its pages after they have been written.
        document.close();

        Uri pdfUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
        if (file.exists()) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, pdfUri);
            shareIntent.setType("application/pdf");
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(shareIntent, "Share Image"));
        }
    }

    /**
     * Clears the text fields and moves the spinners to fixed positions for whichever mode is
     * checked. What each position means depends on the spinner's entry array, not on this code.
     * The advanced branch touches advanced-only fields, which is only valid once the advanced form
     * has been inflated.
     */
    private void setupDefaultValues() {
        if (radioCompoundInputModeBasic.isChecked()) {
            editInitialDeposit.setText("");
            editOngoingDeposit.setText("");
            spinnerOngoingDepositFrequency.setSelection(3);
            editAnnualInterestRate.setText("");
            editTerm.setText("");
            spinnerTermType.setSelection(0);
            spinnerCompoundingFrequency.setSelection(8);
        }
        if (radioCompoundInputModeAdvanced.isChecked()) {
            editCompoundHomeCurrentAccountBalance.setText("");
            editInitialDeposit.setText("");
            editOngoingDeposit.setText("");
            spinnerOngoingDepositFrequency.setSelection(3);
            editCompoundHomeRegularDepositYearlyIncrease.setText("");
            spinnerCompoundHomeRegularDepositYearlyIncreaseType.setSelection(0);
            editCompoundHomeRegularDepositTerm.setText("");
            spinnerCompoundHomeRegularDepositTermType.setSelection(0);
            editAnnualInterestRate.setText("");
            editTerm.setText("");
            spinnerTermType.setSelection(0);
            spinnerCompoundingFrequency.setSelection(8);
        }
    }

    /**
     * Clearing the output first also hides the keyboard, and then the inputs of the current form
     * are cleared.
     */
    public void reset(View view) {
        resetViews();
        setupDefaultValues();
    }

    /**
     * Expects index 0 to hold the yearly rows and index 1 the monthly rows. The yearly table is
     * shown, matching the Year option that resetViews checks. This method also re-enables the
     * controls frozen by freezeViewsBeforeComputing.
     */
    public void updateReportTables(ArrayList<ArrayList<TableRow>> rowsArrayList) {
        for (TableRow row : rowsArrayList.get(0)) {
            tableReportYearly.addView(row);
        }
        for (TableRow row : rowsArrayList.get(1)) {
            tableReportMonthly.addView(row);
        }
        // This relies on resetViews having emptied scrollReport and detached the table, since a
        // view that already has a parent cannot be added again.
        scrollReport.addView(tableReportYearly);

        buttonCalculate.setEnabled(true);
        buttonReset.setEnabled(true);
        radioReportYear.setEnabled(true);
        radioReportMonth.setEnabled(true);
    }

    /**
     * Only the first element of the list, the pie chart parts, is used here.
     */
    public void updateGraphLayouts(ArrayList<ArrayList<Object>> arrayLists) {
        layoutGraph.removeAllViews();
        layoutGraphPercentage.removeAllViews();
        populatePercentageChart(arrayLists.get(0));
        layoutGraph.addView(layoutGraphPercentage);
    }

    /**
     * Expects element 0 to be the title TextView, element 1 the CategorySeries and element 2 the
     * DefaultRenderer. A different order fails with a ClassCastException. The title is added above
     * the chart.
     */
    private void populatePercentageChart(ArrayList<Object> objectArrayList) {
        TextView textView = (TextView) objectArrayList.get(0);
        DefaultRenderer renderer = (DefaultRenderer) objectArrayList.get(2);
        CategorySeries series = (CategorySeries) objectArrayList.get(1);
        GraphicalView mChartView = ChartFactory.getPieChartView(CompoundInterestActivity.this, series, renderer);
        layoutGraphPercentage.addView(textView);
        layoutGraphPercentage.addView(mChartView);
    }

    /**
     * Previous results are cleared before validation, so a failed validation leaves every tab
     * empty. In either mode the validator's message is shown. Each run builds a new account, which
     * replaces the stored one when the result callback arrives.
     */
    public void calculate(View view) {
        // Old output is cleared before validation, so even a failed attempt leaves the result,
        // report and graph tabs empty.
        resetViews();
        if (radioCompoundInputModeBasic.isChecked()) {
            String strInitialDeposit = editInitialDeposit.getText().toString();
            String strOngoingDeposit = editOngoingDeposit.getText().toString();
            // Spinner positions are passed through as raw indices, so the account and validator
            // depend on each spinner's entry order.
            int depositIndex = spinnerOngoingDepositFrequency.getSelectedItemPosition();
            String strAnnualInterestRate = editAnnualInterestRate.getText().toString();
            String strTerm = editTerm.getText().toString();
            int termIndex = spinnerTermType.getSelectedItemPosition();
            int compoundFrequencyIndex = spinnerCompoundingFrequency.getSelectedItemPosition();
            CompoundInterestValidator validator = new CompoundInterestValidator();
            // The term type index goes to the validator with the term text, and the account then
            // takes the years and months the validator derived from them.
            if (validator.validateInputs(strInitialDeposit, strOngoingDeposit, strAnnualInterestRate, strTerm, termIndex)) {
                // Controls are frozen only after validation passes, so invalid input leaves
                // calculate and reset usable.
                freezeViewsBeforeComputing();

                // This local account shadows the field; the field is replaced only when
                // updateResultTable receives the computed account.
                CompoundInterestBasicAccount account = new CompoundInterestBasicAccount();

                account.setInitialDeposit(validator.getInitialDeposit());
                account.setOngoingDeposit(validator.getOngoingDeposit());
                account.setOngoingDepositFrequency(depositIndex);
                account.setAnnualInterestRate(validator.getAnnualInterestRate());
                account.setTermYears(validator.getTermYears());
                account.setTermMonths(validator.getTermMonths());
                account.setCompoundingFrequency(compoundFrequencyIndex);

                CompoundInterestBasicResultWorker resultWorker = new CompoundInterestBasicResultWorker(this);
                resultWorker.execute(account);
            }
            else {
                textErrorMessage.setText(validator.getErrorMessage());
            }
        }
        // This is a separate if rather than an else, but the two radios share one group, so only
        // one branch runs.
        if (radioCompoundInputModeAdvanced.isChecked()) {
            String strCurrentAccountBalance = editCompoundHomeCurrentAccountBalance.getText().toString();
            String strInitialDeposit = editInitialDeposit.getText().toString();
            String strOngoingDeposit = editOngoingDeposit.getText().toString();
            int ongoingDepositFrequencyIndex = spinnerOngoingDepositFrequency.getSelectedItemPosition();
            String strOngoingDepositYearlyIncrease = editCompoundHomeRegularDepositYearlyIncrease.getText().toString();
            int ongoingDepositYearlyIncreaseTypeIndex = spinnerCompoundHomeRegularDepositYearlyIncreaseType.getSelectedItemPosition();
            String strOngoingDepositTerm = editCompoundHomeRegularDepositTerm.getText().toString();
            int ongoingDepositTermTypeIndex = spinnerCompoundHomeRegularDepositTermType.getSelectedItemPosition();
            String strAnnualInterestRate = editAnnualInterestRate.getText().toString();
            String strTerm = editTerm.getText().toString();
            int termTypeIndex = spinnerTermType.getSelectedItemPosition();
            int compoundingFrequencyIndex = spinnerCompoundingFrequency.getSelectedItemPosition();
            CompoundInterestValidator validator = new CompoundInterestValidator();
            if (validator.validateAdvancedCalculatorInputs(strCurrentAccountBalance, strInitialDeposit, strOngoingDeposit, strOngoingDepositYearlyIncrease, ongoingDepositYearlyIncreaseTypeIndex, strOngoingDepositTerm,
                    ongoingDepositTermTypeIndex, strAnnualInterestRate, strTerm, termTypeIndex)) {
                freezeViewsBeforeComputing();

                CompoundInterestAdvancedAccount account = new CompoundInterestAdvancedAccount();

                // The form's labels map to differently named account properties: current balance
                // becomes the opening balance, initial deposit the lump sum, and ongoing deposit
                // the regular deposit.
                account.setAccountOpeningBalance(validator.getCurrentAccountBalance());
                account.setLumpSumDeposit(validator.getInitialDeposit());
                account.setRegularDeposit(validator.getOngoingDeposit());
                account.setRegularDepositFrequency(ongoingDepositFrequencyIndex);
                account.setRegularDepositYearlyIncrease(validator.getOngoingDepositYearlyIncrease());
                account.setRegularDepositYearlyIncreaseType(ongoingDepositYearlyIncreaseTypeIndex);
                account.setRegularDepositTermYears(validator.getDepositTermYears());
                account.setRegularDepositTermMonths(validator.getDepositTermMonths());
                account.setAnnualInterestRate(validator.getAnnualInterestRate());
                account.setTotalTermYears(validator.getTermYears());
                account.setTotalTermMonths(validator.getTermMonths());
                account.setCompoundingFrequency(compoundingFrequencyIndex);

                // As in basic mode, the worker is given this activity so that its result can come
                // back through the advanced updateResultTable overload.
                CompoundInterestAdvancedResultWorker resultWorker = new CompoundInterestAdvancedResultWorker(this);
                resultWorker.execute(account);
            }
            else {
                textErrorMessage.setText(validator.getErrorMessage());
            }
        }
    }

    /**
     * Hides the keyboard and empties every output container. The token comes from
     * editInitialDeposit, which exists in both forms.
     */
    @SuppressLint("WrongConstant")
    private void resetViews() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(editInitialDeposit.getWindowToken(), 0);

        textErrorMessage.setText("");
        tableHomeResults.removeAllViews();
        // Checking Year can fire the report listener, which adds the yearly table to scrollReport.
        // The removeAllViews calls that follow clear it again, so this order must be kept.
        radioReportYear.setChecked(true);
        scrollReport.removeAllViews();
        tableReportYearly.removeAllViews();
        tableReportMonthly.removeAllViews();
        layoutGraph.removeAllViews();
        layoutGraphPercentage.removeAllViews();
        layoutGraphGrowth.removeAllViews();
    }

    /**
     * Blocks a second calculation or reset, and blocks report switching, until updateReportTables
     * re-enables them.
     */
    private void freezeViewsBeforeComputing() {
        buttonCalculate.setEnabled(false);
        buttonReset.setEnabled(false);
        radioReportYear.setEnabled(false);
        radioReportMonth.setEnabled(false);
    }

    /**
     * Java picks the overload from the argument's static type, so advanced and basic results reach
     * separate methods. Each one appends the result rows, stores the account, and starts the
     * report and graph workers on that same account.
     */
    public void updateResultTable(ArrayList<TableRow> tableRows, CompoundInterestAdvancedAccount account) {
        for (TableRow row : tableRows)
            tableHomeResults.addView(row);

        this.accountAdvanced = account;

        CompoundInterestAdvancedReportWorker reportWorker = new CompoundInterestAdvancedReportWorker(this);
        reportWorker.execute(accountAdvanced);

        CompoundInterestAdvancedGraphWorker graphWorker = new CompoundInterestAdvancedGraphWorker(this, graphLabelTextSize);
        graphWorker.execute(accountAdvanced);
    }

    /**
     * Basic-mode counterpart. The stored field is passed to both workers, so they see the account
     * just received.
     */
    public void updateResultTable(ArrayList<TableRow> tableRows, CompoundInterestBasicAccount basicAccount) {
        for (TableRow row : tableRows) {
            tableHomeResults.addView(row);
        }

        this.account = basicAccount;

        CompoundInterestBasicReportWorker basicReportWorker = new CompoundInterestBasicReportWorker(this);
        basicReportWorker.execute(account);

        CompoundInterestBasicGraphWorker graphWorker = new CompoundInterestBasicGraphWorker(this, graphLabelTextSize);
        graphWorker.execute(account);
    }
    /**
     * After the default back handling and finish, the dashboard is launched, so going back from
     * here returns to a fresh Dashboard screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        startActivity(new Intent(this, Dashboard.class));
    }

}
