/*
 * Maps ten action codes to MainActivity's static click handlers. They cover toolbar and user
 * sign-in, completing an update, the permission dialog's dismiss and allow, adding a reminder,
 * jumping to today, sorting, sharing and the sign-in data link. The activity and code are fixed
 * per instance, so each button needs its own listener.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert;

import android.view.View;

public final class MainActivityClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override public final void onClick(View view) {
        switch (action) {
            case 0:
                MainActivity.onToolbarSignInClick(activity, view);
                break;
            case 1:
                MainActivity.onUserSignInClick(activity, view);
                break;
            case 2:
                MainActivity.onCompleteUpdateClick(activity, view);
                break;
            case 3:
                MainActivity.onPermissionDialogDismiss(activity, view);
                break;
            case 4:
                MainActivity.onPermissionAllowClick(activity, view);
                break;
            case 5:
                MainActivity.onAddReminderClick(activity, view);
                break;
            case 6:
                MainActivity.onTodayButtonClick(activity, view);
                break;
            case 7:
                MainActivity.onSortByButtonClick(activity, view);
                break;
            case 8:
                MainActivity.onShareButtonClick(activity, view);
                break;
            // The data link handler catches code 9 and any unmatched value.
            default:
                MainActivity.onSignInDataLinkClick(activity, view);
                break;
        }
    }
}
