// Stand-in for the UMP SDK's internal component locator (R8 name): the one ConsentInformation and a form loader.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

import T3.g_2;

public final class zza {
    private static final zza INSTANCE = new zza();
    private final g_2 consentInformation = new g_2();

    public static zza zza(Context context) {
        return INSTANCE;
    }

    public g_2 zzb() {
        return consentInformation;
    }

    public zzbn zzc() {
        return new zzbn();
    }
}
