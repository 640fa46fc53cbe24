// Stand-in for firebase-auth's callback of FirebaseUser.delete() (R8 name): signs the deleted user out of its FirebaseAuth.
package c4;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public final class G_2 {
    private final FirebaseAuth auth;
    private final FirebaseUser user;

    public G_2(FirebaseAuth auth, FirebaseUser user) {
        this.auth = auth;
        this.user = user;
    }

    public void a() {
        if (auth.getCurrentUser() != null && auth.getCurrentUser().getUid().equals(user.getUid())) {
            auth.signOut();
        }
    }
}
