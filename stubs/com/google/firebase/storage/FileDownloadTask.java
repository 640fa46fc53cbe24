// Stand-in for Firebase Storage's FileDownloadTask: copies the referenced object into the local file.
package com.google.firebase.storage;

import android.net.Uri;

import java.io.IOException;

public class FileDownloadTask extends StorageTask<FileDownloadTask.TaskSnapshot> {
    public FileDownloadTask(h_2 reference, Uri file) {
        super(reference, file);
    }

    /**
     * schedule().
     */
    public void k() {
        schedule();
    }

    @Override
    TaskSnapshot transfer() throws IOException {
        copy(reference.file, local);
        return new TaskSnapshot();
    }

    public static class TaskSnapshot extends b_2 {
        TaskSnapshot() {
        }
    }
}
