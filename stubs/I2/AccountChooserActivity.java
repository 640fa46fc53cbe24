// Stand-in for the device's Google account service (sign-in hub): returns the account the signin.* system properties name, or cancels.
package I2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.auth.api.signin.internal.zbn;
import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Picks the account named by the system properties signin.email (required), signin.name (default: the part of the
 * email before '@') and signin.photo (a URL, optional), makes it the account that the served GoogleSignIn keeps, as
 * the real service does, and returns it with an ID token for the requested client id. With no signin.email it
 * cancels, as a person closing the chooser does.
 */
public class AccountChooserActivity extends Activity {
    static final String OPTIONS = "options";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String email = System.getProperty("signin.email", "");
        if (email.isEmpty()) {
            setResult(RESULT_CANCELED, new Intent().putExtra("googleSignInStatus",
                    new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED)));
        } else {
            GoogleSignInOptions options = getIntent().getParcelableExtra(OPTIONS);
            String name = System.getProperty("signin.name", email.replaceAll("@.*", ""));
            String photo = System.getProperty("signin.photo");
            String id = Long.toString(UUID.nameUUIDFromBytes(email.getBytes(StandardCharsets.UTF_8))
                    .getMostSignificantBits() & Long.MAX_VALUE);
            String idToken = options.isIdTokenRequested() ? idToken(options.getServerClientId(), id, email, name, photo) : null;
            GoogleSignInAccount account = GoogleSignInAccount.zaa(id, idToken, email, name, null, null,
                    photo == null ? null : Uri.parse(photo), System.currentTimeMillis() / 1000 + 3600, id,
                    new HashSet<>(options.getScopes()));
            // What the served library does on a sign-in: its Storage keeps the account for getLastSignedInAccount.
            zbn.zbc(this).zbe(options, account);
            setResult(RESULT_OK, new Intent().putExtra("googleSignInAccount", account)
                    .putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
        }
        finish();
    }

    /**
     * An unsigned JWT with the account's claims; the Firebase Auth stand-in reads the user from it.
     */
    private static String idToken(String audience, String id, String email, String name, String photo) {
        Map<String, String> claims = new LinkedHashMap<>();
        claims.put("iss", "https://accounts.google.com");
        claims.put("aud", audience);
        claims.put("sub", id);
        claims.put("email", email);
        claims.put("name", name);
        if (photo != null) {
            claims.put("picture", photo);
        }
        int flags = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;
        return Base64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8), flags) + "."
                + Base64.encodeToString(new JSONObject(claims).toString().getBytes(StandardCharsets.UTF_8), flags) + ".";
    }
}
