// Stand-in for Firebase Storage's UploadTask (R8 name): copies the local file into the referenced object.
package com.google.firebase.storage;

import android.net.Uri;

import java.io.IOException;

public class t_2 extends StorageTask<s_2> {
    public t_2(h_2 reference, Uri file) {
        super(reference, file);
    }

    /**
     * schedule().
     */
    public void m() {
        schedule();
    }

    @Override
    s_2 transfer() throws IOException {
        reference.file.getParentFile().mkdirs();
        copy(local, reference.file);
        return new s_2();
    }
}
