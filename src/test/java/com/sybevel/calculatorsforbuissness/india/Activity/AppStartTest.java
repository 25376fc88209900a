/*
 * Covers the app's entry flow under Robolectric: the splash's skip button, every dashboard tile
 * with and without a network, the back-press exit prompt and the rate dialog. Navigation is
 * checked by reading the next started intent from the activity's shadow instead of running the
 * target screen. For that reason each click is asserted right after it happens.
 */
package com.sybevel.calculatorsforbuissness.india.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.example.app_advertise.AddUtils_1.DialogActivity;
import com.example.rate_lib.AppRater;
import com.sybevel.calculatorsforbuissness.india.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** The splash, the dashboard's tiles, leaving, and the rate prompt. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * TILES and SCREENS are parallel arrays: the tile at index i must open the screen at the same
     * index. Both arrays need the same length and order.
     */
    private static final int[] TILES = {R.id.txtstart, R.id.txt_fd_tdr, R.id.txt_rd, R.id.txt_ppf, R.id.txt_ssa,
            R.id.txt_scss, R.id.txt_kvp, R.id.txt_mis, R.id.txt_post_rd, R.id.txt_td, R.id.txt_nsc, R.id.txt_sip,
            R.id.txt_nps, R.id.txt_epf, R.id.txt_aps, R.id.txt_pmjjb, R.id.txt_pmsb, R.id.txt_sci};
    private static final Class<?>[] SCREENS = {FDSTDRActivity.class, FDTDRActivity.class, RDActivity.class,
            PPFFixedAmountActivity.class, SSAActivity.class, SCSSActivity.class, KVPActivity.class, MISActivity.class,
            POST_RDActivity.class, TDActivity.class, NSCActivity.class, SIPActivity.class, NPSActivity.class,
            EPFActivity.class, APSActivity.class, PMJJBActivity.class, PMSBActivity.class,
            CompoundInterestActivity.class};

    /**
     * Takes the next started intent from the activity's shadow, so each call consumes one launch.
     * It returns null when nothing was started.
     */
    private static String startedClass(android.app.Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void skipOnTheSplashOpensTheDashboardAndTheSplashCloses() {
        ActivityController<Splash_sc_ad> controller = Robolectric.buildActivity(Splash_sc_ad.class).setup();
        Splash_sc_ad splash = controller.get();
        splash.findViewById(R.id.btn_skip).performClick();
        assertEquals(Dashboard.class.getName(), startedClass(splash));
        // Pausing and resuming after the skip drives the splash's lifecycle; by then the splash
        // must be finishing.
        controller.pause().resume();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void eachTileOpensItsScreenOnlineAndOffline() {
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        // Setting up the dashboard must also create the FinanceCalculator folder on external
        // storage, the folder HistoryActivity lists.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "FinanceCalculator").isDirectory());
        for (int i = 0; i < TILES.length; i++) {
            dashboard.findViewById(TILES[i]).performClick();
            assertEquals(SCREENS[i].getName(), startedClass(dashboard));
        }
        ConnectivityManager manager = (ConnectivityManager) dashboard.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline. The second loop checks that the
        // same tile-to-screen mapping still holds.
        shadowOf(manager).setActiveNetworkInfo(null);
        for (int i = 0; i < TILES.length; i++) {
            dashboard.findViewById(TILES[i]).performClick();
            assertEquals(SCREENS[i].getName(), startedClass(dashboard));
        }
    }

    /**
     * Searches the view tree depth-first for the first Button whose text equals the given string,
     * and returns null when none matches. In that case the caller's click fails with a
     * NullPointerException.
     */
    private static Button buttonWithText(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = buttonWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void backOnTheDashboardAsksBeforeLeaving() {
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        // Back does not simply close the app: the dashboard finishes and launches DialogActivity
        // to ask first.
        dashboard.onBackPressed();
        assertTrue(dashboard.isFinishing());
        assertEquals(DialogActivity.class.getName(), startedClass(dashboard));

        // Each answer gets a fresh DialogActivity. No returns to the dashboard and finishes the
        // dialog; Yes only finishes it.
        DialogActivity no = Robolectric.buildActivity(DialogActivity.class).setup().get();
        buttonWithText(no.getWindow().getDecorView(), "No").performClick();
        assertEquals(Dashboard.class.getName(), startedClass(no));
        assertTrue(no.isFinishing());

        DialogActivity yes = Robolectric.buildActivity(DialogActivity.class).setup().get();
        buttonWithText(yes.getWindow().getDecorView(), "Yes").performClick();
        assertTrue(yes.isFinishing());
    }

    @Test
    public void theRateDialogShowsAfterEnoughLaunchesAndUses() {
        ActivityController<Dashboard> controller = Robolectric.buildActivity(Dashboard.class).setup();
        Dashboard dashboard = controller.get();
        // These two tile clicks and the two pause-resume cycles are the uses and launches this
        // test relies on to reach the rate prompt.
        dashboard.findViewById(R.id.txt_rd).performClick();
        dashboard.findViewById(R.id.txt_sip).performClick();
        controller.pause().resume().pause().resume();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(dashboard.getString(R.string.app_name), shadowOf(dialog).getTitle().toString());
        // Dismissing through AppRater must close the dialog it showed.
        AppRater.dismiss();
        assertFalse(dialog.isShowing());
    }
}
