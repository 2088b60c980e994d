// An in-memory stand-in for Cloud Firestore's QuerySnapshot, written for this project.
package com.google.firebase.firestore;

import java.util.Collections;
import java.util.List;

/** What a collection listener receives: the changes since its previous snapshot. */
public class QuerySnapshot {
    private final List<DocumentChange> changes;

    QuerySnapshot(List<DocumentChange> changes) {
        this.changes = Collections.unmodifiableList(changes);
    }

    public List<DocumentChange> getDocumentChanges() {
        return changes;
    }
}
