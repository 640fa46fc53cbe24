// Stand-in for Play's app-update requests (R8 name, several merged): the stand-in Play Store has no update for the app.
package O3;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.install.model.InstallErrorCode;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.install.InstallException;

/**
 * The first constructor asks for the update info, the second (kind 1) completes a downloaded update, the third
 * (kind 2) runs a request through the service connection. The stand-in Play Store has no update for the app, so
 * nothing is downloaded either.
 */
public final class h_2 implements Runnable {
    private final int kind;
    private final TaskCompletionSource<?> source;
    private final TaskCompletionSource<a_2> info;
    private final h_2 request;

    public h_2(l_2 service, TaskCompletionSource<a_2> source, String packageName, TaskCompletionSource<a_2> result) {
        this(0, source, result, null);
    }

    public h_2(l_2 service, TaskCompletionSource<?> source, TaskCompletionSource<?> result, String packageName, int kind) {
        this(kind, source, null, null);
    }

    public h_2(P3.q connection, TaskCompletionSource<?> source, TaskCompletionSource<?> result, h_2 request, int kind) {
        this(kind, source, null, request);
    }

    private h_2(int kind, TaskCompletionSource<?> source, TaskCompletionSource<a_2> info, h_2 request) {
        this.kind = kind;
        this.source = source;
        this.info = info;
        this.request = request;
    }

    @Override
    public void run() {
        if (kind == 0) {
            info.trySetResult(new a_2(UpdateAvailability.UPDATE_NOT_AVAILABLE, InstallStatus.UNKNOWN));
        } else if (kind == 1) {
            source.trySetException(new InstallException(InstallErrorCode.ERROR_DOWNLOAD_NOT_PRESENT));
        } else {
            request.run();
        }
    }
}
