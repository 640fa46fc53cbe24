/*
 * Checks the reminder path: birthdays stored through DatabaseHandler, the alarm receiver posting
 * notifications, boot re-arming the daily alarm, the settings page storing its choices, and the
 * push service turning a data message into a notification. Tests and app code share the same
 * preferences file. A test writes keys such as prefday or prefhour before triggering the code, and
 * reads back what the settings page wrote. notifications and alarm return what the shadowed system
 * services recorded.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ListView;
import android.widget.TextView;


import com.google.firebase.messaging.RemoteMessage;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.database.DatabaseHandler;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.database.OnAlarmReceiver;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.database.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RemindersAlarmTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * This is the file the receivers and the settings page use, so writes here change what they
     * see.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("BirthdayReminderApp", Context.MODE_PRIVATE);

    /**
     * The birth date is daysFromToday days from now but 30 years back, so only day and month
     * decide when it is due; for example, 1 gives tomorrow's date thirty years ago. gender is a
     * string resource id, stored as its resolved text. Every user also gets a small photo stored
     * as bytes.
     */
    private void addBirthday(String name, int daysFromToday, int gender) {
        Calendar birthday = Calendar.getInstance();
        birthday.add(Calendar.DATE, daysFromToday);
        birthday.add(Calendar.YEAR, -30);
        byte[] photo = Utils.getBytes(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        new DatabaseHandler(app).addUser(new User(name, birthday.getTimeInMillis(), photo,
                System.currentTimeMillis(), app.getString(gender), "123"));
    }

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private ShadowAlarmManager.ScheduledAlarm alarm() {
        // Returns null when nothing is scheduled, which is how the settings test sees a cancelled
        // alarm.
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm();
    }

    private static String text(Notification n, String key) {
        // String.valueOf turns a missing extra into the text "null", so a missing title fails the
        // equality check instead of throwing.
        return String.valueOf(n.extras.getCharSequence(key));
    }

    /** J27: the daily alarm posts a notification for each birthday due, and none for the others. */
    @Test
    public void alarmPostsOneNotificationPerBirthdayDue() {
        // With prefday at 1, only the birthday due tomorrow matches: the ones due today and in two
        // days don't, which gives one notification.
        prefs.edit().putInt("prefday", 1).commit();
        addBirthday("Anna", 1, R.string.Female);
        addBirthday("Ben", 0, R.string.Male);
        addBirthday("Carl", 2, R.string.Other);

        // The explicit intent goes straight to OnAlarmReceiver, and idling the looper lets the
        // broadcast run before notifications are read.
        app.sendBroadcast(new Intent(app, OnAlarmReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();

        List<Notification> posted = notifications();
        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        assertEquals("Birthday Reminder", n.getChannelId());
        assertEquals(R.drawable.notification_icon_transparent, n.getSmallIcon().getResId());
        assertEquals("Anna has birthday tomorrow", text(n, Notification.EXTRA_TITLE));
        assertEquals("Wish her with Birthdays Reminder", text(n, Notification.EXTRA_TEXT));
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(SendBirthdayGiftCardActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(new DatabaseHandler(app).getAllUsers(app).get(0).get_id(), tap.getStringExtra("userId"));
    }

    /** J28: BOOT_COMPLETED arms the daily alarm at the saved time; the alarm fires OnAlarmReceiver. */
    @Test
    public void bootArmsTheDailyAlarm() throws Exception {
        // The saved 21:05 is what the armed alarm is compared against. Because the trigger must
        // also be in the future, once 21:05 has passed today the alarm has to fall on a later day.
        prefs.edit().putInt("prefhour", 21).putInt("prefminute", 5).commit();
        addBirthday("Dora", 0, R.string.Male);

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();

        ShadowAlarmManager.ScheduledAlarm alarm = alarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(21, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(5, at.get(Calendar.MINUTE));
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());

        // Sending the alarm's PendingIntent fires it now. With prefday unset, the birthday due
        // today must get its notification.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Dora has birthday today ", text(notifications().get(0), Notification.EXTRA_TITLE));
        assertEquals("Wish him with Birthdays Reminder", text(notifications().get(0), Notification.EXTRA_TEXT));
    }

    /** J29: the settings page (MainActivity's fourth page) stores each choice and re-arms or cancels the alarm. */
    @Test
    public void notificationSettingsPage() throws Exception {
        AppHost.startProviders();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.bottom_nav_item_setting).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The time row opens a TimePickerDialog; setting 20:30 and confirming must store the hour,
        // show the time in 12-hour form as 8:30 PM and re-arm the alarm at 20.
        activity.findViewById(R.id.rel_time_list_view).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(20, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(20, prefs.getInt("prefhour", 0));
        assertEquals("8:30 PM", ((TextView) activity.findViewById(R.id.textView10)).getText().toString());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm().getTriggerAtMs());
        assertEquals(20, at.get(Calendar.HOUR_OF_DAY));

        // The activate row toggles. The first click clears the flag and cancels the alarm; the
        // second sets it again and re-arms at the same trigger time as before.
        activity.findViewById(R.id.rel_activate).performClick();
        assertFalse(prefs.getBoolean("alarm", true));
        assertNull(alarm());
        activity.findViewById(R.id.rel_activate).performClick();
        assertTrue(prefs.getBoolean("alarm", false));
        assertEquals(at.getTimeInMillis(), alarm().getTriggerAtMs());

        activity.findViewById(R.id.rel_not_list_view).performClick();
        // The reminder-day list maps its index straight to days: item 3 stores prefday 3 and shows
        // the three-day label.
        ListView days = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        shadowOf(days).performItemClick(3);
        assertEquals(3, prefs.getInt("prefday", 0));
        assertEquals("3 days before birthday", ((TextView) activity.findViewById(R.id.textView11)).getText().toString());

        // Each check reads its flag with a default of true, so a key the click never wrote fails
        // the test; each click must store false.
        activity.findViewById(R.id.rel_sound).performClick();
        activity.findViewById(R.id.rel_vibrate).performClick();
        activity.findViewById(R.id.rel_not).performClick();
        assertFalse(prefs.getBoolean("sound", true));
        assertFalse(prefs.getBoolean("vibrate", true));
        assertFalse(prefs.getBoolean("app_noti", true));

        // Cancel in this dialog must open the app's details page in system settings, not just
        // close the dialog.
        activity.findViewById(R.id.noti_enable).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.btn_cancel).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    /** J30: a push data message becomes a notification that opens the splash. */
    @Test
    public void pushMessagePostsNotification() {
        // The service is built through Robolectric and created, so its onCreate runs before a
        // message is handed in.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        Bundle data = new Bundle();
        data.putString("title", "Hello");
        data.putString("body", "A birthday is coming");

        // The message is built from a bare data bundle, so title and body arrive as data keys
        // rather than as a notification payload.
        service.onMessageReceived(new RemoteMessage(data));

        Notification n = notifications().get(0);
        assertEquals(app.getString(R.string.app_name), n.getChannelId());
        assertEquals("Hello", text(n, Notification.EXTRA_TITLE));
        assertEquals("A birthday is coming", text(n, Notification.EXTRA_TEXT));
        assertEquals(SplashScreenActivity.class.getName(),
                shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
