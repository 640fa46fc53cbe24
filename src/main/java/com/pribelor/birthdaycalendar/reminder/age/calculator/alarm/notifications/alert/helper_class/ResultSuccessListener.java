/*
 * Routes a task success by kind: kind 0 passes the result, cast to s_2, to the SigninUtils held as
 * target, and any other kind completes the TaskCompletionSource held as target with the result
 * unchanged.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.helper_class;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.storage.s_2;

public final class ResultSuccessListener implements OnSuccessListener {
    public final int kind;
    public final Object target;

    public ResultSuccessListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onSuccess(Object obj) {
        // kind and target are fixed at construction, so one instance always takes the same branch;
        // a mismatched pair fails with ClassCastException.
        switch (this.kind) {
            case 0:
                SigninUtils.forwardUploadSuccess((SigninUtils) this.target, (s_2) obj);
                return;
            default:
                ((TaskCompletionSource) this.target).setResult(obj);
                return;
        }
    }
}
