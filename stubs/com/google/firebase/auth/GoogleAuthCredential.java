// Stand-in for firebase-auth's GoogleAuthCredential: the Google ID token (and access token) to sign in with.
package com.google.firebase.auth;

public final class GoogleAuthCredential {
    public final String idToken;
    public final String accessToken;

    public GoogleAuthCredential(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }
}
