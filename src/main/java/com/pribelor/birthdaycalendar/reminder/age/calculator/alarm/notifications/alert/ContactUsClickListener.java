/*
 * Routes a click on a contact screen view to one of two static handlers on ContactUsActivity,
 * chosen by the action code fixed at construction.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert;

import android.view.View;

public final class ContactUsClickListener implements View.OnClickListener {
    public final int action;
    public final ContactUsActivity activity;

    public ContactUsClickListener(ContactUsActivity activity, int processor) {
        this.action = processor;
        this.activity = activity;
    }

    @Override public final void onClick(View view) {
        // Code 0 selects the back handler; every other value, not only 1, selects submit.
        switch (action) {
            case 0:
                ContactUsActivity.onBackButtonClick(activity, view);
                break;
            default:
                ContactUsActivity.onSubmitClick(activity, view);
                break;
        }
    }
}
