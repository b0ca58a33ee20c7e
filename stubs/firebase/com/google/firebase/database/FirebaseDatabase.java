// Stand-in for Firebase Realtime Database, which no registry here serves: the database is the JSON
// tree of a data file, stubs/data/firebase.json unless the system property firebase.data names
// another. Only the members that FlatStar calls.
package com.google.firebase.database;

import java.util.Collections;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(Collections.<String>emptyList());
    }
}
