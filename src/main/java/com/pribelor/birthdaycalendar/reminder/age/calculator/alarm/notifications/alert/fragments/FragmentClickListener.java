/*
 * Forwards a view click to one of two static handlers chosen by kind, casting the stored target to
 * the type that handler expects.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.fragments;

import android.view.View;

public final class FragmentClickListener
implements View.OnClickListener {
    public final int kind;
    /**
     * The target's type must match kind: kind 0 needs a HomeFragmentAnimationListener and any
     * other kind a NotificationSettingsFragment, or onClick throws ClassCastException.
     */
    public final Object target;

    public FragmentClickListener(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                NotificationSettingsFragment.openAppSettingsClick((NotificationSettingsFragment)this.target, view);
                return;
            }
            case 0: 
        }
        HomeFragmentAnimationListener.onPermissionDialogClick((HomeFragmentAnimationListener)this.target, view);
    }
}
