/*
 * Runs an NPS calculator screen with four tabs: investment input, pension, report and graph.
 * Calculate reads and validates the investment inputs, builds an NPSInvestmentAccount and hands it
 * to NPSInvestmentResultWorker. updateResultTable then shows the result rows, copies the maturity
 * amount into the pension tab, and starts the report and graph workers, whose output fills the
 * report tables and the pie chart. The pension tab follows the same validate, build and worker
 * path with its own account type. The report can be shared as a PDF and the graph as a PNG, both
 * written under a FinanceCalculator folder in external storage.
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
import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;
import com.sybevel.calculatorsforbuissness.india.ModelClass.NPSInvestmentAccount;
import com.sybevel.calculatorsforbuissness.india.ModelClass.NPSPensionAccount;
import com.sybevel.calculatorsforbuissness.india.R;
import com.sybevel.calculatorsforbuissness.india.Validator.NPSPensionValidator;
import com.sybevel.calculatorsforbuissness.india.Validator.NPSValidator;
import com.sybevel.calculatorsforbuissness.india.Worker.NPSInvestmentGraphWorker;
import com.sybevel.calculatorsforbuissness.india.Worker.NPSInvestmentReportWorker;
import com.sybevel.calculatorsforbuissness.india.Worker.NPSInvestmentResultWorker;
import com.sybevel.calculatorsforbuissness.india.Worker.NPSPensionResultWorker;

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

public class NPSActivity extends BaseActivity {

	private TabHost tabHost;

	private EditText editNPSSubscriberAge;
	private EditText editNPSCurrentBalance;
	private EditText editNPSSubscriberDeposit;
	private Spinner spinnerNPSSubscriberDepositFrequency;
	private EditText editNPSEmployerDeposit;
	private Spinner spinnerNPSEmployerDepositFrequency;
	private EditText editNPSRegularDepositYearlyIncrease;
	private Spinner spinnerNPSRegularDepositYearlyIncreaseType;
	private EditText editNPSAnnualInterestRate;
	private Spinner spinnerNPSContributionTillAge;
	private Button buttonNPSReset;
	private Button buttonNPSCalculate;
	private TableLayout tableNPSResults;

	private EditText editNPSAmountAtRetirement;
	private EditText editNPSWithdrawalPercentage;
	private EditText editNPSPensionAnnualInterestRate;
	private Button buttonNPSPensionReset;
	private Button buttonNPSPensionCalculate;
	private TableLayout tableNPSPensionResults;

	private RadioGroup radioGroupReport;
	private RadioButton radioButtonYear;
	private RadioButton radioButtonYearContribution;
	private RadioButton radioButtonMonth;
	private RadioButton radioButtonMonthContribution;

	private LinearLayout layoutReport;
	private TableLayout tableYearlyReport;
	private TableLayout tableYearlyContributionReport;
	private TableLayout tableMonthlyReport;
	private TableLayout tableMonthlyContributionReport;

	private LinearLayout layoutGraph;
	private LinearLayout layoutGraphPercentage;
	private LinearLayout layoutGraphGrowth;
	private ExpandableListView expandableListView;
	private ArrayList<String> listDataHeader;
	private HashMap<String, List<Spanned>> listDataChild;

	/**
	 * Pixel text size read from the layout's textView10 in initViewElements, so chart labels match
	 * that text; it is passed to every NPSInvestmentGraphWorker.
	 */
	private float graphLabelTextSize;

	private int term;

	/**
	 * Holds the account most recently passed to updateResultTable; calculate builds its own local
	 * account, so this field changes only when results come back.
	 */
	private NPSInvestmentAccount npsInvestmentAccount;
	private NPSPensionAccount npsPensionAccount;

	private ConnectionDetector cd;
	private Button btn_save,save;
	

	/**
	 * The content is inflated into the frame inherited from BaseActivity. initViewElements must
	 * run before setupTabs, because setupTabs uses the tabHost that initViewElements looks up.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getLayoutInflater().inflate(R.layout.activity_nps, frame);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		initViewElements();
		setupTabs();

		cd = new ConnectionDetector(NPSActivity.this);

		// The interstitial is shown only when the shared adname equals Fb_Inter. Setting adname to
		// "b" afterwards stops later screens from showing it again, unless something sets adname
		// back.
		if (advertise_constants.adname
				.equalsIgnoreCase(advertise_constants.Fb_Inter)) {
			Intertial_44.FbInterstitialAd.show();
			advertise_constants.adname = "b";
		}
		
		Addbind();
	}

	
	/**
	 * Copies the NPS banner count from Click_advertise into the shared All_Banner_Data field, then
	 * builds a Banner_11 that targets the BannerContainer layout.
	 */
	private void Addbind() {
		RelativeLayout l = findViewById(R.id.BannerContainer);
		All_Banner_Data.ads_count_BANNER = Click_advertise.nps_banner;
		new Banner_11(0, NPSActivity.this, l,
				All_Banner_Data.ads_count_BANNER);
	}
	/**
	 * Looks up every view, builds the four report tables and two graph containers in code, creates
	 * empty account objects and wires every button and radio listener.
	 */
	@SuppressLint("ResourceType")
	private void initViewElements() {
		tabHost = findViewById(android.R.id.tabhost);

		// Input Tab Elements
		editNPSSubscriberAge = findViewById(R.id.editNPSSubscriberAge);
		editNPSCurrentBalance = findViewById(R.id.editNPSCurrentBalance);
		editNPSSubscriberDeposit = findViewById(R.id.editNPSSubscriberDeposit);
		spinnerNPSSubscriberDepositFrequency = findViewById(R.id.spinnerNPSSubscriberDepositFrequency);
		editNPSEmployerDeposit = findViewById(R.id.editNPSEmployerDeposit);
		spinnerNPSEmployerDepositFrequency = findViewById(R.id.spinnerNPSEmployerDepositFrequency);
		editNPSRegularDepositYearlyIncrease = findViewById(R.id.editNPSRegularDepositYearlyIncrease);
		spinnerNPSRegularDepositYearlyIncreaseType = findViewById(R.id.spinnerNPSRegularDepositYearlyIncreaseType);
		editNPSAnnualInterestRate = findViewById(R.id.editNPSAnnualInterestRate);
		spinnerNPSContributionTillAge = findViewById(R.id.spinnerNPSContributionTillAge);

		term = 0;

		buttonNPSReset = findViewById(R.id.buttonNPSReset);
		buttonNPSCalculate = findViewById(R.id.buttonNPSCalculate);

		// Result Tab Elements
		tableNPSResults = findViewById(R.id.tableNPSResults);

		// NPS Pension Tab Elements
		editNPSAmountAtRetirement = findViewById(R.id.editNPSAmountAtRetirement);
		editNPSWithdrawalPercentage = findViewById(R.id.editNPSWithdrawalPercentage);
		editNPSPensionAnnualInterestRate = findViewById(R.id.editNPSPensionAnnualInterestRate);
		buttonNPSPensionReset = findViewById(R.id.buttonNPSPensionReset);
		buttonNPSPensionCalculate = findViewById(R.id.buttonNPSPensionCalculate);

		// Pension Result Tab Elements
		tableNPSPensionResults = findViewById(R.id.tableNPSPensionResults);

		// Report Tab Elements
		radioGroupReport = findViewById(R.id.radioGroupNPSReport);
		radioButtonYear = findViewById(R.id.radioButtonNPSYear);
		radioButtonYearContribution = findViewById(R.id.radioButtonNPSYearContribution);
		radioButtonMonth = findViewById(R.id.radioButtonNPSMonth);
		radioButtonMonthContribution = findViewById(R.id.radioButtonNPSMonthContribution);
		layoutReport = findViewById(R.id.layoutNPSReport);
		
		btn_save = findViewById(R.id.btn_save);
		btn_save.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				shareGraphImage(v);
			}
		});
		// These four tables are never in the XML layout; the report radio group decides which one
		// sits inside layoutReport at a time.
		tableYearlyReport = new TableLayout(this);
		tableYearlyContributionReport = new TableLayout(this);
		tableMonthlyReport = new TableLayout(this);
		tableMonthlyContributionReport = new TableLayout(this);
		// The same LayoutParams object is given to all four tables, so any change to it affects
		// all of them.
		TableLayout.LayoutParams tableLayoutParams = new TableLayout.LayoutParams();
		tableLayoutParams.width = TableLayout.LayoutParams.MATCH_PARENT;
		tableLayoutParams.height = TableLayout.LayoutParams.MATCH_PARENT;
		tableYearlyReport.setLayoutParams(tableLayoutParams);
		tableYearlyReport.setStretchAllColumns(true);
		tableYearlyContributionReport.setLayoutParams(tableLayoutParams);
		tableYearlyContributionReport.setStretchAllColumns(true);
		tableMonthlyReport.setLayoutParams(tableLayoutParams);
		tableMonthlyReport.setStretchAllColumns(true);
		tableMonthlyContributionReport.setLayoutParams(tableLayoutParams);
		tableMonthlyContributionReport.setStretchAllColumns(true);

		// Graph Tab Elements
		layoutGraph = findViewById(R.id.layoutNPSGraph);
		layoutGraphPercentage = new LinearLayout(this);
		layoutGraphGrowth = new LinearLayout(this);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutGraphPercentage.setLayoutParams(layoutParams);
		layoutGraphPercentage.setOrientation(LinearLayout.VERTICAL);
		layoutGraphGrowth.setLayoutParams(layoutParams);
		layoutGraphGrowth.setOrientation(LinearLayout.VERTICAL);
		listDataHeader = new ArrayList<String>();
		listDataChild = new HashMap<String, List<Spanned>>();

		// NPS Investment Account
		npsInvestmentAccount = new NPSInvestmentAccount();

		// NPS Pension Account
		npsPensionAccount = new NPSPensionAccount();

		// Graph Label Text Size
		graphLabelTextSize = ((TextView) findViewById(R.id.textView10))
				.getTextSize();

		// Report Tab Radio Group Listener
		radioGroupReport
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						// Each case empties layoutReport before adding the chosen table. A view
						// can have only one parent, and this also keeps exactly one report
						// visible. Any other id, such as -1 when nothing is checked, leaves the
						// layout unchanged.
						switch (checkedId) {
						case R.id.radioButtonNPSYear:
							layoutReport.removeAllViews();
							layoutReport.addView(tableYearlyReport);
							break;
						case R.id.radioButtonNPSYearContribution:
							layoutReport.removeAllViews();
							layoutReport.addView(tableYearlyContributionReport);
							break;
						case R.id.radioButtonNPSMonth:
							layoutReport.removeAllViews();
							layoutReport.addView(tableMonthlyReport);
							break;
						case R.id.radioButtonNPSMonthContribution:
							layoutReport.removeAllViews();
							layoutReport.addView(tableMonthlyContributionReport);
							break;
						default:
						}
					}
				});
		
		save = findViewById(R.id.save);
		
		buttonNPSCalculate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				calculate(v);
			}
		});

		buttonNPSReset.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				reset(v);
			}
		});
		buttonNPSPensionCalculate
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						calculatePension(v);
					}
				});
		buttonNPSPensionReset.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				resetPension(v);
			}
		});
		
		// The PDF is drawn from layoutReport, so it shows whichever report table is selected at
		// the time.
		save.setOnClickListener(new View.OnClickListener() {
			@Override
			@RequiresApi(api = Build.VERSION_CODES.KITKAT)
			public void onClick(View v) {
				createPdf(layoutReport);


			}
		});


	}
	/**
	 * Captures the graph tab's drawing cache as a bitmap and saves it as a PNG. PNG is lossless,
	 * so the quality value 100 has no effect. If writing fails, the stack trace is printed and
	 * nothing is shared.
	 */
	private void   shareGraphImage(View view){
		layoutGraph.buildDrawingCache();
		Bitmap bmap = layoutGraph.getDrawingCache();
		File folder = new File(Environment.getExternalStorageDirectory()+"/FinanceCalculator");

		if(!folder.isDirectory()){
			folder.mkdirs();
		}
		SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyy_HHmmss");
		String current_timestamp = sdf.format(new Date());
		// The timestamp goes down to seconds, so saves made in different seconds get different
		// file names in the same folder.
		String filename = "NPS_Calc"+current_timestamp+".png";
		File imageFile = new File(folder, filename);
		OutputStream fout = null;
		try {
			fout = new FileOutputStream(imageFile);
			bmap.compress(Bitmap.CompressFormat.PNG, 100, fout);
			fout.flush();
			fout.close();
		} catch (IOException e) {
			e.printStackTrace();
			return;
		}
		// FileProvider.getUriForFile throws IllegalArgumentException unless a provider with the
		// authority packageName + ".provider" is declared and its paths cover the
		// FinanceCalculator folder.
		Uri photoURI = FileProvider.getUriForFile(this,
				this.getPackageName() + ".provider",
				imageFile);
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("image/*");
		shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
		// The read grant lets the receiving app open the content URI without any storage
		// permission of its own.
		shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		startActivity(Intent.createChooser(shareIntent, "Share Image"));

	}

	/**
	 * Renders the whole report table to a bitmap and puts it on a single PDF page of the same
	 * size. The page is then shared through the same FileProvider authority used for the graph
	 * image.
	 */
	@RequiresApi(api = Build.VERSION_CODES.KITKAT)
	private void createPdf(View view){

		// This replaces layoutReport's on-screen layout params with wrap-content FrameLayout
		// params, and they stay in place after the PDF is made.
		layoutReport.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
		layoutReport.setPadding(2, 0, 2, 0);
		// UNSPECIFIED measure specs let the table report its full natural size instead of the size
		// clipped by the screen, so every row reaches the bitmap.
		layoutReport.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		// An empty report, for example before any calculation, measures as zero, and
		// Bitmap.createBitmap would throw on a zero size, so the method returns with no file.
		if (layoutReport.getMeasuredWidth() <= 0 || layoutReport.getMeasuredHeight() <= 0) {
			return;
		}
		layoutReport.layout(0, 0, layoutReport.getMeasuredWidth(), layoutReport.getMeasuredHeight());
		// ARGB_8888 takes 4 bytes per pixel, so a report 1080 pixels wide and 10000 high needs
		// about 43 MB.
		Bitmap bitmap = Bitmap.createBitmap(layoutReport.getMeasuredWidth(), layoutReport.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(bitmap);
		layoutReport.layout(layoutReport.getLeft(), layoutReport.getTop(), layoutReport.getRight(), layoutReport.getBottom());
		layoutReport.draw(c);
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		PdfDocument document = new PdfDocument();
		// Page sizes are given in PostScript points, so each bitmap pixel becomes one point, and a
		// 1080-pixel-wide report gives a 1080-point-wide page.
		PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), 1).create();
		PdfDocument.Page page = document.startPage(pageInfo);
		Canvas canvas = page.getCanvas();
		Paint paint = new Paint();
		paint.setColor(Color.parseColor("#ffffff"));
		// Filling the page with white first gives a white background wherever the report's own
		// pixels are transparent.
		canvas.drawPaint(paint);
		bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);
		paint.setColor(Color.BLUE);
		canvas.drawBitmap(bitmap, 0, 0, null);
		document.finishPage(page);
		File folder = new File(Environment.getExternalStorageDirectory()+"/FinanceCalculator");

		if(!folder.isDirectory()){
			folder.mkdirs();
		}
		SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyy_HHmmss");
		String current_timestamp = sdf.format(new Date());
		String filename = "NPS_Calc"+current_timestamp+".pdf";
		File file = new File(folder, filename);
		// Try-with-resources closes the stream even when writeTo fails.
		try (FileOutputStream fos = new FileOutputStream(file)) {
			document.writeTo(fos);
		} catch (IOException e) {
			e.printStackTrace();
			file.delete();
		}
		// Closing the document releases its native resources. It runs after the write attempt
		// whether or not that attempt succeeded.
		document.close();
		Uri pdfUri = FileProvider.getUriForFile(this,
				this.getPackageName() + ".provider",
				file);

		// The chooser opens only if the file was written. A failed write is logged and its file
		// removed above.
		if (file.exists()) {
			Intent shareIntent = new Intent();
			shareIntent.setAction(Intent.ACTION_SEND);
			shareIntent.putExtra(Intent.EXTRA_STREAM, pdfUri);
			shareIntent.setType("application/pdf");
			shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			startActivity(Intent.createChooser(shareIntent,"Share Image"));
		}

	}

	/**
	 * setup() must run before addTab when the TabHost is taken from the layout rather than from a
	 * TabActivity. Tabs are added in the order input, pension, report, graph, so index 0 is the
	 * input tab.
	 */
	private void setupTabs() {
		tabHost.setup();

		TabHost.TabSpec tabSpec;

		tabSpec = tabHost.newTabSpec("tabInput");
		tabSpec.setContent(R.id.tabNPSInput);
		tabSpec.setIndicator(getResources().getString(R.string.input_tab));
		tabHost.addTab(tabSpec);

		tabSpec = tabHost.newTabSpec("tabPension");
		tabSpec.setContent(R.id.tabNPSPension);
		tabSpec.setIndicator(getResources().getString(R.string.pensn_tab));
		tabHost.addTab(tabSpec);

		tabSpec = tabHost.newTabSpec("tabReport");
		tabSpec.setContent(R.id.tabNPSReport);
		tabSpec.setIndicator(getResources().getString(R.string.report_tab));
		tabHost.addTab(tabSpec);

		tabSpec = tabHost.newTabSpec("tabGraph");
		tabSpec.setContent(R.id.tabNPSGraph);
		tabSpec.setIndicator(getResources().getString(R.string.graph_tab));
		tabHost.addTab(tabSpec);

		tabHost.setCurrentTab(0);
		int i;
		// Every tab indicator first gets the unselected color with a white title, then only the
		// current tab is recolored as selected.
		for (i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {

			tabHost.getTabWidget().getChildAt(i)
					.setBackgroundColor(getResources().getColor(R.color.unselected));
			TextView tv = (TextView) tabHost.getTabWidget().getChildAt(i)
					.findViewById(android.R.id.title); 
			tv.setTextColor(Color.parseColor("#ffffff"));
		}
		tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab())
				.setBackgroundColor(getResources().getColor(R.color.selected)); 

		TextView tv = (TextView) tabHost.getCurrentTabView().findViewById(
				android.R.id.title); 
		tv.setTextColor(Color.parseColor("#ffffff"));

		tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
			@Override
			public void onTabChanged(String tabId) {
				int i;
				for (i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {
					tabHost.getTabWidget()
							.getChildAt(i)
							.setBackgroundColor(
									getResources().getColor(
											R.color.unselected)); 
					TextView tv = (TextView) tabHost.getTabWidget()
							.getChildAt(i).findViewById(android.R.id.title); 
					tv.setTextColor(Color.parseColor("#ffffff"));
				}
				tabHost.getTabWidget()
						.getChildAt(tabHost.getCurrentTab())
						.setBackgroundColor(
								getResources().getColor(R.color.selected)); 
				TextView tv = (TextView) tabHost.getCurrentTabView()
						.findViewById(android.R.id.title); 
				tv.setTextColor(Color.parseColor("#ffffff"));
			}
		});
	}

	/**
	 * Clears the results first and then the investment inputs, their error marks and the spinner
	 * choices. Pension tab fields are left untouched.
	 */
	public void reset(View v) {
		clearPreviousResults();
		editNPSSubscriberAge.setText("");
		editNPSSubscriberAge.setError(null);
		editNPSCurrentBalance.setText("");
		editNPSCurrentBalance.setError(null);
		editNPSSubscriberDeposit.setText("");
		editNPSSubscriberDeposit.setError(null);
		spinnerNPSSubscriberDepositFrequency.setSelection(0);
		editNPSEmployerDeposit.setText("");
		editNPSEmployerDeposit.setError(null);
		spinnerNPSEmployerDepositFrequency.setSelection(0);
		editNPSRegularDepositYearlyIncrease.setText("");
		editNPSRegularDepositYearlyIncrease.setError(null);
		spinnerNPSRegularDepositYearlyIncreaseType.setSelection(0);
		editNPSAnnualInterestRate.setText("");
		editNPSAnnualInterestRate.setError(null);
		spinnerNPSContributionTillAge.setSelection(0);
	}

	/**
	 * Hides the keyboard, then empties every result table, the report area and the graph
	 * containers, so no old result is left while a new one is computed.
	 */
	@SuppressLint("WrongConstant")
	private void clearPreviousResults() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Any view attached to the window can supply the token, and the age field is always
		// present. The flag value 0 means no special hide options.
		imm.hideSoftInputFromWindow(editNPSSubscriberAge.getWindowToken(), 0);

		tableNPSResults.removeAllViews();
		layoutReport.removeAllViews();

		// If a different report button was checked, this fires the radio listener, which adds
		// tableYearlyReport back into layoutReport. The lines below then empty that table, so the
		// area shows nothing until new rows arrive.
		radioButtonYear.setChecked(true);
		tableYearlyReport.removeAllViews();
		tableYearlyContributionReport.removeAllViews();
		tableMonthlyReport.removeAllViews();
		tableMonthlyContributionReport.removeAllViews();

		layoutGraph.removeAllViews();
		layoutGraphPercentage.removeAllViews();
		layoutGraphGrowth.removeAllViews();
	}

	/**
	 * Spinner positions are read before validation and passed on as plain ints, so their meaning
	 * depends on the order of items in the spinner resources. If validation fails, the old results
	 * are already cleared and the controls are not frozen.
	 */
	public void calculate(View v) {
		clearPreviousResults();

		int subscriberDepositFrequencySelected = spinnerNPSSubscriberDepositFrequency
				.getSelectedItemPosition();
		int employerDepositFrequencySelected = spinnerNPSEmployerDepositFrequency
				.getSelectedItemPosition();
		int regularDepositYearlyIncreaseTypeSelected = spinnerNPSRegularDepositYearlyIncreaseType
				.getSelectedItemPosition();
		int contributionTillAgeSelected = spinnerNPSContributionTillAge
				.getSelectedItemPosition();

		NPSValidator npsValidator = new NPSValidator();
		if (npsValidator.validateInputs(editNPSSubscriberAge,
				editNPSCurrentBalance, editNPSSubscriberDeposit,
				editNPSEmployerDeposit, editNPSRegularDepositYearlyIncrease,
				editNPSAnnualInterestRate, contributionTillAgeSelected)) {
			freezeViewsBeforeComputing();
			NPSInvestmentAccount npsInvestmentAccount = new NPSInvestmentAccount();
			npsInvestmentAccount.setSubscriberAge(npsValidator
					.getSubscriberAge());
			npsInvestmentAccount.setCurrentBalance(npsValidator
					.getCurrentBalance());
			npsInvestmentAccount.setSubscriberDeposit(npsValidator
					.getSubscriberDeposit());
			npsInvestmentAccount
					.setSubscriberDepositFrequency(subscriberDepositFrequencySelected);
			npsInvestmentAccount.setEmployerDeposit(npsValidator
					.getEmployerDeposit());
			npsInvestmentAccount
					.setEmployerDepositFrequency(employerDepositFrequencySelected);
			npsInvestmentAccount
					.setRegularDepositYearlyIncrease(npsValidator
							.getRegularDepositYearlyIncrease());
			npsInvestmentAccount
					.setRegularDepositYearlyIncreaseType(regularDepositYearlyIncreaseTypeSelected);
			npsInvestmentAccount.setAnnualInterestRate(npsValidator
					.getAnnualInterestRate());
			// The exit age comes from the validator, which receives the contribution-till-age
			// spinner position in validateInputs.
			npsInvestmentAccount.setExitAge(npsValidator.getExitAge());

			NPSInvestmentResultWorker result = new NPSInvestmentResultWorker(
					NPSActivity.this);
			result.execute(npsInvestmentAccount);
		}
	}

	/**
	 * Disables calculate, reset and the report radio buttons while the workers run. Only
	 * updateReportTables enables them again, so they stay disabled until the report arrives. The
	 * pension tab buttons are not affected.
	 */
	private void freezeViewsBeforeComputing() {
		buttonNPSCalculate.setEnabled(false);

		buttonNPSReset.setEnabled(false);

		radioButtonYear.setEnabled(false);
		radioButtonYearContribution.setEnabled(false);
		radioButtonMonth.setEnabled(false);
		radioButtonMonthContribution.setEnabled(false);
	}

	/**
	 * Adds the result rows, keeps the computed account, and prefills the pension tab's amount at
	 * retirement with two decimals. For example, 1234567.8 becomes "1234567.80". Both follow-up
	 * workers receive this same account object.
	 */
	public void updateResultTable(ArrayList<TableRow> result,
			NPSInvestmentAccount npsInvestmentAccount) {
		for (TableRow tr : result) {
			tableNPSResults.addView(tr);
		}
		this.npsInvestmentAccount = npsInvestmentAccount;
		editNPSAmountAtRetirement
				.setText(this.npsInvestmentAccount
						.getMaturityAmount()
						.setScale(2, GlobalConstants.DISPLAY_ROUNDING_MODE).toString());
		NPSInvestmentReportWorker reportWorker = new NPSInvestmentReportWorker(
				NPSActivity.this);
		reportWorker.execute(this.npsInvestmentAccount);

		NPSInvestmentGraphWorker graphWorker = new NPSInvestmentGraphWorker(
				NPSActivity.this, graphLabelTextSize);
		graphWorker.execute(this.npsInvestmentAccount);
	}

	/**
	 * Expects four row lists in a fixed order: yearly, yearly contribution, monthly and monthly
	 * contribution. A shorter list throws IndexOutOfBoundsException before the controls are
	 * enabled again.
	 */
	public void updateReportTables(ArrayList<ArrayList<TableRow>> result) {
		ArrayList<TableRow> temp;
		temp = result.get(0);
		for (TableRow tr : temp) {
			tableYearlyReport.addView(tr);
		}
		temp = result.get(1);
		for (TableRow tr : temp) {
			tableYearlyContributionReport.addView(tr);
		}
		temp = result.get(2);
		for (TableRow tr : temp) {
			tableMonthlyReport.addView(tr);
		}
		temp = result.get(3);
		for (TableRow tr : temp) {
			tableMonthlyContributionReport.addView(tr);
		}
		// The yearly table is shown directly, and checking its radio button keeps the radio group
		// in step. If that fires the listener, it only swaps the same table back in.
		layoutReport.removeAllViews();
		layoutReport.addView(tableYearlyReport);
		radioButtonYear.setChecked(true);

		buttonNPSCalculate.setEnabled(true);

		buttonNPSReset.setEnabled(true);

		radioButtonYear.setEnabled(true);
		radioButtonYearContribution.setEnabled(true);
		radioButtonMonth.setEnabled(true);
		radioButtonMonthContribution.setEnabled(true);
	}

	/**
	 * Only the first entry of the result is used; it becomes the percentage pie chart in the graph
	 * tab.
	 */
	public void updateGraphLayouts(ArrayList<ArrayList<Object>> result) {
		layoutGraph.removeAllViews();
		layoutGraphPercentage.removeAllViews();
		populatePercentageChart(result.get(0));

		layoutGraph.addView(layoutGraphPercentage);
	}

	/**
	 * The list must hold a title TextView at index 0, a CategorySeries at 1 and a DefaultRenderer
	 * at 2. Any other order fails with a ClassCastException. ChartFactory builds the pie view from
	 * the series and renderer.
	 */
	private void populatePercentageChart(ArrayList<Object> percentageChartData) {
		TextView tv = (TextView) percentageChartData.get(0);
		CategorySeries pie = (CategorySeries) percentageChartData.get(1);
		DefaultRenderer defaultRenderer = (DefaultRenderer) percentageChartData
				.get(2);
		GraphicalView gv = ChartFactory.getPieChartView(this, pie,
				defaultRenderer);
		layoutGraphPercentage.addView(tv);
		layoutGraphPercentage.addView(gv);
	}

	/**
	 * Clears only the pension tab. The amount field may hold a value that updateResultTable copied
	 * in, and it is cleared along with the rest.
	 */
	public void resetPension(View v) {
		editNPSAmountAtRetirement.setText("");
		editNPSAmountAtRetirement.setError(null);
		editNPSWithdrawalPercentage.setText("");
		editNPSWithdrawalPercentage.setError(null);
		editNPSPensionAnnualInterestRate.setText("");
		editNPSPensionAnnualInterestRate.setError(null);
		tableNPSPensionResults.removeAllViews();
	}

	/**
	 * Hides the keyboard and clears the old pension rows, then runs NPSPensionResultWorker only
	 * when all three pension fields pass validation. Unlike calculate, no controls are disabled,
	 * so each tap starts its own worker.
	 */
	@SuppressLint("WrongConstant")
	public void calculatePension(View v) {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(editNPSSubscriberAge.getWindowToken(), 0);

		tableNPSPensionResults.removeAllViews();

		NPSPensionValidator npsValidator = new NPSPensionValidator();
		if (npsValidator.validateInputs(editNPSAmountAtRetirement,
				editNPSWithdrawalPercentage, editNPSPensionAnnualInterestRate)) {

			NPSPensionAccount npsPensionAccount = new NPSPensionAccount();
			npsPensionAccount.setMaturityAmount(npsValidator
					.getMaturityAmount());
			npsPensionAccount.setWithdrawalPercentage(npsValidator
					.getWithdrawalPercentage());
			npsPensionAccount.setAnnualInterestRate(npsValidator
					.getAnnualInterestRate());

			NPSPensionResultWorker result = new NPSPensionResultWorker(
					NPSActivity.this);
			result.execute(npsPensionAccount);
		}
	}

	/**
	 * Appends the pension rows and keeps the account that produced them.
	 */
	public void updatePensionResultTable(ArrayList<TableRow> result,
			NPSPensionAccount npsPensionAccount) {
		for (TableRow tr : result) {
			tableNPSPensionResults.addView(tr);
		}
		this.npsPensionAccount = npsPensionAccount;
	}

	/**
	 * After the default back handling finishes this screen, a new Dashboard is started, so back
	 * always leads to the dashboard.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
		startActivity(new Intent(this, Dashboard.class));
	}

}
