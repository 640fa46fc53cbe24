// Stand-in for a Google Mobile Ads SDK internal flag (R8 name): a fixed value.
package com.google.android.gms.internal.ads;

public final class zzbeg {
    private final Object value;

    public zzbeg(Object value) {
        this.value = value;
    }

    public Object zze() {
        return value;
    }
}
