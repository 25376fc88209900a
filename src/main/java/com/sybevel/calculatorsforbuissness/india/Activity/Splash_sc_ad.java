/*
 * Shows a splash ad screen with a native ad in rl_ad and a banner in rl_b_ad, and leaves for
 * Dashboard when the skip button or back is pressed. callHome picks the route: with a connection
 * it hands navigation to Intertial_44.AdShowQue, and without one it starts Dashboard directly.
 * callHome also raises the shared advertise_constants.is_activity_changed flag. onResume reads
 * that flag and finishes this screen once the user comes back to it, then clears the flag.
 */
package com.sybevel.calculatorsforbuissness.india.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.example.app_advertise.AddUtils_1.All_Banner_Data;
import com.example.app_advertise.AddUtils_1.Banner_11;
import com.example.app_advertise.AddUtils_1.Click_advertise;
import com.example.app_advertise.AddUtils_1.ConnectionDetector;
import com.example.app_advertise.AddUtils_1.Intertial_44;
import com.example.app_advertise.AddUtils_1.Native_11;
import com.example.app_advertise.AddUtils_1.advertise_constants;
import com.sybevel.calculatorsforbuissness.india.R;

public class Splash_sc_ad extends AppCompatActivity
{
    RelativeLayout rl_ad,rl_b_ad;
    Button btn_skip;
    LinearLayout.LayoutParams ll;
    ConnectionDetector cd;

    /**
     * The splash banner count is copied into the shared static All_Banner_Data.ads_count_BANNER
     * before Banner_11 is built, so the count field must be set first.
     */
    private void Addbind() {
        RelativeLayout myLayout = findViewById(R.id.rl_b_ad);
        All_Banner_Data.ads_count_BANNER= Click_advertise.splash_sc_sd_banner;
        new Banner_11(0,this,myLayout,All_Banner_Data.ads_count_BANNER);

    }
    @SuppressLint("SourceLockedOrientationActivity")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_sc_ad);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        cd = new ConnectionDetector(this);
        // Must run after setContentView, because Addbind looks up rl_b_ad in the inflated layout.
        Addbind();
        rl_ad=findViewById(R.id.rl_ad);
        btn_skip=findViewById(R.id.btn_skip);
        btn_skip.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                callHome();
            }
        });




        rl_b_ad=findViewById(R.id.rl_b_ad);


        // The same pattern as Addbind: the shared native count is set from the splash value just
        // before Native_11 receives it, with rl_ad passed in both layout positions.
        All_Banner_Data.ads_count_native= Click_advertise.splashsc_sd_native;
        new Native_11(0,this,rl_ad,rl_ad,All_Banner_Data.ads_count_native,true);

    }
    public void callHome()
    {
        All_Banner_Data.ads_count_Inter = Click_advertise.splash_sc_ad_inter;
        // When connected, AdShowQue is given Dashboard.class as its destination, so starting
        // Dashboard is left to it. Otherwise Dashboard is started here, and only if some activity
        // resolves the intent.
        if (cd.isConnectingToInternet())
        {
            Intertial_44.AdShowQue(0,Splash_sc_ad.this,Splash_sc_ad.this,Dashboard.class,"",All_Banner_Data.ads_count_Inter);
        }
        else
        {
            Intent intent=new Intent(Splash_sc_ad.this,Dashboard.class);
            if (intent.resolveActivity(getPackageManager()) != null)
            {
                startActivity(intent);
            }
        }
        // Set on both routes, so the next onResume of this screen finishes it.
        advertise_constants.is_activity_changed=true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared right after finish so that it acts only once.
        if(advertise_constants.is_activity_changed)
        {
            finish();
            advertise_constants.is_activity_changed=false;
        }
    }
    @Override
    public void onBackPressed()
    {
        // super.onBackPressed runs first, and callHome still starts the Dashboard route
        // afterwards.
        super.onBackPressed();
        callHome();

    }
}
