/*
 * Feeds a RemoteMessage built from a Bundle straight into onMessageReceived of a
 * Robolectric-created MyFirebaseMessagingService, then inspects what the shadow
 * NotificationManager recorded. The receive helper holds the shared checks for a message with a
 * title and body: the channel, both texts, and a content intent that opens Dashboard with the
 * picture extra passed through. It hands the notification back so that each test can assert on
 * EXTRA_PICTURE. A separate test sends a bundle with neither title nor body and only counts the
 * posted notifications.
 */
package com.sybevel.calculatorsforbuissness.india.FCM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.sybevel.calculatorsforbuissness.india.Activity.Dashboard;
import com.sybevel.calculatorsforbuissness.india.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** A push message becomes a notification that opens the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    /**
     * Every call must leave exactly one posted notification. Robolectric gives each test method a
     * fresh application, so the count starts from zero in each test.
     */
    private Notification receive(String picture) {
        Bundle bundle = new Bundle();
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.title", "Rates revised");
        bundle.putString("gcm.n.body", "New FD rates are out");
        bundle.putString("from", "/topics/news");
        bundle.putString("picture", picture);
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage(bundle));

        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> notifications = shadowOf(manager).getAllNotifications();
        assertEquals(1, notifications.size());
        Notification notification = notifications.get(0);
        assertEquals(context.getString(R.string.notification_channel_id), notification.getChannelId());
        assertEquals("Rates revised", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("New FD rates are out", notification.extras.getString(Notification.EXTRA_TEXT));
        // getSavedIntent reads back the Intent wrapped in the PendingIntent, so the assertions
        // check where a tap leads and that the picture value reaches Dashboard unchanged,
        // including an empty string.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Dashboard.class.getName(), opens.getComponent().getClassName());
        assertEquals(picture, opens.getStringExtra("picture"));
        return notification;
    }

    @Test
    public void aMessageWithAPictureGivesABigPictureNotification() throws Exception {
        // A real 8 by 8 PNG on disk, addressed by its file: URL, gives the service an image to
        // load.
        File image = File.createTempFile("picture", ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Notification notification = receive(image.toURI().toURL().toString());
        assertNotNull(notification.extras.get(Notification.EXTRA_PICTURE));
    }

    @Test
    public void aDataOnlyMessageGivesANotification() {
        // No title or body keys are set, yet a notification must still appear.
        Bundle bundle = new Bundle();
        bundle.putString("from", "/topics/news");
        bundle.putString("picture", "");
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(bundle));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
    }

    @Test
    public void aMessageWithAnEmptyPictureGivesATextNotification() {
        Notification notification = receive("");
        assertNull(notification.extras.get(Notification.EXTRA_PICTURE));
    }
}
