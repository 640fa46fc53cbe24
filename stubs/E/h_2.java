// Stand-in for the R8 lambda-group Runnable of the Google Mobile Ads SDK that runs AdLoader.loadAd on its executor.
package E;

import android.os.RemoteException;

import b2.f_2;

import j2.G0_2;
import j2.j1_2;

public final class h_2 implements Runnable {
    private final f_2 loader;
    private final G0_2 params;

    /** kind is the R8 lambda-group index; only the AdLoader case (14) is used. */
    public h_2(int kind, f_2 loader, G0_2 params) {
        this.loader = loader;
        this.params = params;
    }

    @Override
    public void run() {
        try {
            loader.b.zzg(j1_2.a(loader.a, params));
        } catch (RemoteException e) {
            n2.g_2.e("Failed to load ad.", e);
        }
    }
}
