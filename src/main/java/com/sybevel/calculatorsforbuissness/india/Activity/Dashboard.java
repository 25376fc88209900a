/*
 * Shows a grid of eighteen image buttons, each of which opens its own activity, with ad and rating
 * hooks around every launch. onCreate inflates the layout into the base activity's frame and may
 * show a pending interstitial. It then registers this class as the click listener on every button,
 * asks for storage permission, makes a folder on external storage and attaches a banner. onClick
 * matches the tapped view to a field, stores that button's ad count in a shared static, and either
 * hands the launch to Intertial_44.AdShowQue when a connection is reported or starts the activity
 * directly. onResume and onBackPressed decide, through static flags in Datas, when this screen
 * closes.
 */
package com.sybevel.calculatorsforbuissness.india.Activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.example.app_advertise.AddUtils_1.All_Banner_Data;
import com.example.app_advertise.AddUtils_1.Banner_11;
import com.example.app_advertise.AddUtils_1.Click_advertise;
import com.example.app_advertise.AddUtils_1.ConnectionDetector;
import com.example.app_advertise.AddUtils_1.Datas;
import com.example.app_advertise.AddUtils_1.DialogActivity;
import com.example.app_advertise.AddUtils_1.Intertial_44;
import com.example.app_advertise.AddUtils_1.advertise_constants;
import com.example.rate_lib.AppRater;
import com.sybevel.calculatorsforbuissness.india.BaseActivity;
import com.sybevel.calculatorsforbuissness.india.R;

import java.io.File;

public class Dashboard extends BaseActivity implements View.OnClickListener {

    /**
     * Passed whole to requestPermissions, but getPermissions only checks WRITE_EXTERNAL_STORAGE
     * before asking. INTERNET is a normal Android permission, so it is granted at install rather
     * than at runtime.
     */
    String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.INTERNET};
    /**
     * Kept as fields because onClick finds the tapped button by comparing references with ==, not
     * by view id.
     */
    private ImageView txtstart, txt_fd_tdr, txt_rd, txt_ppf, txt_ssa, txt_scss, txt_kvp, txt_mis, txt_post_rd,
            txt_td, txt_nsc, txt_sip, txt_nps, txt_epf, txt_aps, txt_pmjjb, txt_pmsb, txt_sci;
    /**
     * Created in onCreate and queried on every click, so onClick relies on onCreate having run
     * first.
     */
    ConnectionDetector cd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, since the buttons and BannerContainer exist
        // only once this layout is inflated into the inherited frame.
        getLayoutInflater().inflate(R.layout.activity_dashboard, frame);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        cd = new ConnectionDetector(this);

        // The show happens only when adname matches Fb_Inter, ignoring case. adname is reassigned
        // straight after, so it changes even if this activity is recreated.
        if (advertise_constants.adname.equalsIgnoreCase(advertise_constants.Fb_Inter)) {
            Intertial_44.FbInterstitialAd.show();
            advertise_constants.adname = "b";
        }
        // Each lookup is paired with its listener registration. An id missing from
        // activity_dashboard would return null and throw at setOnClickListener.
        txtstart = findViewById(R.id.txtstart);
        txtstart.setOnClickListener(this);

        txt_fd_tdr = findViewById(R.id.txt_fd_tdr);
        txt_fd_tdr.setOnClickListener(this);

        txt_rd = findViewById(R.id.txt_rd);
        txt_rd.setOnClickListener(this);

        txt_ppf = findViewById(R.id.txt_ppf);
        txt_ppf.setOnClickListener(this);

        txt_ssa = findViewById(R.id.txt_ssa);
        txt_ssa.setOnClickListener(this);

        txt_scss = findViewById(R.id.txt_scss);
        txt_scss.setOnClickListener(this);

        txt_kvp = findViewById(R.id.txt_kvp);
        txt_kvp.setOnClickListener(this);

        txt_mis = findViewById(R.id.txt_mis);
        txt_mis.setOnClickListener(this);

        txt_post_rd = findViewById(R.id.txt_post_rd);
        txt_post_rd.setOnClickListener(this);

        txt_td = findViewById(R.id.txt_td);
        txt_td.setOnClickListener(this);

        txt_nsc = findViewById(R.id.txt_nsc);
        txt_nsc.setOnClickListener(this);

        txt_sip = findViewById(R.id.txt_sip);
        txt_sip.setOnClickListener(this);

        txt_nps = findViewById(R.id.txt_nps);
        txt_nps.setOnClickListener(this);

        txt_epf = findViewById(R.id.txt_epf);
        txt_epf.setOnClickListener(this);

        txt_aps = findViewById(R.id.txt_aps);
        txt_aps.setOnClickListener(this);

        txt_pmjjb = findViewById(R.id.txt_pmjjb);
        txt_pmjjb.setOnClickListener(this);

        txt_pmsb = findViewById(R.id.txt_pmsb);
        txt_pmsb.setOnClickListener(this);

        txt_sci = findViewById(R.id.txt_sci);
        txt_sci.setOnClickListener(this);

        // requestPermissions returns at once and the user's answer arrives later, so the folder
        // step below runs without waiting for it.
        getPermissions();

        // The path is the external storage directory's string form with "/FinanceCalculator"
        // appended. isDirectory is also false when a plain file already has that name, and the
        // result of mkdirs, which also creates missing parents, is not checked.
        File folder = new File(Environment.getExternalStorageDirectory() + "/FinanceCalculator");
        if (!folder.isDirectory()) {
            folder.mkdirs();
        }

        Addbind();
    }

    /**
     * Only WRITE_EXTERNAL_STORAGE is checked. If it is already granted, nothing is requested,
     * including READ_EXTERNAL_STORAGE. The request code 1 is not read anywhere in this class.
     */
    private void getPermissions() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this, permissions, 1);
        }
    }

    /**
     * Writes the dashboard banner count into the shared static ads_count_BANNER, then passes the
     * same value to Banner_11 along with the BannerContainer layout. The new Banner_11 object is
     * not kept by this class.
     */
    private void Addbind() {
        RelativeLayout relativeLayout = findViewById(R.id.BannerContainer);
        All_Banner_Data.ads_count_BANNER = Click_advertise.dashboard_banner;
        new Banner_11(0, Dashboard.this, relativeLayout, All_Banner_Data.ads_count_BANNER);
    }

    /**
     * The branches are separate ifs, not else-ifs, so every comparison is evaluated. Only the
     * branch whose field is the same view as v runs. Each branch calls AppRater.goes, sets the
     * shared ads_count_Inter to its own dashboard_interN, and then chooses ad-routed or direct
     * start. For example, tapping txt_rd sets the count to dashboard_inter3; online it passes
     * RDActivity.class and that count to AdShowQue, and offline it starts RDActivity immediately.
     */
    @Override
    public void onClick(View v) {
        if (v == txtstart) {
            AppRater.goes();
            All_Banner_Data.ads_count_Inter = Click_advertise.dashboard_inter1;
            // Only this connection check separates the two paths. The activity is passed twice,
            // along with the target class, an empty string and the count just stored.
            if (cd.isConnectingToInternet()) {
                Intertial_44.AdShowQue(0, Dashboard.this, Dashboard.this, FDSTDRActivity.class, "", All_Banner_Data.ads_count_Inter);
            } else {
                // The offline path starts the target directly and never reads ads_count_Inter,
                // though the static was already overwritten above.
                startActivity(new Intent(this, FDSTDRActivity.class));
            }
        }
        // The button with the id txt_fd_tdr opens FDTDRActivity, which is a different class from
        // the FDSTDRActivity reached through txtstart.
        if (v == txt_fd_tdr) {
            AppRater.goes();
            All_Banner_Data.ads_count_Inter = Click_advertise.dashboard_inter2;
            if (cd.isConnectingToInternet()) {
                Intertial_44.AdShowQue(0, Dashboard.this, Dashboard.this, FDTDRActivity.class, "", All_Banner_Data.ads_count_Inter);
            } else {
                startActivity(new Intent(this, FDTDRActivity.class));
            }
        }
        if (v == txt_rd) {
            AppRater.goes();
            All_Banner_Data.ads_count_Inter = Click_advertise.dashboard_inter3;
            if (cd.isConnectingToInternet()) {
                Intertial_44.AdShowQue(0, Dashboard.this, Dashboard.this, RDActivity.class, "", All_Banner_Data.ads_count_Inter);
            } else {
                startActivity(new Intent(this, RDActivity.class));
            }
        }
        if (v == txt_ppf) {
            AppRater.goes();
            All_Banner_Data.ads_count_Inter = Click_advertise.dashboard_inter4;
            if (cd.isConnectingToInternet()) {
                Intertial_44.AdShowQue(0, Dashboard.this, Dashboard.this, PPFFixedAmountActivity.class, "", All_Banner_Data.ads_count_Inter);
            } else {
                startActivity(new Intent(this, PPFFixedAmountActivity.class));
            }
        }
        if (v == txt_ssa) {
            AppRater.goes();
            All_Banner_Data.ads_count_Inter = Click_advertise.dashboard_inter5;
            if (cd.isConnectingToInternet()) {
                Intertial_44.AdShowQue(0, Dashboard.this, Dashboard.this, SSAActivity.class, "", All_Banner_Data.ads_count_Inter);
            } else {
                startActivity(new Intent(this, SSAActivity.class));
            }
        }
        if (v == txt_scss) {
            AppRater.goes();
            All_Banner_Data.ads_count_Inter = Click_advertise.dashboard_inter6;
            if (cd.isConnectingToInternet()) {
                Intertial_44.AdShowQue(0, Dashboard.this, Dashboard.this, SCSSActivity.class, "", All_Banner_Data.ads_count_Inter);
            } else {
                startActivity(new Intent(this, SCSSActivity.class));
            }
        }
        if (v == txt_kvp) {
            AppRater.goes();
            All_Banner_Data.ads_count_Inter = Click_advertise.dashboard_inter7;
            if (cd.isConnectingToInternet()) {
                Intertial_44.AdShowQue(0, Dashboard.this, Dashboard.this, KVPActivity.class, "", All_Banner_Data.ads_count_Inter);
            } else {
                startActivity(new Intent(this, KVPActivity.class));
            }
        }
        if (v == txt_mis) {
            AppRater.goes();
            All_Banner_Data.ads_count_Inter = Click_advertise.dashboard_inter8;
            if (cd.isConnectingToInternet()) {
                Intertial_44.AdShowQue(0, Dashboard.this, Dashboard.this, MISActivity.class, "", All_Banner_Data.ads_count_Inter);
            } else {
                startActivity(new Intent(this, MISActivity.class));
            }
        }
        // txt_post_rd opens POST_RDActivity, separate from the RDActivity opened by txt_rd, and
        // uses count dashboard_inter9.
        if (v == txt_post_rd) {
            AppRater.goes();
            All_Banner_Data.ads_count_Inter = Click_advertise.dashboard_inter9;
            if (cd.isConnectingToInternet()) {
                Intertial_44.AdShowQue(0, Dashboard.this, Dashboard.this, POST_RDActivity.class, "", All_Banner_Data.ads_count_Inter);
            } else {
                startActivity(new Intent(this, POST_RDActivity.class));
            }
        }
        if (v == txt_td) {
            AppRater.goes();
            All_Banner_Data.ads_count_Inter = Click_advertise.dashboard_inter10;
            if (cd.isConnectingToInternet()) {
                Intertial_44.AdShowQue(0, Dashboard.this, Dashboard.this, TDActivity.class, "", All_Banner_Data.ads_count_Inter);
            } else {
                startActivity(new Intent(this, TDActivity.class));
            }
        }
        if (v == txt_nsc) {
            AppRater.goes();
            All_Banner_Data.ads_count_Inter = Click_advertise.dashboard_inter11;
            if (cd.isConnectingToInternet()) {
                Intertial_44.AdShowQue(0, Dashboard.this, Dashboard.this, NSCActivity.class, "", All_Banner_Data.ads_count_Inter);
            } else {
                startActivity(new Intent(this, NSCActivity.class));
            }
        }
        if (v == txt_sip) {
            AppRater.goes();
            All_Banner_Data.ads_count_Inter = Click_advertise.dashboard_inter12;
            if (cd.isConnectingToInternet()) {
                Intertial_44.AdShowQue(0, Dashboard.this, Dashboard.this, SIPActivity.class, "", All_Banner_Data.ads_count_Inter);
            } else {
                startActivity(new Intent(this, SIPActivity.class));
            }
        }
        if (v == txt_nps) {
            AppRater.goes();
            All_Banner_Data.ads_count_Inter = Click_advertise.dashboard_inter13;
            if (cd.isConnectingToInternet()) {
                Intertial_44.AdShowQue(0, Dashboard.this, Dashboard.this, NPSActivity.class, "", All_Banner_Data.ads_count_Inter);
            } else {
                startActivity(new Intent(this, NPSActivity.class));
            }
        }
        if (v == txt_epf) {
            AppRater.goes();
            All_Banner_Data.ads_count_Inter = Click_advertise.dashboard_inter14;
            if (cd.isConnectingToInternet()) {
                Intertial_44.AdShowQue(0, Dashboard.this, Dashboard.this, EPFActivity.class, "", All_Banner_Data.ads_count_Inter);
            } else {
                startActivity(new Intent(this, EPFActivity.class));
            }
        }
        if (v == txt_aps) {
            AppRater.goes();
            All_Banner_Data.ads_count_Inter = Click_advertise.dashboard_inter15;
            if (cd.isConnectingToInternet()) {
                Intertial_44.AdShowQue(0, Dashboard.this, Dashboard.this, APSActivity.class, "", All_Banner_Data.ads_count_Inter);
            } else {
                startActivity(new Intent(this, APSActivity.class));
            }
        }
        if (v == txt_pmjjb) {
            AppRater.goes();
            All_Banner_Data.ads_count_Inter = Click_advertise.dashboard_inter16;
            if (cd.isConnectingToInternet()) {
                Intertial_44.AdShowQue(0, Dashboard.this, Dashboard.this, PMJJBActivity.class, "", All_Banner_Data.ads_count_Inter);
            } else {
                startActivity(new Intent(this, PMJJBActivity.class));
            }
        }
        if (v == txt_pmsb) {
            AppRater.goes();
            All_Banner_Data.ads_count_Inter = Click_advertise.dashboard_inter17;
            if (cd.isConnectingToInternet()) {
                Intertial_44.AdShowQue(0, Dashboard.this, Dashboard.this, PMSBActivity.class, "", All_Banner_Data.ads_count_Inter);
            } else {
                startActivity(new Intent(this, PMSBActivity.class));
            }
        }
        // The last button, txt_sci, opens CompoundInterestActivity with dashboard_inter18, the
        // highest of the eighteen counts.
        if (v == txt_sci) {
            AppRater.goes();
            All_Banner_Data.ads_count_Inter = Click_advertise.dashboard_inter18;
            if (cd.isConnectingToInternet()) {
                Intertial_44.AdShowQue(0, Dashboard.this, Dashboard.this, CompoundInterestActivity.class, "", All_Banner_Data.ads_count_Inter);
            } else {
                startActivity(new Intent(this, CompoundInterestActivity.class));
            }
        }

    }

    /**
     * RequiresApi is only a lint annotation. No version check is made here, so this body runs on
     * any API level the app installs on.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onResume() {
        super.onResume();
        // Each flag is cleared before finish so that a later Dashboard does not close itself again
        // on resume. Both checks run independently, and finish does not return early.
        if (Datas.is_from_dialog_back) {
            Datas.is_from_dialog_back = false;
            AppRater.dismiss();
            finish();
        }
        if (Datas.is_from_back) {
            Datas.is_from_back = false;
            AppRater.dismiss();
            finish();
        }
        // Runs on every resume, including right after a finish above, and passes the logo drawable
        // and app name to AppRater.
        AppRater.app_launched(this, getResources().getDrawable(R.drawable.logo), getResources().getString(R.string.app_name));
    }

    @Override
    public void onBackPressed() {
        finish();
        // Dashboard has already been finished, so going back from DialogActivity does not return
        // to this instance.
        startActivity(new Intent(this, DialogActivity.class));
    }
}
