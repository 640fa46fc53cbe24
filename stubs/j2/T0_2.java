// Stand-in for the Google Mobile Ads SDK's internal ad loader (R8 name): no ad is served, so each request ends in
// the AdListener's onAdFailedToLoad with no fill (3), on the main thread.
package j2;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public class T0_2 {
    private final U0_2 listeners;

    public T0_2(U0_2 listeners) {
        this.listeners = listeners;
    }

    /** loadAd. */
    public void zzg(G0_2 request) throws RemoteException {
        zzh(request, 1);
    }

    /** loadAds(request, count). */
    public void zzh(G0_2 request, int count) throws RemoteException {
        f1_2 adListener = listeners.b;
        if (adListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> adListener.a.onAdFailedToLoad(3));
        }
    }
}
