// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback: the real name of b2.l_2.
package com.google.android.gms.ads;

import b2.a_2;
import b2.l_2;

public abstract class FullScreenContentCallback extends l_2 {
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(a_2 adError) {
        onAdFailedToShowFullScreenContent((AdError) adError);
    }
}
