/*
 * Runs a fixed-deposit calculator screen with three tabs: input, report and graph. calculate
 * checks the three text fields and the spinner position with FDSTDRValidator, disables the
 * calculate, reset and report radio controls, and hands a new FDSTDRAccount to FDSTDRResultWorker.
 * updateResultTable adds the result rows, keeps the account in fdAccount and starts the report and
 * graph workers on it. updateReportTables fills the yearly and monthly tables and is the only
 * method here that re-enables the frozen controls, while updateGraphLayouts puts a pie chart in
 * the graph tab. The graph can be shared as a PNG and the report as a one-page PDF, both written
 * to a folder on external storage and offered through a FileProvider share chooser.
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
import android.view.ViewGroup.LayoutParams;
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
import android.widget.TabHost.OnTabChangeListener;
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
import com.sybevel.calculatorsforbuissness.india.ModelClass.FDSTDRAccount;
import com.sybevel.calculatorsforbuissness.india.R;
import com.sybevel.calculatorsforbuissness.india.Validator.FDSTDRValidator;
import com.sybevel.calculatorsforbuissness.india.Worker.FDSTDRGraphWorker;
import com.sybevel.calculatorsforbuissness.india.Worker.FDSTDRReportWorker;
import com.sybevel.calculatorsforbuissness.india.Worker.FDSTDRResultWorker;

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

public class FDSTDRActivity extends BaseActivity {
	private EditText editFDSTDRDepositAmount, editFDSTDRAnnualInterestRate, editFDSTDRTerm;
	private Spinner spinnerFDSTDRTermType;
	private Button buttonFDSTDRReset, buttonFDSTDRCalculate, img_save, savestdr;
	/**
	 * The yearly and monthly tables are built in code. layoutReport shows at most one of them at a
	 * time, swapped by the radio group handler and by updateReportTables.
	 */
	private TableLayout tableFDSTDRResults, tableFDSTDRYearlyReport, tableFDSTDRMonthlyReport;
	private RadioGroup radioGroupFDSTDRReport;
	private RadioButton radioButtonFDSTDRYear, radioButtonFDSTDRMonth;
	/**
	 * layoutReport and layoutGraph come from the inflated layout, and the other two are created in
	 * initBinding.
	 */
	private LinearLayout layoutReport, layoutGraph, layoutGraphPercentage, layoutGraphGrowth;
	private TabHost tabHost;
	/**
	 * Starts as an empty account so the field is never null, and is replaced by the account passed
	 * to updateResultTable.
	 */
	private FDSTDRAccount fdAccount;
	/**
	 * This is the txt_deposit label's text size in pixels, handed to FDSTDRGraphWorker so chart
	 * labels follow the form's text size.
	 */
	private float graphLabelTextSize;
	ConnectionDetector cd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The screen's layout is inflated into frame, a container from BaseActivity, instead of
		// being set with setContentView.
		getLayoutInflater().inflate(R.layout.activity_fdstdr, frame);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		cd = new ConnectionDetector(this);
		// When the shared ad name matches, that ad is shown and the name is overwritten, so this
		// check fails on the next creation until something sets it again.
		if (advertise_constants.adname.equalsIgnoreCase(advertise_constants.Fb_Inter)) {
			Intertial_44.FbInterstitialAd.show();
		    advertise_constants.adname="b";
	}
		// initBinding has to run first, because setupTabs and setupListeners use the tabHost and
		// radio group it looks up.
		initBinding();
		setupTabs();
		setupListeners();
		Addbind();
	}
	private void Addbind() {

		RelativeLayout layout = findViewById(R.id.BannerContainer);

		// The shared banner count is set before the banner is built with the same value.
		All_Banner_Data.ads_count_BANNER = Click_advertise.fdstdr_banner;
		new Banner_11(0, this, layout, All_Banner_Data.ads_count_BANNER);
	}
	@SuppressLint("WrongConstant")
	private void initBinding() {
		tabHost = findViewById(R.id.tabhost);
		editFDSTDRDepositAmount = findViewById(R.id.editFDSTDRDepositAmount);
		editFDSTDRAnnualInterestRate = findViewById(R.id.editFDSTDRAnnualInterestRate);
		editFDSTDRTerm = findViewById(R.id.editFDSTDRTerm);
		spinnerFDSTDRTermType = findViewById(R.id.spinnerFDSTDRTermType);
		buttonFDSTDRReset = findViewById(R.id.buttonFDSTDRReset);
		buttonFDSTDRCalculate = findViewById(R.id.buttonFDSTDRCalculate);
		tableFDSTDRResults = findViewById(R.id.tableFDSTDRResults);
		radioGroupFDSTDRReport = findViewById(R.id.radioGroupFDSTDRReport);
		radioButtonFDSTDRYear = findViewById(R.id.radioButtonFDSTDRYear);
		radioButtonFDSTDRMonth = findViewById(R.id.radioButtonBankFDSTDRMonth);
		layoutReport = findViewById(R.id.layoutBankFDSTDRReport);
		// Neither table is attached yet. layoutReport receives one later, in the radio handler or
		// in updateReportTables.
		tableFDSTDRYearlyReport = new TableLayout(this);
		tableFDSTDRMonthlyReport = new TableLayout(this);
		TableLayout.LayoutParams params = new TableLayout.LayoutParams();
		// The two tables share one params object that fills the parent in both directions.
		params.height = params.width = LayoutParams.MATCH_PARENT;
		tableFDSTDRYearlyReport.setLayoutParams(params);
		tableFDSTDRYearlyReport.setStretchAllColumns(true);
		tableFDSTDRMonthlyReport.setLayoutParams(params);
		tableFDSTDRMonthlyReport.setStretchAllColumns(true);
		layoutGraph = findViewById(R.id.layoutFDSTDRGraph);
		layoutGraphPercentage = new LinearLayout(this);
		layoutGraphGrowth = new LinearLayout(this);
		// Only layoutGraphPercentage gets these params and the vertical orientation, which stacks
		// the chart title above the pie chart.
		LinearLayout.LayoutParams par = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		layoutGraphPercentage.setLayoutParams(par);
		layoutGraphPercentage.setOrientation(LinearLayout.VERTICAL);
		fdAccount = new FDSTDRAccount();
		TextView textView = findViewById(R.id.txt_deposit);
		graphLabelTextSize = textView.getTextSize();
		savestdr = findViewById(R.id.savestdr);
		img_save = findViewById(R.id.img_save);
		buttonFDSTDRCalculate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				calculate(v);
			}
		});
		img_save.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				shareGraphImage(v);
			}
		});
		savestdr.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// PdfDocument needs API 19, so below that the save button does nothing.
				if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
					createPdf(layoutReport);
				}
			}
		});
		buttonFDSTDRReset.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				reset(v);
			}
		});
	}
	// Saves the graph as an image and shares it
	private void shareGraphImage(View v) {

		// layoutGraph is captured as a bitmap, including whatever chart updateGraphLayouts added
		// to it.
		layoutGraph.buildDrawingCache();
		Bitmap b = layoutGraph.getDrawingCache();
		File folder = new File(Environment.getExternalStorageDirectory()
				+ "/FinanceCalculator");
		if (!folder.isDirectory()) {
			folder.mkdirs();
		}
		// The file is named after the current time to the second, so two shares within the same
		// second write to the same file.
		String date = new SimpleDateFormat("ddMMyyyy_HHmmss").format(new Date());
		String str_name = "FDSTDR_" + date + ".png";
		File image = new File(folder, str_name);

		OutputStream outputStream = null;

		// An IOException here is printed and the share intent below is not sent.
		try {
			outputStream = new FileOutputStream(image);
			b.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
			outputStream.flush();
			outputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
			return;
		}

		// The authority is the package name plus ".provider". It has to match a declared
		// FileProvider whose paths cover this folder, or getUriForFile throws.
		Uri uri = FileProvider.getUriForFile(this, getPackageName()+ ".provider", image);

		Intent intentShareFile = new Intent(Intent.ACTION_SEND);
		intentShareFile.setType("image/*");
		intentShareFile.putExtra(Intent.EXTRA_STREAM, uri);
		// The read grant lets the chosen app open the content URI without needing its own storage
		// permission.
		intentShareFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		startActivity(Intent.createChooser(intentShareFile, "Share Image"));

	}
	// Renders the report into a single-page PDF and shares it
	@RequiresApi(api = Build.VERSION_CODES.KITKAT)
	private void createPdf(View v) {
		// Wrap-content params and an UNSPECIFIED measure let layoutReport take the full size of
		// its table, not only the part that fits on screen.
		layoutReport.setLayoutParams(new FrameLayout.LayoutParams
				(FrameLayout.LayoutParams.WRAP_CONTENT,
						FrameLayout.LayoutParams.WRAP_CONTENT));

		layoutReport.setPadding(2, 0, 2, 0);

		layoutReport.measure(View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED),
				View.MeasureSpec.makeMeasureSpec(0,
						View.MeasureSpec.UNSPECIFIED));
		// The view is laid out at the origin with its measured size, so it can be drawn onto a
		// bitmap of the same size.
		layoutReport.layout(0, 0, layoutReport.getMeasuredWidth(),
				layoutReport.getMeasuredHeight());

		// With no table rows the report can measure to zero height, and createBitmap throws on a
		// zero dimension, so no file is made.
		if (layoutReport.getMeasuredWidth() <= 0 || layoutReport.getMeasuredHeight() <= 0) {
			return;
		}

		Bitmap bitmap = Bitmap.createBitmap(
				layoutReport.getMeasuredWidth(),
				layoutReport.getMeasuredHeight(),
				Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(bitmap);
		layoutReport.layout(layoutReport.getLeft(), layoutReport.getTop(),
				layoutReport.getRight(), layoutReport.getBottom());
		layoutReport.draw(canvas);
		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

		PdfDocument document = new PdfDocument();
		// The page size is the bitmap size in pixels, taken as PDF points. For example, a 720 ×
		// 2400 px report gives a 720 × 2400 pt page, numbered 1.
		PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), 1).create();
		PdfDocument.Page page = document.startPage(pageInfo);


		Canvas canvas1 = page.getCanvas();


		Paint paint = new Paint();
		// The page is filled white first, so any transparent pixels in the ARGB_8888 capture show
		// as white rather than see-through.
		paint.setColor(Color.parseColor("#ffffff"));
		canvas1.drawPaint(paint);

		bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);

		paint.setColor(Color.BLUE);
		canvas1.drawBitmap(bitmap, 0, 0 , null);
		// finishPage has to come before writeTo, or the page is not in the output.
		document.finishPage(page);

		File folder = new File(Environment.getExternalStorageDirectory() + "/FinanceCalculator");
		if(!folder.isDirectory())
		{
			folder.mkdirs();
		}


		String date = new SimpleDateFormat("ddMMyyyy_HHmmss").format(new Date());
		String str_name = "FDSTDR_" + date + ".pdf";
		File file_new = new File(folder, str_name);

		try (FileOutputStream out = new FileOutputStream(file_new)) {
			// A write failure removes the file, so the share below does not run.
			document.writeTo(out);
		} catch (IOException e) {
			e.printStackTrace();
			file_new.delete();
		}

		// close releases the document whether or not the write succeeded.
		document.close();
		Uri uri = FileProvider.getUriForFile(this, getPackageName()+ ".provider", file_new);
		if (file_new.exists()) {
			Intent intentShareFile = new Intent();
			intentShareFile.setAction(Intent.ACTION_SEND);
			intentShareFile.putExtra(Intent.EXTRA_STREAM, uri);
			intentShareFile.setType("application/pdf");
			intentShareFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			startActivity(Intent.createChooser(intentShareFile, "Share Image"));

		}
	}


	private void setupTabs() {
		// setup must be called before addTab when the TabHost is looked up by id.
		tabHost.setup();
		TabSpec tabSpec = tabHost.newTabSpec("tabInput");
		// Each tab's content is a view that already exists in the inflated layout. The tabs are
		// added in the order input, report, graph, so index 0 is input.
		tabSpec.setContent(R.id.tabFDSTDRInput);
		tabSpec.setIndicator(getResources().getString(R.string.input_tab));
		tabHost.addTab(tabSpec);
		tabSpec = tabHost.newTabSpec("tabReport");
		tabSpec.setContent(R.id.tabFDSTDRReport);
		tabSpec.setIndicator(getResources().getString(R.string.report_tab));
		tabHost.addTab(tabSpec);
		tabSpec = tabHost.newTabSpec("tabGraph");
		tabSpec.setContent(R.id.tabFDSTDRGraph);
		tabSpec.setIndicator(getResources().getString(R.string.graph_tab));
		tabHost.addTab(tabSpec);
		tabHost.setCurrentTab(0);
		// Every indicator first gets the unselected colour, then the current one gets the selected
		// colour, with white titles in both states. The listener below repeats this on every tab
		// change.
		for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {
			tabHost.getTabWidget().getChildAt(i).setBackgroundColor(getResources().getColor(R.color.unselected));
			TextView tv = tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title);
			tv.setTextColor(Color.parseColor("#ffffff"));
		}
		tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab()).setBackgroundColor(getResources().getColor(R.color.selected));
		TextView tv = (tabHost.getCurrentTabView().findViewById(android.R.id.title));
		tv.setTextColor(Color.parseColor("#ffffff"));
		tabHost.setOnTabChangedListener(new OnTabChangeListener() {
			@Override
			public void onTabChanged(String tabId) {
				for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {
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

	private void setupListeners() {
		radioGroupFDSTDRReport.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Only layoutReport's child is swapped, so the tables keep their rows and
				// switching does not recompute. The old child is removed first, because adding a
				// view that already has a parent throws IllegalStateException.
				switch (checkedId) {
					case R.id.radioButtonFDSTDRYear: {
						layoutReport.removeAllViews();
						layoutReport.addView(tableFDSTDRYearlyReport);
						break;
					}

					case R.id.radioButtonBankFDSTDRMonth: {
						layoutReport.removeAllViews();
						layoutReport.addView(tableFDSTDRMonthlyReport);
						break;
					}
				}
			}
		});

	}

	public void calculate(View v) {
		// Earlier output is cleared even if validation then fails, so invalid input leaves the
		// result, report and graph areas empty.
		clearPreviousResults();
		// The spinner position is passed as the tenure type. For example, position 0 is the first
		// entry in the list.
		int selectedTenureType = spinnerFDSTDRTermType.getSelectedItemPosition();
		FDSTDRValidator validator = new FDSTDRValidator();
		// The validator's parsed values are read below only after this returns true.
		boolean validAllInputs = validator.validateInputs(editFDSTDRDepositAmount, editFDSTDRAnnualInterestRate, editFDSTDRTerm, selectedTenureType);
		if (validAllInputs) {
			// Within this class these controls are re-enabled only in updateReportTables.
			freezeViewsBeforeComputing();
			// A new account is built on every run. fdAccount changes only when updateResultTable
			// receives the computed account.
			FDSTDRAccount account = new FDSTDRAccount();
			// Get the details of fixed deposit
			account.setDepositAmount(validator.getDepositAmount());
			account.setAnnualInterestRate(validator.getAnnualInterestRate());
			account.setTenure(validator.getTenure());
			account.setTenureType(selectedTenureType);

			// Use the result worker to calculate the details of the account
			FDSTDRResultWorker worker = new FDSTDRResultWorker(this);
			worker.execute(account);
		}
	}


	@SuppressLint("WrongConstant")
	private void clearPreviousResults() {
		// Hide the keyboard
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// The deposit field's window token is used, but any view in this window would close the
		// keyboard.
		imm.hideSoftInputFromWindow(editFDSTDRDepositAmount.getWindowToken(), 0);
		// Clear the fixed deposit result
		tableFDSTDRResults.removeAllViews();
		// Clear the fixed deposit reports ( yearly + monthly )
		layoutReport.removeAllViews();
		// If the month button was checked, this fires the radio listener, which re-adds the yearly
		// table to layoutReport. The tables are emptied next, so the report area still shows no
		// rows.
		radioButtonFDSTDRYear.setChecked(true);
		tableFDSTDRYearlyReport.removeAllViews();
		tableFDSTDRMonthlyReport.removeAllViews();
		// Clear the fixed deposit graph
		layoutGraph.removeAllViews();
		layoutGraphPercentage.removeAllViews();
		layoutGraphGrowth.removeAllViews();
	}

	public void reset(View v) {
		// Outputs are cleared first, then each field's error and text. The spinner goes back to
		// position 0.
		clearPreviousResults();
		editFDSTDRDepositAmount.setError(null);
		editFDSTDRDepositAmount.setText("");
		editFDSTDRAnnualInterestRate.setError(null);
		editFDSTDRAnnualInterestRate.setText("");
		editFDSTDRTerm.setError(null);
		editFDSTDRTerm.setText("");
		spinnerFDSTDRTermType.setSelection(0);
	}


	/**
	 * Both follow-up workers start here with the same account instance, after the result rows have
	 * been added.
	 */
	public void updateResultTable(ArrayList<TableRow> rows, FDSTDRAccount fdAccount) {
		// Update all the rows to the result table
		for (TableRow row : rows) {
			tableFDSTDRResults.addView(row);
		}
		// Set the account
		this.fdAccount = fdAccount;
		// Start the report worker to calculate the yearly and monthly report of the fixed deposit
		FDSTDRReportWorker worker = new FDSTDRReportWorker(this);
		worker.execute(this.fdAccount);
		// Start the graph worker to build the graph of the fixed deposit
		FDSTDRGraphWorker graphWorker = new FDSTDRGraphWorker(this, graphLabelTextSize);
		graphWorker.execute(this.fdAccount);
	}

	public void updateReportTables(ArrayList<ArrayList<TableRow>> rows) {
		// Update the yearly report table
		for (TableRow row : rows.get(0)) {
			tableFDSTDRYearlyReport.addView(row);
		}
		// Update the monthly report table
		for (TableRow row : rows.get(1)) {
			tableFDSTDRMonthlyReport.addView(row);
		}
		// Set the report table as default, the yearly report
		layoutReport.removeAllViews();
		layoutReport.addView(tableFDSTDRYearlyReport);
		// If the year button is already checked, this does not fire the listener again.
		radioButtonFDSTDRYear.setChecked(true);

		// Enable all the disabled views
		buttonFDSTDRCalculate.setEnabled(true);
		buttonFDSTDRReset.setEnabled(true);
		radioButtonFDSTDRYear.setEnabled(true);
		radioButtonFDSTDRMonth.setEnabled(true);
	}

	/**
	 * The graph layout is emptied first, because layoutGraphPercentage is reused across runs and
	 * can have only one parent.
	 */
	public void updateGraphLayouts(ArrayList<ArrayList<Object>> graphs) {
		layoutGraph.removeAllViews();
		layoutGraphPercentage.removeAllViews();
		// Only graphs.get(0) is used here, and its entries are read by position in
		// populatePercentageChart.
		populatePercentageChart(graphs.get(0));
		layoutGraph.addView(layoutGraphPercentage);
	}

	private void populatePercentageChart(ArrayList<Object> percentageSeries) {
		// Fetch the details to draw the Chart
		TextView title = (TextView) percentageSeries.get(0);
		CategorySeries series = (CategorySeries) percentageSeries.get(1);
		DefaultRenderer percentageRender = (DefaultRenderer) percentageSeries.get(2);
		// Draw the Pie chart
		GraphicalView percentageChart = ChartFactory.getPieChartView(this, series, percentageRender);
		// The title goes in before the chart, so it sits above it. The title view must not already
		// have a parent.
		layoutGraphPercentage.addView(title);
		layoutGraphPercentage.addView(percentageChart);
	}

	/**
	 * These are the same four controls that updateReportTables re-enables.
	 */
	private void freezeViewsBeforeComputing() {
		// Disable all the view before computing
		buttonFDSTDRCalculate.setEnabled(false);
		buttonFDSTDRReset.setEnabled(false);
		radioButtonFDSTDRYear.setEnabled(false);
		radioButtonFDSTDRMonth.setEnabled(false);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}
}
