// Stand-in for Play's AppUpdateManager implementation (R8 name): a is its update service, b its listeners, c the app's context.
package O3;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public final class f_2 implements b_2 {
    public final l_2 a = new l_2();
    public final Listeners b = new Listeners();
    public final Context c;

    public f_2(Context context) {
        this.c = context.getApplicationContext();
    }

    public static final class Listeners {
        private final Set<Q3.b_2> listeners = new HashSet<>();

        /**
         * registerListener(listener).
         */
        public synchronized void a(Q3.b_2 listener) {
            listeners.add(listener);
        }

        /**
         * unregisterListener(listener).
         */
        public synchronized void b(Q3.b_2 listener) {
            listeners.remove(listener);
        }
    }
}
