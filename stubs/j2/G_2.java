// Stand-in for the Google Mobile Ads SDK's internal AdLoader builder (R8 name): takes the listeners, builds the loader.
package j2;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbuv;

public class G_2 extends U0_2 {
    /** forNativeAd. */
    public void zzk(zzbuv nativeAdListener) throws RemoteException {
        a = nativeAdListener;
    }

    /** withAdListener. */
    public void zzl(f1_2 adListener) throws RemoteException {
        b = adListener;
    }

    /** build. */
    public T0_2 zze() throws RemoteException {
        return new T0_2(this);
    }
}
