// Stand-in for the Google Mobile Ads SDK's InterstitialAd: the real name of o2.a_2 (load is inherited).
package com.google.android.gms.ads.interstitial;

import o2.a_2;

public abstract class InterstitialAd extends a_2 {
}
