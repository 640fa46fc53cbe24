// Stand-in for Firebase Storage's FirebaseStorage: the same type as d_2, under its real name.
package com.google.firebase.storage;

import java.io.File;

public class FirebaseStorage extends d_2 {
    FirebaseStorage(File root) {
        super(root);
    }
}
