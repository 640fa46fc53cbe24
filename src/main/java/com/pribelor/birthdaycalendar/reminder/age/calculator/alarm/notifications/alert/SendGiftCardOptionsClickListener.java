/*
 * Routes clicks on the gift card options to SendBirthdayGiftCardActivity's static email, WhatsApp,
 * copy, share or clear handler. It passes the bound activity and the clicked view, and the action
 * code picks the handler.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert;

import android.view.View;

public final class SendGiftCardOptionsClickListener implements View.OnClickListener {
    public final int action;
    public final SendBirthdayGiftCardActivity activity;

    public SendGiftCardOptionsClickListener(SendBirthdayGiftCardActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override public final void onClick(View view) {
        switch (action) {
            case 0:
                SendBirthdayGiftCardActivity.dispatchEmailClick(activity, view);
                break;
            case 1:
                SendBirthdayGiftCardActivity.dispatchWhatsappClick(activity, view);
                break;
            case 2:
                SendBirthdayGiftCardActivity.dispatchCopyClick(activity, view);
                break;
            case 3:
                SendBirthdayGiftCardActivity.dispatchShareClick(activity, view);
                break;
            // Clear is reached by code 4 and by any value outside 0 to 3.
            default:
                SendBirthdayGiftCardActivity.dispatchClearClick(activity, view);
                break;
        }
    }
}
