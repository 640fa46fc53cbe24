/*
 * Shares one click listener class across four screens. The action code decides both which static
 * handler runs and which class the Object target is cast to: EditBirthdayItemActivity2,
 * Privacy_policy, BottomSheetDialog or TermsAndConditions.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert;

import android.view.View;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class MultiActivityClickListener implements View.OnClickListener {
    public final int action;
    /**
     * A target whose class does not match action raises ClassCastException on click, not at
     * construction.
     */
    public final Object target;

    public MultiActivityClickListener(Object processorInstance, int action) {
        this.action = action;
        this.target = processorInstance;
    }

    @Override public final void onClick(View view) {
        switch (action) {
            case 0:
                EditBirthdayItemActivity2.onConfirmDeleteClick((EditBirthdayItemActivity2) target, view);
                break;
            case 1:
                Privacy_policy.onBackClick((Privacy_policy) target, view);
                break;
            case 2:
                SignInDataLinkActivity.onDialogCancelClick((BottomSheetDialog) target, view);
                break;
            default:
                TermsAndConditions.dispatchFinishClick((TermsAndConditions) target, view);
                break;
        }
    }
}
