/*
 * Stand-in for the ad module (com.example.app_advertise), which cannot be had here.
 * It shows no ad; it only lets the app's own code run.
 */
package com.example.app_advertise.AddUtils_1;

public class advertise_constants {
    /** The kind of ad that is due; no interstitial is due in this stand-in. */
    public static String adname = "none";
    public static String Fb_Inter = "Fb_Inter";
    public static boolean is_activity_changed = false;
}
