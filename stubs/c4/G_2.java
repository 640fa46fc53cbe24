// Stand-in for firebase-auth's callback of FirebaseUser.delete() (R8 name): signs the deleted user out of its FirebaseAuth.
package c4;

import com.google.firebase.auth.FirebaseAuth;

import d4.d_2;

public final class G_2 {
    private final FirebaseAuth auth;
    private final l_2 user;

    public G_2(FirebaseAuth auth, l_2 user) {
        this.auth = auth;
        this.user = user;
    }

    public void a() {
        if (auth.f != null && ((d_2) auth.f).b.a.equals(((d_2) user).b.a)) {
            auth.e();
        }
    }
}
