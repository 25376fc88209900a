/*
 * Runs a recurring-deposit calculator screen with three tabs: input, report and graph. calculate
 * validates the monthly deposit and annual interest rate, builds a POST_RDAccount, disables the
 * controls and hands the account to a POST_RDResultWorker along with this activity.
 * updateResultTable adds the result rows and starts a report worker and a graph worker, each given
 * this activity. updateReportTables fills the yearly and monthly tables and re-enables the
 * controls, and updateGraphLayouts shows a pie chart. The report can be saved as a PDF and the
 * graph as a PNG; both files go into a folder on external storage and are shared through a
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
import com.sybevel.calculatorsforbuissness.india.ModelClass.POST_RDAccount;
import com.sybevel.calculatorsforbuissness.india.R;
import com.sybevel.calculatorsforbuissness.india.Validator.POST_RDValidator;
import com.sybevel.calculatorsforbuissness.india.Worker.POST_RDGraphWorker;
import com.sybevel.calculatorsforbuissness.india.Worker.POST_RDReportWorker;
import com.sybevel.calculatorsforbuissness.india.Worker.POST_RDResultWorker;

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

public class POST_RDActivity extends BaseActivity {
    private TabHost tabHost;
    private RadioGroup radioGroupReport;
    private RadioButton radioButtonYear;
    private RadioButton radioButtonMonth;
    private LinearLayout layoutReport;
    private LinearLayout layoutGraph;
    /**
     * Yearly and monthly report tables are built in code rather than inflated. Only one of them at
     * a time is attached to layoutReport, as picked by the radio group.
     */
    private TableLayout tableYearlyReport;
    private TableLayout tableMonthlyReport;
    private LinearLayout layoutGraphPercentage;
    private LinearLayout layoutGraphGrowth;
    /**
     * Holds the summary rows from updateResultTable. It is emptied only by clearPreviousResults,
     * so rows pile up if results are added twice without clearing.
     */
    private TableLayout tableRDResults;
    private EditText editMonthlyDeposit;
    private EditText editAnnualInterestRate;
    private Button buttonCalculate;
    private Button buttonReset;
    private Button save;
    private Button img_graph;
    /**
     * Replaced by the account passed to updateResultTable. That account is what the report and
     * graph workers receive.
     */
    private POST_RDAccount rdAccount;
    /**
     * Text size in pixels, read from an existing label so that the graph worker's labels match the
     * screen's text.
     */
    private float graphLabelTextSize;


    ConnectionDetector cd;

    @Override
    @SuppressLint("ResourceType")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates this screen's layout into the frame container inherited from BaseActivity
        // rather than calling setContentView. The findViewById calls below depend on this having
        // run first.
        getLayoutInflater().inflate(R.layout.activity_post__rd, frame);

        // Set screen orientation
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Initialize layout elements
        tabHost = findViewById(android.R.id.tabhost);
        editMonthlyDeposit = findViewById(R.id.editPORDMonthlyDeposit);
        editAnnualInterestRate = findViewById(R.id.editPORDAnnualInterestRate);
        buttonCalculate = findViewById(R.id.buttonPORDCalculate);
        buttonReset = findViewById(R.id.buttonPORDReset);
        tableRDResults = findViewById(R.id.tablePORDResults);
        radioGroupReport = findViewById(R.id.radioGroupPORDReport);
        radioButtonYear = findViewById(R.id.radioButtonPORDYear);
        radioButtonMonth = findViewById(R.id.radioButtonPORDMonth);
        layoutReport = findViewById(R.id.layoutPORDReport);
        img_graph= findViewById(R.id.img_graph);
        img_graph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareGraphImage(v);
            }
        });
        // Initialize the tables used for displaying reports
        tableYearlyReport = new TableLayout(this);
        // Both tables share one params object with MATCH_PARENT on both sides, and every column is
        // stretched so rows fill the width.
        tableMonthlyReport = new TableLayout(this);
        TableLayout.LayoutParams tableParams = new TableLayout.LayoutParams();
        tableParams.width = TableLayout.LayoutParams.MATCH_PARENT;
        tableParams.height = TableLayout.LayoutParams.MATCH_PARENT;
        tableYearlyReport.setLayoutParams(tableParams);
        tableYearlyReport.setStretchAllColumns(true);
        tableMonthlyReport.setLayoutParams(tableParams);
        tableMonthlyReport.setStretchAllColumns(true);

        // Get references to the necessary layouts for the graphs
        layoutGraph = findViewById(R.id.layoutPORDGraph);
        // The percentage container is later added into layoutGraph by updateGraphLayouts. The
        // growth container is set up and cleared but never attached here.
        layoutGraphPercentage = new LinearLayout(this);
        layoutGraphGrowth = new LinearLayout(this);
        LinearLayout.LayoutParams graphParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutGraphPercentage.setLayoutParams(graphParams);
        layoutGraphPercentage.setOrientation(LinearLayout.VERTICAL);
        layoutGraphGrowth.setLayoutParams(graphParams);
        layoutGraphGrowth.setOrientation(LinearLayout.VERTICAL);

        // Create a POST_RDAccount object
        rdAccount = new POST_RDAccount();

        // Get the text size used for the graph labels
        TextView textViewGraphLabel = findViewById(R.id.textView10);
        graphLabelTextSize = textViewGraphLabel.getTextSize();

        // Add a listener to the radio group
        radioGroupReport.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Swaps which report table is shown. removeAllViews must come first, because adding a
            // table that still has a parent throws IllegalStateException.
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch(checkedId) {
                    case R.id.radioButtonPORDMonth:
                        layoutReport.removeAllViews();
                        layoutReport.addView(tableMonthlyReport);
                        break;
                    case R.id.radioButtonPORDYear:
                        layoutReport.removeAllViews();
                        layoutReport.addView(tableYearlyReport);
                        break;
                }
            }
        });

        // Must run after tabHost is found, since setup() needs the TabHost's widget and content
        // children to exist.
        setUpTabs();

        buttonCalculate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                calculate(v);
            }
        });

        buttonReset.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                reset(v);
            }
        });

        save = findViewById(R.id.save);
        save.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            public void onClick(View v) {
                // Hands over layoutReport, but createPdf works on the field directly and ignores
                // its argument.
                createPdf(layoutReport);
            }
        });
        Addbind();
        cd = new ConnectionDetector(this);
        // After showing the interstitial, this overwrites the shared advertise_constants.adname
        // value.
        if (advertise_constants.adname.equalsIgnoreCase(advertise_constants.Fb_Inter)) {
            Intertial_44.FbInterstitialAd.show();
            advertise_constants.adname="b";
        }
    }

    /**
     * Sets the shared banner count from this screen's value before building Banner_11 in the
     * BannerContainer view. Banner_11 is then given that count.
     */
    private void Addbind() {
        RelativeLayout linear = findViewById(R.id.BannerContainer);
        All_Banner_Data.ads_count_BANNER= Click_advertise.post_rd_banner;
        new Banner_11( 0 , this, linear,All_Banner_Data.ads_count_BANNER);
    }

    /**
     * Saves the current graph view as a PNG and opens a share chooser for it. If writing fails,
     * the stack trace is printed and the method returns before any share intent is built.
     */
    private void shareGraphImage(View v) {
        layoutGraph.buildDrawingCache();
        Bitmap bmap = layoutGraph.getDrawingCache();
        File folder = new File(Environment.getExternalStorageDirectory()
                + "/FinanceCalculator");
        if (!folder.isDirectory()) {
            folder.mkdirs();
        }
        // The name is "Post_RD_" plus a day-month-year_hour-minute-second timestamp. Two saves in
        // the same second therefore produce the same name, and the second overwrites the first.
        String fileName =
                "Post_RD_" + new SimpleDateFormat("ddMMyyyy_HHmmss").format(new Date()) + ".png";
        File outputFile = new File(folder, fileName);
        try {
            OutputStream fOut = new FileOutputStream(outputFile);
            bmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            fOut.close();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // The authority is the package name plus ".provider", and it must match a FileProvider
        // declared with that authority. FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read
        // the file.
        Uri path = FileProvider.getUriForFile(POST_RDActivity.this,getPackageName()+ ".provider", outputFile);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_STREAM, path);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(share, "Share Image"));
    }

    /**
     * Renders the whole report table into a one-page PDF the size of the report, writes it, and
     * offers it for sharing. PdfDocument needs API 19, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void createPdf(View view) {
        //Change the width and height to fix the size of the full view
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutReport.setLayoutParams(params);
        layoutReport.setPadding(2, 0, 2, 0);
        // Measuring with UNSPECIFIED in both directions gives the report's full natural size, so
        // rows that scroll off screen still end up in the bitmap.
        layoutReport.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // A zero size means there is nothing to draw, for example before any calculation, and
        // Bitmap.createBitmap would throw on a zero dimension. So the method quietly does nothing.
        if (layoutReport.getMeasuredWidth() == 0 || layoutReport.getMeasuredHeight() == 0) {
            return;
        }
        // A layout pass at the measured size is needed before draw, so that children are
        // positioned as the canvas expects.
        layoutReport.layout(0, 0, layoutReport.getMeasuredWidth(), layoutReport.getMeasuredHeight());
        Bitmap b = Bitmap.createBitmap(layoutReport.getMeasuredWidth(), layoutReport.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        layoutReport.layout(layoutReport.getLeft(), layoutReport.getTop(), layoutReport.getRight(), layoutReport.getBottom());
        layoutReport.draw(c);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        POST_RDActivity.this.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        PdfDocument document = new PdfDocument();
        // The page is exactly as large as the bitmap in PDF points, and numbered 1. For example, a
        // 720×2400 px bitmap gives a 720×2400 page.
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(b.getWidth(), b.getHeight(), 1).create();
        PdfDocument.Page p = document.startPage(pageInfo);
        Canvas canvas = p.getCanvas();
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#ffffff"));
        // Fills the page white first, so that transparent areas of the ARGB bitmap don't come out
        // as a see-through background.
        canvas.drawPaint(paint);
        Bitmap bitmap2 = Bitmap.createScaledBitmap(b, b.getWidth(), b.getHeight(), true);
        paint.setColor(Color.BLUE);
        canvas.drawBitmap(bitmap2, 0, 0, null);
        document.finishPage(p);
        //Creating New folder name
        File folder = new File(Environment.getExternalStorageDirectory()
                + "/FinanceCalculator");
        if (!folder.isDirectory()) {
            folder.mkdirs();
        }
        String fileName =
                "Post_RD_" + new SimpleDateFormat("ddMMyyyy_HHmmss").format(new Date()) + ".pdf";
        File outputFile = new File(folder, fileName);
        // Try-with-resources closes the stream even when writeTo fails.
        try (FileOutputStream pdfOut = new FileOutputStream(outputFile)) {
            document.writeTo(pdfOut);
        } catch (IOException e) {
            e.printStackTrace();
            // Deletes a partly written file, so the exists() check below skips sharing after a
            // failed write.
            outputFile.delete();
        }
        document.close();
        Uri path = FileProvider.getUriForFile(POST_RDActivity.this, getPackageName() + ".provider", outputFile);
        // Sharing happens only if the file is still there after the write. The document is closed
        // beforehand in both the success and failure cases.
        if (outputFile.exists()) {
            Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            sharingIntent.putExtra(Intent.EXTRA_STREAM, path);
            sharingIntent.setType("application/pdf");
            sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(sharingIntent, "Share Image"));
        }
    }

    /**
     * Appends the given rows to the results table, keeps the account, then starts the report and
     * graph workers with it. Callers must clear the table first, since nothing here removes old
     * rows.
     */
    public void updateResultTable(ArrayList<TableRow> results, POST_RDAccount rdAccount) {
        for(TableRow row : results) {
            tableRDResults.addView(row);
        }
        this.rdAccount = rdAccount;

        // Create tasks to asynchronously generate the monthly and annual reports
        new POST_RDReportWorker(POST_RDActivity.this).execute(this.rdAccount);

        // Create task to asynchronously draw the graphs
        new POST_RDGraphWorker(POST_RDActivity.this, graphLabelTextSize).execute(this.rdAccount);
    }

    /**
     * Adds the Input, Report and Graph tabs in that order, bound to their content views by id. It
     * then colors the tab strip so the current tab uses the selected color and the rest use the
     * unselected one.
     */
    private void setUpTabs() {
        tabHost.setup();
        TabHost.TabSpec tabInput = tabHost.newTabSpec("tabInput");
        tabInput.setContent(R.id.tabPORDInput);
        tabInput.setIndicator(getResources().getString(R.string.input_tab));
        tabHost.addTab(tabInput);

        // Set the Report tab properties (tab 2)
        TabHost.TabSpec tabReport = tabHost.newTabSpec("tabReport");
        tabReport.setContent(R.id.tabPORDReport);
        tabReport.setIndicator(getResources().getString(R.string.report_tab));
        tabHost.addTab(tabReport);

        // Set the chart tab properties (tab 3)
        TabHost.TabSpec tabGraph = tabHost.newTabSpec("tabGraph");
        tabGraph.setContent(R.id.tabPORDGraph);
        tabGraph.setIndicator(getResources().getString(R.string.graph_tab));
        tabHost.addTab(tabGraph);

        // Starts on the Input tab, index 0. The loop then paints every tab as unselected before
        // the current one is marked.
        tabHost.setCurrentTab(0);
        for(int i=0;i<tabHost.getTabWidget().getChildCount();i++) {
            tabHost.getTabWidget().getChildAt(i).setBackgroundColor(getResources().getColor(R.color.unselected));
            TextView tv = (TextView) tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title);
            tv.setTextColor(Color.parseColor("#ffffff"));
        }
        tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab()).setBackgroundColor(getResources().getColor(R.color.selected));
        TextView tv = (TextView) tabHost.getCurrentTabView().findViewById(android.R.id.title);
        tv.setTextColor(Color.parseColor("#ffffff"));
        // Repaints on each change in the same way as at setup. Switching to Report, for example,
        // resets all three tabs, then colors tab 1 as selected. All titles stay white.
        tabHost.setOnTabChangedListener(
                new TabHost.OnTabChangeListener()
                {
                    public void onTabChanged(String tabId)
                    {
                        for(int i=0;i<tabHost.getTabWidget().getChildCount();i++) {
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
     * Validate inputs.
     * If validation fails, error messages are displayed.
     * In this case, clear previous results.
     * If validation succeeds, compute and display results.
     *
     * @param view
     */
    public void calculate(View view) {
        // Clears first, so a failed validation leaves no stale results on screen.
        clearPreviousResults();

        POST_RDValidator validator = new POST_RDValidator();
        // The validator checks the two fields and keeps the parsed values, which the getters below
        // read after a true result. Errors on the fields are left to the validator.
        if(validator.validateInputs(editMonthlyDeposit, editAnnualInterestRate)) {
            // Controls are disabled here and re-enabled only in updateReportTables.
            freezeViewsBeforeComputing();
            // A new local account, separate from the field, is what the result worker receives.
            POST_RDAccount rdAccount = new POST_RDAccount();
            rdAccount.setMonthlyDeposit(validator.getMonthlyDeposit());
            rdAccount.setAnnualInterestRate(validator.getAnnualInterestRate());

            // Use AsyncTask to compute the RD growth
            new POST_RDResultWorker(POST_RDActivity.this).execute(rdAccount);
        }
    }

    /**
     * Clear any previous error, results and graphs.
     * Reset layouts to their initial states.
     *
     * @param view
     */
    public void reset(View view) {
        // Shares the clearing with calculate, then also removes field errors and text.
        clearPreviousResults();

        editMonthlyDeposit.setError(null);
        editMonthlyDeposit.setText("");
        editAnnualInterestRate.setError(null);
        editAnnualInterestRate.setText("");
    }

    /**
     * Clear results and hide keyboard.
     */
    @SuppressLint("WrongConstant")
    private void clearPreviousResults() {
        // Hides the soft keyboard through the deposit field's window token, which belongs to the
        // whole window.
        InputMethodManager mgr = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        mgr.hideSoftInputFromWindow(editMonthlyDeposit.getWindowToken(), 0);

        tableRDResults.removeAllViews();
        layoutReport.removeAllViews();
        // layoutReport is emptied just before this. If Month was checked, the listener fires and
        // reattaches the yearly table, which the next lines empty. If Year was already checked,
        // nothing fires and layoutReport stays empty.
        radioButtonYear.setChecked(true);
        tableYearlyReport.removeAllViews();
        tableMonthlyReport.removeAllViews();
        layoutGraph.removeAllViews();
        layoutGraphPercentage.removeAllViews();
        layoutGraphGrowth.removeAllViews();
    }

    /**
     * Disable layouts that should not be modified till computation is
     * complete.
     */
    private void freezeViewsBeforeComputing() {
        // Blocking Calculate and Reset prevents a second run or a clear while workers are still
        // adding rows. Blocking the radios stops table swaps mid-update.
        buttonCalculate.setEnabled(false);
        buttonReset.setEnabled(false);
        radioButtonYear.setEnabled(false);
        radioButtonMonth.setEnabled(false);
    }

    /**
     * Update tables for viewing monthly and yearly reports.
     *
     * @param reports
     */
    public void updateReportTables(ArrayList<ArrayList<TableRow>> reports) {
        // Index 0 holds the yearly rows and index 1 the monthly rows. Both are appended to the
        // tables, which clearPreviousResults emptied earlier.
        for(TableRow row : reports.get(0)) {
            tableYearlyReport.addView(row);
        }
        for(TableRow row : reports.get(1)) {
            tableMonthlyReport.addView(row);
        }

        // Removing before adding avoids adding a view that already has a parent. The yearly table
        // is then shown to match the checked Year button.
        layoutReport.removeAllViews();
        layoutReport.addView(tableYearlyReport);
        radioButtonYear.setChecked(true);

        // Enable the views that were disabled before computing
        buttonCalculate.setEnabled(true);
        buttonReset.setEnabled(true);
        radioButtonYear.setEnabled(true);
        radioButtonMonth.setEnabled(true);
    }

    /**
     * Update graph layouts with the generated graphs.
     *
     * @param graphs
     */
    public void updateGraphLayouts(ArrayList<ArrayList<Object>> graphs) {
        // Only the first graph entry, the percentage chart, is placed into layoutGraph, inside
        // layoutGraphPercentage.
        layoutGraph.removeAllViews();
        layoutGraphPercentage.removeAllViews();
        populatePercentageChart(graphs.get(0));
        layoutGraph.addView(layoutGraphPercentage);
    }

    /**
     * Populate pie chart for showing deposits and interests.
     *
     * @param graphObjects
     */
    private void populatePercentageChart(ArrayList<Object> graphObjects) {
        // Expects a label TextView at index 0, a CategorySeries at 1 and a DefaultRenderer at 2. A
        // different order or type throws ClassCastException.
        TextView labelPercentageGraph = (TextView)graphObjects.get(0);
        GraphicalView percentageGraph = ChartFactory.getPieChartView(this, (CategorySeries)graphObjects.get(1), (DefaultRenderer)graphObjects.get(2));
        layoutGraphPercentage.addView(labelPercentageGraph);
        layoutGraphPercentage.addView(percentageGraph);
    }

    /**
     * super.onBackPressed already finishes the activity. This then always starts Dashboard, so
     * back leads there whatever screen came before.
     */
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        Intent o =new Intent(POST_RDActivity.this, Dashboard.class);
        startActivity(o);
    }
}
