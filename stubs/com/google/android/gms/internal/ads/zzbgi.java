// Stand-in for a Google Mobile Ads SDK internal flag holder (R8 name).
package com.google.android.gms.internal.ads;

public final class zzbgi {
    public static final zzbeg zzc = new zzbeg(false);
}
