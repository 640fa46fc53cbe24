// Stand-in for the Google Mobile Ads SDK's BaseAdView: a banner container that no ad ever fills.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class BaseAdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** No ad is served, so the view stays empty. */
    public void loadAd(AdRequest request) {
        String size = adSize == null ? "" : " " + adSize.width + "x" + adSize.height + " dp";
        Log.i("Ads", "No fill for banner " + adUnitId + size);
    }
}
