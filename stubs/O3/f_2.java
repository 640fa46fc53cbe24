// Stand-in for Play's AppUpdateManager implementation (R8 name): a is its update service, b its listeners, c the app's context.
package O3;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public final class f_2 implements b_2 {
    public final l_2 a = new l_2();
    public final Listeners b = new Listeners();
    public final Context c;

    public f_2(Context context) {
        this.c = context.getApplicationContext();
    }

    public static final class Listeners {
        private final Set<InstallStateUpdatedListener> listeners = new HashSet<>();

        /**
         * registerListener(listener).
         */
        public synchronized void a(InstallStateUpdatedListener listener) {
            listeners.add(listener);
        }

        /**
         * unregisterListener(listener).
         */
        public synchronized void b(InstallStateUpdatedListener listener) {
            listeners.remove(listener);
        }
    }
}
