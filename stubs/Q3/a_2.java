// Thin class under R8's name for Play's InstallException.
package Q3;

import com.google.android.play.core.install.InstallException;

public class a_2 extends InstallException {
    public a_2(int errorCode) {
        super(errorCode);
    }
}
