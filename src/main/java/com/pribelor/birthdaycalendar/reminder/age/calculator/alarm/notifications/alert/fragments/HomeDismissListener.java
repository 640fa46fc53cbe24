/*
 * Forwards a dialog dismissal to HomeFragment: kind 0 calls onDialog1Dismiss and every other kind
 * calls onDialogDismiss, each with the stored fragment and the dialog.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.fragments;

import android.content.DialogInterface;

public final class HomeDismissListener
implements DialogInterface.OnDismissListener {
    public final int kind;
    public final HomeFragment fragment;

    public HomeDismissListener(HomeFragment homeFragment, int kind) {
        this.kind = kind;
        this.fragment = homeFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            default: {
                HomeFragment.onDialogDismiss(this.fragment, dialogInterface);
                return;
            }
            // Empty case: control drops out of the switch to onDialog1Dismiss below, skipping the
            // default's return.
            case 0:
        }
        HomeFragment.onDialog1Dismiss(this.fragment, dialogInterface);
    }
}
