// Stand-in for the UMP SDK's internal consent-form loader (R8 name): no form is required, so none is shown.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import T3.b_2;
import T3.i;

public final class zzbn {
    /** loadAndShowConsentFormIfRequired: not required, so the form counts as dismissed without error. */
    public void zzb(zzbl onLoaded, zzbm onFailed) {
        onLoaded.listener.a(null);
    }

    /** showPrivacyOptionsForm: not required, which the listener hears as an invalid-operation (3) error. */
    public void zze(Activity activity, b_2 listener) {
        listener.a(new i(3, "Privacy options form is not required."));
    }
}
