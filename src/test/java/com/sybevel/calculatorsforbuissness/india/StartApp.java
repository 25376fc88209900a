/*
 * Launches Splash_sc_ad, clicks its skip button and builds Dashboard from the very Intent the
 * splash started, so any extras the splash puts on that Intent reach the dashboard. It then walks
 * the dashboard's view tree, prints each image that has a content description, and renders the
 * decor view into a PNG under target.
 */
package com.sybevel.calculatorsforbuissness.india;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sybevel.calculatorsforbuissness.india.Activity.Dashboard;
import com.sybevel.calculatorsforbuissness.india.Activity.Splash_sc_ad;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app in its host: launches the splash, taps Skip, shows the dashboard that opens, prints
 * its tiles and writes a picture of it to target/dashboard.png. Run with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * Depth-first recursive walk that prints only ImageViews with a content description, so the
     * listed tiles follow view order.
     */
    private static void printTiles(View view) {
        if (view instanceof ImageView && view.getContentDescription() != null) {
            System.out.println("  tile: " + view.getContentDescription());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTiles(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Test
    public void start() throws Exception {
        Splash_sc_ad splash = Robolectric.buildActivity(Splash_sc_ad.class).setup().get();
        System.out.println("Splash shown; tapping Skip");
        splash.findViewById(R.id.btn_skip).performClick();
        Intent started = shadowOf(splash).getNextStartedActivity();
        // visible() attaches and lays out the window, giving the decor view the nonzero width and
        // height that createBitmap below needs; a zero size would make createBitmap throw.
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class, started).setup().visible().get();
        System.out.println("Dashboard shown:");
        View root = dashboard.getWindow().getDecorView();
        printTiles(root);
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Native graphics mode makes this draw real pixels rather than drawing to a no-op canvas.
        root.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/dashboard.png")) {
            assertTrue(picture.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
    }
}
