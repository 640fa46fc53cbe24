// Stand-in for Firebase Storage's StorageTask: one file copy run on the storage worker thread, with its listener queues b and c.
package com.google.firebase.storage;

import android.app.Activity;
import android.net.Uri;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;

/**
 * The copy starts once the task is queued; listeners added through b (success) and c (failure) are called as the
 * served Task calls them: on the main thread unless an executor is given.
 */
public abstract class StorageTask<R> {
    public final Successes b = new Successes();
    public final Failures c = new Failures();
    final h_2 reference;
    final File local;
    private final TaskCompletionSource<R> source = new TaskCompletionSource<>();
    private int state = 1;

    StorageTask(h_2 reference, Uri local) {
        this.reference = reference;
        this.local = new File(local.getPath());
    }

    /**
     * tryChangeState(state): moves the task on (2 is queued); false when it is there or past it already.
     */
    public synchronized boolean i(int next) {
        if (next <= state) {
            return false;
        }
        state = next;
        return true;
    }

    final void schedule() {
        d_2.WORKER.execute(() -> {
            try {
                source.setResult(transfer());
            } catch (IOException | RuntimeException e) {
                source.setException(e);
            }
        });
    }

    abstract R transfer() throws IOException;

    static void copy(File from, File to) throws IOException {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
    }

    public final class Successes {
        /**
         * addOnSuccessListener, scoped to the activity or run on the executor when one is given.
         */
        public void a(Activity activity, Executor executor, OnSuccessListener<? super R> listener) {
            Task<R> task = source.getTask();
            if (activity != null) {
                task.addOnSuccessListener(activity, listener);
            } else if (executor != null) {
                task.addOnSuccessListener(executor, listener);
            } else {
                task.addOnSuccessListener(listener);
            }
        }
    }

    public final class Failures {
        /**
         * addOnFailureListener, scoped to the activity or run on the executor when one is given.
         */
        public void a(Activity activity, Executor executor, OnFailureListener listener) {
            Task<R> task = source.getTask();
            if (activity != null) {
                task.addOnFailureListener(activity, listener);
            } else if (executor != null) {
                task.addOnFailureListener(executor, listener);
            } else {
                task.addOnFailureListener(listener);
            }
        }
    }
}
