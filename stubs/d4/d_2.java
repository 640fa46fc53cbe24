// Stand-in for firebase-auth's FirebaseUser implementation (R8 name): the signed-in user, its app's name in c.
package d4;

import android.net.Uri;

import com.google.firebase.auth.FirebaseUser;

/**
 * Holds only a uid, name, email and photo URL, with none of the ID tokens or provider data that
 * the SDK's user has.
 */
public class d_2 extends FirebaseUser {
    public final String c;
    private final String uid;
    private final String displayName;
    private final String email;
    public final String photoUrl;

    public d_2(String appName, String uid, String displayName, String email, String photoUrl) {
        this.c = appName;
        this.uid = uid;
        this.displayName = displayName;
        this.email = email;
        this.photoUrl = photoUrl;
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public Uri getPhotoUrl() {
        return photoUrl == null ? null : Uri.parse(photoUrl);
    }
}
