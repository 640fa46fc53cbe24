// Stand-in for Firebase Storage's ListResult (R8 name): a holds the folders (prefixes), b the objects (items) of a listed path.
package com.google.firebase.storage;

import java.util.List;

public class f_2 {
    public final List<StorageReference> a;
    public final List<StorageReference> b;

    f_2(List<StorageReference> prefixes, List<StorageReference> items) {
        this.a = prefixes;
        this.b = items;
    }
}
