/*
 * Forwards a dialog button press, with its dialog and button index, to one of three static
 * handlers picked by the kind fixed at construction.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.fragments;

import android.content.DialogInterface;

public final class DialogClickListener
implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            default: {
                ReminderFragment.order_class.ignoreChoice(dialogInterface, which);
                return;
            }
            case 1: {
                HomeFragmentAnimationListener.onDialogIgnore(dialogInterface, which);
                return;
            }
            // Kind 0 has no body, so it exits the switch and reaches the cancel call below; values
            // other than 0 and 1 use the default.
            case 0: 
        }
        HomeFragmentAnimationListener.onDialogCancel(dialogInterface, which);
    }
}
