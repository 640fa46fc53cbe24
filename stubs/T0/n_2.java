// Thin class under R8's name for material's SnackbarManager (package-private there): the app inlines its show(duration, callback) on these members; a record that comes up is handed to the bar's real show(), so the library's own manager queues, shows, times out and dismisses the bar.
package T0;

import android.os.Handler;
import android.os.Looper;

import I3.e_2;
import I3.l_2;

public class n_2 {
    private static n_2 instance;

    public final Object a = new Object();
    public final Handler b = new Handler(Looper.getMainLooper());
    /** The current record. */
    public l_2 c;
    /** The next record. */
    public l_2 d;

    public static n_2 c() {
        if (instance == null) {
            instance = new n_2();
        }
        return instance;
    }

    /** Whether the current record is the callback's. */
    public boolean d(e_2 callback) {
        return c != null && callback != null && c.a.get() == callback;
    }

    /** Hands the record's duration to its bar, whose manager restarts the timeout. */
    public void g(l_2 record) {
        e_2 callback = record.a.get();
        if (callback != null) {
            callback.show(record.b);
        }
    }

    /**
     * Nothing is left here to wait for: when the next bar shows, the library's manager dismisses the
     * current one with the consecutive event and shows the next once it is gone.
     */
    public boolean a(l_2 record, int event) {
        return false;
    }

    /** Makes the next record the current one and shows its bar. */
    public void h() {
        c = d;
        d = null;
        if (c != null) {
            e_2 callback = c.a.get();
            if (callback != null) {
                callback.show(c.b);
            } else {
                c = null;
            }
        }
    }
}
