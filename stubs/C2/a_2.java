// Thin class under R8's name for play-services-auth's Auth: a is the Google sign-in API.
package C2;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;

public final class a_2 {
    public static final Api<GoogleSignInOptions> a = Auth.GOOGLE_SIGN_IN_API;

    private a_2() {
    }
}
