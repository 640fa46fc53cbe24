/*
 * Dispatches clicks for HomeFragment: each instance holds one fragment and one kind, and onClick
 * passes the fragment and the clicked view to the static HomeFragment handler that kind selects.
 * Kinds 0 to 7 reach the handlers whose names end in 1, and kinds 8 to 15 reach the same-named
 * handlers without that suffix, in the same order. Kinds 16 to 19 reach the add-reminder, add-date
 * animation and month paging handlers.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.fragments;

import android.view.View;

public final class HomeClickListener
implements View.OnClickListener {
    /**
     * Fixed at construction, so changing what a view does needs a new listener; values outside 0
     * to 19 fall to the default.
     */
    public final int kind;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment homeFragment, int kind) {
        this.kind = kind;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Reached by any kind above 19 or below 0, not just one reserved value, so an unlisted
            // kind opens app settings rather than throwing.
            default: {
                HomeFragment.openAppSettings(this.fragment, view);
                return;
            }
            case 19: {
                HomeFragment.onNextMonthClick(this.fragment, view);
                return;
            }
            case 18: {
                HomeFragment.onPrevMonthClick(this.fragment, view);
                return;
            }
            case 17: {
                HomeFragment.animateAddDateButton(this.fragment, view);
                return;
            }
            case 16: {
                HomeFragment.onAddReminderClick(this.fragment, view);
                return;
            }
            case 15: {
                HomeFragment.requestStoragePermissionDialog(this.fragment, view);
                return;
            }
            case 14: {
                HomeFragment.animateCancelDialog(this.fragment, view);
                return;
            }
            case 13: {
                HomeFragment.selectOtherDialog(this.fragment, view);
                return;
            }
            case 12: {
                HomeFragment.selectFemaleAvatarDialog(this.fragment, view);
                return;
            }
            // Pairing example: kind 11 = 3 + 8 calls selectMaleAvatarDialog, while kind 3 calls
            // selectMaleAvatarDialog1.
            case 11: {
                HomeFragment.selectMaleAvatarDialog(this.fragment, view);
                return;
            }
            case 10: {
                HomeFragment.selectOtherAvatarDialog(this.fragment, view);
                return;
            }
            case 9: {
                HomeFragment.selectFemaleDialog(this.fragment, view);
                return;
            }
            case 8: {
                HomeFragment.selectMaleDialog(this.fragment, view);
                return;
            }
            case 7: {
                HomeFragment.requestStoragePermissionDialog1(this.fragment, view);
                return;
            }
            case 6: {
                HomeFragment.animateCancelDialog1(this.fragment, view);
                return;
            }
            case 5: {
                HomeFragment.selectOtherDialog1(this.fragment, view);
                return;
            }
            case 4: {
                HomeFragment.selectFemaleAvatarDialog1(this.fragment, view);
                return;
            }
            case 3: {
                HomeFragment.selectMaleAvatarDialog1(this.fragment, view);
                return;
            }
            case 2: {
                HomeFragment.selectOtherAvatarDialog1(this.fragment, view);
                return;
            }
            case 1: {
                HomeFragment.selectFemaleDialog1(this.fragment, view);
                return;
            }
            // Kind 0 has no body and exits the switch to the call after it.
            case 0: 
        }
        HomeFragment.selectMaleDialog1(this.fragment, view);
    }
}
