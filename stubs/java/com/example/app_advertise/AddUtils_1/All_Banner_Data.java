/*
 * Stand-in for the ad module (com.example.app_advertise), which cannot be had here.
 * It shows no ad; it only lets the app's own code run.
 */
package com.example.app_advertise.AddUtils_1;

/** The shared ad slot numbers that each screen sets from Click_advertise before it asks for an ad. */
public class All_Banner_Data {
    public static int ads_count_BANNER;
    public static int ads_count_Inter;
    public static int ads_count_native;
    public static int ads_count_native_banner;
}
