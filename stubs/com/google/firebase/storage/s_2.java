// Stand-in for Firebase Storage's UploadTask.TaskSnapshot (R8 name): a finished upload.
package com.google.firebase.storage;

public class s_2 {
    s_2() {
    }
}
