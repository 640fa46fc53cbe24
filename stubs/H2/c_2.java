// Thin class under R8's name for play-services-auth's GoogleSignInResult: a is its status, b its account.
package H2;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;

public class c_2 extends GoogleSignInResult {
    public final Status a;
    public final GoogleSignInAccount b;

    public c_2(GoogleSignInAccount account, Status status) {
        super(account, status);
        this.a = status;
        this.b = account;
    }
}
