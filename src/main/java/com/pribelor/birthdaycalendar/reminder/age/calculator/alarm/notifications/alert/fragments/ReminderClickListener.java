/*
 * Dispatches clicks for ReminderFragment: each instance stores one fragment and a fixed kind, and
 * onClick passes the fragment and the clicked view to the static handler that kind picks. Kinds 0
 * to 2 and the default select the week, month, year and today formats. Kinds 3 to 6 cover list
 * scrolling, a disabled toast and the search field, and kinds 7 to 14 drive the sort sheet.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.fragments;

import android.view.View;

public final class ReminderClickListener
implements View.OnClickListener {
    public final int kind;
    public final ReminderFragment fragment;

    public ReminderClickListener(ReminderFragment reminderFragment, int kind) {
        this.kind = kind;
        this.fragment = reminderFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Any kind outside 0 to 14, negatives included, lands here and selects the today
            // format.
            default: {
                ReminderFragment.selectTodayFormat(this.fragment, view);
                return;
            }
            case 14: {
                ReminderFragment.applySortAndDismiss(this.fragment, view);
                return;
            }
            case 13: {
                ReminderFragment.dismissSortSheet(this.fragment, view);
                return;
            }
            case 12: {
                ReminderFragment.selectThirdOrderRadio(this.fragment, view);
                return;
            }
            case 11: {
                ReminderFragment.selectSecondOrderRadio(this.fragment, view);
                return;
            }
            case 10: {
                ReminderFragment.selectFirstOrderRadio(this.fragment, view);
                return;
            }
            // Cards and radios run in parallel: kind 9 and kind 12 = 9 + 3 both target the third
            // order option, one through selectThirdOrderCard and one through
            // selectThirdOrderRadio.
            case 9: {
                ReminderFragment.selectThirdOrderCard(this.fragment, view);
                return;
            }
            case 8: {
                ReminderFragment.selectSecondOrderCard(this.fragment, view);
                return;
            }
            case 7: {
                ReminderFragment.selectFirstOrderCard(this.fragment, view);
                return;
            }
            case 6: {
                ReminderFragment.focusSearchOrWarn(this.fragment, view);
                return;
            }
            case 5: {
                ReminderFragment.clearSearchInput(this.fragment, view);
                return;
            }
            case 4: {
                ReminderFragment.showDisabledToast(this.fragment, view);
                return;
            }
            case 3: {
                ReminderFragment.scrollListToTop(this.fragment, view);
                return;
            }
            case 2: {
                ReminderFragment.selectYearFormat(this.fragment, view);
                return;
            }
            case 1: {
                ReminderFragment.selectMonthFormat(this.fragment, view);
                return;
            }
            // Kind 0 falls out of the empty case to selectWeekFormat.
            case 0: 
        }
        ReminderFragment.selectWeekFormat(this.fragment, view);
    }
}
