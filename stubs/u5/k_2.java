// Stand-in for Play's AppUpdateManagerFactory (R8 name): makes the app-update manager O3.f_2 of the stand-in Play Store.
package u5;

import android.content.Context;

public final class k_2 {
    private k_2() {
    }

    /**
     * create(context).
     */
    public static O3.b_2 c(Context context) {
        return new O3.f_2(context);
    }
}
