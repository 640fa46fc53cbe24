// Thin class under R8's name for androidx.appcompat's AppCompatDelegate: the statics that the app's inlined
// setDefaultNightMode reads and writes. Walking the delegate list m hands the mode in b to the real
// AppCompatDelegate.setDefaultNightMode, which applies it to every live delegate itself, so the walk yields none.
package h;

import androidx.appcompat.app.AppCompatDelegate;

import java.lang.ref.WeakReference;
import java.util.Collections;

public class p_2 {
    /** The delegates' shared registry static. */
    public static final U0.n_2 a = new U0.n_2();
    /** sDefaultNightMode. */
    public static int b = AppCompatDelegate.getDefaultNightMode();
    /** sActivityDelegatesLock. */
    public static final Object n_3 = new Object();
    /** sActivityDelegates. */
    public static final Iterable<WeakReference> m = () -> {
        AppCompatDelegate.setDefaultNightMode(b);
        return Collections.emptyIterator();
    };

    /** The real delegate. */
    final AppCompatDelegate delegate;

    p_2(AppCompatDelegate delegate) {
        this.delegate = delegate;
    }
}
