// Stand-in for firebase-auth's FirebaseAuth: signs in the account that a Google ID token names, signs out, deletes.
package com.google.firebase.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import d4.d_2;

/**
 * Signing in with a Google credential makes the account that its ID token names (see I2.AccountChooserActivity) the
 * current user, kept in the app's shared preferences as the real SDK keeps it; sign-out clears it, and deleting the
 * account signs it out.
 */
public class FirebaseAuth {
    private static final Map<V3.h_2, FirebaseAuth> instances = new WeakHashMap<>();

    /**
     * The account service that the SDK calls; FirebaseUser.delete() goes through it.
     */
    public final AccountService e = new AccountService();
    /**
     * The signed-in user, or null.
     */
    private volatile FirebaseUser currentUser;
    private final String appName;
    private final SharedPreferences store;

    private FirebaseAuth(V3.h_2 app) {
        appName = app.getName();
        store = app.getApplicationContext().getSharedPreferences("com.google.firebase.auth.user." + appName, Context.MODE_PRIVATE);
        String uid = store.getString("uid", null);
        currentUser = uid == null ? null : new d_2(appName, uid, store.getString("name", null), store.getString("email", null),
                store.getString("photo", null));
    }

    public static FirebaseAuth getInstance() {
        return getInstance(V3.h_2.e("[DEFAULT]"));
    }

    public static synchronized FirebaseAuth getInstance(V3.h_2 app) {
        FirebaseAuth auth = instances.get(app);
        if (auth == null) {
            auth = new FirebaseAuth(app);
            instances.put(app, auth);
        }
        return auth;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /**
     * The claims of the Google ID token name the user.
     */
    public Task<FirebaseUser> signInWithCredential(GoogleAuthCredential credential) {
        try {
            String payload = credential.idToken.split("\\.")[1];
            JSONObject claims = new JSONObject(new String(Base64.decode(payload, Base64.URL_SAFE), StandardCharsets.UTF_8));
            String uid = UUID.nameUUIDFromBytes(("google.com:" + claims.getString("sub")).getBytes(StandardCharsets.UTF_8))
                    .toString().replace("-", "");
            d_2 user = new d_2(appName, uid, claims.optString("name", null), claims.getString("email"),
                    claims.optString("picture", null));
            setUser(user);
            return Tasks.forResult(user);
        } catch (JSONException | RuntimeException e) {
            return Tasks.forException(new FirebaseException("The supplied auth credential is malformed", e));
        }
    }

    public void signOut() {
        setUser(null);
    }

    private void setUser(d_2 user) {
        currentUser = user;
        SharedPreferences.Editor editor = store.edit().clear();
        if (user != null) {
            editor.putString("uid", user.getUid()).putString("name", user.getDisplayName())
                    .putString("email", user.getEmail()).putString("photo", user.photoUrl);
        }
        editor.apply();
    }

    /**
     * The stand-in keeps no account but the signed-in one, so deleting an account only has the callback sign it out.
     */
    public static final class AccountService {
        public Task<Void> zza(FirebaseUser user, c4.G_2 callback) {
            callback.a();
            return Tasks.forResult(null);
        }
    }
}
