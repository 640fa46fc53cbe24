// Stand-in for firebase-auth's FirebaseUser (R8 name); com.google.firebase.auth.FirebaseUser is the same type under its real name.
package c4;

import android.net.Uri;

public abstract class l_2 {
    /**
     * getPhotoUrl().
     */
    public abstract Uri b();
}
