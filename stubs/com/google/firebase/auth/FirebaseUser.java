// An in-memory stand-in for Firebase Authentication's FirebaseUser, written for this project.
package com.google.firebase.auth;

/** A signed-up account as the app sees it: its id and e-mail. */
public class FirebaseUser {
    private final String uid;
    private final String email;

    FirebaseUser(String uid, String email) {
        this.uid = uid;
        this.email = email;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }
}
