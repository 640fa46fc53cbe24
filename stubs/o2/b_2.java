// Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback (R8 name).
package o2;

import b2.m_2;

public abstract class b_2 {
    public void onAdLoaded(a_2 interstitialAd) {
    }

    public void onAdFailedToLoad(m_2 loadAdError) {
    }
}
