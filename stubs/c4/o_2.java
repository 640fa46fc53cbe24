// Stand-in for firebase-auth's GoogleAuthCredential (R8 name): the Google ID token (and access token) to sign in with.
package c4;

public final class o_2 {
    public final String idToken;
    public final String accessToken;

    public o_2(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }
}
