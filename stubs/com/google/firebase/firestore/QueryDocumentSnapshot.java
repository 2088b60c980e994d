// An in-memory stand-in for Cloud Firestore's QueryDocumentSnapshot, written for this project.
package com.google.firebase.firestore;

import java.util.Map;

/** A document found in a collection; it always exists. */
public class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(String id, Map<String, Object> data) {
        super(id, data);
    }
}
