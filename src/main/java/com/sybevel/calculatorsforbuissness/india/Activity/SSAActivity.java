/*
 * Runs a three-tab calculator screen (input, report, graph) for the SSA scheme. It reads the
 * girl's age and deposit frequency as spinner positions, along with the deposit amount and annual
 * interest rate. SSAValidator checks these inputs, and they go into an SSAAccount that
 * SSA_Result_Worker receives. When updateResultTable gets result rows, it stores the account and
 * starts the report and graph workers. updateReportTables and updateGraphLayouts then fill the
 * report tables and the pie chart. updateReportTables also re-enables the controls that
 * freezeViewsBeforeComputing disabled. The chart can be shared as a PNG and the visible report as
 * a single-page PDF, both written to a folder on external storage and offered through a
 * FileProvider URI.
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
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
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
import com.sybevel.calculatorsforbuissness.india.ModelClass.SSAAccount;
import com.sybevel.calculatorsforbuissness.india.R;
import com.sybevel.calculatorsforbuissness.india.Validator.SSAValidator;
import com.sybevel.calculatorsforbuissness.india.Worker.SSA_Graph_Worker;
import com.sybevel.calculatorsforbuissness.india.Worker.SSA_Report_Worker;
import com.sybevel.calculatorsforbuissness.india.Worker.SSA_Result_Worker;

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
import org.achartengine.model.CategorySeries;
import org.achartengine.renderer.DefaultRenderer;

/**
 * Relies on BaseActivity for the frame container that this screen's layout is inflated into.
 */
public class SSAActivity extends BaseActivity{


    ConnectionDetector cd;


    private TabHost tabHost;
    private Spinner spinnerGirlAge;
    private EditText editDepositAmount ;
    private Spinner spinnerDepositFrequency;
    private EditText editAnnualInterestRate;

    private Button buttonCalculate,btn_graph;
    private Button buttonReset;

    /**
     * Receives the result rows in updateResultTable and is emptied by resetViews before every
     * calculation.
     */
    private TableLayout tableSSAResults;

    private RadioGroup radioGroupReport;
    private RadioButton radioButtonYear;
    private RadioButton radioButtonMonth;
    private RadioButton radioButtonWithdraw;

    /**
     * The three report tables are built in code, not in the layout, and at most one of them is
     * attached to reportLayout at a time.
     */
    private TableLayout tableYearlyReport;
    private TableLayout tableMonthlyReport;
    private TableLayout tableWithdrawReport;
    /**
     * Holds whichever report table is currently selected, and it is the view that createPdf
     * renders into the PDF.
     */
    private LinearLayout reportLayout;
    private Button save_ssa;


    /**
     * Hosts layoutPieChart once graph data arrives, and shareGraphImage captures this layout's
     * drawing cache.
     */
    private LinearLayout layoutChart;
    private LinearLayout layoutPieChart;
    private LinearLayout layoutGrowthChart;
    private RadioGroup radioGroupGraph;
    private RadioButton radioButtonPercentage;

    private RadioButton radioButtonGrowth;


    private ArrayList<String> listDataHeader;
    private HashMap<String, List<Spanned>> listDataChild;
    private ExpandableListView listSSAInfo;

    /**
     * Replaced by the computed account in updateResultTable, so until the first calculation
     * finishes it is only an empty placeholder.
     */
    private SSAAccount ssaAccount;

    /**
     * Pixel text size copied from an on-screen label so the chart labels match it, and passed to
     * SSA_Graph_Worker.
     */
    private float graphLabelTextSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be inflated before initViewElements, because every findViewById there
        // looks inside this inflated content.
        getLayoutInflater().inflate(R.layout.activity_ssa, frame);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Must run before setupTabs and before the report listener below, which use tabHost and
        // radioGroupReport assigned here.
        initViewElements();
        setupTabs();

        // Each case clears reportLayout before adding a table, because a view that still has a
        // parent cannot be added again, and the tables would otherwise stack up.
        radioGroupReport.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioButtonSSAYear:
                        reportLayout.removeAllViews();
                        reportLayout.addView(tableYearlyReport);
                        break;
                    case R.id.radioButtonSSAMonth:
                        reportLayout.removeAllViews();
                        reportLayout.addView(tableMonthlyReport);
                        break;
                    case R.id.radioButtonSSAWithdraw:
                        reportLayout.removeAllViews();
                        reportLayout.addView(tableWithdrawReport);
                        break;
                }
            }
        });

        Addbind();
        cd = new ConnectionDetector(SSAActivity.this);
        // Shows the interstitial only when adname matches Fb_Inter, then overwrites adname so the
        // next creation of this screen skips it unless something sets it back.
        if (advertise_constants.adname.equalsIgnoreCase(advertise_constants.Fb_Inter)){
            Intertial_44.FbInterstitialAd.show();
            advertise_constants.adname = "b";
        }
    }

    private void Addbind() {
        final RelativeLayout mBannerContainer = findViewById(R.id.BannerContainer);
        // The shared static banner count is set from this screen's value before Banner_11 is
        // constructed with it.
        All_Banner_Data.ads_count_BANNER = Click_advertise.ssa_banner;
        new Banner_11(0, SSAActivity.this, mBannerContainer, All_Banner_Data.ads_count_BANNER);
    }

    @SuppressLint({"WrongConstant", "ResourceType"})
    private void initViewElements() {
        //Getting the tab host
        tabHost = findViewById(android.R.id.tabhost);

        //Getting the input fields
        spinnerGirlAge = findViewById(R.id.spinnerSSAGirlAge);
        editDepositAmount = findViewById(R.id.editSSADepositAmount);
        spinnerDepositFrequency = findViewById(R.id.spinnerSSADepositFrequency);
        editAnnualInterestRate = findViewById(R.id.editSSAAnnualInterestRate);

        tableSSAResults = findViewById(R.id.tableSSAResults);

        buttonCalculate = findViewById(R.id.buttonSSACalculate);
        buttonReset = findViewById(R.id.buttonSSAReset);


        radioGroupReport = findViewById(R.id.radioGroupSSAReport);
        radioButtonYear = findViewById(R.id.radioButtonSSAYear);
        radioButtonMonth = findViewById(R.id.radioButtonSSAMonth);
        radioButtonWithdraw = findViewById(R.id.radioButtonSSAWithdraw);

        btn_graph=findViewById(R.id.btn_graph);

        btn_graph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareGraphImage(view);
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
            public void onClick(View view) {
                reset(view);
            }
        });

        reportLayout = findViewById(R.id.scrollSSAReport);

        save_ssa=findViewById(R.id.save_ssa);

        save_ssa.setOnClickListener(new View.OnClickListener() {
            // PdfDocument requires API level 19, so this annotation carries createPdf's
            // requirement over to the click handler.
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onClick(View view) {

                createPdf(reportLayout);
       }
        });
        // One params object, MATCH_PARENT in both directions, is shared by all three report
        // tables.
        TableLayout.LayoutParams tableLayoutParams = new TableLayout.LayoutParams();
        tableLayoutParams.width = TableLayout.LayoutParams.MATCH_PARENT;
        tableLayoutParams.height = TableLayout.LayoutParams.MATCH_PARENT;

        tableYearlyReport = new TableLayout(this);
        tableMonthlyReport = new TableLayout(this);
        tableWithdrawReport = new TableLayout(this);


        tableYearlyReport.setLayoutParams(tableLayoutParams);
        // Stretching all columns makes each table's rows spread across the full width instead of
        // hugging their content.
        tableYearlyReport.setStretchAllColumns(true);

        tableMonthlyReport.setLayoutParams(tableLayoutParams);
        tableMonthlyReport.setStretchAllColumns(true);

        tableWithdrawReport.setLayoutParams(tableLayoutParams);
        tableWithdrawReport.setStretchAllColumns(true);


        //Getting the chart
        layoutChart =  findViewById(R.id.layoutSSAChart);

        //Initializing the chart layouts
        layoutPieChart = new LinearLayout(this);
        layoutGrowthChart = new LinearLayout(this);



        // The same MATCH_PARENT-wide, WRAP_CONTENT-high params are reused for both chart
        // containers.
        LinearLayout.LayoutParams linearLayoutParams =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        layoutPieChart.setLayoutParams(linearLayoutParams);
        layoutPieChart.setOrientation(LinearLayout.VERTICAL);

        layoutGrowthChart.setLayoutParams(linearLayoutParams);
        layoutGrowthChart.setOrientation(LinearLayout.VERTICAL);


        listDataHeader = new ArrayList<>();
        listDataChild = new HashMap<>();


        ssaAccount = new SSAAccount();

        TextView grossAnnualIncomeTextView = findViewById(R.id.textView11);
        // getTextSize returns pixels, not scaled units, so this value already reflects the device
        // density.
        graphLabelTextSize = grossAnnualIncomeTextView.getTextSize();
    }

    /**
     * Shares whatever is currently drawn in layoutChart, which is the pie chart after a
     * calculation.
     */
    private void shareGraphImage(View view) {
        layoutChart.buildDrawingCache();
        Bitmap bitmap = layoutChart.getDrawingCache();

        // Both exports use a FinanceCalculator folder at the external storage root, created when
        // it is not yet a directory.
        File folder = new File(android.os.Environment.getExternalStorageDirectory() + "/FinanceCalculator");
        if (!folder.isDirectory())
        {
            folder.mkdirs();
        }

        // The timestamp has one-second resolution, so two shares within the same second map to the
        // same file name and the second overwrites the first.
        SimpleDateFormat s = new SimpleDateFormat("ddMMyyyy_HHmmss");
        String format = s.format(new Date());
        String filename = format + ".png";
        File imageFile = new File(folder, filename);

        try
        {
            OutputStream stream = new FileOutputStream(imageFile);
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.flush();
            stream.close();
        }
        catch (IOException e)
        {
            // If the write fails, nothing is shared and the method returns early.
            e.printStackTrace();
            return;
        }

        // The authority is the package name plus ".provider", and FileProvider throws
        // IllegalArgumentException if no provider with that authority covers this path.
        Uri uri = FileProvider.getUriForFile(SSAActivity.this, getPackageName() + ".provider", imageFile);

        Intent  intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Without this flag, the receiving app could not read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "Share Image"));
    }



    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void createPdf(View view) {
        // Swapping to WRAP_CONTENT and measuring with UNSPECIFIED specs lets the whole report
        // table be measured, not just the part visible on screen. These params stay in place after
        // the export.
        reportLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        reportLayout.setPadding(2, 0, 2, 0);
        int spec2 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        reportLayout.measure(spec2, spec2);
        reportLayout.layout(0, 0, reportLayout.getMeasuredWidth(), reportLayout.getMeasuredHeight());
        // An empty report, for example before any calculation, measures as zero size, and the
        // method returns without creating a PDF.
        if (reportLayout.getMeasuredWidth() <= 0 || reportLayout.getMeasuredHeight() <= 0) {
            return;
        }

        //Define a bitmap with the same size as the view
        Bitmap returnedBitmap = Bitmap.createBitmap(reportLayout.getMeasuredWidth(),
                reportLayout.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        //Bind a canvas to it
        Canvas canvas = new Canvas(returnedBitmap);
        // draw the view on the canvas
        reportLayout.layout(reportLayout.getLeft(), reportLayout.getTop(), reportLayout.getRight(), reportLayout.getBottom());
        reportLayout.draw(canvas);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        //Create a new PdfDocument instance
        PdfDocument document = new PdfDocument();

        //Obtain the width and height of the bitmap
        int viewWidth = returnedBitmap.getWidth();
        int viewHeight = returnedBitmap.getHeight();

        //Create a PageInfo object specifying the page attributes
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(viewWidth, viewHeight, 1).create();

        //Create a new page from the PageInfo
        PdfDocument.Page page = document.startPage(pageInfo);

        //Get the canvas of the page
        Canvas pageCanvas = page.getCanvas();

        Paint paint = new Paint();
        // Fills the page white first, so transparent areas of the report bitmap come out white
        // rather than blank.
        paint.setColor(Color.parseColor("#ffffff"));

        pageCanvas.drawPaint(paint);

        //Create a bitmap and use it to draw using the canvas of the page
        Bitmap bitmap2 = Bitmap.createScaledBitmap(returnedBitmap, returnedBitmap.getWidth(), returnedBitmap.getHeight(), true);
        paint.setColor(Color.BLUE);
        pageCanvas.drawBitmap(bitmap2, 0, 0, null);


        //Finish the page
        document.finishPage(page);


        File folder = new File(Environment.getExternalStorageDirectory() + "/FinanceCalculator");
        if (!folder.isDirectory()) {
            folder.mkdirs();
        }

        SimpleDateFormat s = new SimpleDateFormat("ddMMyyyy_HHmmss");
        String format = s.format(new Date());
        String filename = format + ".pdf";
        File pdfFile = new File(folder, filename);

        //write the document content
        try (FileOutputStream out = new FileOutputStream(pdfFile)) {
            document.writeTo(out);
        } catch (IOException e) {
            e.printStackTrace();
            pdfFile.delete();
        }

        //close the document
        document.close();

        Uri uri = FileProvider.getUriForFile(SSAActivity.this, getPackageName() + ".provider", pdfFile);
        // Sharing happens only when the file exists. A failed write is logged, the file is removed,
        // and no chooser opens.
        if (pdfFile.exists()) {
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_STREAM, uri);
            share.setType("application/pdf");
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(share, "Share Image"));
        }
    }


    /**
     * Builds three tabs whose content comes from the layout's calculator, report and graph
     * containers.
     */
    private void setupTabs() {
        tabHost.setup();

        TabHost.TabSpec tabSpecCalculator = tabHost.newTabSpec("tabCalculator");
        tabSpecCalculator.setContent(R.id.tabSSACalculator);
        tabSpecCalculator.setIndicator(getResources().getString(R.string.input_tab));
        tabHost.addTab(tabSpecCalculator);

        TabHost.TabSpec tabSpecReport = tabHost.newTabSpec("tabReport");
        tabSpecReport.setContent(R.id.tabSSAReport);
        tabSpecReport.setIndicator(getResources().getString(R.string.report_tab));
        tabHost.addTab(tabSpecReport);

        TabHost.TabSpec tabSpecChart = tabHost.newTabSpec("tabGraph");
        tabSpecChart.setContent(R.id.tabSSAGraph);
        tabSpecChart.setIndicator(getResources().getString(R.string.graph_tab));
        tabHost.addTab(tabSpecChart);

        // Starts on the input tab. The loop paints every tab unselected and then highlights the
        // current one, and the change listener below repeats this, so exactly one tab is
        // highlighted.
        tabHost.setCurrentTab(0);
        for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {
            tabHost.getTabWidget().getChildAt(i).setBackgroundColor(getResources().getColor(R.color.unselected)); // unselected
           TextView tv = tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title);
            tv.setTextColor(Color.parseColor("#ffffff"));
        }

        tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab()).setBackgroundColor(getResources().getColor(R.color.selected)); // selected
      TextView tv = tabHost.getCurrentTabView().findViewById(android.R.id.title);
        tv.setTextColor(Color.parseColor("#ffffff"));

        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {
                    tabHost.getTabWidget().getChildAt(i).setBackgroundColor(getResources().getColor(R.color.unselected)); // unselected
                    TextView tv = tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title);
                    tv.setTextColor(Color.parseColor("#ffffff"));
                }

                tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab()).setBackgroundColor(getResources().getColor(R.color.selected)); // selected
                TextView tv = tabHost.getCurrentTabView().findViewById(android.R.id.title);
                tv.setTextColor(Color.parseColor("#ffffff"));
            }
        });
    }

    /**
     * The spinner positions are used directly as values, so girlAge and depositFrequency are
     * indexes into the spinner lists, not ages or counts. Views are cleared even when validation
     * fails. On success the controls are frozen and the worker receives a fresh local account; the
     * field is replaced later in updateResultTable.
     */
    public void calculate(View view) {
        resetViews();

        int girlAge = spinnerGirlAge.getSelectedItemPosition();
        int depositFrequency = spinnerDepositFrequency.getSelectedItemPosition();

        SSAValidator ssaValidator = new SSAValidator();
        if(ssaValidator.validateInputs(editDepositAmount,depositFrequency,editAnnualInterestRate)) {
            freezeViewsBeforeComputing();
            SSAAccount ssaAccount = new SSAAccount();
            ssaAccount.setGirlAge(girlAge);
            ssaAccount.setDepositAmount(ssaValidator.getDepositAmount());
            ssaAccount.setDepositFrequency(depositFrequency);
            ssaAccount.setAnnualInterestRate(ssaValidator.getAnnualInterestRate());
            new SSA_Result_Worker(this).execute(ssaAccount);
        }
    }

    /**
     * Checking Year first may fire the report listener and attach the yearly table, and the later
     * removeAllViews on reportLayout detaches it again, so the report area ends up empty.
     */
    private void resetViews() {
        hideSoftKeypad();

        tableSSAResults.removeAllViews();

        radioButtonYear.setChecked(true);
        tableYearlyReport.removeAllViews();
        tableMonthlyReport.removeAllViews();
        tableWithdrawReport.removeAllViews();
        reportLayout.removeAllViews();

        layoutPieChart.removeAllViews();
        layoutGrowthChart.removeAllViews();
        layoutChart.removeAllViews();

    }

    /**
     * Clears both error markers as well as the text, so stale validation messages do not remain
     * after a reset.
     */
    public void reset(View view) {
        resetViews();
        spinnerGirlAge.setSelection(0);
        editDepositAmount.setError(null);
        editDepositAmount.setText("");

        spinnerDepositFrequency.setSelection(0);

        editAnnualInterestRate.setError(null);
        editAnnualInterestRate.setText("");
    }

    @SuppressLint("WrongConstant")
    private void hideSoftKeypad() {
        InputMethodManager in = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the deposit field's window token, which belongs to the whole window, so the
        // keyboard hides whichever field has focus.
        in.hideSoftInputFromWindow(editDepositAmount.getWindowToken(),0);
    }

    /**
     * Only updateReportTables turns these controls back on, so they stay disabled until the report
     * rows arrive.
     */
    private void freezeViewsBeforeComputing() {
        //Disable all computing inputs before computation
        buttonCalculate.setEnabled(false);
        buttonReset.setEnabled(false);
        radioButtonYear.setEnabled(false);
        radioButtonMonth.setEnabled(false);
        radioButtonWithdraw.setEnabled(false);
    }

    /**
     * Stores the account before starting the report and graph workers so both receive the same
     * computed values. Which of the two finishes first is not fixed.
     */
    public void updateResultTable(ArrayList<TableRow> ssaTables,SSAAccount ssaAccount) {


        for (TableRow row : ssaTables) {
            tableSSAResults.addView(row);
        }

        this.ssaAccount = ssaAccount;
        new SSA_Report_Worker(this).execute(this.ssaAccount);
        new SSA_Graph_Worker(this,graphLabelTextSize).execute(this.ssaAccount);
    }

    /**
     * Expects at least three lists: index 0 holds the yearly rows, index 1 the monthly rows and
     * index 2 the withdrawal rows. A shorter list throws IndexOutOfBoundsException before the
     * controls are re-enabled.
     */
    public void updateReportTables(ArrayList<ArrayList<TableRow>> reportTables) {
        for (TableRow row : reportTables.get(0)) {
            tableYearlyReport.addView(row);
        }

        for (TableRow row : reportTables.get(1)) {
            tableMonthlyReport.addView(row);
        }

        for (TableRow row : reportTables.get(2)) {
            tableWithdrawReport.addView(row);
        }

        // Attaches the yearly table explicitly, because checking a radio button that is already
        // checked may not fire the listener.
        reportLayout.removeAllViews();
        reportLayout.addView(tableYearlyReport);

        radioButtonYear.setChecked(true);

        buttonCalculate.setEnabled(true);
        buttonReset.setEnabled(true);
        radioButtonYear.setEnabled(true);
        radioButtonMonth.setEnabled(true);
        radioButtonWithdraw.setEnabled(true);
    }

    /**
     * Only the first entry of graphData, the percentage chart, is used here.
     */
    public void updateGraphLayouts(ArrayList<ArrayList<Object>> graphData) {
        layoutPieChart.removeAllViews();
        populatePercentageChart(graphData.get(0));
        layoutChart.removeAllViews();
        layoutChart.addView(layoutPieChart);
    }

    /**
     * Expects the title TextView at index 0, the CategorySeries at index 1 and the DefaultRenderer
     * at index 2. Any other types throw ClassCastException.
     */
    private void populatePercentageChart(ArrayList<Object> percentageGraph) {
        TextView percentageChartTitle = (TextView)percentageGraph.get(0);
        GraphicalView percentageChart = ChartFactory.getPieChartView(this,
                (CategorySeries)percentageGraph.get(1),
                (DefaultRenderer)percentageGraph.get(2));

        layoutPieChart.addView(percentageChartTitle);
        layoutPieChart.addView(percentageChart);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
