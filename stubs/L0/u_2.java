// Thin class under R8's name for androidx.work's WorkManagerImpl: wraps the real WorkManager and hands on to it.
package L0;

import android.content.Context;

import androidx.work.Operation;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

public final class u_2 {
    private final WorkManager workManager;

    private u_2(WorkManager workManager) {
        this.workManager = workManager;
    }

    /** WorkManager.getInstance. */
    public static u_2 U(Context context) {
        return new u_2(WorkManager.getInstance(context));
    }

    /** WorkManager.enqueue. */
    public Operation e(WorkRequest request) {
        return workManager.enqueue(request);
    }
}
