// Stand-in for the Google Mobile Ads SDK's logger (R8 name): writes to the Android log.
package n2;

import android.util.Log;

public final class g_2 {
    private g_2() {
    }

    public static void e(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void h(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
