package com.sybevel.calculatorsforbuissness.india;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Drives a calculator screen the way a user does, for the screens' job tests. */
public class Screens {

    /**
     * Starts the screen as the dashboard does; its workers then run to the end on each click.
     * FileProvider keeps the roots it resolved in a static cache, and each test has its own external
     * storage folder, so the cache is emptied first.
     */
    public static <T extends Activity> T start(Class<T> screen) {
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        return Robolectric.buildActivity(screen).setup().visible().get();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static void select(Activity activity, int id, int position) {
        ((Spinner) activity.findViewById(id)).setSelection(position);
    }

    /** Clicks the view and lets every worker and callback that the click starts finish. */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void showTab(Activity activity, int tabHostId, int tab) {
        ((TabHost) activity.findViewById(tabHostId)).setCurrentTab(tab);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Each row of a table that shows text, as its cells' texts joined by " | ". */
    public static List<String> rows(TableLayout table) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < table.getChildCount(); i++) {
            String row = text(table.getChildAt(i), " | ");
            if (!row.isEmpty()) {
                rows.add(row);
            }
        }
        return rows;
    }

    public static List<String> rows(Activity activity, int tableId) {
        return rows((TableLayout) activity.findViewById(tableId));
    }

    /** The texts of all TextViews in the view, in order. */
    public static String text(View view, String separator) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        List<String> texts = new ArrayList<>();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = text(((ViewGroup) view).getChildAt(i), separator);
                if (!text.isEmpty()) {
                    texts.add(text);
                }
            }
        }
        return String.join(separator, texts);
    }

    /** The first view of the given type in the view's tree, or null. */
    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first table inside the container, e.g. the report table shown in a report container. */
    public static TableLayout firstTable(View view) {
        return first(view, TableLayout.class);
    }

    /** Whether the container shows a chart view. */
    public static boolean holdsChart(View view) {
        View chart = first(view, org.achartengine.GraphicalView.class);
        return chart != null && chart.getHeight() > 0;
    }

    /**
     * Checks that the screen just shared a file of the given type through a chooser: ACTION_SEND
     * with a content URI of the app's FileProvider, pointing at a file in FinanceCalculator that
     * starts with the given bytes. Returns that file.
     */
    public static File sharedFile(Activity activity, String type, String startsWith) throws IOException {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(type, send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals(activity.getPackageName() + ".provider", uri.getAuthority());
        File file = new File(new File(Environment.getExternalStorageDirectory(), "FinanceCalculator"), uri.getLastPathSegment());
        assertTrue(file.length() > 0);
        byte[] head = new byte[startsWith.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            assertEquals(head.length, in.read(head));
        }
        assertEquals(startsWith, new String(head, "ISO-8859-1"));
        return file;
    }

    /**
     * Saves the report on its tab and the graph on the tab after it, and checks that the report
     * was shared as a PDF and the graph as an image.
     */
    public static void sharesReportAndGraph(Activity activity, int tabHostId, int reportTab, int saveReportId, int saveGraphId) throws IOException {
        showTab(activity, tabHostId, reportTab);
        click(activity, saveReportId);
        sharedFile(activity, "application/pdf", "%PDF");
        showTab(activity, tabHostId, reportTab + 1);
        click(activity, saveGraphId);
        sharedFile(activity, "image/*", "\u0089PNG");
    }

    /** Saving the report before any calculation shares nothing and leaves the screen running. */
    public static void savesNothingBeforeCalculating(Activity activity, int tabHostId, int reportTab, int saveReportId) {
        showTab(activity, tabHostId, reportTab);
        click(activity, saveReportId);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
