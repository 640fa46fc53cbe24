// Stand-in for the Google Mobile Ads SDK's background executor holder (R8 name): hands on to the platform pool.
package n2;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public final class b_2 {
    public static final Executor b = AsyncTask.THREAD_POOL_EXECUTOR;
}
