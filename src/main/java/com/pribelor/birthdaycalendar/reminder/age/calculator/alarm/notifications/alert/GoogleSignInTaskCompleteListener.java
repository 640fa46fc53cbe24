/*
 * Passes a finished Task, successful or not, to GoogleSignInActivity's sign-out or sign-in
 * completion handler, chosen by action code.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class GoogleSignInTaskCompleteListener implements OnCompleteListener {
    public final int action;
    public final GoogleSignInActivity activity;

    public GoogleSignInTaskCompleteListener(GoogleSignInActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override public final void onComplete(Task task) {
        // As a complete listener this fires on failure too, so each handler must check the task's
        // outcome itself. Code 0 means sign-out and any other code means sign-in.
        switch (action) {
            case 0:
                GoogleSignInActivity.onSignOutComplete(activity, task);
                break;
            default:
                GoogleSignInActivity.onSignInComplete(activity, task);
                break;
        }
    }
}
