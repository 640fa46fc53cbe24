// Stand-in for Firebase Storage's ListResult: the same type as f_2, under its real name.
package com.google.firebase.storage;

import java.util.List;

public class ListResult extends f_2 {
    ListResult(List<StorageReference> prefixes, List<StorageReference> items) {
        super(prefixes, items);
    }
}
