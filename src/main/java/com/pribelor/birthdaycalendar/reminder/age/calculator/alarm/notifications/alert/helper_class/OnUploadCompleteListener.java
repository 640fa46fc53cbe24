/*
 * Two no-argument callbacks, one per upload outcome, for implementers to handle.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.helper_class;

public interface OnUploadCompleteListener {
    void onUploadSuccess();
    void onUploadFailed();
}
