// Thin class under R8's name for androidx.core's ActivityCompat: hands on to its permission calls.
package E;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public class g_2 extends ActivityCompat {
    /** ActivityCompat.requestPermissions. */
    public static void a(Activity activity, String[] permissions, int requestCode) {
        requestPermissions(activity, permissions, requestCode);
    }

    /** ActivityCompat.shouldShowRequestPermissionRationale. */
    public static boolean b(Activity activity, String permission) {
        return shouldShowRequestPermissionRationale(activity, permission);
    }
}
