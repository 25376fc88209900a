/*
 * Runs a calculator screen that turns a deposit amount, deposit frequency and annual interest rate
 * into a result table, three report tables and a pie chart, for either a new account or an
 * existing one that also has a balance and a completed term. A radio group swaps the input form
 * between the two modes, and each press of calculate clears the old output, validates the fields,
 * freezes the controls and hands a filled model to a result worker given this activity. The public
 * updateResultTable overloads add result rows and start the report and graph workers, while
 * updateReportTables and updateGraphLayouts place the finished rows and chart and unfreeze the
 * controls. The report can be shared as a one-page PDF and the chart as a PNG, both written to a
 * timestamped file on external storage.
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
import android.widget.TabHost.TabSpec;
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
import com.sybevel.calculatorsforbuissness.india.Constant.PPFConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.PPFFixedExistingAccount;
import com.sybevel.calculatorsforbuissness.india.ModelClass.PPFFixedNewAccount;
import com.sybevel.calculatorsforbuissness.india.R;
import com.sybevel.calculatorsforbuissness.india.Validator.PPFFixedAccountValidator;
import com.sybevel.calculatorsforbuissness.india.Worker.PPF_Fixed_ExistingResult_Worker;
import com.sybevel.calculatorsforbuissness.india.Worker.PPF_Fixed_Existing_Graph_Worker;
import com.sybevel.calculatorsforbuissness.india.Worker.PPF_Fixed_Exiting_Report_Worker;
import com.sybevel.calculatorsforbuissness.india.Worker.PPF_Fixed_New_Graph_Worker;
import com.sybevel.calculatorsforbuissness.india.Worker.PPF_Fixed_New_Report_Worker;
import com.sybevel.calculatorsforbuissness.india.Worker.PPF_Fixed_New_Result_Worker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.model.CategorySeries;
import org.achartengine.renderer.DefaultRenderer;

/**
 * Inflates its screen into the frame container inherited from BaseActivity, so the layout lives
 * inside that parent's view tree rather than being set with setContentView.
 */
public class PPFFixedAmountActivity extends BaseActivity
{
	/**
	 * Holds three tabs, for inputs, report and graph, built in setupTabs.
	 */
	private TabHost tabHost;		// Tab Layout
	private Button save;
	private RadioGroup radioGroupPPFAccountsInput;
	private RadioButton radioPPFInputNewAccount, radioPPFInputExistingAccount;
	private LinearLayout layoutPPFFixedAccountsInputModeSelector;
	/**
	 * editPPFAccountBalance is assigned only when the existing-account form is inflated, so it
	 * stays null until that mode is chosen once.
	 */
	private EditText editDepositAmount, editAnnualInterestRate, editPPFAccountBalance;
	private Spinner spinnerDepositFrequency, spinnerPPFCompletedTerm, spinnerExtnType, spinnerExtnPeriod, spinnerExtnDepositFrequency;
	private Button buttonCalculate, buttonCalculate_exiting, buttonReset, img_graph;
	private TableLayout tablePPFResults;
	private RadioButton radioButtonExtnGrowth, radioButtonExtnPercentage;
	private RadioGroup radioGroupReport;
	private RadioButton radioButtonYear, radioButtonMonth, radioButtonLAndW;
	/**
	 * Built in code rather than from the layout; the report radio group shows one of them at a
	 * time inside reportLayout.
	 */
	private TableLayout tableYearlyReport, tableMonthlyReport, tableLAndWReport;
	/**
	 * layoutChart and reportLayout come from the layout, while the pie and growth containers are
	 * created in code and added into layoutChart on demand.
	 */
	private LinearLayout layoutChart, layoutPieChart, layoutGrowthChart, reportLayout;
	private RadioGroup radioGroupGraph;
	private RadioButton radioButtonGrowth, radioButtonPercentage;
	/**
	 * Both models are replaced by the account object passed back to the matching updateResultTable
	 * overload.
	 */
	private PPFFixedNewAccount fixedAccount;
	private PPFFixedExistingAccount existingAccount;
	/**
	 * Pixel size of textView1's text, handed to both graph workers so chart labels match the
	 * screen's text.
	 */
	private float graphLabelTextSize;
	
	private boolean isNewAccountSelected;
	/**
	 * Set to true on each valid calculation and cleared at the start of every resetViews call.
	 */
	private boolean isPPFCalculated;
	private boolean isExtnCalculated;
	ConnectionDetector cd;
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
        // The layout must be inflated before initViewElements runs, because every findViewById
        // there depends on it.
        getLayoutInflater().inflate(R.layout.activity_ppffixed_amount, frame);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// Order matters: setupTabs and setupListeners use tabHost and the radio groups that
		// initViewElements assigns, so calling either first would throw a NullPointerException.
		initViewElements();	
		setupTabs();		
		setupListeners();
		cd = new ConnectionDetector(PPFFixedAmountActivity.this);

		// Shows the interstitial only when the shared static ad name matches, then replaces that
		// static name, which other screens can also read.
		if (advertise_constants.adname.equalsIgnoreCase(advertise_constants.Fb_Inter)) {
			Intertial_44.FbInterstitialAd.show();
			advertise_constants.adname = "b";
		}

		Addbind();
	}
	/**
	 * Copies this screen's banner count into the shared static field before building the banner
	 * into BannerContainer; the banner object is not kept in a field.
	 */
	private void Addbind() {
		RelativeLayout mediumBannerAdLayout = findViewById(R.id.BannerContainer);
		All_Banner_Data.ads_count_BANNER = Click_advertise.ppffixed_amount_banner;
		Banner_11  BANNER_1d= new Banner_11(0, PPFFixedAmountActivity.this,mediumBannerAdLayout,All_Banner_Data.ads_count_BANNER);
	}
	@SuppressLint({"WrongConstant", "ResourceType"})
	private void initViewElements()
	{
		tabHost = findViewById(android.R.id.tabhost);
		radioGroupPPFAccountsInput = findViewById(R.id.radioGroupPPFAccountsInput);
		radioPPFInputNewAccount = findViewById(R.id.radioPPFInputNewAccount);
		// New-account mode is the default, so its form is inflated next; the field lookups that
		// follow must come after that inflate or they would find nothing.
		radioPPFInputNewAccount.setChecked(true);
		radioPPFInputExistingAccount = findViewById(R.id.radioPPFInputExistingAccount);
		layoutPPFFixedAccountsInputModeSelector = findViewById(R.id.layoutPPFFixedAccountsInputModeSelector);
		layoutPPFFixedAccountsInputModeSelector.addView(getLayoutInflater().inflate(R.layout.layout_ppf_fixed_input_new_account, layoutPPFFixedAccountsInputModeSelector, false));
		editDepositAmount = findViewById(R.id.editDepositAmount);
		spinnerDepositFrequency = findViewById(R.id.spinnerDepositFrequency);
		editAnnualInterestRate = findViewById(R.id.editAnnualInterestRate);
		buttonCalculate = findViewById(R.id.buttonCalculate);
		buttonReset = findViewById(R.id.buttonReset);
		tablePPFResults = findViewById(R.id.tablePPFResults);
		radioGroupReport = findViewById(R.id.radioGroupReport);
		radioButtonYear = findViewById(R.id.radioButtonYear);
		radioButtonMonth = findViewById(R.id.radioButtonMonth);
		radioButtonLAndW = findViewById(R.id.radioButtonLAndW);
		img_graph = findViewById(R.id.img_graph);

		// The graph button shares a PNG of whatever layoutChart currently shows.
		img_graph.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				shareGraphImage(v);

			}
		});
		reportLayout = findViewById(R.id.scrollReport);
		// One LayoutParams object is reused for all three tables, each set to fill its parent and
		// stretch every column evenly.
		tableYearlyReport = new TableLayout(this);
		tableMonthlyReport = new TableLayout(this);
		tableLAndWReport = new TableLayout(this);
		TableLayout.LayoutParams tableLayoutParams = new TableLayout.LayoutParams();
		tableLayoutParams.width = TableRow.LayoutParams.MATCH_PARENT;
		tableLayoutParams.height = TableRow.LayoutParams.MATCH_PARENT;
		tableYearlyReport.setLayoutParams(tableLayoutParams);
		tableYearlyReport.setStretchAllColumns(true);
		tableMonthlyReport.setLayoutParams(tableLayoutParams);
		tableMonthlyReport.setStretchAllColumns(true);
		tableLAndWReport.setLayoutParams(tableLayoutParams);
		tableLAndWReport.setStretchAllColumns(true);
		
		layoutChart = findViewById(R.id.layoutChart);
		layoutPieChart = new LinearLayout(this);
		layoutGrowthChart = new LinearLayout(this);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutPieChart.setLayoutParams(layoutParams);
		layoutPieChart.setOrientation(LinearLayout.VERTICAL);
		layoutGrowthChart.setLayoutParams(layoutParams);
		layoutGrowthChart.setOrientation(LinearLayout.VERTICAL);
		
		// Empty models so the fields are never null before the first result arrives.
		fixedAccount = new PPFFixedNewAccount();
		existingAccount = new PPFFixedExistingAccount();
		TextView textView1 = findViewById(R.id.textView1);
		graphLabelTextSize = textView1.getTextSize();		
		isNewAccountSelected = true;
		isPPFCalculated = false;
		isExtnCalculated = false;

		// Calculate starts in new-account mode; choosing the existing-account form rebinds it to
		// calculate_ext, which runs the same steps.
		buttonCalculate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				calculate(v);

			}
		});
		save=findViewById(R.id.save);
		save.setOnClickListener(new View.OnClickListener() {
			@Override
			@RequiresApi(api = Build.VERSION_CODES.KITKAT)
			public void onClick(View v) {
				createPdf(reportLayout);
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
	 * Snapshots layoutChart through its drawing cache, saves it as PNG under a FinanceCalculator
	 * folder on external storage and opens a share chooser for it.
	 */
	private void shareGraphImage(View v) {
		layoutChart.buildDrawingCache();
		Bitmap b = layoutChart.getDrawingCache();
		File mydir = new File(Environment.getExternalStorageDirectory() + "/FinanceCalculator");
		if (!mydir.isDirectory()) {
			mydir.mkdirs();
		}
		// The name has one-second resolution (day, month, four-digit year, underscore, 24-hour
		// time), so two saves in the same second write to the same file, the second overwriting
		// the first.
		SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyy_HHmmss");
		String strDate = sdf.format(new Date());
		String GroupName = "PPF_Fix_Amount_";
		String fileName = GroupName + strDate + ".png";
		File myPath = new File(mydir, fileName);

		try {
			FileOutputStream fos = new FileOutputStream(myPath);
			// save
			b.compress(Bitmap.CompressFormat.PNG, 100, fos);
			fos.flush();
			fos.close();
		} catch (IOException e1) {
			e1.printStackTrace();
			// On a write failure nothing is shared, so no chooser ever opens for a missing or
			// partial file.
			return;
		}


		// FileProvider needs the packageName plus ".provider" authority to match a provider
		// declared for this app, and the folder to be in its configured paths; otherwise
		// getUriForFile throws IllegalArgumentException.
		Uri imageUri = FileProvider.getUriForFile(PPFFixedAmountActivity.this, getPackageName() + ".provider", myPath);
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("image/*");
		shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
		// Without this flag the receiving app could not open the content URI.
		shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		startActivity(Intent.createChooser(shareIntent, "Share Image"));
	}

	/**
	 * Renders the whole visible report table, not just its on-screen scroll window, into one PDF
	 * page and shares the file.
	 */
	@RequiresApi(api = Build.VERSION_CODES.KITKAT)
	private void createPdf(View b) {
		// Remeasuring with UNSPECIFIED specs lets the report take its full natural width and
		// height instead of the scroll view's visible size; these layout params and padding remain
		// on the view after the export.
		reportLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		reportLayout.setPadding(2, 0, 2, 0);
		reportLayout.measure(View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
				.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		reportLayout.layout(0, 0, reportLayout.getMeasuredWidth(), reportLayout.getMeasuredHeight());
		// An empty report measures as zero, and Bitmap.createBitmap throws
		// IllegalArgumentException on a zero width or height, so the export stops here.
		if (reportLayout.getMeasuredWidth() <= 0 || reportLayout.getMeasuredHeight() <= 0) {
			return;
		}

		final Bitmap bitmap = Bitmap.createBitmap(reportLayout.getMeasuredWidth(),
				reportLayout.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
		final Canvas canvas = new Canvas(bitmap);
		reportLayout.layout(reportLayout.getLeft(), reportLayout.getTop(),
				reportLayout.getRight(), reportLayout.getBottom());
		reportLayout.draw(canvas);
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		PdfDocument document = new PdfDocument();
		// Page size equals the bitmap's pixel size taken as PDF points, so a 1080 by 4000 pixel
		// report gives a page of 1080/72 = 15 by about 55.6 inches.
		PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo
				.Builder(bitmap.getWidth(), bitmap.getHeight(), 1).create();
		PdfDocument.Page page = document.startPage(pageInfo);

		Canvas canvas1 = page.getCanvas();

		Paint paint = new Paint();
		// Filling the page white first keeps transparent pixels of the ARGB bitmap from showing
		// through in PDF viewers.
		paint.setColor(Color.parseColor("#ffffff"));
		canvas1.drawPaint(paint);

		Bitmap bitmap12 = Bitmap.createScaledBitmap
				(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);
		paint.setColor(Color.BLUE);
		canvas1.drawBitmap(bitmap12, 0, 0, null);
		document.finishPage(page);
		File mydir = new File(Environment.getExternalStorageDirectory() + "/FinanceCalculator");
		if (!mydir.isDirectory()) {
			mydir.mkdirs();
		}
		SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyy_HHmmss");
		String strDate = sdf.format(new Date());
		String GroupName = "PPF_Fix_Amount_";
		File myPath= new File(mydir, GroupName + strDate + ".pdf");
		// try-with-resources closes the stream even on failure; a failed write deletes the partial
		// file, so the exists check below skips sharing.
		try (FileOutputStream fos = new FileOutputStream(myPath)) {
			document.writeTo(fos);
		} catch (IOException e) {
			e.printStackTrace();
			myPath.delete();
		}
		// close the document
		document.close();


		// The URI is built before the exists check, so getUriForFile runs even when the write
		// failed and the file was deleted.
		Uri uri = FileProvider.getUriForFile(PPFFixedAmountActivity.this, getPackageName() + ".provider", myPath);
		if (myPath.exists()) {
			Intent intent=new Intent();
			intent.setAction(Intent.ACTION_SEND);
			intent.putExtra(Intent.EXTRA_STREAM, uri);
			intent.setType("application/pdf");
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			startActivity(Intent.createChooser(intent, "Share Image"));
		}
    }
    
	/**
	 * Builds the three tabs, whose contents are the views with ids tabCalculator, tabReport and
	 * tabGraph, then colours them.
	 */
	private void setupTabs()
	{
		// setup() must come before addTab when the TabHost is found through findViewById rather
		// than hosted by a TabActivity.
		tabHost.setup();
		TabSpec specInputs = tabHost.newTabSpec("tabCalculator");
		specInputs.setContent(R.id.tabCalculator);
		specInputs.setIndicator(getResources().getString(R.string.input_tab));
		tabHost.addTab(specInputs);

		TabSpec specReport = tabHost.newTabSpec("tabReport");
		specReport.setContent(R.id.tabReport);
		specReport.setIndicator(getResources().getString(R.string.report_tab));
		tabHost.addTab(specReport);
		
		TabSpec specGraph = tabHost.newTabSpec("tabGraph");
		specGraph.setContent(R.id.tabGraph);
		specGraph.setIndicator(getResources().getString(R.string.graph_tab));
		tabHost.addTab(specGraph);		

		/* Setting the first tab as the initial tab */
		tabHost.setCurrentTab(0);
		// Colours every tab as unselected, then marks the current one; titles stay white either
		// way, and the listener below repeats this on each tab change.
		for(int i=0; i<tabHost.getTabWidget().getChildCount(); i++)
		{
			tabHost.getTabWidget().getChildAt(i).setBackgroundColor(getResources().getColor(R.color.unselected));
			((TextView) tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title)).setTextColor(Color.parseColor("#ffffff"));			
		}
		// Set Selected Tab Colors
		tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab()).setBackgroundColor(getResources().getColor(R.color.selected));
		((TextView) tabHost.getCurrentTabView().findViewById(android.R.id.title)).setTextColor(Color.parseColor("#ffffff"));			

		/* Setting up the tab change listener */
		tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() 
		{
			@Override
			public void onTabChanged(String tabId) 
			{
				for(int i=0; i<tabHost.getTabWidget().getChildCount(); i++)
				{
					tabHost.getTabWidget().getChildAt(i).setBackgroundColor(getResources().getColor(R.color.unselected));
					((TextView) tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title)).setTextColor(Color.parseColor("#ffffff"));			
				}
				// Set Selected Tab Colors
				tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab()).setBackgroundColor(getResources().getColor(R.color.selected));
				((TextView) tabHost.getCurrentTabView().findViewById(android.R.id.title)).setTextColor(Color.parseColor("#ffffff"));						
			}
		});
	}

	/**
	 * Runs the same steps as calculate for both modes; this is the handler bound to the calculate
	 * button once the existing-account form is inflated.
	 */
	public void calculate_ext(View view) {
		//Reset the textView result and hide the keypad
		resetViews();
		//Remove the error messages from the input EditText's
		removeInputErrorMessages();

		if(radioPPFInputNewAccount.isChecked())
		{
			int amountFrequency = spinnerDepositFrequency.getSelectedItemPosition();
			PPFFixedAccountValidator validator = new PPFFixedAccountValidator();
			if(validator.validateNewAccountInputs(editDepositAmount, amountFrequency, editAnnualInterestRate))
			{
				//Input values are valid and we can now calculate the PPF results
				isNewAccountSelected = true;
				isPPFCalculated = true;
				//Freeze other views
				freezeViewsBeforeComputing();
				PPFFixedNewAccount ppfAccount = new PPFFixedNewAccount();
				ppfAccount.setDepositAmount(validator.getDepositAmount());
				ppfAccount.setDepositFrequency(amountFrequency);
				ppfAccount.setAnnualInterestRate(validator.getAnnualInterestRate());
				ppfAccount.setSavingsTerm(PPFConstants.SAVINGS_TERM);
				new PPF_Fixed_New_Result_Worker(PPFFixedAmountActivity.this).execute(ppfAccount);
			}
		}

		if(radioPPFInputExistingAccount.isChecked())
		{
			int amountFrequency = spinnerDepositFrequency.getSelectedItemPosition();
			// Remaining years are the savings-term constant minus completed years, and spinner
			// position p means p+1 years completed; for a constant N, position 2 gives N minus 3.
			int savingsTerm = PPFConstants.SAVINGS_TERM - (spinnerPPFCompletedTerm.getSelectedItemPosition()+1);
			//Validate the input values
			PPFFixedAccountValidator validator = new PPFFixedAccountValidator();
			if(validator.validateExistingAccountInputs(editPPFAccountBalance, editDepositAmount, amountFrequency, editAnnualInterestRate))
			{
				//Input values are valid and we can now calculate the PPF results
				isNewAccountSelected = false;
				isPPFCalculated = true;
				//Freeze other views
				freezeViewsBeforeComputing();
				PPFFixedExistingAccount ppfAccount = new PPFFixedExistingAccount();
				ppfAccount.setInitialDeposit(validator.getAccountBalance());
				ppfAccount.setOngoingDeposit(validator.getDepositAmount());
				// Spinner positions 0 to 5 map to frequency codes 3 to 8; any other position
				// leaves the model's frequency unset. The new-account path passes the raw position
				// instead.
				switch(amountFrequency)
				{
					case 0: ppfAccount.setOngoingDepositFrequency(3);
						break;
					case 1: ppfAccount.setOngoingDepositFrequency(4);
						break;
					case 2: ppfAccount.setOngoingDepositFrequency(5);
						break;
					case 3: ppfAccount.setOngoingDepositFrequency(6);
						break;
                    case 4: ppfAccount.setOngoingDepositFrequency(7);
                        break;
					case 5: ppfAccount.setOngoingDepositFrequency(8);
					default:
						break;
				}
				ppfAccount.setAnnualInterestRate(validator.getAnnualInterestRate());
				ppfAccount.setTermYears(savingsTerm);
				ppfAccount.setTermMonths(0);
				// Compounding code 8 is fixed, the same code spinner position 5 maps to above.
				ppfAccount.setCompoundingFrequency(8);
				new PPF_Fixed_ExistingResult_Worker(PPFFixedAmountActivity.this).execute(ppfAccount);
			}
		}
	}

	/**
	 * Clears prior output, validates the form of the checked mode and, if valid, freezes the
	 * controls and starts the matching result worker; invalid input leaves the controls enabled
	 * and nothing runs.
	 */
	public void calculate(View v)
    {
		//Reset the textView result and hide the keypad
		resetViews();
		//Remove the error messages from the input EditText's
		removeInputErrorMessages();

		// The two checks are independent ifs, but the radio group allows only one of them to be
		// checked, so at most one worker starts.
		if(radioPPFInputNewAccount.isChecked())
		{
			int amountFrequency = spinnerDepositFrequency.getSelectedItemPosition();
			PPFFixedAccountValidator validator = new PPFFixedAccountValidator();
			if(validator.validateNewAccountInputs(editDepositAmount, amountFrequency, editAnnualInterestRate))
			{
				//Input values are valid and we can now calculate the PPF results
				isNewAccountSelected = true;
				isPPFCalculated = true;
				//Freeze other views
				freezeViewsBeforeComputing();
				PPFFixedNewAccount ppfAccount = new PPFFixedNewAccount();
				// The validator's getters return the amounts it parsed during validation, so they
				// are read only after the check succeeds.
				ppfAccount.setDepositAmount(validator.getDepositAmount());
				ppfAccount.setDepositFrequency(amountFrequency);
				ppfAccount.setAnnualInterestRate(validator.getAnnualInterestRate());
				ppfAccount.setSavingsTerm(PPFConstants.SAVINGS_TERM);
				new PPF_Fixed_New_Result_Worker(PPFFixedAmountActivity.this).execute(ppfAccount);
			}
		}

		if(radioPPFInputExistingAccount.isChecked())
		{
			int amountFrequency = spinnerDepositFrequency.getSelectedItemPosition();
			// Completed years are position plus one; the existing-account report worker receives
			// the same offset, so completed and remaining years add up to the savings-term
			// constant.
			int savingsTerm = PPFConstants.SAVINGS_TERM - (spinnerPPFCompletedTerm.getSelectedItemPosition()+1);
			//Validate the input values
			PPFFixedAccountValidator validator = new PPFFixedAccountValidator();
			if(validator.validateExistingAccountInputs(editPPFAccountBalance, editDepositAmount, amountFrequency, editAnnualInterestRate))
			{
				//Input values are valid and we can now calculate the PPF results
				isNewAccountSelected = false;
				isPPFCalculated = true;
				//Freeze other views
				freezeViewsBeforeComputing();
				PPFFixedExistingAccount ppfAccount = new PPFFixedExistingAccount();
				ppfAccount.setInitialDeposit(validator.getAccountBalance());
				ppfAccount.setOngoingDeposit(validator.getDepositAmount());
				switch(amountFrequency)
				{
					case 0: ppfAccount.setOngoingDepositFrequency(3);
						break;
					case 1: ppfAccount.setOngoingDepositFrequency(4);
						break;
					case 2: ppfAccount.setOngoingDepositFrequency(5);
						break;
					case 3: ppfAccount.setOngoingDepositFrequency(6);
						break;
					case 4: ppfAccount.setOngoingDepositFrequency(7);
						break;
					case 5: ppfAccount.setOngoingDepositFrequency(8);
					default:
						break;
				}
				ppfAccount.setAnnualInterestRate(validator.getAnnualInterestRate());
				ppfAccount.setTermYears(savingsTerm);
				ppfAccount.setTermMonths(0);
				ppfAccount.setCompoundingFrequency(8);
				new PPF_Fixed_ExistingResult_Worker(PPFFixedAmountActivity.this).execute(ppfAccount);
			}
		}
    }
    
    /**
     * The account-type listener swaps the input form; the report listener swaps which prebuilt
     * table is shown.
     */
    private void setupListeners()
    {
    	radioGroupPPFAccountsInput.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() 
		{
			@Override
			public void onCheckedChanged(RadioGroup arg0, int checkedId)
			{
				switch(checkedId)
				{
					case R.id.radioPPFInputNewAccount:
						// The old form's views are removed, so every field must be looked up
						// again; references kept from the old form would point at detached views.
						layoutPPFFixedAccountsInputModeSelector.removeAllViews();
						layoutPPFFixedAccountsInputModeSelector.addView(getLayoutInflater().inflate(R.layout.layout_ppf_fixed_input_new_account, layoutPPFFixedAccountsInputModeSelector, false));
						editDepositAmount = findViewById(R.id.editDepositAmount);
						spinnerDepositFrequency = findViewById(R.id.spinnerDepositFrequency);
						editAnnualInterestRate = findViewById(R.id.editAnnualInterestRate);
						buttonCalculate = findViewById(R.id.buttonCalculate);
						buttonReset = findViewById(R.id.buttonReset);
						setupDefaultValues();
						break;

					case R.id.radioPPFInputExistingAccount:
						layoutPPFFixedAccountsInputModeSelector.removeAllViews();
						layoutPPFFixedAccountsInputModeSelector.addView(getLayoutInflater().inflate(R.layout.layout_ppf_fixed_input_existing_account, layoutPPFFixedAccountsInputModeSelector, false));
						editPPFAccountBalance = findViewById(R.id.editPPFAccountBalance);
						editDepositAmount = findViewById(R.id.editDepositAmount);
						spinnerDepositFrequency = findViewById(R.id.spinnerDepositFrequency);
						editAnnualInterestRate = findViewById(R.id.editAnnualInterestRate);
						spinnerPPFCompletedTerm = findViewById(R.id.spinnerPPFCompletedTerm);
						buttonCalculate = findViewById(R.id.buttonCalculate);
						buttonReset = findViewById(R.id.buttonReset);

						// Rebinds calculate in existing mode; switching back to new mode does not
						// reset it to calculate, which gives the same result because both methods
						// match.
						buttonCalculate.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								calculate_ext(v);
							}
						});

						// By this point the new radio button is already checked, so
						// setupDefaultValues blanks the form that was just inflated.
						setupDefaultValues();
						break;
				}
			}
		});
    	
    	radioGroupReport.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() 
		{
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) 
			{
				switch(checkedId)
				{
					case R.id.radioButtonYear:
						// Each table can have only one parent, so the layout is emptied before
						// adding; adding a table still attached elsewhere would throw
						// IllegalStateException.
						reportLayout.removeAllViews();
						reportLayout.addView(tableYearlyReport);
						break;
						
					case R.id.radioButtonMonth:
						reportLayout.removeAllViews();
						reportLayout.addView(tableMonthlyReport);
						break;
						
					case R.id.radioButtonLAndW:
						reportLayout.removeAllViews();
						reportLayout.addView(tableLAndWReport);
						break;
				}				
			}
		});
    }
    
    /**
     * Clears all output and error marks, then blanks the inputs of the current mode.
     */
    public void reset(View view)
    {
    	//Reset the textView result and hide the keypad
    	resetViews();
    	//Remove the error messages from the input EditText's
    	removeInputErrorMessages();
    	//Set default values
    	setupDefaultValues();
    }
    
    /**
     * Uses only the first dataset; its list must hold a title TextView, a CategorySeries and a
     * DefaultRenderer in that order, or the casts below throw ClassCastException.
     */
    public void updateGraphLayouts(ArrayList<ArrayList<Object>> graphDataSet)
    {
    	layoutPieChart.removeAllViews();
    	populatePercentageChart(graphDataSet.get(0));
    	
    	layoutChart.removeAllViews();
    	layoutChart.addView(layoutPieChart);
    }

	/**
	 * Builds an achartengine pie chart from the series and renderer and stacks it under its title
	 * in the pie container.
	 */
	private void populatePercentageChart(ArrayList<Object> graphDataSet)
	{
		TextView textViewChartTitle = (TextView) graphDataSet.get(0);
		CategorySeries investmentAmountSeries = (CategorySeries) graphDataSet.get(1);
		DefaultRenderer investmentAmountRenderer = (DefaultRenderer) graphDataSet.get(2);
		GraphicalView investmentAmountChart = ChartFactory.getPieChartView(this, investmentAmountSeries, investmentAmountRenderer);
		layoutPieChart.addView(textViewChartTitle);
		layoutPieChart.addView(investmentAmountChart);
	}
    
    /**
     * Expects three row lists in order yearly, monthly and L and W; the rows are appended, which
     * relies on resetViews having emptied the tables at the start of each calculation.
     */
    public void updateReportTables(ArrayList<ArrayList<TableRow>> reportTables)
    {
    	//Yearly Report
    	Iterator<TableRow> rowIterator = reportTables.get(0).iterator();
    	while(rowIterator.hasNext())
    	{
    		tableYearlyReport.addView(rowIterator.next());
    	}
    	
    	//Monthly Report
    	rowIterator = reportTables.get(1).iterator();
    	while(rowIterator.hasNext())
    	{
    		tableMonthlyReport.addView(rowIterator.next());
    	}
    	
    	//L and W Report
    	rowIterator = reportTables.get(2).iterator();
    	while(rowIterator.hasNext())
    	{
    		tableLAndWReport.addView(rowIterator.next());
    	}
    	
    	// Shows the yearly table and checks its button; the report listener then removes and
    	// re-adds that same table.
    	reportLayout.removeAllViews();
    	reportLayout.addView(tableYearlyReport);
    	radioButtonYear.setChecked(true);
    	
    	//Enable input views
    	buttonCalculate.setEnabled(true);
    	buttonReset.setEnabled(true);    	
    	radioButtonYear.setEnabled(true);
		radioButtonMonth.setEnabled(true);
		radioButtonLAndW.setEnabled(true);
    }
    
    /**
     * Blanks the text fields and returns the spinners to position 0 for whichever mode is checked.
     */
    private void setupDefaultValues()
    {
    	if(radioPPFInputNewAccount.isChecked())
    	{
    		editDepositAmount.setText("");
        	spinnerDepositFrequency.setSelection(0);
    		editAnnualInterestRate.setText("");    		
    	}
		if(radioPPFInputExistingAccount.isChecked())
		{
			editPPFAccountBalance.setText("");
			editDepositAmount.setText("");
			spinnerDepositFrequency.setSelection(0);
			editAnnualInterestRate.setText("");
			spinnerPPFCompletedTerm.setSelection(0);
		}
    }
    
    private void removeInputErrorMessages()
    {
    	// Passing null to setError removes any error icon and message shown on the field.
    	if(radioPPFInputNewAccount.isChecked())
    	{
    		editDepositAmount.setError(null);
    		editAnnualInterestRate.setError(null);
    	}
    	if(radioPPFInputExistingAccount.isChecked())
    	{
    		editPPFAccountBalance.setError(null);
    		editDepositAmount.setError(null);
    		editAnnualInterestRate.setError(null);
    	}
    }
    
    /**
     * Clears every output container and the report tables so rows from the last calculation never
     * mix with the next one.
     */
    private void resetViews()
    {
    	isPPFCalculated = false;
    	hideSoftKeypad();
    	tablePPFResults.removeAllViews();
    	// Checking this may fire the report listener and add the yearly table; the removeAllViews
    	// on reportLayout below runs afterward, so the report area still ends up empty.
    	radioButtonYear.setChecked(true);
    	tableYearlyReport.removeAllViews();
    	tableMonthlyReport.removeAllViews();
    	tableLAndWReport.removeAllViews();
    	reportLayout.removeAllViews();
    	layoutPieChart.removeAllViews();
    	layoutGrowthChart.removeAllViews();
    	layoutChart.removeAllViews();
    }
    
    @SuppressLint("WrongConstant")
	private void hideSoftKeypad()
    {
    	InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    	// Any view's window token would work here, since all fields share the activity window.
    	imm.hideSoftInputFromWindow(editDepositAmount.getWindowToken(), 0);
    }
    
    /**
     * Disables calculate, reset and report switching while workers run, so a second calculation
     * cannot start or the report change mid-build.
     */
    private void freezeViewsBeforeComputing()
    {
    	buttonCalculate.setEnabled(false);
    	buttonReset.setEnabled(false);
    	radioButtonYear.setEnabled(false);
    	radioButtonMonth.setEnabled(false);
		radioButtonLAndW.setEnabled(false);
    }

	/**
	 * Adds the rows, keeps the model and starts the report and graph workers on that same account
	 * object.
	 */
	public void updateResultTable(ArrayList<TableRow> resultTable, PPFFixedNewAccount fixedAccount)
	{
		Iterator<TableRow> rowIterator = resultTable.iterator();
		while(rowIterator.hasNext())
		{
			tablePPFResults.addView(rowIterator.next());
		}
		this.fixedAccount = fixedAccount;
		new PPF_Fixed_New_Report_Worker(PPFFixedAmountActivity.this).execute(this.fixedAccount);
		new PPF_Fixed_New_Graph_Worker(PPFFixedAmountActivity.this, graphLabelTextSize).execute(this.fixedAccount);
	}

	public void updateResultTable(ArrayList<TableRow> resultTable, PPFFixedExistingAccount existingAccount)
	{
		Iterator<TableRow> rowIterator = resultTable.iterator();
		while(rowIterator.hasNext())
		{
			tablePPFResults.addView(rowIterator.next());
		}
		this.existingAccount = existingAccount;
		// Completed years go to the report worker as spinner position plus one, matching the
		// offset used to compute the remaining term.
		new PPF_Fixed_Exiting_Report_Worker(PPFFixedAmountActivity.this, spinnerPPFCompletedTerm.getSelectedItemPosition()+1).execute(this.existingAccount);
		new PPF_Fixed_Existing_Graph_Worker(PPFFixedAmountActivity.this, graphLabelTextSize).execute(this.existingAccount);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}
}
