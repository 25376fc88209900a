/*
 * Stand-in for the ad module (com.example.app_advertise), which cannot be had here.
 * It shows no ad; it only lets the app's own code run.
 */
package com.example.app_advertise.AddUtils_1;

import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

/** A native banner slot in a list: shows no ad. */
public class Native_banner_1 {
    public Native_banner_1(int type, AppCompatActivity activity, RelativeLayout container, int adsCount) {
    }
}
