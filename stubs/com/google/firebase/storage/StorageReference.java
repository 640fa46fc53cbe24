// Stand-in for Firebase Storage's StorageReference: the same type as h_2, under its real name.
package com.google.firebase.storage;

public class StorageReference extends h_2 {
    StorageReference(d_2 storage, String path) {
        super(storage, path);
    }
}
