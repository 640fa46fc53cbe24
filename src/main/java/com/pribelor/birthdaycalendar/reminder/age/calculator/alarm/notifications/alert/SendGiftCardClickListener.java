/*
 * A stateless click listener that hands every click straight to SendBirthdayGiftCardActivity's
 * static dispatchNoOpClick with the clicked view.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert;

import android.view.View;

public final class SendGiftCardClickListener implements View.OnClickListener {
    @Override public final void onClick(View view) {
        SendBirthdayGiftCardActivity.dispatchNoOpClick(view);
    }
}
