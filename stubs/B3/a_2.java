// R8's outline class for the API 26 NotificationChannel calls of the app's push-message channel set-up.
package B3;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class a_2 {
    /** R8 left this call with no work the caller shows; it does nothing. */
    public static void k() {
    }

    /** A channel of high importance. */
    public static NotificationChannel d(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static void m(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void A(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static void D(NotificationChannel channel) {
        channel.setShowBadge(false);
    }
}
