/*
 * Carries a GoogleSignInActivity and one extra reference into a storage success callback, then
 * pairs that reference with the result. Action 0 treats the reference as a local File and the
 * result as a b_2. Any other action treats the reference as an h_2 and the result as an f_2.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert;

import com.google.android.gms.tasks.OnSuccessListener;

import java.io.File;

public final class GoogleSignInStorageSuccessListener implements OnSuccessListener {
    public final int action;
    public final GoogleSignInActivity activity;
    /**
     * Typed Comparable so it can hold either a File or an h_2. Its real class must match action,
     * or the cast in onSuccess throws ClassCastException.
     */
    public final Comparable reference;

    public GoogleSignInStorageSuccessListener(GoogleSignInActivity processor, Comparable reference, int action) {
        this.action = action;
        this.activity = processor;
        this.reference = reference;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (action) {
            case 0:
                File file = (File)reference;
                com.google.firebase.storage.b_2 object = (com.google.firebase.storage.b_2)obj;
                GoogleSignInActivity.onFileDownloaded(activity, file, object);
                break;
            default:
                com.google.firebase.storage.h_2 object2 = (com.google.firebase.storage.h_2)reference;
                com.google.firebase.storage.f_2 folderResult = (com.google.firebase.storage.f_2)obj;
                GoogleSignInActivity.onFolderListed(activity, object2, folderResult);
                break;
        }
    }
}
