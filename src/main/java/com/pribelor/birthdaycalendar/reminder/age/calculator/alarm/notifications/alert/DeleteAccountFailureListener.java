/*
 * Forwards a failed Task's exception to one of three static handlers keyed by an action code; it
 * holds no activity, so the handlers receive only the exception.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert;

import com.google.android.gms.tasks.OnFailureListener;

public final class DeleteAccountFailureListener implements OnFailureListener {
    public final int action;

    public DeleteAccountFailureListener(int processor) {
        this.action = processor;
    }

    @Override public final void onFailure(Exception e) {
        // Codes 0 and 1 go to the storage list and delete handlers; any other code goes to
        // GoogleSignInActivity instead.
        switch (action) {
            case 0:
                DeleteAccountActivity.onStorageListFailure(e);
                break;
            case 1:
                DeleteAccountActivity.onStorageDeleteFailure(e);
                break;
            default:
                GoogleSignInActivity.onDownloadFailed(e);
                break;
        }
    }
}
