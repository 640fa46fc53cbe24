/*
 * Connects Play Core's install state listener interface to MainActivity, so the activity can react
 * to in-app update progress without implementing the interface itself.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

/**
 * Holds the MainActivity reference and hands each install state to it.
 */
public final class MainActivityCallback implements InstallStateUpdatedListener {
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateUpdate(InstallState state) {
        activity.handleInstallState(state);
    }
}
