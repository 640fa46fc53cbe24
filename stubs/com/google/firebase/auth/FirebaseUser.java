// Stand-in for firebase-auth's FirebaseUser: the same type as c4.l_2, under its real name.
package com.google.firebase.auth;

public abstract class FirebaseUser extends c4.l_2 {
}
