/*
 * Routes a click to DeleteAccountActivity's delete or cancel handler, passing along the activity
 * and the clicked view; the action code picks which handler.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert;

import android.view.View;

public final class DeleteAccountClickListener implements View.OnClickListener {
    public final int action;
    public final DeleteAccountActivity activity;

    public DeleteAccountClickListener(DeleteAccountActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override public final void onClick(View view) {
        // Only code 0 means delete; any other code falls to cancel, so an unexpected value cancels
        // rather than deletes.
        switch (action) {
            case 0:
                DeleteAccountActivity.onDeleteClicked(activity, view);
                break;
            default:
                DeleteAccountActivity.onCancelClicked(activity, view);
                break;
        }
    }
}
