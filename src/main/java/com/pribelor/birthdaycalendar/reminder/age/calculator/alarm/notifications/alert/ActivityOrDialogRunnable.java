/*
 * Wraps a target and an action code so one Runnable class can either start account deletion or
 * dismiss a dialog.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert;

import android.app.Dialog;

public final class ActivityOrDialogRunnable implements Runnable {
    public final int action;
    public final Object target;

    public ActivityOrDialogRunnable(Object processor, int action) {
        this.action = action;
        this.target = processor;
    }

    @Override public final void run() {
        // Code 0 casts target to DeleteAccountActivity, and any other value casts it to Dialog. A
        // target that does not match its code throws ClassCastException when run.
        switch (action) {
            case 0:
                DeleteAccountActivity.runDeleteUserAccount((DeleteAccountActivity) target);
                break;
            default:
                ((Dialog) target).dismiss();
                break;
        }
    }
}
