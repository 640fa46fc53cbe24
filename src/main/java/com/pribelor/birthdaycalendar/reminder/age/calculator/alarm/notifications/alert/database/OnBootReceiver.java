/*
 * Keeps a daily RTC_WAKEUP alarm that broadcasts to OnAlarmReceiver at the preferred hour and
 * minute, which default to 9:00. Any broadcast this receiver gets re-arms that alarm through
 * setAlarm. setAlarm and cancelAlarm build the PendingIntent the same way, with request code 0 and
 * the same target class, so a cancel matches the alarm that was set.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.database;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.fragments.NotificationSettingsFragment;

import java.util.Calendar;

public class OnBootReceiver extends BroadcastReceiver {

    private static final String PREF_NAME = "BirthdayReminderApp";
    static SharedPreferences prefs;
    static int PRIVATE_MODE = Context.MODE_PRIVATE;

    public static void setAlarm(Context context) {
        AlarmManager am = (AlarmManager) context
                .getSystemService(Context.ALARM_SERVICE);

        Calendar calendar = Calendar.getInstance();

        prefs = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);

        // The stored values go through padding_str and back through parseInt, so they must come
        // out as numeric strings.
        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(NotificationSettingsFragment.padding_str(prefs.getInt("prefhour", 9))));
        calendar.set(Calendar.MINUTE, Integer.parseInt(NotificationSettingsFragment.padding_str(prefs.getInt("prefminute", 0))));
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        // If the chosen time has already passed today, the first run moves to tomorrow. For
        // example, a 9:00 preference set at 10:30 first fires tomorrow at 9:00.
        if (calendar.getTimeInMillis() < System.currentTimeMillis())
            calendar.add(Calendar.DAY_OF_YEAR, 1);

        // The interval is 86,400,000 ms, which fits in an int. From API 19 repeating alarms are
        // inexact, so delivery can drift.
        am.setRepeating(AlarmManager.RTC_WAKEUP,
                calendar.getTimeInMillis(),
                1000 * 60 * 60 * 24, getPendingIntent(context));
    }

    public static void cancelAlarm(Context context) {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        manager.cancel(getPendingIntent(context));
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    private static PendingIntent getPendingIntent(Context context) {
        Intent intent = new Intent(context, OnAlarmReceiver.class);
        int SDK_INT = Build.VERSION.SDK_INT;
        PendingIntent coolpendingIntent;
        // From API 31 a PendingIntent must declare its mutability explicitly.
        if (SDK_INT >= 31) {
            coolpendingIntent = PendingIntent.getBroadcast(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        } else {
            coolpendingIntent = PendingIntent.getBroadcast(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }
        return coolpendingIntent;
    }

    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    @Override
    public void onReceive(Context context, Intent intent) {
        setAlarm(context);
    }

}
