/*
 * Stand-in for the ad module (com.example.app_advertise), which cannot be had here.
 * It shows no ad; it only lets the app's own code run.
 */
package com.example.app_advertise.AddUtils_1;

public class Datas {
    public static boolean is_from_back = false;
    public static boolean is_from_dialog_back = false;
}
