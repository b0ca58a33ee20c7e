// Stand-in for Firebase Realtime Database's DataSnapshot: a node of the data file's JSON tree (see
// FirebaseDatabase).
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

public class DataSnapshot {
    private final JsonElement node;

    DataSnapshot(JsonElement node) {
        this.node = node == null ? JsonNull.INSTANCE : node;
    }

    public DataSnapshot child(String name) {
        return new DataSnapshot(node.isJsonObject() ? node.getAsJsonObject().get(name) : null);
    }

    /**
     * The node as String, Double, Boolean, Map or List; null where the path has no node.
     */
    public Object getValue() {
        return new Gson().fromJson(node, Object.class);
    }
}
