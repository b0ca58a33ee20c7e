// Stand-in for Firebase Realtime Database's DatabaseError: a read that was cancelled (see
// FirebaseDatabase).
package com.google.firebase.database;

public class DatabaseError {
}
