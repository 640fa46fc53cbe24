/*
 * Routes a task failure by kind: kind 0 hands the exception to the SigninUtils held as target, and
 * every other kind fails the TaskCompletionSource held as target with it.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.helper_class;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ResultFailureListener implements OnFailureListener {
    public final int kind;
    public final Object target;

    public ResultFailureListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onFailure(Exception exc) {
        // The target's class must match kind; a SigninUtils passed with a nonzero kind, for
        // example, throws ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                SigninUtils.forwardUploadFailure((SigninUtils) this.target, exc);
                return;
            default:
                ((TaskCompletionSource) this.target).setException(exc);
                return;
        }
    }
}
