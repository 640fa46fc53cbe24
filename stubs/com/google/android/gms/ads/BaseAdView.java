// Stand-in for the Google Mobile Ads SDK's BaseAdView: the real name of b2.k_2.
package com.google.android.gms.ads;

import android.content.Context;

import b2.k_2;

public class BaseAdView extends k_2 {
    public BaseAdView(Context context) {
        super(context);
    }

    public void loadAd(AdRequest request) {
        a(request);
    }
}
