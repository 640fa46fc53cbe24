// Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback: the real name of o2.b_2.
package com.google.android.gms.ads.interstitial;

import b2.m_2;

import com.google.android.gms.ads.LoadAdError;

import o2.a_2;
import o2.b_2;

public abstract class InterstitialAdLoadCallback extends b_2 {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    @Override
    public final void onAdLoaded(a_2 interstitialAd) {
        onAdLoaded((InterstitialAd) interstitialAd);
    }

    @Override
    public final void onAdFailedToLoad(m_2 loadAdError) {
        onAdFailedToLoad((LoadAdError) loadAdError);
    }
}
