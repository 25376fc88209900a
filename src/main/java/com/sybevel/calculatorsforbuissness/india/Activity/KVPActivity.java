package com.sybevel.calculatorsforbuissness.india.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.example.app_advertise.AddUtils_1.All_Banner_Data;
import com.example.app_advertise.AddUtils_1.Banner_11;
import com.example.app_advertise.AddUtils_1.Click_advertise;
import com.example.app_advertise.AddUtils_1.ConnectionDetector;
import com.example.app_advertise.AddUtils_1.Intertial_44;
import com.example.app_advertise.AddUtils_1.advertise_constants;
import com.sybevel.calculatorsforbuissness.india.BaseActivity;
import com.sybevel.calculatorsforbuissness.india.ModelClass.KVPAccount;
import com.sybevel.calculatorsforbuissness.india.R;
import com.sybevel.calculatorsforbuissness.india.Validator.KVPValidator;
import com.sybevel.calculatorsforbuissness.india.Worker.KVPResultWorker;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Screen for the KVP calculation. It reads one deposit amount, validates it, hands it to
 * KVPResultWorker and shows the rows that come back through updateResultTable.
 */
public class KVPActivity extends BaseActivity {
	private TabHost tabHost;

	private EditText editDepositAmount;
	private Button buttonReset;
	private Button buttonCalculate;
	private TableLayout tableResults;

	ConnectionDetector cd;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getLayoutInflater().inflate(R.layout.activity_kvp, frame);
		// Do not let the orientation change upon a rotation

		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		this.initViewElements();
		cd = new ConnectionDetector(KVPActivity.this);

		// The interstitial is shown only while adname matches Fb_Inter, ignoring case. Setting
		// adname to "b" afterwards makes the check fail on later screens until adname is set to
		// Fb_Inter again.
		if (advertise_constants.adname.equalsIgnoreCase(advertise_constants.Fb_Inter)) 
		{
			Intertial_44.FbInterstitialAd.show();
			advertise_constants.adname = "b";

		}

		Addbind();
	}

	private void Addbind() {

		RelativeLayout ParentLayoutBANNER = findViewById(R.id.BannerContainer);
		// ads_count_BANNER is a static field, so this assignment overwrites whatever another
		// screen left in it before Banner_11 is built.
		All_Banner_Data.ads_count_BANNER = Click_advertise.kvp_banner;
		new Banner_11(0, KVPActivity.this, ParentLayoutBANNER, All_Banner_Data.ads_count_BANNER);

	}


	/**
	 * This method initializes all GUI elements and their associated events
	 */
	@SuppressLint("ResourceType")
	private void initViewElements() {
		tabHost = findViewById(android.R.id.tabhost);

		// Initialize all views

		editDepositAmount = findViewById(R.id.editPOKVPDepositAmount);
		buttonReset = findViewById(R.id.buttonPOKVPReset);
		buttonCalculate = findViewById(R.id.buttonPOKVPCalculate);
		tableResults = findViewById(R.id.tablePOKVPResults);

		// Set onClickListener for buttons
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
	}

	/**
	 * This method is triggered when the user taps on the button "Calculate".
	 * 
	 * @param view
	 *            Current view
	 */

	public void calculate(View view) {
		// Clearing first means the results table only ever holds the rows of the latest run. It
		// also hides the keyboard before the results appear.
		this.clearPreviousResults();
		KVPValidator validator = new KVPValidator();

		// Nothing is computed when validation fails, and the buttons are never disabled on that
		// path.
		if (validator.validateInputs(editDepositAmount)) {
			// Both buttons stay disabled from here until updateResultTable runs, because that is
			// the only place in this class that enables them again. A second Calculate tap cannot
			// start a parallel run.
			this.freezeViewsBeforeComputing();
			KVPAccount kvpAccount = new KVPAccount();
			kvpAccount.setDepositAmount(validator.getDepositAmount());
			KVPResultWorker kvpCalculationWorker = new KVPResultWorker(this);
			kvpCalculationWorker.execute(kvpAccount);
		}
	}

	/**
	 * This method is triggered when the user taps on the button "Reset".
	 * 
	 * @param view
	 *            Current view
	 */

	public void reset(View view) {
		this.clearPreviousResults();
		editDepositAmount.setError(null);
		editDepositAmount.setText("");
	}

	/**
	 * This method clears validation error message and computed results
	 */

	@SuppressLint("WrongConstant")
	private void clearPreviousResults() {
		((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
				.hideSoftInputFromWindow(editDepositAmount.getWindowToken(), 0);

		tableResults.removeAllViews();
	}

	/**
	 * This method takes the result of computation performed by
	 * KVPResultWorker class and updates the table views.
	 * 
	 * @param resultTableRows
	 *            The ArrayList of results from analysis
	 * @param kvpAccount
	 */

	public void updateResultTable(ArrayList<TableRow> resultTableRows,
			KVPAccount kvpAccount) {
		// Rows are appended, not replaced. This relies on calculate having cleared the table
		// beforehand.
		Iterator<TableRow> iterator = resultTableRows.iterator();

		while (iterator.hasNext()) {
			tableResults.addView(iterator.next());
		}

		// Enable buttons as before
		buttonCalculate.setEnabled(true);
		buttonReset.setEnabled(true);
	}

	/**
	 * Disable buttons before starting calculation
	 */

	private void freezeViewsBeforeComputing() {
		buttonCalculate.setEnabled(false);
		buttonReset.setEnabled(false);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}



}
