// Thin class under R8's name for Play's InstallState implementation: a is the install status.
package Q3;

import com.google.android.play.core.install.InstallState;

public abstract class c_2 extends InstallState {
    public final int a;

    protected c_2(int installStatus) {
        this.a = installStatus;
    }

    @Override
    public int installStatus() {
        return a;
    }
}
