// Stand-in for the Google Mobile Ads SDK's internal mediation adapter creator (R8 name): the stand-in has no adapters.
package com.google.android.gms.internal.ads;

public final class zzbrb {
}
