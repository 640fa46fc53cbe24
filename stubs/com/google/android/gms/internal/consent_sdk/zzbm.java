// Stand-in for the UMP SDK's internal form-load failure listener (R8 name): a form never fails to load here.
package com.google.android.gms.internal.consent_sdk;

import T3.b_2;

public final class zzbm {
    public zzbm(b_2 listener) {
    }
}
