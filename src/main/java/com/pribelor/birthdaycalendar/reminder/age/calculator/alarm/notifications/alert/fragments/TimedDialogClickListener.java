/*
 * Forwards a dialog button press to HomeFragmentAnimationListener along with a time value captured
 * at construction: kind 0 calls onSaveConfirmed and any other kind calls onDuplicateSaveConfirmed.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.fragments;

import android.content.DialogInterface;

public final class TimedDialogClickListener
implements DialogInterface.OnClickListener {
    public final int kind;
    public final HomeFragmentAnimationListener owner;
    /**
     * Captured when the listener is built and passed unchanged to both handlers, together with the
     * dialog and the button index.
     */
    public final long time;

    public TimedDialogClickListener(HomeFragmentAnimationListener homeFragmentAnimationListener, long time, int kind) {
        this.kind = kind;
        this.owner = homeFragmentAnimationListener;
        this.time = time;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            default: {
                HomeFragmentAnimationListener.onDuplicateSaveConfirmed(this.owner, this.time, dialogInterface, which);
                return;
            }
            case 0: 
        }
        HomeFragmentAnimationListener.onSaveConfirmed(this.owner, this.time, dialogInterface, which);
    }
}
