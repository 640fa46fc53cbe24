// Stand-in for the Google Mobile Ads SDK's AdListener: an AdLoader reports failed loads here.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }
}
