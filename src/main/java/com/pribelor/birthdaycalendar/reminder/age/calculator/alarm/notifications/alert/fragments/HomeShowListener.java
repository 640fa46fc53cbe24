/*
 * Forwards a dialog's show event to HomeFragment: kind 0 runs expandSheetOnShow1 and all other
 * kinds run expandSheetOnShow, each with the stored fragment and the shown dialog.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.fragments;

import android.content.DialogInterface;

public final class HomeShowListener
implements DialogInterface.OnShowListener {
    public final int kind;
    public final HomeFragment fragment;

    public HomeShowListener(HomeFragment homeFragment, int kind) {
        this.kind = kind;
        this.fragment = homeFragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.kind) {
            default: {
                HomeFragment.expandSheetOnShow(this.fragment, dialogInterface);
                return;
            }
            // No body, so kind 0 leaves the switch and reaches the call after it.
            case 0:
        }
        HomeFragment.expandSheetOnShow1(this.fragment, dialogInterface);
    }
}
