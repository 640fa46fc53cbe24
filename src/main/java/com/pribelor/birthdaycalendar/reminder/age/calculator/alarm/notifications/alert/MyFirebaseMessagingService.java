/*
 * Turns each incoming Firebase data message into a posted system notification. onMessageReceived
 * reads "title" and "body" from the data payload, falls back to the app name or a sample string
 * when either is missing, sets the shared CHANNEL field to the app name, then calls
 * generateNormalNotification. That method registers a channel named CHANNEL on Android O and
 * later, builds the notification with the logo, sound and a tap intent that opens
 * SplashScreenActivity, and posts it. CHANNEL must be assigned before generateNormalNotification
 * runs, because both the builder and the channel read it. Exceptions in each entry point are
 * printed and not rethrown.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert;

import E.u_2;
import E.x_2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.IconCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    NotificationManager notificationManager;
    x_2 notificationBuilder;
    /**
     * Channel ID and name; null until onMessageReceived assigns it from app_name just before
     * building.
     */
    String CHANNEL;
    /**
     * One fixed ID serves as both the notify ID and the PendingIntent request code, so each new
     * message replaces the previous notification instead of stacking a second one.
     */
    int NOTIFICATION_ID = 1;

    private void generateNormalNotification(Context applicationContext, String title, String body) {

        try {

            notificationManager = (NotificationManager) applicationContext.getSystemService(NOTIFICATION_SERVICE);
            notificationBuilder = new x_2(applicationContext, CHANNEL);

            Bitmap bm = BitmapFactory.decodeResource(applicationContext.getResources(), R.drawable.notification_logo);
            u_2 style = new u_2(0);
            // Bitmap-backed icon (type 1) for the style, or none if decoding failed
            IconCompat icon;
            if (bm == null) {
                icon = null;
            } else {
                icon = IconCompat.createWithBitmap(bm);
            }
            style.c = icon;

            // Channels exist only from API 26; creating a channel whose ID already exists reuses
            // it rather than adding a duplicate, so running this on every message is harmless.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                B3.a_2.k();
                String name = CHANNEL;

                NotificationChannel mChannel = B3.a_2.d(name, name);
                mChannel.setDescription(name);
                B3.a_2.m(mChannel);
                B3.a_2.A(mChannel);
                // Pattern reads as wait 0 ms, vibrate 1000 ms, pause 500 ms, vibrate 1000 ms.
                mChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
                B3.a_2.D(mChannel);

                notificationManager.createNotificationChannel(mChannel);

            }
            notificationBuilder.d(BitmapFactory.decodeResource(applicationContext.getResources(), R.drawable.notification_logo));
            notificationBuilder.s.icon = R.drawable.notification_logo;
            // Set the title of the notification
            notificationBuilder.e =x_2.b(title);
           notificationBuilder.f(style);

            notificationBuilder.f =x_2.b(body);

            notificationBuilder.c(true);

            // The system's default notification sound, used for devices below O where the builder,
            // not a channel, carries the sound.
            Uri defaulturisound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            notificationBuilder.e(defaulturisound);

            Intent resultIntent = new Intent(this, SplashScreenActivity.class);
            // NEW_TASK is needed because the activity is launched from outside an activity;
            // CLEAR_TOP with SINGLE_TOP reuses a SplashScreenActivity already on top instead of
            // stacking another.
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

            // Now we can set the intent as follows
            PendingIntent resultPendingIntent = PendingIntent.getActivity(this, NOTIFICATION_ID, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);


            // The PendingIntent above uses the fixed request code with FLAG_UPDATE_CURRENT, so the
            // existing intent is updated in place; FLAG_IMMUTABLE states mutability, which Android
            // 12 and later require.
            notificationBuilder.g =resultPendingIntent;
            notificationManager.notify(NOTIFICATION_ID, notificationBuilder.a());


        } catch (Exception e) {
            e.printStackTrace();

        }


    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {

        try {

            // getData returns a string map, so a key absent from the payload yields null and
            // triggers the fallback below.
            String title = remoteMessage.getData().get("title");
            String body = remoteMessage.getData().get("body");

            if (title == null) {
                title = getString(R.string.app_name);
            }
            if (body == null) {
                body = getResources().getString(R.string.sample);
            }
            // Set here on every message so generateNormalNotification never reads a null channel
            // ID.
            CHANNEL = getResources().getString(R.string.app_name);
            generateNormalNotification(this, title, body);


        } catch (Exception e) {
            e.printStackTrace();


        }

    }

    @Override
    public void onNewToken(@NonNull String token) {
        // Called by Firebase when the registration token changes; any exception is printed and not
        // rethrown.
        try {
            sendTokenToServer(token);
        } catch (Exception e) {
            e.printStackTrace();


        }

    }

    private void sendTokenToServer(String token) {

    }


}
