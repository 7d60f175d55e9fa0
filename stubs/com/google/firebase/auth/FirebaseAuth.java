// Stand-in for Firebase Authentication (a sign-in service, not served here): only the member the
// app calls. It signs no one in.
package com.google.firebase.auth;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }
}
