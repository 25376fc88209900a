/*
 * Stand-in for the ad module (com.example.app_advertise), which cannot be had here.
 * It shows no ad; it only lets the app's own code run.
 */
package com.example.app_advertise.AddUtils_1;

import android.app.Activity;
import android.widget.RelativeLayout;

/** A banner slot: shows no ad. */
public class Banner_11 {
    public Banner_11(int type, Activity activity, RelativeLayout container, int adsCount) {
    }
}
