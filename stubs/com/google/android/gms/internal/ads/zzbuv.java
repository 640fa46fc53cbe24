// Stand-in for the Google Mobile Ads SDK's internal native-ad listener adapter (R8 name).
package com.google.android.gms.internal.ads;

import s2.d_2;

public final class zzbuv {
    final d_2 listener;

    public zzbuv(d_2 listener) {
        this.listener = listener;
    }
}
