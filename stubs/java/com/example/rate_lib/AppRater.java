/*
 * Stand-in for the rating library (com.example.rate_lib), which cannot be had here.
 * It counts launches and uses and, when enough of both are seen, asks the user to rate the app.
 */
package com.example.rate_lib;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public class AppRater {
    static final int LAUNCHES_UNTIL_PROMPT = 3;
    static final int USES_UNTIL_PROMPT = 2;
    private static final String PREFS = "apprater";
    private static int uses;
    private static AlertDialog dialog;

    /** Counts one use of the app (a calculator opened). */
    public static void goes() {
        uses++;
    }

    public static void app_launched(Context context, Drawable icon, String appName) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getBoolean("dontshowagain", false)) {
            return;
        }
        int launches = prefs.getInt("launch_count", 0) + 1;
        prefs.edit().putInt("launch_count", launches).apply();
        if (launches >= LAUNCHES_UNTIL_PROMPT && uses >= USES_UNTIL_PROMPT && (dialog == null || !dialog.isShowing())) {
            showRateDialog(context, prefs, icon, appName);
        }
    }

    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private static void showRateDialog(Context context, SharedPreferences prefs, Drawable icon, String appName) {
        dialog = new AlertDialog.Builder(context)
                .setIcon(icon)
                .setTitle(appName)
                .setMessage("If you enjoy using " + appName + ", please take a moment to rate it.")
                .setPositiveButton("Rate", (d, which) -> {
                    prefs.edit().putBoolean("dontshowagain", true).apply();
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + context.getPackageName())));
                    } catch (ActivityNotFoundException ignored) {
                    }
                })
                .setNeutralButton("Later", (d, which) -> {
                    prefs.edit().putInt("launch_count", 0).apply();
                    uses = 0;
                })
                .setNegativeButton("No thanks", (d, which) -> prefs.edit().putBoolean("dontshowagain", true).apply())
                .create();
        dialog.show();
    }
}
