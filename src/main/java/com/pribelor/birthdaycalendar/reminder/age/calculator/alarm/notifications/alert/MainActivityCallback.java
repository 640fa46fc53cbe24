package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert;

/**
 * Holds only the MainActivity reference and declares no methods of its own.
 */
public final class MainActivityCallback implements Q3.b_2 {
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity) {
        this.activity = activity;
    }
}
