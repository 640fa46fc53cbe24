// Stand-in for the Google Mobile Ads SDK's internal flag store (R8 name): background loading is off, so loads are
// sent from the calling thread.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzbep {
    public static final zzbeg zzlg = new zzbeg(false);

    /** Loads the flags: the stand-in has only fixed ones. */
    public static void zza(Context context) {
    }

    public Object zza(zzbeg flag) {
        return flag.zze();
    }
}
