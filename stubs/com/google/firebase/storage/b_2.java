// Stand-in for Firebase Storage's FileDownloadTask.TaskSnapshot (R8 name): a finished download.
package com.google.firebase.storage;

public class b_2 {
    b_2() {
    }
}
