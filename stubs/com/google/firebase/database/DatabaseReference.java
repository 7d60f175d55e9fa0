// Stand-in for the Firebase Realtime Database (not served here): a path into FirebaseDatabase's
// in-memory values.
package com.google.firebase.database;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String name) {
        return new DatabaseReference(database, path.isEmpty() ? name : path + "/" + name);
    }

    /** A child under a new key, later keys sorting after earlier ones. */
    public DatabaseReference push() {
        return child(String.format("-%08d", ++database.pushed));
    }

    public void setValue(Object value) {
        database.values.put(path, value);
    }
}
