/*
 * Collects a deposit amount and an annual interest rate, validates them with NSCValidator, and
 * runs a chain of workers started with execute: NSCResultWorker fills the summary table through
 * updateResultTable, which then starts NSCReportWorker and NSCGraphWorker, whose results return
 * through updateReportTables and updateGraphLayouts. Input, report and graph sit in three tabs,
 * and the report tab shows either the yearly or the monthly table in layoutReport according to the
 * radio group. Calculate, reset and the radio buttons are disabled while computing and enabled
 * again only when the report tables arrive. The report can be exported as a one-page PDF and the
 * graph as a PNG, each written to a FinanceCalculator folder on external storage and offered
 * through a share chooser.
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
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabHost.OnTabChangeListener;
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
import com.sybevel.calculatorsforbuissness.india.ModelClass.NSCAccount;
import com.sybevel.calculatorsforbuissness.india.R;
import com.sybevel.calculatorsforbuissness.india.Validator.NSCValidator;
import com.sybevel.calculatorsforbuissness.india.Worker.NSCGraphWorker;
import com.sybevel.calculatorsforbuissness.india.Worker.NSCReportWorker;
import com.sybevel.calculatorsforbuissness.india.Worker.NSCResultWorker;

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

public class NSCActivity extends BaseActivity {

    private TabHost tabHost;
    private EditText editDepositAmount, editAnnualInterestRate;
    private Button buttonReset, buttonEmail, buttonCalculate, save, btn_save;
    private TableLayout tableResults;
    /**
     * Built in code rather than inflated, and kept for the life of the screen; the radio listener
     * moves one of them into layoutReport while the other stays detached but keeps its rows.
     */
    private TableLayout tableYearlyReport, tableMonthlyReport;
    /**
     * layoutGraph comes from the layout and is what shareGraphImage captures;
     * layoutGraphPercentage is created in code and holds the pie chart label and view.
     */
    private LinearLayout layoutGraph,layoutGraphPercentage, layoutGraphGrowth,layoutReport;
    private RadioGroup radioGroupReport;
    private RadioButton radioButtonYear, radioButtonMonth;
    /**
     * Pixel size of an existing label, handed to NSCGraphWorker so chart text matches the screen's
     * text size.
     */
    private float graphLabelTextSize;
    /**
     * Starts as an empty account and is replaced by the computed account that NSCResultWorker
     * passes back, which then feeds the report and graph workers.
     */
    private NSCAccount nscAccount;

    private ConnectionDetector cd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates into frame, which this class does not declare and so comes from BaseActivity.
        getLayoutInflater().inflate(R.layout.activity_nsc, frame);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // define all compute variables
        tabHost = findViewById(android.R.id.tabhost);
        editDepositAmount = findViewById(R.id.editPONSCDepositAmount);
        editAnnualInterestRate = findViewById(R.id.editPONSCAnnualInterestRate);
        buttonReset = findViewById(R.id.buttonPONSCReset);
        buttonCalculate = findViewById(R.id.buttonPONSCCalculate);
        tableResults = findViewById(R.id.tablePONSCResults);
        radioGroupReport = findViewById(R.id.radioGroupPONSCReport);
        radioButtonYear = findViewById(R.id.radioButtonPONSCYear);
        radioButtonMonth = findViewById(R.id.radioButtonPONSCMonth);
        layoutReport = findViewById(R.id.layoutPONSCReport);
        

        // Both tables share one params object filling the parent, and stretch all columns so the
        // report spans the available width.
        tableYearlyReport = new TableLayout(this);
        tableMonthlyReport = new TableLayout(this);
        LayoutParams params = new LayoutParams();
        params.width = LayoutParams.MATCH_PARENT;
        params.height = LayoutParams.MATCH_PARENT;
        tableYearlyReport.setLayoutParams(params);
        tableYearlyReport.setStretchAllColumns(true);
        tableMonthlyReport.setLayoutParams(params);
        tableMonthlyReport.setStretchAllColumns(true);
        layoutGraph = findViewById(R.id.layoutPONSCGraph);
        btn_save = findViewById(R.id.btn_save);
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareGraphImage(view);
            }
        });
        layoutGraphPercentage = new LinearLayout(this);
        layoutGraphGrowth = new LinearLayout(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutGraphPercentage.setLayoutParams(layoutParams);
        layoutGraphPercentage.setOrientation(LinearLayout.VERTICAL);
        layoutGraphGrowth.setLayoutParams(layoutParams);
        layoutGraphGrowth.setOrientation(LinearLayout.VERTICAL);

        nscAccount = new NSCAccount();

        TextView textLabel = findViewById(R.id.textView10);
        graphLabelTextSize = textLabel.getTextSize();
        // removeAllViews must come before addView because each table can have only one parent;
        // re-adding a table still attached would throw IllegalStateException.
        radioGroupReport.setOnCheckedChangeListener(new OnCheckedChangeListener(){

            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch(checkedId){
                    case R.id.radioButtonPONSCYear:
                        layoutReport.removeAllViews();
                        layoutReport.addView(tableYearlyReport);
                        break;
                    case R.id.radioButtonPONSCMonth:
                        layoutReport.removeAllViews();
                        layoutReport.addView(tableMonthlyReport);
                        break;
                }
            }
        });
        // Must run after tabHost is found above, since setupTabs calls tabHost.setup() and adds
        // the tab contents.
        setupTabs();
        buttonCalculate.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                calculate(view);
            }

        });
        buttonReset.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                reset(view);
            }

        });
        save = findViewById(R.id.save);
        save.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onClick(View view) {
                createPdf(layoutReport);
            }
        });
        cd=new ConnectionDetector(this);
        // The interstitial is shown only when the shared adname flag matches Fb_Inter; resetting
        // the flag to "b" stops the next screen that checks it from showing the same ad again.
        if(advertise_constants.adname.equalsIgnoreCase(advertise_constants.Fb_Inter)){
            Intertial_44.FbInterstitialAd.show();
            advertise_constants.adname="b";
        }
        Addbind();

    }

    private void Addbind(){
        RelativeLayout relativeLayout;
        relativeLayout = findViewById(R.id.BannerContainer);
        // The banner count is read from Click_advertise.nsc_banner and stored in the shared static
        // field before Banner_11 is built with it.
        All_Banner_Data.ads_count_BANNER = Click_advertise.nsc_banner;
        new Banner_11(0, NSCActivity.this, relativeLayout, All_Banner_Data.ads_count_BANNER);
    }
    /**
     * Clears results first, then both inputs and any validation error icons that NSCValidator may
     * have set.
     */
    public void reset(View v){
        clearPreviousResults();
        editDepositAmount.setText("");
        editAnnualInterestRate.setText("");
        editDepositAmount.setError(null);
        editAnnualInterestRate.setError(null);
    }



    /**
     * Captures layoutGraph as it currently stands, so sharing before a calculation produces an
     * image of an empty graph area.
     */
    private void shareGraphImage(View v) {
        layoutGraph.buildDrawingCache();
        Bitmap bitmap = layoutGraph.getDrawingCache();

        // create a directory to save the image
        File folder = new File(Environment.getExternalStorageDirectory()+"/FinanceCalculator");
        if (!folder.isDirectory())
        {
            folder.mkdirs();//create directory
        }
        // The name carries day, month, year, hour, minute and second, so two saves within the same
        // second write to the same file.
        SimpleDateFormat formatter = new SimpleDateFormat("ddMMyyyy_HHmmss");
        String DateToStr = formatter.format(new Date());
        String fileName = "NSC_Calc_" + DateToStr  + ".png";

        File imageFile = new File(folder, fileName);

        OutputStream outputStream;
        // An IOException ends the method before any share intent is built.
        try {
            outputStream = new FileOutputStream(imageFile);
            bitmap.compress(Bitmap.CompressFormat.PNG,100,outputStream);
            outputStream.flush();
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        // The authority is the package name plus ".provider" and must match a FileProvider
        // declared in the manifest, or getUriForFile throws IllegalArgumentException.
        Uri imageUri = FileProvider.getUriForFile(
                NSCActivity.this, getPackageName() + ".provider", imageFile);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);

        //setting type to image
        shareIntent.setType("image/*");

        //passing image URI
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);

        // Grants the receiving app temporary read access to the content URI; without it the target
        // cannot open the file.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(shareIntent, "Share Image"));
    }

    /**
     * Measures layoutReport with UNSPECIFIED specs and WRAP_CONTENT params so the whole report
     * table is sized, not just the part visible on screen; the layout params stay replaced after
     * export.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void createPdf(View v) {
        layoutReport.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT));
        layoutReport.setPadding(2, 0, 2, 0);
        layoutReport.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // An empty report (for example before any calculation) measures as zero, and
        // Bitmap.createBitmap would throw on a zero dimension, so the export stops here.
        if (layoutReport.getMeasuredWidth() == 0 || layoutReport.getMeasuredHeight() == 0) {
            return;
        }
        layoutReport.layout(0, 0, layoutReport.getMeasuredWidth(), layoutReport.getMeasuredHeight());

        // The page below is given the same width and height, so one bitmap pixel maps to one PDF
        // point.
        Bitmap bitmap = Bitmap.createBitmap(layoutReport.getMeasuredWidth(),layoutReport.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        layoutReport.layout(layoutReport.getLeft(), layoutReport.getTop(), layoutReport.getRight(), layoutReport.getBottom());
        layoutReport.draw(canvas);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // create a object of pdf document
        PdfDocument document = new PdfDocument();
        //to start the one page of the pdf
        PageInfo pageInfo =  new PdfDocument.PageInfo.Builder(bitmap.getWidth(),bitmap.getHeight(),1).create();
        PdfDocument.Page page = document.startPage(pageInfo);

        // The bitmap background is transparent where the table draws nothing, so the page is
        // painted white first to keep those areas white in the PDF.
        Canvas canvas2 = page.getCanvas();
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#ffffff"));
        canvas2.drawPaint(paint);
        bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);
        paint.setColor(Color.BLUE);
        canvas2.drawBitmap(bitmap, 0, 0 , null);
        document.finishPage(page);

        // create a directory to save the pdf
        File folder = new File(Environment.getExternalStorageDirectory()+"/FinanceCalculator");
        if (!folder.isDirectory())
        {
            folder.mkdirs();//create directory
        }
        SimpleDateFormat formatter = new SimpleDateFormat("ddMMyyyy_HHmmss");
        String DateToStr = formatter.format(new Date());
        String pdfname = "NSC_Calc_" + DateToStr  + ".pdf";

        File file = new File(folder, pdfname);

        // try-with-resources closes the stream; on failure the partial file is deleted, which
        // makes file.exists() false below and skips sharing.
        try (FileOutputStream pdfOut = new FileOutputStream(file)) {
            document.writeTo(pdfOut);
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
        }

        // close the document
        document.close();
        Uri uri = FileProvider.getUriForFile(
                NSCActivity.this, getPackageName() + ".provider", file);
        if(file.exists()){
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.setType("application/pdf");
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(shareIntent, "Share Image"));
        }
    }

    /**
     * Adds input, report and graph tabs at indices 0, 1 and 2 and opens the input tab.
     */
    private void setupTabs(){
        tabHost.setup();

        TabSpec tab1 = tabHost.newTabSpec("tabInput");

        tab1.setContent(R.id.tabPONSCInput);
        tab1.setIndicator(getResources().getString(R.string.input_tab));
        tabHost.addTab(tab1);

        TabSpec tab2 = tabHost.newTabSpec("tabReport");
        tab2.setContent(R.id.tabPONSCReport);
        tab2.setIndicator(getResources().getString(R.string.report_tab));
        tabHost.addTab(tab2);

        TabSpec tab3 = tabHost.newTabSpec("tabGraph");
        tab3.setContent(R.id.tabPONSCGraph);
        tab3.setIndicator(getResources().getString(R.string.graph_tab));

        tabHost.addTab(tab3);

        tabHost.setCurrentTab(0);


        // Every tab is first painted with the unselected colour, then the current tab is repainted
        // with the selected colour; the listener below repeats this on every tab change.
        for(int i=0;i<tabHost.getTabWidget().getChildCount();i++)
        {
            tabHost.getTabWidget().getChildAt(i).setBackgroundColor(getResources().getColor(R.color.unselected)); // unselected

            TextView tv = (TextView) tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title);	//Unselected Tabs
            tv.setTextColor(Color.parseColor("#ffffff"));
        }
        tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab()).setBackgroundColor(getResources().getColor(R.color.selected)); 	// selected

        TextView tv = (TextView) tabHost.getCurrentTabView().findViewById(android.R.id.title);           //for Selected Tab
        tv.setTextColor(Color.parseColor("#ffffff"));

        tabHost.setOnTabChangedListener(new OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {


                for(int i=0;i<tabHost.getTabWidget().getChildCount();i++)
                {
                    tabHost.getTabWidget().getChildAt(i).setBackgroundColor(getResources().getColor(R.color.unselected)); // unselected

                    TextView tv = (TextView) tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title);	//Unselected Tabs
                    tv.setTextColor(Color.parseColor("#ffffff"));
                }
                tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab()).setBackgroundColor(getResources().getColor(R.color.selected)); 	// selected

                TextView tv = (TextView) tabHost.getCurrentTabView().findViewById(android.R.id.title);           //for Selected Tab
                tv.setTextColor(Color.parseColor("#ffffff"));
            }
        });
    }

    /*
     * validate the inputs and hand the calculation to a background worker*/
    public void calculate(View v){
        // Old results are cleared before validation, so invalid input still leaves empty tables.
        clearPreviousResults();
        NSCValidator validator = new NSCValidator();
        if(validator.validateInputs(editDepositAmount, editAnnualInterestRate, 0)){
            // Controls are disabled before the worker starts, so a second click cannot start a
            // parallel calculation; updateReportTables enables them again.
            freezeViewsBeforeComputing();
            NSCAccount account = new NSCAccount();
            account.setDepositAmount(validator.getDepositAmount());
            account.setAnnualInterestRate(validator.getAnnualInterestRate());
            // The term is taken from the validator rather than from an input field.
            account.setTerm(validator.getTerm());
            //***calls NSCResultWorker and execute***//
            new NSCResultWorker(this).execute(account);
        }
    }

    /**
     * Hides the keyboard, then empties every table and graph container so a new calculation starts
     * from blank views.
     */
    @SuppressLint("WrongConstant")
    private void clearPreviousResults() {
        InputMethodManager imm = (InputMethodManager)getSystemService(
                INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editDepositAmount.getWindowToken(), 0);
        tableResults.removeAllViews();
        layoutReport.removeAllViews();
        // If the month button was checked, this fires the radio listener, which attaches the
        // yearly table to the just-cleared layoutReport; the table itself is emptied on the next
        // line.
        radioButtonYear.setChecked(true);
        tableYearlyReport.removeAllViews();
        tableMonthlyReport.removeAllViews();
        layoutGraph.removeAllViews();
        layoutGraphPercentage.removeAllViews();
        layoutGraphGrowth.removeAllViews();
    }


    private void freezeViewsBeforeComputing() {
        buttonCalculate.setEnabled(false);
        buttonReset.setEnabled(false);
        radioButtonYear.setEnabled(false);
        radioButtonMonth.setEnabled(false);

    }

    /*  Update the result table view passes as a series of rows returned
     *  by worker thread*/

    public void updateResultTable(ArrayList<TableRow> trs,NSCAccount iAfterCalculation) {

        // Rows are added in the order the worker built them.
        for(TableRow tr:trs){
            tableResults.addView(tr);
        }
        // The report and graph workers both start from the same computed account and run
        // independently, so their results may arrive in either order.
        nscAccount = iAfterCalculation;
        new NSCReportWorker(this).execute(nscAccount);
        new NSCGraphWorker(this,graphLabelTextSize).execute(nscAccount);
    }

    public void updateReportTables(ArrayList<ArrayList<TableRow>> reports) {

        // Index 0 is taken as the yearly report and index 1 as the monthly report; a list with
        // fewer than two entries would throw.
        ArrayList<TableRow> yearlyReport = reports.get(0);
        ArrayList<TableRow> monthlyReport = reports.get(1);
        for(TableRow tr:yearlyReport){
            tableYearlyReport.addView(tr);
        }
        for(TableRow tr:monthlyReport){
            tableMonthlyReport.addView(tr);
        }
        // Detaches whatever table is shown before attaching the yearly one, avoiding the
        // single-parent error.
        layoutReport.removeAllViews();
        layoutReport.addView(tableYearlyReport);
        radioButtonYear.setChecked(true);
        // Controls frozen in calculate are enabled only here, after the report tables are filled,
        // not when the graph arrives.
        buttonCalculate.setEnabled(true);
        buttonReset.setEnabled(true);
        radioButtonYear.setEnabled(true);
        radioButtonMonth.setEnabled(true);

    }

    public void updateGraphLayouts(ArrayList<ArrayList<Object>> graphLayouts) {

        // Only the first graph entry is used; it is drawn into layoutGraphPercentage, which is
        // then attached to layoutGraph.
        layoutGraph.removeAllViews();
        layoutGraphPercentage.removeAllViews();
        populatePercentageChart(graphLayouts.get(0));
        layoutGraph.addView(layoutGraphPercentage);
    }
    private void populatePercentageChart(ArrayList<Object> graph){
        // Expects the entry to hold a label TextView, a CategorySeries and a DefaultRenderer at
        // indices 0, 1 and 2; another order would throw ClassCastException.
        TextView labelPercentage = (TextView)graph.get(0);
        CategorySeries seriesPercentage = (CategorySeries)graph.get(1);
        DefaultRenderer rendererPercentage = (DefaultRenderer)graph.get(2);
        // Builds a pie chart view from the series and renderer, then adds the label above it in
        // the vertical layout.
        GraphicalView chartPercentage = ChartFactory.getPieChartView(this,seriesPercentage, rendererPercentage);		layoutGraphPercentage.addView(labelPercentage);
        layoutGraphPercentage.addView(chartPercentage);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // After finishing, the Dashboard is started explicitly, so back always leads there.
        startActivity(new Intent(NSCActivity.this, Dashboard.class));

    }
}
