/*
 * Forwards a successful Task result to one of three static DeleteAccountActivity handlers, casting
 * the untyped result to the type each handler takes.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert;

import com.google.android.gms.tasks.OnSuccessListener;

public final class DeleteAccountSuccessListener implements OnSuccessListener {
    public final int action;

    public DeleteAccountSuccessListener(int processor) {
        this.action = processor;
    }

    @Override public final void onSuccess(Object obj) {
        // Codes 0 and 2 expect an f_2 result, and code 1 expects a Void, whose only value is null.
        // A result of another type throws ClassCastException.
        switch (action) {
            case 0:
                DeleteAccountActivity.deleteStorageItems((com.google.firebase.storage.f_2) obj);
                break;
            case 1:
                DeleteAccountActivity.onStorageDeleteSuccess((Void) obj);
                break;
            default:
                DeleteAccountActivity.deleteStorageFiles((com.google.firebase.storage.f_2) obj);
                break;
        }
    }
}
