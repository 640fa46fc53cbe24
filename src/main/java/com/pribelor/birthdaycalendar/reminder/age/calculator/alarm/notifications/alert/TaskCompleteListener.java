/*
 * Receives a finished Task: action 0 hands it to DeleteAccountActivity's account delete completion
 * handler, while any other code only reads the task's success flag.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskCompleteListener implements OnCompleteListener {
    public final int action;

    public TaskCompleteListener(int processor) {
        this.action = processor;
    }

    @Override public final void onComplete(Task task) {
        switch (action) {
            case 0:
                DeleteAccountActivity.onAccountDeleteComplete(task);
                break;
            default:
                task.isSuccessful();
                break;
        }
    }
}
