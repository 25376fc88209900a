/*
 * Stand-in for the ad module (com.example.app_advertise), which cannot be had here.
 * It shows no ad; it only lets the app's own code run.
 */
package com.example.app_advertise.AddUtils_1;

import android.app.Activity;
import android.widget.RelativeLayout;

/** A native ad slot: shows no ad. */
public class Native_11 {
    public Native_11(int type, Activity activity, RelativeLayout container, RelativeLayout fallback, int adsCount, boolean large) {
    }
}
