/*
 * Turns each incoming Firebase Cloud Messaging message into a system notification that opens
 * Dashboard when tapped. onMessageReceived takes the optional notification block and the data map
 * and passes both to sendNotification. That method builds the notification and, if the "picture"
 * data key names an image, downloads it into a big-picture style. It then makes sure the channel
 * exists on Android O and later, and posts the notification. Every message uses the same
 * notification id, so a new one replaces the one on screen, while numMessages keeps counting for
 * the life of this service instance.
 */
package com.sybevel.calculatorsforbuissness.india.FCM;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.sybevel.calculatorsforbuissness.india.Activity.Dashboard;
import com.sybevel.calculatorsforbuissness.india.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "MyFirebaseMessagingServ";
    /**
     * Data-map key whose value is passed to Dashboard as an extra and, when non-empty, is also
     * fetched as a URL for the expanded image.
     */
    public static final String FCM_PARAM = "picture";
    private static final String CHANNEL_DESC = "Firebase Cloud Messaging";
    NotificationManager notificationManager;

    /**
     * Incremented before each post and shown as the notification's number; it belongs to the
     * service instance, so it starts again from 0 whenever the service object is recreated.
     */
    private int numMessages = 0;

    @Override
    public void onNewToken(String token) {
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        Map<String, String> data = remoteMessage.getData();
        Log.d("FROM", remoteMessage.getFrom());
        sendNotification(notification, data);
    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    @SuppressLint("WrongConstant")
    private void sendNotification(RemoteMessage.Notification notification, Map<String, String> data) {
        Bundle bundle = new Bundle();
        // The value is null when the message carries no picture, so the extra is then present with
        // a null value rather than absent.
        bundle.putString(FCM_PARAM, data.get(FCM_PARAM));

        Intent intent = new Intent(this, Dashboard.class);

        intent.putExtras(bundle);

        // Request code 0 with FLAG_UPDATE_CURRENT means all notifications share one PendingIntent,
        // whose extras are replaced by the latest message's picture value.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
        //creation of notification
        Uri defaultSoundUri = Uri.parse("android.resource://"
                + getPackageName() + "/" + R.raw.mysound);
        // Title and body stay null for data-only messages, which have no notification block. The
        // channel id comes from a string resource and must match the channel created below on
        // Android O and later.
        NotificationCompat.Builder mNotificationBuilder = new NotificationCompat.Builder(this, getString(R.string.notification_channel_id))
                .setContentTitle(notification != null ? notification.getTitle() : null)
                .setContentText(notification != null ? notification.getBody() : null)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent).setContentInfo("Hello").setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.noti_in)).setColor(getColor(R.color.black)).setLights(0xFFFF0000, 1000, 300).setDefaults(Notification.DEFAULT_VIBRATE).setNumber(++numMessages).setSmallIcon(R.drawable.noti_in);
        if (((data.get(FCM_PARAM)) != null)) {
            try {
                String picture = data.get(FCM_PARAM);
                if (picture != null && !"".equals(picture)) {
                    // The download runs on the thread that delivered the message. A malformed URL
                    // or a failed read throws an IOException, which the catch below absorbs, so
                    // the notification is still posted, just without the big picture.
                    URL url = new URL(picture);
                    Bitmap bigPicture;
                    try (InputStream in = url.openConnection().getInputStream()) {
                        bigPicture = BitmapFactory.decodeStream(in);
                    }

                    mNotificationBuilder.setStyle(
                            new NotificationCompat.BigPictureStyle().bigPicture(bigPicture)
                                    .setSummaryText(notification != null ? notification.getBody() : null));
                }
            } catch (IOException e) {
            }
        }

        //creation of notificationCHANNEL
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Creating a channel whose id already exists only updates its name and description, so
        // repeating this for every message still leaves one channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;

            NotificationChannel notificationChannel = new NotificationChannel(getString(R.string.notification_channel_id), "FCM", importance);
            notificationChannel.setDescription(CHANNEL_DESC);
            notificationChannel.setShowBadge(true);
            notificationChannel.canShowBadge();
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500});

            notificationManager.createNotificationChannel(notificationChannel);
        }
        // Fixed id 0 makes each post replace the earlier notification from this service instead of
        // stacking a new one.
        notificationManager.notify(0, mNotificationBuilder.build());
    }

}
