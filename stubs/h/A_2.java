// Thin class under R8's name for androidx.appcompat's AppCompatDelegateImpl: wraps a real delegate.
package h;

import androidx.appcompat.app.AppCompatDelegate;

public class A_2 extends p_2 {
    A_2(AppCompatDelegate delegate) {
        super(delegate);
    }

    /** applyDayNight. */
    public boolean o(boolean allowRecreation, boolean isLocalNightModeChange) {
        return delegate.applyDayNight();
    }
}
