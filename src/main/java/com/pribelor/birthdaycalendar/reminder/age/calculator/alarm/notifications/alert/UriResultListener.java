package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert;

import android.net.Uri;

public final class UriResultListener implements e.b_2, B3.n_2 {
    public final androidx.appcompat.app.AppCompatActivity callback;

    public UriResultListener(androidx.appcompat.app.AppCompatActivity processor) {
        this.callback = processor;
    }

    /**
     * The stored callback must be an EditAndUpdateBirthdayItem and the result a Uri, or these
     * casts throw.
     */
    @Override public void onActivityResult(Object obj) {
        EditAndUpdateBirthdayItem.onMediaPicked((EditAndUpdateBirthdayItem) callback, (Uri) obj);
    }
}
