/*
 * Runs a fixed-deposit calculator screen with three tabs: input, report and graph. calculate
 * checks the inputs with FD_TDR_Validator, disables the controls, and passes a filled FDTDRAccount
 * to FDTDRResultWorker, which is given this activity. The public update methods then fill the
 * result table, the yearly and monthly report tables and the pie-chart layout, and
 * updateReportTables turns the controls back on. clearPreviousResults empties every table and
 * layout before each new calculation or reset. Two buttons render the report to a PDF and the
 * graph to a PNG under a FinanceCalculator folder, then offer each file through a share chooser.
 */
package com.sybevel.calculatorsforbuissness.india.Activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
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
import com.sybevel.calculatorsforbuissness.india.ModelClass.FDTDRAccount;
import com.sybevel.calculatorsforbuissness.india.R;
import com.sybevel.calculatorsforbuissness.india.Validator.FD_TDR_Validator;
import com.sybevel.calculatorsforbuissness.india.Worker.FDTDRGraphWorker;
import com.sybevel.calculatorsforbuissness.india.Worker.FDTDRReportWorker;
import com.sybevel.calculatorsforbuissness.india.Worker.FDTDRResultWorker;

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

public class FDTDRActivity extends BaseActivity {

	private TabHost tabHost;
	private EditText editFDTDRDepositAmount;
	private EditText editFDTDRAnnualInterestRate;
	private EditText editFDTDRTerm;
	private Spinner spinnerFDTDRTermType;
	private Spinner spinnerFDTDRInterestFrequency;
	/**
	 * Static field, so it points at the result table of whichever instance ran initBinding last.
	 */
	public static TableLayout tableFDTDRResults;
	private Button buttonFDTDRReset;
	private Button buttonFDTDRCalculate;
	private RadioGroup radioGroupFDTDRReport;
	private RadioButton radioButtonFDTDRYear;
	private RadioButton radioButtonFDTDRMonth;
	private LinearLayout layoutFDTDRReport;
	/**
	 * The yearly and monthly tables are built in code rather than inflated. Only one of them is
	 * attached to layoutFDTDRReport at a time, swapped by the year/month radio buttons.
	 */
	private TableLayout tableFDTDRYearlyReport;
	private TableLayout tableFDTDRMonthlyReport;
	/**
	 * layoutGraph is the on-screen container. The percentage layout is filled with the pie chart
	 * and then added to it by updateGraphLayouts.
	 */
	private LinearLayout layoutGraphPercentage;
	private LinearLayout layoutGraphGrowth;
	private LinearLayout layoutGraph;
	private Button save;
    private Button saveGraph;
	/**
	 * Text size of an on-screen label, passed to FDTDRGraphWorker along with the account.
	 */
	private float graphLabelTextSize;
	/**
	 * Replaced by the filled account in updateResultTable, which is the object handed to the
	 * report and graph workers.
	 */
	private FDTDRAccount fdAccount;
	ConnectionDetector cd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The layout is inflated into the frame container supplied by BaseActivity, not set as the
		// content view.
		getLayoutInflater().inflate(R.layout.activity_fdtdr, frame);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		cd = new ConnectionDetector(this);
		// When adname matches the interstitial marker, the interstitial is shown and adname is
		// then overwritten.
		if (advertise_constants.adname.equalsIgnoreCase(advertise_constants.Fb_Inter)) {
			Intertial_44.FbInterstitialAd.show();

			advertise_constants.adname="b";

		}

		// initBinding must run first, because setupTabs and setupListeners use the tabHost and
		// radioGroup fields that it assigns.
		initBinding();
		setupTabs();
		setupListeners();

		Addbind();
		
	}

	/**
	 * Copies this screen's banner count into the shared ads_count_BANNER and passes it to a
	 * Banner_11 built on the BannerContainer layout. The instance is not kept.
	 */
	private void Addbind() {
		RelativeLayout relativeLayout=findViewById(R.id.BannerContainer);
		All_Banner_Data.ads_count_BANNER = Click_advertise.fdtdra_banner;
		Banner_11 banner_11 = new Banner_11(0, this, relativeLayout, All_Banner_Data.ads_count_BANNER);
	}

	@SuppressWarnings("deprecation")
	@SuppressLint("WrongConstant")
	private void initBinding()
	{
		tabHost = findViewById(R.id.tabhost);
		editFDTDRDepositAmount = findViewById(R.id.editFDTDRDepositAmount);
		editFDTDRAnnualInterestRate = findViewById(R.id.editFDTDRAnnualInterestRate);
		editFDTDRTerm = findViewById(R.id.editFDTDRTerm);
		spinnerFDTDRTermType = findViewById(R.id.spinnerFDTDRTermType);
		spinnerFDTDRInterestFrequency = findViewById(R.id.spinnerFDTDRInterestFrequency);
		buttonFDTDRReset = findViewById(R.id.buttonFDTDRReset);
		buttonFDTDRCalculate = findViewById(R.id.buttonFDTDRCalculate);
		tableFDTDRResults = findViewById(R.id.tableFDTDRResults);

		radioGroupFDTDRReport = findViewById(R.id.radioGroupBankFDTDRReport);
		radioButtonFDTDRYear = findViewById(R.id.radioButtonBankFDTDRYear);
		radioButtonFDTDRMonth = findViewById(R.id.radioButtonBankFDTDRMonth);

		layoutFDTDRReport = findViewById(R.id.layoutBankFDTDRReport);
		// These two tables are never in the inflated layout, so they survive clearing of
		// layoutFDTDRReport and can be re-attached later.
		tableFDTDRYearlyReport = new TableLayout(this);
		tableFDTDRMonthlyReport = new TableLayout(this);
		
		buttonFDTDRCalculate.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				calculate(view);
			}
		});
		
		buttonFDTDRReset.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				reset(view);
			}
		});
		
		
		// One params object is shared by both tables, so changing it affects both.
		TableLayout.LayoutParams  params = new TableLayout.LayoutParams();
		params.width = TableLayout.LayoutParams.MATCH_PARENT;
		params.height = TableLayout.LayoutParams.MATCH_PARENT;
		
		
		tableFDTDRYearlyReport.setLayoutParams(params);
		tableFDTDRYearlyReport.setStretchAllColumns(true);
		tableFDTDRMonthlyReport.setLayoutParams(params);
		tableFDTDRMonthlyReport.setStretchAllColumns(true);
		
		layoutGraph = findViewById(R.id.layoutFDTDRGraph);
		layoutGraphPercentage = new LinearLayout(this);
		layoutGraphGrowth = new LinearLayout(this);
		
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 
				LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutGraphPercentage.setLayoutParams(layoutParams);
		layoutGraphPercentage.setOrientation(LinearLayout.VERTICAL);
		
		layoutGraphGrowth.setLayoutParams(layoutParams);
		layoutGraphGrowth.setOrientation(LinearLayout.VERTICAL);
		
		fdAccount = new FDTDRAccount();
		
		// Read once, after inflation, so later calculations reuse this size.
		graphLabelTextSize = ((TextView) findViewById(R.id.textView10)).getTextSize();

		
		save = findViewById(R.id.save);
		save.setOnClickListener(new View.OnClickListener() {

			@RequiresApi(api = Build.VERSION_CODES.KITKAT)
			@Override
			public void onClick(View v) {
				createPdf(layoutFDTDRReport);


			}
		});
		saveGraph=findViewById(R.id.savegraph);
		saveGraph.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				shareGraphImage(view);
			}
		});
	}

	private void shareGraphImage(View view) {
		// The graph container's drawing cache supplies the bitmap, so the image shows exactly what
		// the layout currently draws.
		layoutGraph.buildDrawingCache();
		Bitmap bitmap = layoutGraph.getDrawingCache();

		File bitmapFile;
		File mFolder = new File(Environment.getExternalStorageDirectory() + "/FinanceCalculator");
		if (!mFolder.isDirectory())
			mFolder.mkdirs();

		// The timestamp is down to the second, so two saves within one second produce the same
		// name, and the second overwrites the first.
		@SuppressLint("SimpleDateFormat") SimpleDateFormat df = new SimpleDateFormat("ddMMyyyy_HHmmss");
		String fileName = "FDTDR_Calc_" + df.format(new Date()) + ".png";
		bitmapFile = new File(mFolder, fileName);
		// On a write failure the method returns before building the share intent, so nothing is
		// shared.
		try {
			OutputStream fout = new FileOutputStream(bitmapFile);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, fout);
			fout.flush();
			fout.close();
		}
		catch (IOException e) {
			e.printStackTrace();
			return;
		}

		// The authority is the package name plus ".provider", so it must match the FileProvider
		// declared for the app. The grant flag below lets the receiving app read the content URI.
		Uri photoURI = FileProvider.getUriForFile(this,
				this.getPackageName() + ".provider",
				bitmapFile);

		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("image/*");
		share.putExtra(Intent.EXTRA_STREAM, photoURI);
		share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		startActivity(Intent.createChooser(share, "Share Image"));
	}

	
	private void setupTabs() {
		// setup() is needed before addTab when the TabHost comes from findViewById.
		tabHost.setup();
		
		TabHost.TabSpec tabSPec = tabHost.newTabSpec("tabInput");
		tabSPec.setContent(R.id.tabFDTDRInput);
		tabSPec.setIndicator(getResources().getString(R.string.input_tab));
		tabHost.addTab(tabSPec);
		
		tabSPec = tabHost.newTabSpec("tabReport");
		tabSPec.setContent(R.id.tabFDTDRReport);
		tabSPec.setIndicator(getResources().getString(R.string.report_tab));
		tabHost.addTab(tabSPec);
		
		tabSPec = tabHost.newTabSpec("tabGraph");
		tabSPec.setContent(R.id.tabFDTDRGraph);
		tabSPec.setIndicator(getResources().getString(R.string.graph_tab));
		tabHost.addTab(tabSPec);

		tabHost.setCurrentTab(0); // Setting default tab selection to Input tab
		// Every tab indicator is first painted with the unselected colour, and then only the
		// current one is repainted as selected. The change listener repeats this each time the tab
		// changes.
		for(int i=0;i<tabHost.getTabWidget().getChildCount();i++)
		{
			tabHost.getTabWidget().getChildAt(i).setBackgroundColor(getResources().getColor(R.color.unselected)); //unselected
			((TextView) tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title)).setTextColor(Color.parseColor("#ffffff"));
		}

		tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab()).setBackgroundColor(getResources().getColor(R.color.selected)); // selected
		((TextView) tabHost.getCurrentTabView().findViewById(android.R.id.title)).setTextColor(Color.parseColor("#ffffff"));
		tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {

			@Override
			public void onTabChanged(String tabId) {
				for(int i=0;i<tabHost.getTabWidget().getChildCount();i++) {
					tabHost.getTabWidget().getChildAt(i).setBackgroundColor(getResources().getColor(R.color.unselected)); //unselected
					((TextView) tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title)).setTextColor(Color.parseColor("#ffffff"));
				}

				tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab()).setBackgroundColor(getResources().getColor(R.color.selected)); // selected
				((TextView) tabHost.getCurrentTabView().findViewById(android.R.id.title)).setTextColor(Color.parseColor("#ffffff"));
			}
		});
	}
	
	public void reset(View view) {
		// Clears results and error markers as well as the text, and puts both spinners back on
		// their first entry.
		clearPreviousResults();
		// Reset the input fields
		editFDTDRDepositAmount.setError(null);
		editFDTDRDepositAmount.setText("");
		editFDTDRAnnualInterestRate.setError(null);
		editFDTDRAnnualInterestRate.setText("");
		editFDTDRTerm.setError(null);
		editFDTDRTerm.setText("");
		spinnerFDTDRTermType.setSelection(0);
		spinnerFDTDRInterestFrequency.setSelection(0);
	}
	
	@TargetApi(Build.VERSION_CODES.CUPCAKE)
	public void calculate(View view) {
		clearPreviousResults(); // Clear the previously computed results
		
		// The spinner positions are passed as plain ints, so the order of the spinner entries
		// decides the tenure type and frequency that the account receives.
		int tenureType = spinnerFDTDRTermType.getSelectedItemPosition();
		int interestFrequency = spinnerFDTDRInterestFrequency.getSelectedItemPosition(); 
		
		// Validate the user inputs
		FD_TDR_Validator validatorObj = new FD_TDR_Validator();
		// If validation fails, the controls stay enabled and the results, already cleared above,
		// stay empty.
		if(validatorObj.validateInputs(editFDTDRDepositAmount, editFDTDRAnnualInterestRate, editFDTDRTerm, tenureType)) {
			
			// The controls are disabled here and enabled again only in updateReportTables.
			freezeViewsBeforeComputing();
			
			FDTDRAccount fdAccount = new FDTDRAccount();
			fdAccount.setDepositAmount(validatorObj.getDepositAmount());
			fdAccount.setAnnualInterestRate(validatorObj.getAnnualInterestRate());
			fdAccount.setTenure(validatorObj.getTenure());
			fdAccount.setTenureType(tenureType); // Set the tenure type
			fdAccount.setInterestFrequency(interestFrequency);
			
			// The worker receives this activity and the local account. The field fdAccount changes
			// only when updateResultTable runs.
			FDTDRResultWorker resultWorkerObj = new FDTDRResultWorker(this);
			resultWorkerObj.execute(fdAccount);
		}
	}
	
	@SuppressLint("WrongConstant")
	private void clearPreviousResults() {
		((InputMethodManager)(getSystemService(Context.INPUT_METHOD_SERVICE))).hideSoftInputFromWindow(editFDTDRDepositAmount.getWindowToken(),0);
		tableFDTDRResults.removeAllViews();
		// Clear the report section
		layoutFDTDRReport.removeAllViews();
		// If the month option was checked, this change fires the radio listener, which puts the
		// now-empty yearly table back into the report layout.
		radioButtonFDTDRYear.setChecked(true);
		tableFDTDRYearlyReport.removeAllViews();
		tableFDTDRMonthlyReport.removeAllViews();
		// Clear the graph layouts
		layoutGraph.removeAllViews();
		layoutGraphPercentage.removeAllViews();
		layoutGraphGrowth.removeAllViews();
	}
	
	
	public void updateResultTable(ArrayList<TableRow> resultRows, FDTDRAccount fdAccountFilled) {
		// Rows are appended after the table was emptied by clearPreviousResults, so results from
		// earlier runs do not pile up.
		for(TableRow rowObj : resultRows) {
			tableFDTDRResults.addView(rowObj);
		}
		
		fdAccount = fdAccountFilled;
		
		// The report and graph are started only after the result rows arrive, each with the filled
		// account.
		FDTDRReportWorker reportWorkerObj = new FDTDRReportWorker(this);
		reportWorkerObj.execute(fdAccount);
		if(Build.VERSION.SDK_INT >= 3) {
			FDTDRGraphWorker graphWorkerObj = new FDTDRGraphWorker(this, graphLabelTextSize);
			graphWorkerObj.execute(fdAccount);
		}
	}

	@RequiresApi(api = Build.VERSION_CODES.KITKAT)
	private void createPdf(View view) {
		// The report is measured with UNSPECIFIED specs, so it takes its full content size rather
		// than the screen size. For example, a long monthly table taller than the screen is
		// captured whole.
		layoutFDTDRReport.setLayoutParams(new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		layoutFDTDRReport.setPadding(2, 0, 2, 0);
		layoutFDTDRReport.measure(
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		layoutFDTDRReport.layout(0, 0, layoutFDTDRReport.getMeasuredWidth(),
				layoutFDTDRReport.getMeasuredHeight());
		// Bitmap.createBitmap needs a non-zero width and height, so nothing is exported while the
		// report holds no rows.
		if (layoutFDTDRReport.getMeasuredWidth() <= 0 || layoutFDTDRReport.getMeasuredHeight() <= 0)
			return;
		Bitmap pdfBitmap = Bitmap.createBitmap(layoutFDTDRReport.getMeasuredWidth(),
				layoutFDTDRReport.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(pdfBitmap);
		// The report is laid out again at its own current bounds before drawing to the bitmap
		// canvas.
		layoutFDTDRReport.layout(layoutFDTDRReport.getLeft(), layoutFDTDRReport.getTop(),
				layoutFDTDRReport.getRight(), layoutFDTDRReport.getBottom());
		layoutFDTDRReport.draw(canvas);
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

		PdfDocument pdf  = new PdfDocument();
		// One page, sized exactly to the bitmap in pixels, so the whole report lands on a single
		// page.
		PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(pdfBitmap.getWidth(), pdfBitmap.getHeight(), 1).create();
		PdfDocument.Page page = pdf.startPage(pageInfo);
		Canvas canvas1 = page.getCanvas();
		Paint paint = new Paint();
		paint.setColor(Color.parseColor("#ffffff"));
		// The page is filled white first, so transparent parts of the bitmap show as white.
		canvas1.drawPaint(paint);
		// The target size equals the source size, so the bitmap is drawn 1:1 at the page origin.
		Bitmap scalebBitmap = Bitmap.createScaledBitmap(pdfBitmap, pdfBitmap.getWidth(),
				pdfBitmap.getHeight(), true);
		paint.setColor(Color.BLUE);
		canvas1.drawBitmap(scalebBitmap, 0, 0, null);
		pdf.finishPage(page);
		File pdfFile;
		File mFolder = new File(Environment.getExternalStorageDirectory() + "/FinanceCalculator");
		if (!mFolder.isDirectory())
			mFolder.mkdirs();

		@SuppressLint("SimpleDateFormat") SimpleDateFormat df = new SimpleDateFormat("ddMMyyyy_HHmmss");
		String pdfname = "FDTDR_Calc_" + df.format(new Date()) + ".pdf";
		pdfFile = new File(mFolder, pdfname);
		// try-with-resources closes the stream even when writeTo throws.
		try (FileOutputStream pdfOut = new FileOutputStream(pdfFile)) {
			pdf.writeTo(pdfOut);
		}
		catch (IOException e) {
			e.printStackTrace();
			// Deleting the partial file makes the exists() check below fail, so a broken PDF is
			// not shared.
			pdfFile.delete();
		}
		pdf.close();
		Uri pdfUri = FileProvider.getUriForFile(this,
				this.getPackageName() + ".provider",
				pdfFile);
		// The URI is built before this check, but the intent is sent only when the file is
		// present.
		if (pdfFile.exists()) {
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_SEND);
			intent.putExtra(Intent.EXTRA_STREAM, pdfUri);
			intent.setType("application/pdf");
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			startActivity(Intent.createChooser(intent, "Share Image"));
		}

	}
	
	public void updateReportTables(ArrayList<ArrayList<TableRow>> reportRows){
		
		// Index 0 holds the yearly rows
		ArrayList<TableRow> rowList = reportRows.get(0);
		for(TableRow rowObj : rowList) {
			tableFDTDRYearlyReport.addView(rowObj);
		}
		
		// Index 1 holds the monthly rows
		rowList = reportRows.get(1);
		for(TableRow rowObj : rowList) {
			tableFDTDRMonthlyReport.addView(rowObj);
		}
		
		// Clearing and adding the yearly table here is needed because clearPreviousResults already
		// checked the year option. setChecked(true) below then changes nothing and does not fire
		// the listener.
		layoutFDTDRReport.removeAllViews();
		layoutFDTDRReport.addView(tableFDTDRYearlyReport);
		
		radioButtonFDTDRYear.setChecked(true);
		
		// Undoes freezeViewsBeforeComputing. Until this method runs, Calculate and Reset stay
		// disabled.
		buttonFDTDRCalculate.setEnabled(true);
		buttonFDTDRReset.setEnabled(true);
		radioButtonFDTDRYear.setEnabled(true);
		radioButtonFDTDRMonth.setEnabled(true);
	}
	
	public void updateGraphLayouts(ArrayList<ArrayList<Object>> graphObjectsList){
		
		layoutGraph.removeAllViews();
		layoutGraphPercentage.removeAllViews();
		// Only the first entry of the list is used.
		populatePercentageChart(graphObjectsList.get(0));
		layoutGraph.addView(layoutGraphPercentage);
		
	
		}
	
	
	private void populatePercentageChart(ArrayList<Object> percentageObjectList) {
		
		// Expected order in the list: label TextView at 0, CategorySeries at 1, DefaultRenderer at
		// 2. A different order fails at these casts.
		TextView labelView = (TextView) percentageObjectList.get(0);
		GraphicalView pieChartViewObj =  ChartFactory.getPieChartView(this, 
				(CategorySeries) percentageObjectList.get(1), 
				(DefaultRenderer) percentageObjectList.get(2));
		layoutGraphPercentage.addView(labelView);
		layoutGraphPercentage.addView(pieChartViewObj);
	}

	
	private void freezeViewsBeforeComputing(){
		
		buttonFDTDRCalculate.setEnabled(false);
		buttonFDTDRReset.setEnabled(false);
		radioButtonFDTDRYear.setEnabled(false);
		radioButtonFDTDRMonth.setEnabled(false);
	}
	
	
	private void setupListeners() {
		
		radioGroupFDTDRReport.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Each branch removes the current table before adding the other one, because a
				// view can belong to only one parent. Any other id leaves the layout unchanged.
				switch(checkedId){
				case R.id.radioButtonBankFDTDRYear:
					layoutFDTDRReport.removeAllViews();
					layoutFDTDRReport.addView(tableFDTDRYearlyReport);
					return;
				case R.id.radioButtonBankFDTDRMonth:
					layoutFDTDRReport.removeAllViews();
					layoutFDTDRReport.addView(tableFDTDRMonthlyReport);
					return;
				}
			}
		});
	}
	
	
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}
	
}
