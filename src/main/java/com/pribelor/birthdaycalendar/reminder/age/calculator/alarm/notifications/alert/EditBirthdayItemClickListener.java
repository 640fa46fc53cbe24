/*
 * Sends a click to one of four static EditBirthdayItemActivity2 handlers (WhatsApp, delete, close
 * or edit), chosen by the action code set when the listener was built.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert;

import android.view.View;

public final class EditBirthdayItemClickListener implements View.OnClickListener {
    public final int action;
    public final EditBirthdayItemActivity2 activity;

    public EditBirthdayItemClickListener(EditBirthdayItemActivity2 activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override public final void onClick(View view) {
        // Codes 0 to 2 are matched exactly; edit is the fallback for every other value, including
        // negatives.
        switch (action) {
            case 0:
                EditBirthdayItemActivity2.onWhatsappClick(activity, view);
                break;
            case 1:
                EditBirthdayItemActivity2.onDeleteClick(activity, view);
                break;
            case 2:
                EditBirthdayItemActivity2.onCloseClick(activity, view);
                break;
            default:
                EditBirthdayItemActivity2.onEditClick(activity, view);
                break;
        }
    }
}
