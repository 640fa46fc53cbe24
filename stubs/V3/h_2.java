// Stand-in for firebase-common's FirebaseApp (R8 name): a named app over the application context that V3.InitProvider records.
package V3;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class h_2 {
    private static Context started;
    private static final Map<String, h_2> apps = new HashMap<>();

    private final String name;
    private final Context context;

    private h_2(String name, Context context) {
        this.name = name;
        this.context = context;
    }

    /**
     * A new start of the process: apps made before it belong to the last one.
     */
    static synchronized void start(Context applicationContext) {
        started = applicationContext;
        apps.clear();
    }

    /**
     * getInstance(name).
     */
    public static synchronized h_2 e(String name) {
        if (started == null) {
            throw new IllegalStateException("FirebaseApp is not initialized in this process: declare V3.InitProvider in the manifest");
        }
        h_2 app = apps.get(name);
        if (app == null) {
            app = new h_2(name, started);
            apps.put(name, app);
        }
        return app;
    }

    public String getName() {
        return name;
    }

    public Context getApplicationContext() {
        return context;
    }
}
