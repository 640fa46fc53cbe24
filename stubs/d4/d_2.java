// Stand-in for firebase-auth's FirebaseUser implementation (R8 name): the signed-in user, its profile in b, its app's name in c.
package d4;

import android.net.Uri;

import com.google.firebase.auth.FirebaseUser;

public class d_2 extends FirebaseUser {
    public final Profile b;
    public final String c;

    public d_2(String appName, String uid, String displayName, String email, String photoUrl) {
        this.b = new Profile(uid, displayName, photoUrl, email);
        this.c = appName;
    }

    @Override
    public Uri b() {
        return b.d == null ? null : Uri.parse(b.d);
    }

    public static final class Profile {
        public final String a;
        public final String c;
        public final String d;
        public final String f;

        Profile(String uid, String displayName, String photoUrl, String email) {
            this.a = uid;
            this.c = displayName;
            this.d = photoUrl;
            this.f = email;
        }
    }
}
