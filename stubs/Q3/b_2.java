// Thin interface under R8's name for Play's InstallStateUpdatedListener.
package Q3;

import com.google.android.play.core.install.InstallStateUpdatedListener;

public interface b_2 extends InstallStateUpdatedListener {
}
