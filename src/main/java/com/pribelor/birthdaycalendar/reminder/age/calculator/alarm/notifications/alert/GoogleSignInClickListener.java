/*
 * Dispatches clicks on the sign-in screen to seven static GoogleSignInActivity handlers: bottom
 * sheet cancel, sign out, sign in, data sync, options, interstitial and back. Each instance is
 * bound to one activity and one action code for its lifetime.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert;

import android.view.View;

public final class GoogleSignInClickListener implements View.OnClickListener {
    public final int action;
    public final GoogleSignInActivity activity;

    public GoogleSignInClickListener(GoogleSignInActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override public final void onClick(View view) {
        switch (action) {
            case 0:
                GoogleSignInActivity.onBottomSheetCancelClick(activity, view);
                break;
            case 1:
                GoogleSignInActivity.onSignOutClick(activity, view);
                break;
            case 2:
                GoogleSignInActivity.onSignInClick(activity, view);
                break;
            case 3:
                GoogleSignInActivity.onDataSyncClick(activity, view);
                break;
            case 4:
                GoogleSignInActivity.onOptionsClick(activity, view);
                break;
            case 5:
                GoogleSignInActivity.onInterstitialClick(activity, view);
                break;
            // Back is the fallback, taken by code 6 and by any code outside 0 to 5.
            default:
                GoogleSignInActivity.onBackClick(activity, view);
                break;
        }
    }
}
