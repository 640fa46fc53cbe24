// Thin class under R8's name for material's SnackbarManager.SnackbarRecord (package-private there): a bar's manager callback (a) and duration (b).
package I3;

import java.lang.ref.WeakReference;

public class l_2 {
    public final WeakReference<e_2> a;
    public int b;

    public l_2(int duration, e_2 callback) {
        a = new WeakReference<>(callback);
        b = duration;
    }
}
