// Thin class under R8's name for androidx.core's NotificationCompat.Builder: the app sets some fields directly;
// a() hands them to the real builder's setters, then builds.
package E;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

public class x_2 extends NotificationCompat.Builder {
    /** Content title (mContentTitle). */
    public CharSequence e;
    /** Content text (mContentText). */
    public CharSequence f;
    /** Content intent (mContentIntent). */
    public PendingIntent g;
    /** Priority (mPriority). */
    public int j = NotificationCompat.PRIORITY_DEFAULT;
    /** The notification whose small icon, vibration pattern and defaults the app sets (mNotification). */
    public final Notification s = new Notification();

    public x_2(Context context, String channelId) {
        super(context, channelId);
    }

    /** limitCharSequenceLength. */
    public static CharSequence b(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    /** setAutoCancel. */
    public void c(boolean autoCancel) {
        setAutoCancel(autoCancel);
    }

    /** setLargeIcon. */
    public void d(Bitmap icon) {
        setLargeIcon(icon);
    }

    /** setSound. */
    public void e(Uri sound) {
        setSound(sound);
    }

    /** setStyle. */
    public void f(NotificationCompat.Style style) {
        setStyle(style);
    }

    /** build. */
    public Notification a() {
        setContentTitle(e);
        setContentText(f);
        setContentIntent(g);
        setPriority(j);
        setSmallIcon(s.icon);
        setVibrate(s.vibrate);
        setDefaults(s.defaults);
        return build();
    }
}
