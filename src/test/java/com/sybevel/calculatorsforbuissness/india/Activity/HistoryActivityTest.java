/*
 * Seeds the FinanceCalculator folder on external storage with two empty files, a.pdf and b.png,
 * then opens the history screen and inspects its RecyclerView. The list has an entry of view type
 * 0 at position 0, followed by one row per file. Each file row shows the name without its
 * extension, with an icon chosen by that extension. Tapping the PDF row must start a view intent
 * whose type is application/pdf and whose data is a content URI from the app's file provider.
 */
package com.sybevel.calculatorsforbuissness.india.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybevel.calculatorsforbuissness.india.R;
import com.sybevel.calculatorsforbuissness.india.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** The saved reports are listed, and a tapped one is opened. */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    @Test
    public void savedFilesAreListedAndOpenedThroughTheFileProvider() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "FinanceCalculator");
        folder.mkdirs();
        // createNewFile returns false when the file already exists, so these assertions need a
        // folder without these names.
        assertTrue(new File(folder, "a.pdf").createNewFile());
        assertTrue(new File(folder, "b.png").createNewFile());

        HistoryActivity activity = Screens.start(HistoryActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerHistory);
        // Three items for two files: position 0 has view type 0, and the files follow at 1 and 2
        // in the order a, then b.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(0, list.getAdapter().getItemViewType(0));
        // findViewHolderForAdapterPosition returns null for a position not laid out, which would
        // fail on the lines below.
        RecyclerView.ViewHolder a = list.findViewHolderForAdapterPosition(1);
        RecyclerView.ViewHolder b = list.findViewHolderForAdapterPosition(2);
        assertEquals("a", ((TextView) a.itemView.findViewById(R.id.txt_his)).getText().toString());
        assertEquals("b", ((TextView) b.itemView.findViewById(R.id.txt_his)).getText().toString());
        // getCreatedFromResId tells which drawable resource each icon was built from, tying the
        // .pdf file to pdf_icon and the .png file to png_icon.
        assertEquals(R.drawable.pdf_icon, shadowOf(((ImageView) a.itemView.findViewById(R.id.img_his)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.png_icon, shadowOf(((ImageView) b.itemView.findViewById(R.id.img_his)).getDrawable()).getCreatedFromResId());

        a.itemView.findViewById(R.id.his_item).performClick();
        // getNextStartedActivity returns the intent the click started, without launching any
        // viewer.
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // The URI carries the provider's finance_calculator path, not the file's storage path.
        assertEquals("content://com.sybevel.calculatorsforbuissness.india.provider/finance_calculator/a.pdf",
                view.getData().toString());
    }
}
