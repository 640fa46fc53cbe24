/*
 * Lets one listener class serve nine buttons of the birthday edit screen: the action code given at
 * construction selects which static handler on EditAndUpdateBirthdayItem receives the item and the
 * clicked view. Codes 0 to 2 pick a gender, 3 to 5 pick an avatar, 6 starts media picking and 7
 * closes.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert;

import android.view.View;

public final class EditAndUpdateBirthdayItemClickListener implements View.OnClickListener {
    public final int action;
    public final EditAndUpdateBirthdayItem item;

    public EditAndUpdateBirthdayItemClickListener(EditAndUpdateBirthdayItem item, int action) {
        this.action = action;
        this.item = item;
    }

    @Override public final void onClick(View view) {
        switch (action) {
            case 0:
                EditAndUpdateBirthdayItem.onMaleGenderClicked(item, view);
                break;
            case 1:
                EditAndUpdateBirthdayItem.onFemaleGenderClicked(item, view);
                break;
            case 2:
                EditAndUpdateBirthdayItem.onOtherGenderClicked(item, view);
                break;
            case 3:
                EditAndUpdateBirthdayItem.onMaleAvatarClicked(item, view);
                break;
            case 4:
                EditAndUpdateBirthdayItem.onFemaleAvatarClicked(item, view);
                break;
            case 5:
                EditAndUpdateBirthdayItem.onOtherAvatarClicked(item, view);
                break;
            case 6:
                EditAndUpdateBirthdayItem.onPickMediaClicked(item, view);
                break;
            case 7:
                EditAndUpdateBirthdayItem.onCloseClicked(item, view);
                break;
            // Any code outside 0 to 7 lands here, so save has no single fixed number of its own.
            default:
                EditAndUpdateBirthdayItem.onSaveClicked(item, view);
                break;
        }
    }
}
