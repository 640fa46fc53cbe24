/*
 * Packages one of four GoogleSignInActivity steps as a Runnable, so whatever receives it can later
 * run a step such as showing a backup result dialog, finishing sign-in or signing out of Firebase.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert;

public final class GoogleSignInRunnable implements Runnable {
    public final int action;
    public final GoogleSignInActivity activity;

    public GoogleSignInRunnable(GoogleSignInActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override public final void run() {
        // Sign-out is the fallback for every code other than 0, 1 or 2.
        switch (action) {
            case 0:
                GoogleSignInActivity.showBackupSuccessDialog(activity);
                break;
            case 1:
                GoogleSignInActivity.onSignInSuccess(activity);
                break;
            case 2:
                GoogleSignInActivity.showBackupFailedDialog(activity);
                break;
            default:
                GoogleSignInActivity.signOutFromFirebase(activity);
                break;
        }
    }
}
