/*
 * Routes clicks from the age calculator screen to one of two static handlers on
 * AgeCalculatorFragment, picking the handler by the action code fixed at construction.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.fragments;

import android.view.View;

public final class AgeCalculatorClickListener implements View.OnClickListener {
    public final int action;
    public final AgeCalculatorFragment fragment;

    public AgeCalculatorClickListener(AgeCalculatorFragment ageCalculatorFragment, int action) {
        this.action = action;
        this.fragment = ageCalculatorFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Action 0 goes to handleFirstClick. Every other value, negatives included, falls through
        // to handleSecondClick.
        switch (this.action) {
            case 0:
                AgeCalculatorFragment.handleFirstClick(this.fragment, view);
                return;
            default:
                AgeCalculatorFragment.handleSecondClick(this.fragment, view);
                return;
        }
    }
}
