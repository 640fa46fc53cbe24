// Stand-in for Play's AppUpdateInfo (R8 name): a is the update availability, b the install status, i whether its flow started.
package O3;

import android.app.PendingIntent;

public final class a_2 {
    public final int a;
    public final int b;
    public boolean i;

    a_2(int updateAvailability, int installStatus) {
        this.a = updateAvailability;
        this.b = installStatus;
    }

    /**
     * The intent that starts the update flow with these options; the stand-in Play Store offers no update, so none.
     */
    public PendingIntent a(n_2 options) {
        return null;
    }
}
