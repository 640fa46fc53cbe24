// Stand-in for Firebase Storage's FirebaseStorage (R8 name): the bucket is a folder on this device (system property storage.root).
package com.google.firebase.storage;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The bucket is the folder that the system property storage.root names, by default firebase-storage in the app's
 * files folder; transfers, listings and deletes run on one worker thread. FirebaseStorage is the same type under its
 * real name.
 */
public class d_2 {
    static final Executor WORKER = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "FirebaseStorage");
        thread.setDaemon(true);
        return thread;
    });

    final File root;

    d_2(File root) {
        this.root = root;
    }

    /**
     * getInstance().
     */
    public static FirebaseStorage a() {
        String root = System.getProperty("storage.root");
        return new FirebaseStorage(root != null ? new File(root)
                : new File(V3.h_2.e("[DEFAULT]").getApplicationContext().getFilesDir(), "firebase-storage"));
    }

    /**
     * getReference(): the bucket's root.
     */
    public StorageReference c() {
        return new StorageReference(this, "");
    }
}
