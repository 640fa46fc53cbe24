// Stand-in for the Google Mobile Ads SDK's NativeAd.OnNativeAdLoadedListener (R8 name).
package s2;

public interface d_2 {
    void onNativeAdLoaded(f_2 nativeAd);
}
