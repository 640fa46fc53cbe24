// Thin class under R8's name for Play's InstallState implementation: wraps a state the library made and hands on to
// it; a is the install status.
package Q3;

import com.google.android.play.core.install.InstallState;

public class c_2 extends InstallState {
    public final int a;
    private final InstallState state;

    public c_2(InstallState state) {
        this.state = state;
        this.a = state.installStatus();
    }

    @Override
    public int installStatus() {
        return a;
    }

    @Override
    public int installErrorCode() {
        return state.installErrorCode();
    }

    @Override
    public long bytesDownloaded() {
        return state.bytesDownloaded();
    }

    @Override
    public long totalBytesToDownload() {
        return state.totalBytesToDownload();
    }

    @Override
    public String packageName() {
        return state.packageName();
    }
}
