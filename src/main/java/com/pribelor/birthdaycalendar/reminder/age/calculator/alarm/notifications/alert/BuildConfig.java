package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.example.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 4;
    public static final String VERSION_NAME = "4.0";
}
