// Stand-in for play-services-auth's sign-in intent helper (R8 name): its intent opens the stand-in account chooser; a is its logger.
package I2;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.logging.Logger;

public final class h_2 {
    public static final SignInLogger a = new SignInLogger();

    private h_2() {
    }

    public static Intent a(Context context, GoogleSignInOptions options) {
        return new Intent(context, AccountChooserActivity.class).putExtra(AccountChooserActivity.OPTIONS, options);
    }

    /**
     * Thin class under R8's name for play-services-basement's Logger: a is its d (debug).
     */
    public static final class SignInLogger extends Logger {
        SignInLogger() {
            super("GoogleSignInCommon", "[GoogleSignInCommon]");
        }

        public void a(String message, Object... args) {
            d(message, args);
        }
    }
}
