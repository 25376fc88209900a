/*
 * Runs a three-tab calculator screen for an EPF account: an input tab, a report tab with a result
 * table and four switchable report tables, and a graph tab with a pie chart. Pressing calculate
 * clears earlier output, validates the seven text fields, copies the parsed values and two spinner
 * positions into a new EPFAccount and passes it to EPFResultWorker. updateResultTable takes result
 * rows, keeps the account and starts EPFReportWorker and EPFGraphWorker, while updateReportTables
 * and updateGraphLayouts place the report rows and chart parts into their tabs. Inputs are locked
 * while work runs and unlocked only in updateReportTables. The report can be exported as a
 * one-page PDF and the graph as a PNG, and each is shared through a chooser.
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
import com.sybevel.calculatorsforbuissness.india.ModelClass.EPFAccount;
import com.sybevel.calculatorsforbuissness.india.R;
import com.sybevel.calculatorsforbuissness.india.Validator.EPFValidator;
import com.sybevel.calculatorsforbuissness.india.Worker.EPFGraphWorker;
import com.sybevel.calculatorsforbuissness.india.Worker.EPFReportWorker;
import com.sybevel.calculatorsforbuissness.india.Worker.EPFResultWorker;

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

public class EPFActivity extends BaseActivity {


	private TabHost tabHost;

	// Input Tab Variables
	private EditText editEPFEmployeeAge, editEPFCurrentPFBalance, editEPFCurrentEPSBalance, editEPFMonthlyBasicDA, editEPFMonthlyBasicDAYearlyIncrease, editEPFAnnualInterestRate, editEPFRetirementAge;
	/**
	 * The selected positions are passed to EPFAccount as plain ints. Position 0 is the value that
	 * reset restores.
	 */
	private Spinner spinnerEPFMonthlyBasicDAYearlyIncreaseType, spinnerEPFLimitOnContribution;
	private Button buttonEPFReset, buttonEPFCalculate;

	//Report Tab Variables
	private TableLayout tableEPFResults;
	/**
	 * The checked button decides which one of the four report tables is shown inside
	 * layoutEPFReport.
	 */
	private RadioGroup radioGroupEPFReport;
	private RadioButton radioButtonEPFYear, radioButtonEPFYearContribution, radioButtonEPFMonth, radioButtonEPFMonthContribution;
	private LinearLayout layoutEPFReport;
	/**
	 * These tables are built in code rather than taken from the layout, so they keep their rows
	 * while detached from layoutEPFReport when another report is chosen.
	 */
	private TableLayout tableYearlyReport, tableYearlyContributionReport, tableMonthlyReport, tableMonthlyContributionReport;

	//Graph Tab Variables
	private LinearLayout layoutEPFGraph;
	/**
	 * Containers built in code for the graph tab. They are emptied and filled again on each run.
	 */
	private LinearLayout layoutGraphPercentage, layoutGraphGrowth;

	// Save and share buttons
	private Button epfsave,img_save;


	// Account for which calculations are performed
	private EPFAccount epfAccount;

	// Text Size for the labels inside the graph
	private float labelTextSize;
	//advert
	private ConnectionDetector cd;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The screen's layout is inflated into the frame container inherited from BaseActivity,
		// not set with setContentView.
		getLayoutInflater().inflate(R.layout.activity_epf, frame);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		initViewElements();
		setupTabs();

		// After showing the interstitial, the shared static adname is overwritten so that this
		// branch depends on its value being set again.
		cd=new ConnectionDetector(this);
		if (advertise_constants.adname.equalsIgnoreCase(advertise_constants.Fb_Inter)) {
			Intertial_44.FbInterstitialAd.show();
			advertise_constants.adname = "b";
		}
		Addbind();
	}

	private void Addbind() {
		RelativeLayout BannerContainer = findViewById(R.id.BannerContainer);
		// The banner count is written to a shared static before Banner_11 is built with the
		// container that will hold the banner.
		All_Banner_Data.ads_count_BANNER= Click_advertise.epf_banner;
		new Banner_11(0,EPFActivity.this,BannerContainer,All_Banner_Data.ads_count_BANNER);
	}

	// Method to hook XML elements with Java objects
	@SuppressLint("ResourceType")
	private void initViewElements() {

		// Get References to Tab
		tabHost = findViewById(android.R.id.tabhost);

		// Get references to elements from input tab
		editEPFEmployeeAge = findViewById(R.id.editEPFEmployeeAge);
		editEPFCurrentPFBalance = findViewById(R.id.editEPFCurrentPFBalance);
		editEPFCurrentEPSBalance = findViewById(R.id.editEPFCurrentEPSBalance);
		editEPFMonthlyBasicDA = findViewById(R.id.editEPFMonthlyBasicDA);
		editEPFMonthlyBasicDAYearlyIncrease = findViewById(R.id.editEPFMonthlyBasicDAYearlyIncrease);
		spinnerEPFMonthlyBasicDAYearlyIncreaseType = findViewById(R.id.spinnerEPFMonthlyBasicDAYearlyIncreaseType);
		editEPFAnnualInterestRate = findViewById(R.id.editEPFAnnualInterestRate);
		editEPFRetirementAge = findViewById(R.id.editEPFRetirementAge);
		spinnerEPFLimitOnContribution = findViewById(R.id.spinnerEPFLimitOnContribution);
		buttonEPFReset = findViewById(R.id.buttonEPFReset);
		buttonEPFCalculate = findViewById(R.id.buttonEPFCalculate);

		//Get references to elements from result tab
		tableEPFResults = findViewById(R.id.tableEPFResults);

		//Get references to elements from results tab report
		radioGroupEPFReport = findViewById(R.id.radioGroupEPFReport);
		radioButtonEPFYear = findViewById(R.id.radioButtonEPFYear);
		radioButtonEPFYearContribution = findViewById(R.id.radioButtonEPFYearContribution);
		radioButtonEPFMonth = findViewById(R.id.radioButtonEPFMonth);
		radioButtonEPFMonthContribution = findViewById(R.id.radioButtonEPFMonthContribution);
		layoutEPFReport = findViewById(R.id.layoutEPFReport);
		img_save=findViewById(R.id.img_save);

		img_save.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				shareGraphImage(v);


			}
		});

		//init tables for results tab report
		tableYearlyReport = new TableLayout(this);
		tableYearlyContributionReport = new TableLayout(this);
		tableMonthlyReport = new TableLayout(this);
		tableMonthlyContributionReport = new TableLayout(this);

		// A single LayoutParams object is shared by all four tables, so each one fills its parent
		// in both directions.
		TableLayout.LayoutParams tableParams = new TableLayout.LayoutParams();
		tableParams.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
		tableParams.height = android.view.ViewGroup.LayoutParams.MATCH_PARENT;

		tableYearlyReport.setLayoutParams(tableParams);
		tableYearlyReport.setStretchAllColumns(true);

		tableYearlyContributionReport.setLayoutParams(tableParams);
		tableYearlyContributionReport.setStretchAllColumns(true);

		tableMonthlyReport.setLayoutParams(tableParams);
		tableMonthlyReport.setStretchAllColumns(true);

		tableMonthlyContributionReport.setLayoutParams(tableParams);
		tableMonthlyContributionReport.setStretchAllColumns(true);

		//Get references to elements from graph tab
		layoutEPFGraph = findViewById(R.id.layoutEPFGraph);

		//Init Layouts for Graph
		layoutGraphPercentage = new LinearLayout(this);
		layoutGraphGrowth = new LinearLayout(this);

		// Both chart containers stack their children vertically, with the chart title above the
		// chart.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutGraphPercentage.setLayoutParams(layoutParams);
		layoutGraphPercentage.setOrientation(LinearLayout.VERTICAL);
		layoutGraphGrowth.setLayoutParams(layoutParams);
		layoutGraphGrowth.setOrientation(LinearLayout.VERTICAL);


		// Add events to elements
		epfsave=findViewById(R.id.epfsave);
		epfsave.setOnClickListener(new View.OnClickListener() {
			@RequiresApi(api = Build.VERSION_CODES.KITKAT)
			@Override
			public void onClick(View v) {

				createPdf(v);


			}
		});

		// A placeholder account that updateResultTable replaces after each successful calculation.
		epfAccount = new EPFAccount();


		//get the default text size of labels in graph from layout file
		TextView tmp = findViewById(R.id.textView10);
		// getTextSize returns a size in pixels. That value is later passed to EPFGraphWorker so
		// chart labels match this TextView.
		labelTextSize = tmp.getTextSize();




		// Each case first removes the current table, because layoutEPFReport shows one table at a
		// time. Removing it also detaches that table so it can be added again later.
		radioGroupEPFReport.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch(checkedId)
				{
					case R.id.radioButtonEPFYear:
						layoutEPFReport.removeAllViews();
						layoutEPFReport.addView(tableYearlyReport);
						break;
					case R.id.radioButtonEPFYearContribution:
						layoutEPFReport.removeAllViews();
						layoutEPFReport.addView(tableYearlyContributionReport);
						break;
					case R.id.radioButtonEPFMonth:
						layoutEPFReport.removeAllViews();
						layoutEPFReport.addView(tableMonthlyReport);
						break;
					case R.id.radioButtonEPFMonthContribution:
						layoutEPFReport.removeAllViews();
						layoutEPFReport.addView(tableMonthlyContributionReport);
						break;
				}
			}
		});


		buttonEPFCalculate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				calculate(v);
			}
		});

		buttonEPFReset.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				reset(v);
			}
		});
	}


	/**
	 * Renders the whole report table to a bitmap, places it on a single PDF page, writes the page
	 * to external storage and offers the file to other apps.
	 */
	@RequiresApi(api = Build.VERSION_CODES.KITKAT)
	private void createPdf(View v) {

		//generate a bitmap from the report layout

		layoutEPFReport.setLayoutParams(new FrameLayout.LayoutParams(
				android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
				android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
		layoutEPFReport.setPadding(2, 0, 2, 0);



		// UNSPECIFIED in both directions lets the layout measure its full content size, so a long
		// table is captured whole instead of being cut to the screen size.
		layoutEPFReport.measure(
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

		layoutEPFReport.layout(0, 0, layoutEPFReport.getMeasuredWidth(),
				layoutEPFReport.getMeasuredHeight());


		// Bitmap.createBitmap rejects a zero width or height, so an empty report is not exported.
		if (layoutEPFReport.getMeasuredWidth() == 0 || layoutEPFReport.getMeasuredHeight() == 0) {
			return;
		}
		// ARGB_8888 takes 4 bytes per pixel. For example, a 1080 by 3000 report needs about 13 MB.
		Bitmap bitmap = Bitmap.createBitmap(layoutEPFReport.getMeasuredWidth(),
				layoutEPFReport.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(bitmap);
		layoutEPFReport.layout(layoutEPFReport.getLeft(), layoutEPFReport.getTop(), layoutEPFReport.getRight(), layoutEPFReport.getBottom());
		layoutEPFReport.draw(c);


		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

// create a pdf document
		PdfDocument document = new PdfDocument();
		// The page is sized to the bitmap in pixels, which the PDF treats as points. A
		// 1080-pixel-wide bitmap therefore gives a page 15 inches wide.
		PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(),1).create();
		PdfDocument.Page page = document.startPage(pageInfo);

		Canvas canvas = page.getCanvas();

// fill the page with white
		Paint paint = new Paint();
		// Filling the page white first means transparent parts of the drawn layout appear white in
		// the PDF.
		paint.setColor(Color.parseColor("#ffffff"));
		canvas.drawPaint(paint);

		bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);

		paint.setColor(Color.BLUE);
		canvas.drawBitmap(bitmap, 0, 0, null);
		document.finishPage(page);

// write the document content
		File folder = new File(Environment.getExternalStorageDirectory() + "/FinanceCalculator");

		// mkdirs also creates any missing parent directories. Its result is not checked, so a
		// failure shows up only when the file is opened.
		if (!folder.isDirectory()) {
			folder.mkdirs();
		}

		// The name carries the time to the second. Two exports within the same second get the same
		// name, and FileOutputStream truncates the earlier file.
		@SuppressLint("SimpleDateFormat") String timeStamp = new SimpleDateFormat("ddMMyyyy_HHmmss").format(new Date());
		File file = new File(folder, "EPF_Calc" + timeStamp + ".pdf");


		// The stream is closed by try-with-resources before the document itself is closed below.
		try (FileOutputStream out = new FileOutputStream(file)) {
			document.writeTo(out);
		} catch (IOException e) {
			e.printStackTrace();
			file.delete();
		}

// close the document
		document.close();
		// getUriForFile needs a FileProvider declared under this package-name-plus-".provider"
		// authority whose paths cover this folder. Without one it throws IllegalArgumentException.
		Uri uri = FileProvider.getUriForFile(EPFActivity.this, getPackageName() + ".provider", file);
		// A failed write removes the file above, so sharing is offered only when the file is
		// present.
		if (file.exists()) {

			Intent shareIntent = new Intent();

			shareIntent.setAction(Intent.ACTION_SEND);
			shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
			shareIntent.setType("application/pdf");
			// The read grant lets the app that receives the content URI open the PDF.
			shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			startActivity(Intent.createChooser(shareIntent, "Share Image"));
		}

	}
	/**
	 * Captures the graph tab as it is currently drawn, saves it as a PNG next to the PDFs and
	 * offers it to other apps.
	 */
	private void shareGraphImage(View v) {

		//generate a bitmap from the graph layout

		layoutEPFGraph.buildDrawingCache();
		// The drawing cache holds the layout at its current on-screen size, so only what the graph
		// tab has laid out is captured.
		Bitmap bitmap = layoutEPFGraph.getDrawingCache();


		// write the bitmap to file
		File folder = new File(Environment.getExternalStorageDirectory() + "/FinanceCalculator");

		if (!folder.isDirectory()) {
			folder.mkdirs();
		}

		@SuppressLint("SimpleDateFormat") String timeStamp = new SimpleDateFormat("ddMMyyyy_HHmmss").format(new Date());

		File file = new File(folder, "EPF_Calc" + timeStamp + ".png");
		try (OutputStream fOut = new FileOutputStream(file)) {
			// PNG is lossless, so the quality value of 100 has no effect on the output.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
			fOut.flush();
		} catch (IOException e) {
			e.printStackTrace();
			file.delete();
			// Returning here means a failed write is never shared, and the partly written file is
			// deleted.
			return;
		}

		Uri uri = FileProvider.getUriForFile(EPFActivity.this, getPackageName() + ".provider", file);
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		// The wildcard image type lets the chooser list any app that accepts images.
		shareIntent.setType("image/*");
		shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
		startActivity(Intent.createChooser(shareIntent, "Share Image"));

	}

	// Method to reset fields and clear results
	public void reset(View view)
	{
		//clear previous results
		clearPreviousResults();

		//Reset the input fields and clear their errors
		editEPFEmployeeAge.setText("");
		// Setting the error to null removes any error the validator attached to the field.
		editEPFEmployeeAge.setError(null);

		editEPFCurrentPFBalance.setText("");
		editEPFCurrentPFBalance.setError(null);

		editEPFCurrentEPSBalance.setText("");
		editEPFCurrentEPSBalance.setError(null);

		editEPFMonthlyBasicDA.setText("");
		editEPFMonthlyBasicDA.setError(null);

		editEPFMonthlyBasicDAYearlyIncrease.setText("");
		editEPFMonthlyBasicDAYearlyIncrease.setError(null);

		// Selection 0 is the default increase type. Changing it does not start a calculation.
		spinnerEPFMonthlyBasicDAYearlyIncreaseType.setSelection(0);

		editEPFAnnualInterestRate.setText("");
		editEPFAnnualInterestRate.setError(null);

		editEPFRetirementAge.setText("");
		editEPFRetirementAge.setError(null);

		spinnerEPFLimitOnContribution.setSelection(0);
	}

	// Method to clear previous results
	@SuppressLint("WrongConstant")
	private void clearPreviousResults()
	{
		//close softkeyboard
		InputMethodManager inputManager = (InputMethodManager)
				getSystemService(Context.INPUT_METHOD_SERVICE);
		// Any view's window token hides the keyboard for the whole window. The flag 0 means no
		// special hide conditions.
		inputManager.hideSoftInputFromWindow(editEPFEmployeeAge.getWindowToken(), 0);

		// Remove previous results table from result tab
		tableEPFResults.removeAllViews();

		// Remove all views from layouts inside report tab
		layoutEPFReport.removeAllViews();
		// The group listener fires only if another button was checked, and it then puts
		// tableYearlyReport back into layoutEPFReport. The lines below empty that table, so the
		// report tab shows it empty until updateReportTables fills it.
		radioButtonEPFYear.setChecked(true);
		tableYearlyReport.removeAllViews();
		tableYearlyContributionReport.removeAllViews();
		tableMonthlyReport.removeAllViews();
		tableMonthlyContributionReport.removeAllViews();


		//Remove all the views from the layouts inside graph tab in order to draw new graphs
		layoutEPFGraph.removeAllViews();
		// updateGraphLayouts empties and detaches the graph containers again before adding them,
		// because adding a view that still has a parent throws IllegalStateException.
		layoutGraphPercentage.removeAllViews();
		layoutGraphGrowth.removeAllViews();
	}

	// Method to setup tabs
	private void setupTabs() 
	{
		// setup must run before addTab when the TabHost is found with findViewById rather than
		// hosted by a TabActivity.
		tabHost.setup();

		// Tab order gives indices 0 for input, 1 for report and 2 for graph. setCurrentTab and the
		// colouring loops rely on these indices.
		TabHost.TabSpec TS1 = tabHost.newTabSpec("tabInput");
		TS1.setContent(R.id.tabEPFInput);
		TS1.setIndicator(getResources().getString(R.string.input_tab));
		tabHost.addTab(TS1);

		TabHost.TabSpec TS2 = tabHost.newTabSpec("tabReport");
		TS2.setContent(R.id.tabEPFReport);
		TS2.setIndicator(getResources().getString(R.string.report_tab));
		tabHost.addTab(TS2);


		TabHost.TabSpec TS3 = tabHost.newTabSpec("tabGraph");
		TS3.setContent(R.id.tabEPFGraph);
		TS3.setIndicator(getResources().getString(R.string.graph_tab));
		tabHost.addTab(TS3);

		tabHost.setCurrentTab(0);

		// Every tab is first painted unselected, and then only the current tab is given the
		// selected colour. The change listener below repeats the same two steps.
		for(int i=0;i<tabHost.getTabWidget().getChildCount();i++)
		{
			tabHost.getTabWidget().getChildAt(i).setBackgroundColor(getResources().getColor(R.color.unselected)); 
			((TextView) tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title)).setTextColor(Color.parseColor("#ffffff"));
		}
		
		tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab()).setBackgroundColor(getResources().getColor(R.color.selected));
		((TextView) tabHost.getCurrentTabView().findViewById(android.R.id.title)).setTextColor(Color.parseColor("#ffffff"));


		tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {

			@Override
			public void onTabChanged(String tabId) {

				for(int i=0;i<tabHost.getTabWidget().getChildCount();i++)
				{
					tabHost.getTabWidget().getChildAt(i).setBackgroundColor(getResources().getColor(R.color.unselected));
					((TextView) tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title)).setTextColor(Color.parseColor("#ffffff"));
				}

				tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab()).setBackgroundColor(getResources().getColor(R.color.selected));
				((TextView) tabHost.getCurrentTabView().findViewById(android.R.id.title)).setTextColor(Color.parseColor("#ffffff"));
			}
		});
	}

	//Method to accept input
	public void calculate(View view)
	{
		//clear previous results
		clearPreviousResults();

		// Spinner positions are read before validation and are used only when validation succeeds.
		int monthlyBasicDAYearlyIncreaseType = spinnerEPFMonthlyBasicDAYearlyIncreaseType.getSelectedItemPosition();
		int limitOnContributionType = spinnerEPFLimitOnContribution.getSelectedItemPosition();


		//Validate Inputs
		EPFValidator validator = new EPFValidator();

		// When validation fails nothing is frozen or computed, but the earlier results have
		// already been cleared above.
		if(validator.validateInputs(editEPFEmployeeAge, editEPFCurrentPFBalance, editEPFCurrentEPSBalance, editEPFMonthlyBasicDA,
				editEPFMonthlyBasicDAYearlyIncrease, editEPFAnnualInterestRate, editEPFRetirementAge))
		{
			//freeze views while it is computing
			freezeViewsBeforeComputing();

			//Inputs are valid, Perform Calculations
			EPFAccount account = new EPFAccount();
			account.setEmployeeAge(validator.getEmployeeAge());


			account.setCurrentPFBalance(validator.getCurrentPFBalance());
			account.setCurrentEPSBalance(validator.getCurrentEPSBalance());
			account.setMonthlyBasicDAAmount(validator.getMonthlyBasicDA());
			account.setMonthlySalaryYearlyIncrease(validator.getMonthlyBasicDAYearlyIncrease());
			account.setMonthlySalaryYearlyIncreaseType(monthlyBasicDAYearlyIncreaseType);

			account.setAnnualInterestRate(validator.getAnnualInterestRate());
			account.setRetirementAge(validator.getRetirementAge());
			account.setLimitOnContributionType(limitOnContributionType);

			new EPFResultWorker(this).execute(account);
		}
	}


	// Method to freeze views when task is running in background
	private void freezeViewsBeforeComputing()
	{
		// Calculate, reset and the report selector stay disabled until updateReportTables turns
		// them back on, so a second run cannot start while tables are being filled.
		buttonEPFCalculate.setEnabled(false);
		buttonEPFReset.setEnabled(false);
		radioButtonEPFYear.setEnabled(false);
		radioButtonEPFYearContribution.setEnabled(false);
		radioButtonEPFMonth.setEnabled(false);
		radioButtonEPFMonthContribution.setEnabled(false);
	}


	//Method to update result Table
	public void updateResultTable(ArrayList<TableRow> rows, EPFAccount epfAccount)
	{
		// Each row is added directly, so a row must not already belong to another parent.
		for(TableRow row : rows)
		{
			tableEPFResults.addView(row);
		}
		this.epfAccount = epfAccount;
		// Both workers get the same account and are started one after the other. The graph worker
		// also takes the label size read in initViewElements.
		new EPFReportWorker(this).execute(this.epfAccount);
		new EPFGraphWorker(this, labelTextSize).execute(this.epfAccount);

	}

	//Method to update report tables nd add them to their respective layouts
	public void updateReportTables(ArrayList<ArrayList<TableRow>> reportTables)
	{

		// Expects at least four lists in this order: yearly, yearly contribution, monthly and
		// monthly contribution. With fewer lists, get throws IndexOutOfBoundsException.
		for(TableRow row : reportTables.get(0))
		{
			tableYearlyReport.addView(row);
		}

		for(TableRow row : reportTables.get(1))
		{
			tableYearlyContributionReport.addView(row);
		}

		for(TableRow row : reportTables.get(2))
		{
			tableMonthlyReport.addView(row);
		}

		for(TableRow row : reportTables.get(3))
		{
			tableMonthlyContributionReport.addView(row);
		}

		// Once filled, the yearly table is shown and its button checked, matching the state that
		// clearPreviousResults left.
		layoutEPFReport.removeAllViews();
		layoutEPFReport.addView(tableYearlyReport);
		radioButtonEPFYear.setChecked(true);
		// This is the only place that re-enables the controls frozen by
		// freezeViewsBeforeComputing.
		buttonEPFCalculate.setEnabled(true);
		buttonEPFReset.setEnabled(true);
		radioButtonEPFYear.setEnabled(true);
		radioButtonEPFYearContribution.setEnabled(true);
		radioButtonEPFMonth.setEnabled(true);
		radioButtonEPFMonthContribution.setEnabled(true);
	}


	//Method to update LinearLayout for Graphs
	public void updateGraphLayouts(ArrayList<ArrayList<Object>> graphLayouts)
	{


		// Only the first entry of graphLayouts is read. It holds the parts of the percentage pie
		// chart.
		layoutEPFGraph.removeAllViews();
		layoutGraphPercentage.removeAllViews();
		// Build the chart views first, then add the container to the graph layout
		populatePercentageChart(graphLayouts.get(0));
		// Add All Charts to their Layout Containers
		layoutEPFGraph.addView(layoutGraphPercentage);

	}

	//Method to populate the layout with the title and the pie chart
	private void populatePercentageChart(ArrayList<Object> chartParts)
	{
		// chartParts must be a title TextView, a CategorySeries and a DefaultRenderer at indices
		// 0, 1 and 2. Any other order throws ClassCastException.
		TextView textTitle = (TextView) chartParts.get(0);
		// ChartFactory builds the pie chart view from the series data and the renderer's colours
		// and labels.
		GraphicalView chartInvestmentPercentage = ChartFactory.getPieChartView(this, (CategorySeries) chartParts.get(1), (DefaultRenderer) chartParts.get(2));
		// The title TextView is added as given, so it must not already have a parent.
		layoutGraphPercentage.addView(textTitle);
		layoutGraphPercentage.addView(chartInvestmentPercentage);

	}

	// Start New Homepage Activity - Dashboard
	@Override
	public void onBackPressed() {
		// After the default back handling and finish, a new Dashboard is started, so going back
		// always opens a fresh dashboard instead of using the back stack.
		super.onBackPressed();
		finish();
		Intent dashboard = new Intent(this,Dashboard.class);
		startActivity(dashboard);
	}

}
