/*
 * Serves every button on the SignInDataLinkActivity screen from one class. A per-instance action
 * code from 0 to 13 selects one of fourteen static handlers, covering back, sign-in and sign-out,
 * backup, restore and sync, account deletion, options, privacy and terms pages, contact, sharing,
 * rating and more apps. The activity is passed with the clicked view so the static handlers can
 * act on it.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert;

import android.view.View;

public final class SignInDataLinkClickListener implements View.OnClickListener {
    public final int action;
    public final SignInDataLinkActivity activity;

    public SignInDataLinkClickListener(SignInDataLinkActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override public final void onClick(View view) {
        switch (action) {
            case 0:
                SignInDataLinkActivity.onBackClick(activity, view);
                break;
            case 1:
                SignInDataLinkActivity.onSignInClick(activity, view);
                break;
            case 2:
                SignInDataLinkActivity.onSignOutClick(activity, view);
                break;
            case 3:
                SignInDataLinkActivity.onBackupClick(activity, view);
                break;
            case 4:
                SignInDataLinkActivity.onRestoreClick(activity, view);
                break;
            case 5:
                SignInDataLinkActivity.onSyncClick(activity, view);
                break;
            case 6:
                SignInDataLinkActivity.onDeleteAccountClick(activity, view);
                break;
            case 7:
                SignInDataLinkActivity.onOptionsClick(activity, view);
                break;
            case 8:
                SignInDataLinkActivity.onPrivacyPolicyClick(activity, view);
                break;
            case 9:
                SignInDataLinkActivity.onTermsClick(activity, view);
                break;
            case 10:
                SignInDataLinkActivity.onContactUsClick(activity, view);
                break;
            case 11:
                SignInDataLinkActivity.onShareAppClick(activity, view);
                break;
            case 12:
                SignInDataLinkActivity.onRateAppClick(activity, view);
                break;
            // More apps is the fallback, so code 13 and every unmatched value open it. Giving a
            // new case code 13 would take that code from more apps.
            default:
                SignInDataLinkActivity.onMoreAppsClick(activity, view);
                break;
        }
    }
}
