// Stand-in for the Google Mobile Ads SDK's AdListener (R8 name): an AdLoader reports failed loads here.
package b2;

public abstract class c_2 {
    public void onAdFailedToLoad(int errorCode) {
    }
}
