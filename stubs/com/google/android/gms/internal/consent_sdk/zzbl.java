// Stand-in for the UMP SDK's internal form-loaded listener (R8 name): holds the dismissed listener to report to.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import T3.b_2;

public final class zzbl {
    final b_2 listener;

    public zzbl(Activity activity, b_2 listener) {
        this.listener = listener;
    }
}
