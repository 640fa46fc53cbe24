// Stand-in for the Google Mobile Ads SDK's AppOpenAd (R8 name): every load ends in onAdFailedToLoad with no fill.
package d2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import b2.g_2;
import b2.l_2;

import com.google.android.gms.ads.LoadAdError;

public abstract class b_2 {
    public static void load(Context context, String adUnitId, g_2 request, int orientation, a_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Log.i("Ads", "No fill for app-open ad " + adUnitId);
            callback.onAdFailedToLoad(new LoadAdError(3, "No fill."));
        });
    }

    public abstract void show(Activity activity);

    public abstract void setFullScreenContentCallback(l_2 callback);
}
