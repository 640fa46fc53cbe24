// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback (R8 name).
package b2;

public abstract class l_2 {
    public void onAdFailedToShowFullScreenContent(a_2 adError) {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
