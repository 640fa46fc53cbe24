// Stand-in for Play's service connection (R8 name): requests to the stand-in Play Store run on the main thread.
package P3;

import android.os.Handler;
import android.os.Looper;

public final class q {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler a() {
        return handler;
    }
}
