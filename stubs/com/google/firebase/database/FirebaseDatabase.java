// Stand-in for the Firebase Realtime Database (not served here): keeps each value set in memory
// under its path, in `values`, so a run can read it back.
package com.google.firebase.database;

import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    /** Every value set, by its path ("UserInformation/<name>/<key>"). */
    public final Map<String, Object> values = new TreeMap<>();
    int pushed;

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }
}
