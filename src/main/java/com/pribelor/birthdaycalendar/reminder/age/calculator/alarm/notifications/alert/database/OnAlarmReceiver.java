/*
 * Posts birthday reminder notifications when its broadcast arrives, if the "alarm" preference is
 * on (default true). All users are loaded through DatabaseHandler, and each user's next birthday
 * is found from the birthday's month and day in the current year, moved to next year if that
 * moment has passed. Users whose next birthday is exactly "prefday" whole days away are collected,
 * then one notification is posted for each. Each notification opens SendBirthdayGiftCardActivity
 * with the user's uuid. Its request code and notification id come from that uuid, so a later run
 * for the same user replaces the earlier entry instead of adding a new one.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.database;

import E.x_2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.R;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.SendBirthdayGiftCardActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OnAlarmReceiver extends BroadcastReceiver {

    private static final String PREF_NAME = "BirthdayReminderApp";
    /**
     * Reassigned at the start of every onReceive, so it is never read before being set here.
     */
    static SharedPreferences prefs;
    static int PRIVATE_MODE = Context.MODE_PRIVATE;

    DatabaseHandler db;
    List<User> users;
    /**
     * Filled by the first loop and read by the second.
     */
    List<User> usersbirthdaytoday = new ArrayList<>();

    @Override
    public void onReceive(Context x, Intent receivedIntent) {

        prefs = x.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // prefday 0, the default, means the reminder fires on the birthday itself.
        boolean alarm = prefs.getBoolean("alarm", true);
        int prefday = prefs.getInt("prefday", 0);

        if(alarm) {

            db = new DatabaseHandler(x);
            // The database is closed right after loading, since only this in-memory list is used
            // afterwards.
            users = db.getAllUsers(x);
            db.close();

            for (int i = 0; i < users.size(); i++) {

                User user = new User();
                user = users.get(i);

                Calendar cal2 = Calendar.getInstance();
                Calendar cal = Calendar.getInstance();
                // Only MONTH and DATE of this value are read below, so the birth year and time of
                // day play no part.
                cal.setTimeInMillis(user.get_birthday());
                cal2.setTime(cal.getTime());

                Calendar today = Calendar.getInstance();
                // Created after today, so it holds the same or a later time of day. set(y, m, d)
                // leaves that time unchanged.
                Calendar cstart2 = Calendar.getInstance();

                // Today Mar 10 with a birthday on Mar 10 gives a cstart2 that is not earlier than
                // today, so it stays in this year. A birthday on Mar 9 falls before today, so it
                // is moved to next year. With the lenient Calendar, Feb 29 in a non-leap year
                // rolls over to Mar 1.
                cstart2.set(today.get(Calendar.YEAR), cal2.get(Calendar.MONTH), cal2.get(Calendar.DATE));
                if (cstart2.getTimeInMillis() < today.getTimeInMillis()) {
                    cstart2.set(today.get(Calendar.YEAR) + 1, cal2.get(Calendar.MONTH), cal2.get(Calendar.DATE));
                }

                Date date2 = cstart2.getTime();
                Date date_today = today.getTime();

                // days until the next birthday, shifted by the reminder offset
                long diff = date2.getTime() - (prefday * 24L * 60 * 60 * 1000) - date_today.getTime();

                // Rounded to whole days: cstart2 may be read a millisecond after today, and a DST day
                // is an hour short or long. With prefday 1 and the birthday tomorrow, diff is about 0
                // and the user matches. With prefday 2 it is about -1 day, giving -1, so no match.
                long diff_days = Math.round(diff / (1000d * 60 * 60 * 24));

                // Only an exact whole-day match qualifies.
                if ((diff_days == 0)) {
                    usersbirthdaytoday.add(users.get(i));
                }
            }

            if(!(usersbirthdaytoday.isEmpty())) {
                for (int pos = 0; pos < usersbirthdaytoday.size(); pos++) {

                    User user = new User();
                    user = usersbirthdaytoday.get(pos);

                    user.get_image();
                    // Requires a non-null image array, because its length is read here.
                    Bitmap bitmap = BitmapFactory.decodeByteArray(user.get_image(), 0, user._image.length);
                    Bitmap b = bitmap;
                    Matrix matrix = new Matrix();
                    RectF src = new RectF(0, 0, b.getWidth(), b.getHeight());
                    RectF dst = new RectF(0, 0, 64, 64);
                    // Scales the source to fit a 64 by 64 box while keeping its aspect ratio. For
                    // example, a 200x100 image scales by 0.32 to 64x32. The matrix is applied when
                    // the bitmap is copied below.
                    matrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);

                    String his_her = null;
                    switch(user.getGender()) {
                        case "Male" : his_her = "him"; break;
                        case "Female" : his_her = "her"; break;
                        case "Other" : his_her = "them"; break;
                    }

                    String contentTitle = "";
                    // The title depends on the offset: 0 is today, 1 is tomorrow, and any other
                    // value prints the day count.
                    if(prefday == 0) {
                        contentTitle = user.get_name() + " has birthday today ";
                    } else if(prefday == 1) {
                        contentTitle = user.get_name() + " has birthday tomorrow";
                    } else {
                        contentTitle = prefday + " Days after  " + user.get_name() + "'s Birthday";
                    }

                    String contentText = "Wish " + his_her + " with Birthdays Reminder";
                    Intent intent = new Intent(x, SendBirthdayGiftCardActivity.class);
                    intent.putExtra("tabpos", 4);
                    intent.putExtra("userId", user.uuid);
                    // Both values are 12345 XOR the uuid's hashCode, so they are equal and stable
                    // for each user. The uuid must be non-null. FLAG_UPDATE_CURRENT replaces the
                    // extras of an earlier PendingIntent that has the same code.
                    final int PENDING_REQUEST_CODE = (int) ((12345 ^ user.get_id().hashCode()));
                    int notificationId = (int) ((user.get_id().hashCode() ^ 12345));

                    int SDK_INT = Build.VERSION.SDK_INT;
                    int iconId;

                    PendingIntent pendingIntent;
                    pendingIntent = PendingIntent.getActivity(x, PENDING_REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                    NotificationManager mNotificationManager;
                    x_2 mBuilder;
                    mNotificationManager = (NotificationManager) x.getSystemService(Context.NOTIFICATION_SERVICE);

                    String NOTIFICATION_CHANNEL_ID = "Birthday Reminder";

                    // Channels exist only from API 26. Creating one again with the same id does
                    // not make a duplicate.
                    if(SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH);
                        notificationChannel.setDescription(x.getResources().getString(R.string.channel_description));
                        notificationChannel.enableLights(true);
                        notificationChannel.enableVibration(true);
                        mNotificationManager.createNotificationChannel(notificationChannel);
                    }

                    mBuilder = new x_2(x, NOTIFICATION_CHANNEL_ID);
                    Notification notification = mBuilder.s;

                    mBuilder.c(true);
                    mBuilder.d(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
                    mBuilder.c(true);
                    iconId = R.drawable.notification_icon_transparent;
                    notification.icon = iconId;
                    mBuilder.e = x_2.b(contentTitle);
                    mBuilder.f = x_2.b(contentText);
                    mBuilder.g = pendingIntent;

                    mBuilder.j = 1;
                    // "sound" defaults to true and then uses the system's default notification
                    // ringtone.
                    if(prefs.getBoolean("sound", true)) {
                        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                        mBuilder.e(soundUri);
                    } else {
                        mBuilder.e(null);
                    }

                    if(prefs.getBoolean("vibrate", true)) {
                        // The pattern alternates off and on in 1000 ms steps, giving two
                        // one-second buzzes. From API 26 the channel's vibration setting applies
                        // instead.
                        notification.vibrate = new long[]{1000, 1000, 1000, 1000, 1000};
                    } else {
                        notification.vibrate = null;
                    }

                    notification.defaults = prefs.getBoolean("sound", true) ? Notification.DEFAULT_SOUND : 0;

                    // Because the id is per user, two users due on the same day get separate
                    // notifications.
                    mNotificationManager.notify(notificationId, mBuilder.a());
                }
            }
        }
    }
}
