/*
 * Collects deposit, interest-rate and term inputs on an input tab and validates them with
 * SIPValidator. Valid inputs go to SIPResultWorker, whose callback updateResultTable fills the
 * result table and starts the report and graph workers. Their callbacks, updateReportTables and
 * updateGraphLayouts, fill the report and graph tabs, and each calls onWorkerFinished.
 * pendingWorkers counts those two callbacks, and when it reaches zero the controls that
 * freezeViewsBeforeComputing disabled are enabled again. The report can be exported as a PDF and
 * the graph as a PNG, both written under external storage and offered through a share chooser.
 */
package com.sybevel.calculatorsforbuissness.india.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TableLayout;
import android.widget.TableLayout.LayoutParams;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import com.example.app_advertise.AddUtils_1.All_Banner_Data;
import com.example.app_advertise.AddUtils_1.Banner_11;
import com.example.app_advertise.AddUtils_1.Click_advertise;
import com.example.app_advertise.AddUtils_1.ConnectionDetector;
import com.example.app_advertise.AddUtils_1.Intertial_44;
import com.example.app_advertise.AddUtils_1.advertise_constants;
import com.sybevel.calculatorsforbuissness.india.BaseActivity;
import com.sybevel.calculatorsforbuissness.india.ModelClass.SIPAccount;
import com.sybevel.calculatorsforbuissness.india.R;
import com.sybevel.calculatorsforbuissness.india.Validator.SIPValidator;
import com.sybevel.calculatorsforbuissness.india.Worker.SIPGraphWorker;
import com.sybevel.calculatorsforbuissness.india.Worker.SIPReportWorker;
import com.sybevel.calculatorsforbuissness.india.Worker.SIPResultWorker;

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

/**
 * Screen with three tabs (input, report, graph) that runs the calculation in background workers,
 * which call back into the public update methods.
 */
public class SIPActivity extends BaseActivity
{
	private TabHost tabHost;
	private EditText editInitialDeposit;
	private EditText editOngoingDeposit;
	private Spinner spinnerOngoingDepositFrequency;
	private EditText editAnnualInterestRate;
	private EditText editTerm;
	private Spinner spinnerTermType;
	private Button buttonCalculate;
	private Button btn_graph;
	private Button buttonReset;
	private TableLayout tableResults;
	private RadioGroup radioGroupReport;
	private RadioButton radioButtonYear;
	private RadioButton radioButtonMonth;
	private LinearLayout layoutReport;
	/**
	 * The yearly and monthly report tables are built in code, not inflated, so the radio group can
	 * swap either one into layoutReport.
	 */
	private TableLayout tableYearlyReport;
	private TableLayout tableMonthlyReport;
	private LinearLayout layoutGraph;
	/**
	 * Holds the pie chart and its title and is attached to layoutGraph once the graph worker calls
	 * back.
	 */
	private LinearLayout layoutGraphPercentage;
	private LinearLayout layoutGraphGrowth;
	/**
	 * Replaced by the account handed back from each result callback, and passed on from there to
	 * the report and graph workers.
	 */
	private SIPAccount sipAccount;
	/**
	 * Pixel text size read from an existing label, so the chart labels drawn by the graph worker
	 * match the screen's text.
	 */
	private float graphLabelTextSize;
	private Button savesip;
		private ConnectionDetector cd;
	/**
	 * Number of report or graph callbacks still expected for the current calculation. It is set to
	 * 2 in updateResultTable and lowered by onWorkerFinished.
	 */
	private int pendingWorkers;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Inflates the screen into the frame container inherited from BaseActivity rather than
		// calling setContentView.
		getLayoutInflater().inflate(R.layout.activity_sip, frame);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// Must run first, because tabHost and the other view fields are looked up here and are
		// null until then.
		initViewElements();

		// A TabHost found by id needs setup() before any addTab call, or adding tabs fails.
		tabHost.setup();
		TabHost.TabSpec tabSpec = tabHost.newTabSpec("tabInput");
		tabSpec.setContent(R.id.tabMFSIPInput);
		tabSpec.setIndicator(getResources().getString(R.string.input_tab));
		tabHost.addTab(tabSpec);
		tabSpec = tabHost.newTabSpec("tabReport");
		tabSpec.setContent(R.id.tabMFSIPReport);
		tabSpec.setIndicator(getResources().getString(R.string.report_tab));
		tabHost.addTab(tabSpec);
		tabSpec = tabHost.newTabSpec("tabGraph");
		tabSpec.setContent(R.id.tabMFSIPGraph);
		tabSpec.setIndicator(getResources().getString(R.string.graph_tab));
		tabHost.addTab(tabSpec);
		
		tabHost.setCurrentTab(0);
		// Paints every tab in the unselected colour, then the current tab in the selected colour.
		// The listener below repeats the same pass on every tab change.
		for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++)
		{
			TabWidget tab = tabHost.getTabWidget();
			View view = tab.getChildAt(i);
			view.setBackgroundColor(getResources().getColor(R.color.unselected));
			TextView tv = (TextView) tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title);
			tv.setTextColor(Color.parseColor("#ffffff"));
		}
		
		tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab()).setBackgroundColor(getResources().getColor(R.color.selected));
		
		TextView tv = (TextView) tabHost.getCurrentTabView().findViewById(android.R.id.title);
		tv.setTextColor(Color.parseColor("#ffffff"));
		
		tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener()
		{
			public void onTabChanged(String arg0)
			{
				for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++)
				{
					TabWidget tab = tabHost.getTabWidget();
					View view = tab.getChildAt(i);
					view.setBackgroundColor(getResources().getColor(R.color.unselected));
					TextView tv = (TextView) tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title);
					tv.setTextColor(Color.parseColor("#ffffff"));
				}
				
				tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab()).setBackgroundColor(getResources().getColor(R.color.selected));
				
				TextView tv = (TextView) tabHost.getCurrentTabView().findViewById(android.R.id.title);
				tv.setTextColor(Color.parseColor("#ffffff"));
			}
		});

		radioGroupReport.setOnCheckedChangeListener(new OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId)
			{
				// A view can have only one parent, so the other table is removed before the chosen
				// one is added. Adding a table that is still attached would throw.
				switch (checkedId)
				{
				case R.id.radioButtonMFSIPMonth:
					layoutReport.removeAllViews();
					layoutReport.addView(tableMonthlyReport);
					break;

				case R.id.radioButtonMFSIPYear:
					layoutReport.removeAllViews();
					layoutReport.addView(tableYearlyReport);
					break;

				default:
				}
			}
		});
		 cd = new ConnectionDetector(SIPActivity.this);
		 // When the shared ad-name flag matches the interstitial constant, the interstitial is
		 // shown and the flag is set to another value, so this check does not match again until
		 // something sets the flag back.
		 if (advertise_constants.adname.equalsIgnoreCase(advertise_constants.Fb_Inter))
		{
			Intertial_44.FbInterstitialAd.show();
			advertise_constants.adname="b";
		}

		Addbind();

	}
	/**
	 * Copies this screen's banner count from Click_advertise into the shared banner data and
	 * builds a banner inside BannerContainer with it.
	 */
	private void Addbind()
	{
		RelativeLayout colombiaBannerAdView = findViewById(R.id.BannerContainer);
		All_Banner_Data.ads_count_BANNER= Click_advertise.sip_banner;
		new Banner_11(0,SIPActivity.this,colombiaBannerAdView,All_Banner_Data.ads_count_BANNER);
	}
	/**
	 * Report-worker callback. Index 0 holds the yearly rows and index 1 the monthly rows. The
	 * yearly table is then shown directly, because checking an already-checked radio button does
	 * not fire the listener.
	 */
	public void updateReportTables(ArrayList<ArrayList<TableRow>> tableRowArrayList)
	{
		for (TableRow row : tableRowArrayList.get(0))
		{
				tableYearlyReport.addView(row);
		}
		for (TableRow row : tableRowArrayList.get(1))
		{
			tableMonthlyReport.addView(row);
		}
		
		layoutReport.removeAllViews();
		layoutReport.addView(tableYearlyReport);
		
		radioButtonYear.setChecked(true);
		
		onWorkerFinished();
	}

	// Undoes freezeViewsBeforeComputing once both the report and graph workers have called back,
	// so if either never calls back, Calculate and Reset stay disabled.
	private void onWorkerFinished()
	{
		// Pre-decrement. With pendingWorkers at 2, the first callback lowers it to 1 and returns;
		// the second lowers it to 0 and enables the controls again.
		if (--pendingWorkers > 0)
		{
			return;
		}
		buttonCalculate.setEnabled(true);
		buttonReset.setEnabled(true);
		radioButtonYear.setEnabled(true);
		radioButtonMonth.setEnabled(true);
	}

	@SuppressLint({"WrongConstant", "ResourceType"})
	private void initViewElements()
	{
		tabHost = findViewById(android.R.id.tabhost);
		editInitialDeposit = findViewById(R.id.editMFSIPInitialDeposit);
		editOngoingDeposit = findViewById(R.id.editMFSIPOngoingDeposit);
		spinnerOngoingDepositFrequency = findViewById(R.id.spinnerMFSIPDepositFrequency);
		editAnnualInterestRate = findViewById(R.id.editMFSIPAnnualInterestRate);
		editTerm = findViewById(R.id.editMFSIPTerm);
		btn_graph = findViewById(R.id.btn_graph);
		btn_graph.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				shareGraphImage(view);

			}
		});
		spinnerTermType = findViewById(R.id.spinnerMFSIPTermType);
		buttonCalculate = findViewById(R.id.buttonMFSIPCalculate);
		buttonReset = findViewById(R.id.buttonMFSIPReset);
		tableResults = findViewById(R.id.tableMFSIPResults);
		radioGroupReport = findViewById(R.id.radioGroupMFSIPReport);
		radioButtonYear = findViewById(R.id.radioButtonMFSIPYear);
		radioButtonMonth = findViewById(R.id.radioButtonMFSIPMonth);

		layoutReport = findViewById(R.id.layoutMFSIPReport);
		// The two tables share one LayoutParams object, and both stretch their columns to fill the
		// width.
		tableYearlyReport = new TableLayout(this);
		tableMonthlyReport = new TableLayout(this);
		LayoutParams tblParams = new LayoutParams();
		tblParams.width = LayoutParams.MATCH_PARENT;
		tblParams.height = LayoutParams.MATCH_PARENT;
		tableYearlyReport.setLayoutParams(tblParams);
		tableYearlyReport.setStretchAllColumns(true);
		tableMonthlyReport.setLayoutParams(tblParams);
		tableMonthlyReport.setStretchAllColumns(true);

		layoutGraph = findViewById(R.id.layoutMFSIPGraph);
		layoutGraphPercentage = new LinearLayout(this);
		layoutGraphGrowth = new LinearLayout(this);
		// Uses TableLayout's MATCH_PARENT and WRAP_CONTENT constants, which have the same values
		// as LinearLayout's.
		LinearLayout.LayoutParams oParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		layoutGraphPercentage.setLayoutParams(oParams);
		layoutGraphPercentage.setOrientation(LinearLayout.VERTICAL);
		layoutGraphGrowth.setLayoutParams(oParams);
		layoutGraphGrowth.setOrientation(LinearLayout.VERTICAL);

		sipAccount = new SIPAccount();
		graphLabelTextSize = ((TextView) findViewById(R.id.textView11)).getTextSize();
		savesip = findViewById(R.id.savesip);
		savesip.setOnClickListener(new View.OnClickListener() {
			@RequiresApi(api = Build.VERSION_CODES.KITKAT)
			@Override
			public void onClick(View view) {
				// Exports whatever table is currently inside layoutReport, yearly or monthly.
				createPdf(layoutReport);
			}
		});

		buttonCalculate.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				calculate(v);
			}
		});

		buttonReset.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				reset(v);
			}
		});
	}

	/**
	 * Takes a snapshot of layoutGraph from its drawing cache and saves it as a PNG at full quality
	 * under FinanceCalculator on external storage. It then shares the file through the
	 * FileProvider registered under the package name plus ".provider".
	 */
	private void shareGraphImage(View view)
	{

		layoutGraph.buildDrawingCache();
		Bitmap b = layoutGraph.getDrawingCache();


		String root = String.valueOf(Environment.getExternalStorageDirectory());
		File myDir = new File(root + "/FinanceCalculator");
		// Creates the folder the first time an export runs.
		if(!myDir.isDirectory())
		{
			myDir.mkdirs();
		}
		// The name ends in a timestamp (day, month, year, then hours, minutes, seconds), so two
		// exports within the same second write to the same file.
		String dateTime = new SimpleDateFormat("ddMMyyyy_HHmmss").format(new Date());

		String fname = "SIP_Calc"  +dateTime+".png";
		File file = new File (myDir, fname);
		OutputStream fOutputStream = null;

		try {
			fOutputStream = new FileOutputStream(file);
			b.compress(Bitmap.CompressFormat.PNG, 100, fOutputStream);
			fOutputStream.flush();
			fOutputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
			// If writing fails, nothing is shared.
			return;
		}
		Uri uri = FileProvider.getUriForFile(SIPActivity.this, getPackageName()+".provider",file);
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("image/*");
		share.putExtra(Intent.EXTRA_STREAM, uri);
		share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		startActivity(Intent.createChooser(share,"Share Image"));
	}

	/**
	 * Measures layoutReport with UNSPECIFIED specs, so the bitmap covers the whole report even
	 * where it runs past the screen. It draws that into one PDF page the same size as the bitmap,
	 * writes the PDF under FinanceCalculator and shares it.
	 */
	@RequiresApi(api = Build.VERSION_CODES.KITKAT)
	private void createPdf(View view)
	{
		// This replaces layoutReport's layout params with WRAP_CONTENT, and they stay that way
		// after the export.
		layoutReport.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
		layoutReport.setPadding(2,0,2,0);
		layoutReport.measure(
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

		layoutReport.layout(0, 0, layoutReport.getMeasuredWidth(), layoutReport.getMeasuredHeight());

		// Bitmap.createBitmap throws on a zero width or height, so an empty report is not
		// exported.
		if (layoutReport.getMeasuredWidth() == 0 || layoutReport.getMeasuredHeight() == 0)
		{
			return;
		}
		Bitmap b = Bitmap.createBitmap(layoutReport.getMeasuredWidth(),
				layoutReport.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		layoutReport.layout(layoutReport.getLeft(), layoutReport.getTop(), layoutReport.getRight(), layoutReport.getBottom());
		layoutReport.draw(c);
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		PdfDocument document = new PdfDocument();
		PageInfo pageInfo = new PageInfo.Builder(b.getWidth(),b.getHeight(),1).create();
		PdfDocument.Page page = document.startPage(pageInfo);
		Canvas canvas = page.getCanvas();
		Paint paint = new Paint();
		// Fills the page with white first, because the ARGB bitmap is transparent wherever the
		// report draws nothing.
		paint.setColor(Color.parseColor("#ffffff"));
		canvas.drawPaint(paint);

		Bitmap bitmap = Bitmap.createScaledBitmap(b, b.getWidth(), b.getHeight(), true);


		paint.setColor(Color.BLUE);

		canvas.drawBitmap(bitmap, 0, 0, null);
		document.finishPage(page);

		String root = String.valueOf(Environment.getExternalStorageDirectory());
		File myDir = new File(root + "/FinanceCalculator");
		if(!myDir.isDirectory())
		{
			myDir.mkdirs();
		}
		String dateTime = new SimpleDateFormat("ddMMyyyy_HHmmss").format(new Date());

		String fileName = "SIP_Calc"  +dateTime+".pdf";
		File file = new File (myDir, fileName);
		try (FileOutputStream out = new FileOutputStream(file)) {
			document.writeTo(out);
		} catch (IOException e) {
			e.printStackTrace();
			// Removes the partly written file, so the exists check below skips sharing after a
			// failed write.
			file.delete();
		}
		// Releases the document after writing, whether or not the write succeeded.
		document.close();
		Uri uri = FileProvider.getUriForFile(SIPActivity.this, getPackageName()+".provider",file);
		if(file.exists())
		{
			Intent intentShareFile = new Intent();
			intentShareFile.setAction(Intent.ACTION_SEND);
			intentShareFile.putExtra(Intent.EXTRA_STREAM, uri);
			intentShareFile.setType("application/pdf");
			intentShareFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			startActivity(Intent.createChooser(intentShareFile,"Share Image"));
		}
	}

	/**
	 * Clears old output and reads the raw text and spinner positions. If validation fails, it
	 * shows the validator's message and stops. Otherwise it builds the account from the
	 * validator's parsed values and the raw spinner positions and runs SIPResultWorker, which
	 * continues in updateResultTable.
	 */
	public void calculate(View v)
	{
		clearPreviousResults();

		String initialDeposit = editInitialDeposit.getText().toString();
		String ongoingDeposit = editOngoingDeposit.getText().toString();
		int ongoingDepositFrequency = spinnerOngoingDepositFrequency.getSelectedItemPosition();
		String annualInterestRate = editAnnualInterestRate.getText().toString();
		String term = editTerm.getText().toString();
		int termType = spinnerTermType.getSelectedItemPosition();
		
		SIPValidator sipValidator = new SIPValidator();
		boolean areInputsOK = sipValidator.validateInputs(initialDeposit, ongoingDeposit, annualInterestRate, term, termType);
		
		if (!areInputsOK)
		{
			Toast.makeText(this, sipValidator.getErrorMessage(), Toast.LENGTH_SHORT).show();
			return;
		}
		else
		{
			// Controls stay disabled from here until both the report and graph callbacks arrive.
			freezeViewsBeforeComputing();
			
			SIPAccount account = new SIPAccount();
			account.setInitialDeposit(sipValidator.getInitialDeposit());
			account.setOngoingDeposit(sipValidator.getOngoingDeposit());
			account.setOngoingDepositFrequency(ongoingDepositFrequency);
			account.setAnnualInterestRate(sipValidator.getAnnualInterestRate());
			account.setTerm(sipValidator.getTerm());
			account.setTermType(termType);

			SIPResultWorker sipResultWorker = new SIPResultWorker(this);
			sipResultWorker.execute(account);
		}
	}
	
	@SuppressLint("WrongConstant")
	private void clearPreviousResults()
	{
		// Hides the soft keyboard before the old rows and charts are removed.
		InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
	    inputMethodManager.hideSoftInputFromWindow(editInitialDeposit.getWindowToken(), 0);
		tableResults.removeAllViews();
		layoutReport.removeAllViews();
		// If Month was checked, this fires the radio listener, which puts the yearly table back
		// into the just-emptied layoutReport. That table is then emptied on the next line.
		radioButtonYear.setChecked(true);
		tableYearlyReport.removeAllViews();
		tableMonthlyReport.removeAllViews();
		layoutGraph.removeAllViews();
		layoutGraphPercentage.removeAllViews();
		layoutGraphGrowth.removeAllViews();
	}

	/**
	 * Result-worker callback. pendingWorkers is set to 2 before either worker starts, so an early
	 * callback cannot bring it to zero first. Both workers receive the same account object.
	 */
	public void updateResultTable(ArrayList<TableRow> tableRowList, SIPAccount sipAccount)
	{
		for (TableRow row : tableRowList)
		{
			tableResults.addView(row);
		}
		
		this.sipAccount = sipAccount;
		pendingWorkers = 2;
		
		SIPReportWorker sipReportWorker = new SIPReportWorker(this);
		sipReportWorker.execute(this.sipAccount);
		
		SIPGraphWorker sipGraphWorker = new SIPGraphWorker(this, graphLabelTextSize);
		sipGraphWorker.execute(this.sipAccount);
	}
	
	/**
	 * Clears results and input fields, removes the error markers and sets both spinners back to
	 * their first entry. It does not change whether buttons are enabled.
	 */
	public void reset(View v)
	{
		clearPreviousResults();
		
		editInitialDeposit.setText("");
		editInitialDeposit.setError(null);
		editOngoingDeposit.setText("");
		editOngoingDeposit.setError(null);
		spinnerOngoingDepositFrequency.setSelection(0);
		editAnnualInterestRate.setText("");
		editAnnualInterestRate.setError(null);
		editTerm.setText("");
		editTerm.setError(null);
		spinnerTermType.setSelection(0);
	}
	
	/**
	 * Stops a new calculation or reset from starting while the workers are still adding rows and
	 * charts to the shared tables.
	 */
	private void freezeViewsBeforeComputing()
	{
		buttonCalculate.setEnabled(false);
		buttonReset.setEnabled(false);
		radioButtonYear.setEnabled(false);
		radioButtonMonth.setEnabled(false);
	}

	/**
	 * Graph-worker callback. Only the first element of the list is used, for the pie chart, and
	 * this counts as one of the two expected callbacks.
	 */
	public void updateGraphLayouts(ArrayList<ArrayList<Object>> graphPercentageData)
	{
		populatePercentageChart(graphPercentageData.get(0));
		layoutGraph.addView(layoutGraphPercentage);
		onWorkerFinished();
	}

	/**
	 * Expects the list in the order title TextView, CategorySeries, DefaultRenderer. Any other
	 * order or type throws ClassCastException on these casts.
	 */
	private void populatePercentageChart(ArrayList<Object> graphPercentageData)
	{
		TextView percentageChartTitle = (TextView) graphPercentageData.get(0);
		CategorySeries categorySeries = (CategorySeries) graphPercentageData.get(1);
		DefaultRenderer renderer = (DefaultRenderer) graphPercentageData.get(2);
		GraphicalView pieChart = ChartFactory.getPieChartView(SIPActivity.this, categorySeries, renderer);
		layoutGraphPercentage.addView(percentageChartTitle);
		layoutGraphPercentage.addView(pieChart);
	}

	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		finish();
		// super.onBackPressed already finishes the screen, and starting Dashboard afterwards makes
		// Back always lead to the dashboard.
		Intent myIntent = new Intent(SIPActivity.this, Dashboard.class);
		startActivity(myIntent);

	}
}
