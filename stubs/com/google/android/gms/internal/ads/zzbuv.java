// Stand-in for the Google Mobile Ads SDK's internal native-ad listener adapter (R8 name).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public final class zzbuv {
    final NativeAd.OnNativeAdLoadedListener listener;

    public zzbuv(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
