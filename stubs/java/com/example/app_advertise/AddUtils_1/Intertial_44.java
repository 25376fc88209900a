/*
 * Stand-in for the ad module (com.example.app_advertise), which cannot be had here.
 * It shows no ad; it only lets the app's own code run.
 */
package com.example.app_advertise.AddUtils_1;

import android.app.Activity;
import android.content.Intent;

/** The interstitial queue: shows no ad and opens the target screen from the calling activity. */
public class Intertial_44 {
    public static final Interstitial FbInterstitialAd = new Interstitial();

    public static void AdShowQue(int type, Activity context, Activity activity, Class<?> target, String extra, int adsCount) {
        activity.startActivity(new Intent(context, target));
    }

    public static class Interstitial {
        public void show() {
        }
    }
}
