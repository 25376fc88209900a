/*
 * Runs the PMJJB calculator screen: it validates a subscriber age, then computes result, report
 * and graph output in background workers. calculate clears old output, disables the controls and
 * starts PMJJBResultWorker. updateResultTable takes that worker's rows and account and starts the
 * report and graph workers. updateReportTables and updateGraphLayouts then fill the tabs, and
 * updateReportTables turns the controls back on. The report tables and graph container are built
 * once in onCreate and emptied before each run so they can be attached again. The report can be
 * exported as a PDF and the graph shared as a PNG; both are written under FinanceCalculator on
 * external storage and shared through a FileProvider content URI.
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
import com.sybevel.calculatorsforbuissness.india.ModelClass.PMJJBAccount;
import com.sybevel.calculatorsforbuissness.india.R;
import com.sybevel.calculatorsforbuissness.india.Validator.PMJJBValidator;
import com.sybevel.calculatorsforbuissness.india.Worker.PMJJBGraphWorker;
import com.sybevel.calculatorsforbuissness.india.Worker.PMJJBReportWorker;
import com.sybevel.calculatorsforbuissness.india.Worker.PMJJBResultWorker;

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
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

public class PMJJBActivity extends BaseActivity{

	/**
	 * Replaced by a fresh instance on each calculate, then by the account handed to
	 * updateResultTable. That same instance is passed to both the report worker and the graph
	 * worker.
	 */
	private PMJJBAccount pmjjbAccount;
	private TabHost tabHost;
	private RadioGroup radioGroupReport;
	private RadioButton radioButtonYear, radioButtonMonth;
	private Button buttonPMJJBReset, buttonPMJJBCalculate,save;
	private EditText editPMJJBSubscriberAge;
	private TableLayout tablePMJJBResults;
	private LinearLayout layoutReport, layoutGraph, layoutGraphGrowth;
	/**
	 * Built in code rather than inflated. They live for the whole activity, are emptied in
	 * clearPreviousResults, and are swapped into layoutReport by the year/month radio group.
	 */
	private TableLayout tableYearlyReport, tableMonthlyReport;
	private HashMap<String, List<Spanned>> listDataChild;
	private ArrayList<String> listDataHeader;
	private ExpandableListView expandableListView;
	/**
	 * The pixel text size of textView10, passed to the graph worker so chart labels can match that
	 * view.
	 */
	private float graphLabelTextSize;
	private Button img_save;


	private ConnectionDetector cd;

	@SuppressLint({"WrongConstant", "ResourceType"})
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The screen layout is inflated into the frame container that BaseActivity provides, not
		// set as the whole content view.
		getLayoutInflater().inflate(R.layout.activity_pmjjb, frame);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		tabHost = findViewById(android.R.id.tabhost);
		editPMJJBSubscriberAge = findViewById(R.id.editPMJJBSubscriberAge);
		buttonPMJJBReset = findViewById(R.id.buttonPMJJBReset);
		buttonPMJJBCalculate = findViewById(R.id.buttonPMJJBCalculate);
		tablePMJJBResults = findViewById(R.id.tablePMJJBResults);
		radioGroupReport = findViewById(R.id.radioGroupPMJJBReport);
		radioButtonYear = findViewById(R.id.radioButtonPMJJBYear);
		radioButtonMonth = findViewById(R.id.radioButtonPMJJBMonth);

		img_save=findViewById(R.id.img_save);
		img_save.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				shareGraphImage(v);
			}
		});

		layoutReport = findViewById(R.id.layoutPMJJBReport);
		// Both tables share the same fullParams instance, so changing it later would affect both.
		tableYearlyReport = new TableLayout(this);
		tableMonthlyReport = new TableLayout(this);
		TableLayout.LayoutParams fullParams = new TableLayout.LayoutParams();
		fullParams.width = TableLayout.LayoutParams.MATCH_PARENT;
		fullParams.height = TableLayout.LayoutParams.MATCH_PARENT;
		tableYearlyReport.setLayoutParams(fullParams);
		tableYearlyReport.setStretchAllColumns(true);
		tableMonthlyReport.setLayoutParams(fullParams);
		tableMonthlyReport.setStretchAllColumns(true);

		layoutGraph = findViewById(R.id.layoutPMJJBGraph);
		layoutGraphGrowth = new LinearLayout(this);
		layoutGraphGrowth.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		layoutGraphGrowth.setOrientation(LinearLayout.VERTICAL);

		pmjjbAccount = new PMJJBAccount();
		graphLabelTextSize = ((TextView) findViewById(R.id.textView10))
				.getTextSize();

		// setup() is required before addTab when the TabHost is found by id, or adding tabs fails.
		tabHost.setup();
		TabHost.TabSpec tabSpec = tabHost.newTabSpec("tabInput");
		tabSpec.setContent(R.id.tabPMJJBInput);
		tabSpec.setIndicator(getResources().getString(R.string.input_tab));
		tabHost.addTab(tabSpec);

		tabSpec = tabHost.newTabSpec("tabReport");
		tabSpec.setContent(R.id.tabPMJJBReport);
		tabSpec.setIndicator(getResources().getString(R.string.report_tab));
		tabHost.addTab(tabSpec);

		tabSpec = tabHost.newTabSpec("tabGraph");
		tabSpec.setContent(R.id.tabPMJJBGraph);
		tabSpec.setIndicator(getResources().getString(R.string.graph_tab));
		tabHost.addTab(tabSpec);

		tabHost.setCurrentTab(0);

		// Every tab is first painted with the unselected colour and then only the current one is
		// repainted, so exactly one tab shows as selected. The listener below repeats the same
		// steps on every tab change.
		for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {
			tabHost.getTabWidget().getChildAt(i).setBackgroundColor(getResources().getColor(R.color.unselected)); // unselected
			((TextView) tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title)).setTextColor(Color.parseColor("#ffffff"));
		}

		tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab()).setBackgroundColor(getResources().getColor(R.color.selected)); // selected
		((TextView) tabHost.getCurrentTabView().findViewById(android.R.id.title)).setTextColor(Color.parseColor("#ffffff"));

		tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {

			@Override
			public void onTabChanged(String arg0) {

				for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {
					tabHost.getTabWidget().getChildAt(i).setBackgroundColor(getResources().getColor(R.color.unselected)); // unselected
					((TextView) tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title)).setTextColor(Color.parseColor("#ffffff"));
				}

				tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab()).setBackgroundColor(getResources().getColor(R.color.selected)); // selected
				((TextView) tabHost.getCurrentTabView().findViewById(android.R.id.title)).setTextColor(Color.parseColor("#ffffff"));
			}
		});

		radioGroupReport
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {

						// Runs only when the checked button actually changes, including the
						// programmatic setChecked(true) calls in clearPreviousResults and
						// updateReportTables. Removing all views first is needed because a view
						// can have only one parent.
						switch (checkedId) {
							case R.id.radioButtonPMJJBYear:
								layoutReport.removeAllViews();
								layoutReport.addView(tableYearlyReport);
								break;
							case R.id.radioButtonPMJJBMonth:
								layoutReport.removeAllViews();
								layoutReport.addView(tableMonthlyReport);
								break;
						}
					}
				});

		save=findViewById(R.id.save);
		save.setOnClickListener(new View.OnClickListener() {
			@RequiresApi(api = Build.VERSION_CODES.KITKAT)
			@Override
			public void onClick(View v) {

				// The argument is not read inside createPdf; it always captures layoutReport, i.e.
				// whichever of the yearly or monthly tables is attached at that moment.
				createPdf(layoutReport);

			}
		});

		buttonPMJJBCalculate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				calculate(v);
			}
		});

		buttonPMJJBReset.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				reset(v);
			}
		});

		cd=new ConnectionDetector(this);
		// The interstitial is shown at most once per match, because adname is overwritten right
		// after, so this condition no longer holds.
		if (advertise_constants.adname.equalsIgnoreCase(advertise_constants.Fb_Inter))
		{
			Intertial_44.FbInterstitialAd.show();
			advertise_constants.adname = "b";
		}

		Addbind();
	}

	private void Addbind() {
		RelativeLayout addbind=findViewById(R.id.BannerContainer);
		// The shared static banner count is set before Banner_11 is built, which receives that
		// same value.
		All_Banner_Data.ads_count_BANNER = Click_advertise.pmjjb_banner;
		new Banner_11(0,PMJJBActivity.this,addbind,All_Banner_Data.ads_count_BANNER);

	}


	private void shareGraphImage(View v) {

		// Captures the graph tab as currently drawn; output from a previous run is cleared by
		// clearPreviousResults, so this reflects only the latest calculation.
		layoutGraph.buildDrawingCache();
		Bitmap bm = layoutGraph.getDrawingCache();

		File sdCardDirectory = new File(Environment.getExternalStorageDirectory() + "/FinanceCalculator");
		// have the object build the directory structure, if needed.
		if (!sdCardDirectory.isDirectory()) {
			sdCardDirectory.mkdirs();
		}
		// The timestamp has one-second resolution, e.g. 05032024_141530, so two exports in the
		// same second write to the same file name.
		SimpleDateFormat s = new SimpleDateFormat("ddMMyyyy_HHmmss");
		String format = s.format(new Date());

		String imageName = ("PMJJB_Calc_" + format) + ".png";

		File image = new File(sdCardDirectory,imageName);


		try {
			// write the bytes in file
			OutputStream fOut = new FileOutputStream(image);
			bm.compress(Bitmap.CompressFormat.PNG, 100, fOut);
			fOut.flush();
			fOut.close();

		} catch (IOException e) {
			e.printStackTrace();
			// Returns before building the share intent, so a failed write never offers a missing
			// image.
			return;
		}

		/* content:// style URI for the image */
		Uri photoURI = FileProvider.getUriForFile(this,
				getPackageName() + ".provider",
				image);



		/* Firing up the chooser */
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("image/*");
		shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI);

		// Lets the app chosen in the chooser read the content URI without any storage permission
		// of its own.
		shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		startActivity(Intent.createChooser(shareIntent,"Share Image"));


	}
	@RequiresApi(api = Build.VERSION_CODES.KITKAT)
	private void createPdf(View v) {
		//generate a bitmap form reportlayout



		// manually measure your views
		layoutReport.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
		layoutReport.setPadding(2, 0, 2, 0);
		layoutReport.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
				View.MeasureSpec.makeMeasureSpec(0 /* any */, View.MeasureSpec.UNSPECIFIED));
		// create a bitmap screen capture
		layoutReport.layout(0, 0, layoutReport.getMeasuredWidth(), layoutReport.getMeasuredHeight());
		// An empty report measures zero, and Bitmap.createBitmap throws on a zero width or height,
		// so the export stops here.
		if (layoutReport.getMeasuredWidth() <= 0 || layoutReport.getMeasuredHeight() <= 0) {
			return;
		}
		// ARGB_8888 uses 4 bytes per pixel, so a 1080 by 5000 report needs 1080*5000*4 =
		// 21,600,000 bytes of memory.
		Bitmap bitmap = Bitmap.createBitmap(layoutReport.getMeasuredWidth(),
				layoutReport.getMeasuredHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		// Bounds are unchanged from the layout call above; drawing then renders the measured
		// report onto the bitmap canvas.
		layoutReport.layout(layoutReport.getLeft(), layoutReport.getTop(), layoutReport.getRight(), layoutReport.getBottom());
		layoutReport.draw(canvas);
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);


		PdfDocument document = new PdfDocument();
		// PDF page sizes are in points (1/72 inch), so a 1080-pixel-wide bitmap gives a 1080-point
		// page, 15 inches wide. The page number is 1 because the whole report goes on a single
		// page.
		PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), 1).create();

		PdfDocument.Page page = document.startPage(pageInfo);

		Canvas canvas1 = page.getCanvas();

		Paint paint = new Paint();
		paint.setColor(Color.parseColor("#ffffff"));
		// Fills the page white first, so transparent areas of the captured views print white.
		canvas1.drawPaint(paint);


		bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);

		paint.setColor(Color.BLUE);
		canvas1.drawBitmap(bitmap, 0, 0 , null);
		document.finishPage(page);



		File sdCardDirectory = new File(Environment.getExternalStorageDirectory() + "/FinanceCalculator");
		// have the object build the directory structure, if needed.
		if (!sdCardDirectory.isDirectory()) {
			sdCardDirectory.mkdirs();
		}
		SimpleDateFormat s = new SimpleDateFormat("ddMMyyyy_HHmmss");
		String format = s.format(new Date());

		String pdfname = ("PMJJB_Calc_" + format) + ".pdf";

		File outputFile = new File(sdCardDirectory,pdfname);
		// try-with-resources closes the stream even on failure. The partly written file is deleted
		// so the exists() check below skips sharing.
		try (FileOutputStream fos = new FileOutputStream(outputFile)) {
			document.writeTo(fos);
		} catch (IOException e) {
			e.printStackTrace();
			outputFile.delete();
		}


		// Closed after writing, whether or not the write succeeded, to release the document's
		// resources.
		document.close();
		Uri pdfUri = FileProvider.getUriForFile(this,
				getPackageName() + ".provider",
				outputFile);

		if (outputFile.exists()) {
			Intent shareIntent = new Intent();
			shareIntent.setAction(Intent.ACTION_SEND);
			shareIntent.putExtra(Intent.EXTRA_STREAM, pdfUri);


			shareIntent.setType("application/pdf");
			shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			startActivity(Intent.createChooser(shareIntent, "Share Image"));


		}

	}



	/**
	 * Clears the input as well as every output. The error is reset so a message from an earlier
	 * failed validation no longer shows.
	 */
	public void reset(View view) {
		clearPreviousResults();
		editPMJJBSubscriberAge.setText("");
		editPMJJBSubscriberAge.setError(null);
	}

	/**
	 * The yearly button is checked after layoutReport is emptied. If month had been selected, this
	 * re-attaches the yearly table through the listener, and the next line then empties that
	 * table.
	 */
	@SuppressLint("WrongConstant")
	private void clearPreviousResults() {

		InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		inputMethodManager.hideSoftInputFromWindow(editPMJJBSubscriberAge.getWindowToken(), 0);
		tablePMJJBResults.removeAllViews();
		layoutReport.removeAllViews();
		radioButtonYear.setChecked(true);
		tableYearlyReport.removeAllViews();
		tableMonthlyReport.removeAllViews();
		layoutGraph.removeAllViews();
		layoutGraphGrowth.removeAllViews();
	}

	public void calculate(View view) {

		clearPreviousResults();

		PMJJBValidator pmjjbValidator = new PMJJBValidator();

		// On invalid input the method returns before the controls are frozen, so they stay enabled
		// for correction.
		if (!pmjjbValidator.validateInputs(editPMJJBSubscriberAge)) {
			return;
		}

		// Calculate, reset and both report toggles are disabled so a second run cannot start while
		// the workers are running.
		freezeViewsBeforeComputing();

		pmjjbAccount = new PMJJBAccount();
		// The age is read only after validateInputs has succeeded.
		pmjjbAccount.setVayadhu(pmjjbValidator.getSubscriberAge());
		new PMJJBResultWorker(this).execute(pmjjbAccount);
	}

	/**
	 * Adds the computed rows and keeps the account that was passed in. It then starts the report
	 * and graph workers, both given that same account.
	 */
	public void updateResultTable(ArrayList<TableRow> pmjjbResultRows,
								  PMJJBAccount pmjjbAccount) {

		for (TableRow row : pmjjbResultRows) {
			tablePMJJBResults.addView(row);
		}

		this.pmjjbAccount = pmjjbAccount;
		new PMJJBReportWorker(this).execute(this.pmjjbAccount);
		new PMJJBGraphWorker(this, graphLabelTextSize).execute(this.pmjjbAccount);
	}

	/**
	 * Index 0 holds the yearly rows and index 1 the monthly rows. Controls are re-enabled here,
	 * not in updateGraphLayouts, so they may return before the graph has been drawn.
	 */
	public void updateReportTables(ArrayList<ArrayList<TableRow>> reportRowList) {

		for (TableRow row : reportRowList.get(0)) {
			tableYearlyReport.addView(row);
		}

		for (TableRow row : reportRowList.get(1)) {
			tableMonthlyReport.addView(row);
		}

		layoutReport.removeAllViews();
		layoutReport.addView(tableYearlyReport);
		radioButtonYear.setChecked(true);
		buttonPMJJBCalculate.setEnabled(true);
		buttonPMJJBReset.setEnabled(true);
		radioButtonYear.setEnabled(true);
		radioButtonMonth.setEnabled(true);
	}

	/**
	 * Only index 0, the growth chart entry, is read from the list.
	 */
	public void updateGraphLayouts(ArrayList<ArrayList<Object>> graphLayoutList) {

		layoutGraph.removeAllViews();
		layoutGraphGrowth.removeAllViews();
		populateGrowthChart(graphLayoutList.get(0));

		// layoutGraphGrowth is reused across runs, so it is detached above before this add or it
		// throws.
		layoutGraph.addView(layoutGraphGrowth);
	}

	/**
	 * Expects the label TextView at index 0, the dataset at 1 and the renderer at 2. A different
	 * order makes the casts throw ClassCastException.
	 */
	private void populateGrowthChart(ArrayList<Object> growthChartList) {

		TextView growthGraphLabel = (TextView) growthChartList.get(0);
		GraphicalView growthGraphView = ChartFactory.getLineChartView(this,
				(XYMultipleSeriesDataset) growthChartList.get(1),
				(XYMultipleSeriesRenderer) growthChartList.get(2));

		// Label first so it appears above the chart in the vertical layout.
		layoutGraphGrowth.addView(growthGraphLabel);
		layoutGraphGrowth.addView(growthGraphView);
	}

	private void freezeViewsBeforeComputing() {

		buttonPMJJBCalculate.setEnabled(false);
		buttonPMJJBReset.setEnabled(false);
		radioButtonYear.setEnabled(false);
		radioButtonMonth.setEnabled(false);
	}

	/**
	 * After the default back handling finishes this activity, Dashboard is started as a new
	 * activity instead of relying on the back stack.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
		Intent intent = new Intent(this, Dashboard.class);
		startActivity(intent);
	}

}
