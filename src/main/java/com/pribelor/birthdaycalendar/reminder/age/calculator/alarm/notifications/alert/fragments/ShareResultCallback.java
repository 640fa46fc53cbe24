/*
 * Serves two roles from one stored fragment: as an Observer it forwards a Boolean to
 * ReminderFragment.refreshOnDataUpdate, and as an ActivityResultCallback it forwards the result to
 * AgeCalculatorFragment.handleActivityResult.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ShareResultCallback
implements ActivityResultCallback,
Observer {
    /**
     * Must be a ReminderFragment when used as an observer and an AgeCalculatorFragment when used
     * for results; otherwise the cast throws ClassCastException.
     */
    public final Fragment fragment;

    public ShareResultCallback(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object object) {
        ReminderFragment.refreshOnDataUpdate((ReminderFragment)this.fragment, (Boolean)object);
    }

    @Override
    public void onActivityResult(Object object) {
        AgeCalculatorFragment.handleActivityResult((AgeCalculatorFragment)this.fragment, (ActivityResult)object);
    }
}
