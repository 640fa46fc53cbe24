// Stand-in for the Google Mobile Ads SDK's AppOpenAd.AppOpenAdLoadCallback (R8 name).
package d2;

import b2.m_2;

public abstract class a_2 {
    public void onAdLoaded(b_2 ad) {
    }

    public void onAdFailedToLoad(m_2 loadAdError) {
    }
}
