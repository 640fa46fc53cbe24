// Stand-in for the Google Mobile Ads SDK's MobileAds: nothing to start, since the stand-in serves no ads.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    /** Nothing to start. */
    public static void initialize(Context context) {
    }
}
