/*
 * Receives the Uri returned by an activity result launcher and passes it to
 * EditAndUpdateBirthdayItem's media picked handler. The stored activity must be an
 * EditAndUpdateBirthdayItem or the cast fails.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert;

import android.net.Uri;
import androidx.activity.result.ActivityResultCallback;

public final class UriResultListener implements ActivityResultCallback {
    public final androidx.appcompat.app.AppCompatActivity callback;

    public UriResultListener(androidx.appcompat.app.AppCompatActivity processor) {
        this.callback = processor;
    }

    @Override public void onActivityResult(Object obj) {
        EditAndUpdateBirthdayItem.onMediaPicked((EditAndUpdateBirthdayItem) callback, (Uri) obj);
    }
}
