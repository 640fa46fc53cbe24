/*
 * Single no-argument callback, onDataUpdated, that implementers supply.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert;

public interface DataUpdateListener {
    void onDataUpdated();
}
