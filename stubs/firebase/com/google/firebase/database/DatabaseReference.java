// Stand-in for Firebase Realtime Database's DatabaseReference: a path in the data file's JSON tree
// (see FirebaseDatabase).
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonParser;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DatabaseReference {
    /**
     * The listeners whose value is yet to come. The data file does not change while the app runs,
     * so a listener hears only this first value, whether it stays registered or not.
     */
    private static final Set<ValueEventListener> waiting = Collections.synchronizedSet(new HashSet<ValueEventListener>());
    private final List<String> path;

    DatabaseReference(List<String> path) {
        this.path = path;
    }

    public DatabaseReference child(String name) {
        List<String> childPath = new ArrayList<>(path);
        childPath.add(name);
        return new DatabaseReference(childPath);
    }

    /**
     * Reads the data file on the main thread and hands the listener the snapshot of this path,
     * unless it has been removed by then; a file that can't be read cancels it instead.
     */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        waiting.add(listener);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!waiting.remove(listener)) {
                    return;
                }
                DataSnapshot snapshot;
                try (Reader reader = new FileReader(System.getProperty("firebase.data", "stubs/data/firebase.json"))) {
                    snapshot = new DataSnapshot(new JsonParser().parse(reader));
                } catch (IOException | RuntimeException e) {
                    listener.onCancelled(new DatabaseError());
                    return;
                }
                for (String name : path) {
                    snapshot = snapshot.child(name);
                }
                listener.onDataChange(snapshot);
            }
        });
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        addValueEventListener(listener);
    }

    public void removeEventListener(ValueEventListener listener) {
        waiting.remove(listener);
    }
}
