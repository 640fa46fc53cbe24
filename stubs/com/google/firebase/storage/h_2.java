// Stand-in for Firebase Storage's StorageReference (R8 name): a path in the bucket, a file (object) or folder under its root.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class h_2 {
    /**
     * Where the object is kept.
     */
    public final Uri a;
    final d_2 storage;
    final String path;
    final File file;

    h_2(d_2 storage, String path) {
        this.storage = storage;
        this.path = path;
        this.file = new File(storage.root, path);
        this.a = Uri.fromFile(file);
    }

    /**
     * child(path).
     */
    public StorageReference a(String child) {
        return new StorageReference(storage, (path + "/" + child).replaceAll("/+", "/").replaceAll("^/|/$", ""));
    }

    /**
     * delete(): only an object can be deleted; folders left empty go with it, as a bucket has no empty folders.
     */
    public Task<Void> b() {
        return Tasks.call(d_2.WORKER, () -> {
            if (!file.isFile() || !file.delete()) {
                throw new FileNotFoundException("Object does not exist at location: " + path);
            }
            for (File folder = file.getParentFile(); !folder.equals(storage.root) && folder.delete(); ) {
                folder = folder.getParentFile();
            }
            return null;
        });
    }

    /**
     * listAll(): the folders (prefixes) and objects (items) right under this path, by name.
     */
    public Task<ListResult> d() {
        return Tasks.call(d_2.WORKER, () -> {
            List<StorageReference> prefixes = new ArrayList<>();
            List<StorageReference> items = new ArrayList<>();
            File[] files = file.listFiles();
            if (files != null) {
                Arrays.sort(files);
                for (File child : files) {
                    (child.isDirectory() ? prefixes : items).add(a(child.getName()));
                }
            }
            return new ListResult(prefixes, items);
        });
    }
}
