// An in-memory stand-in for Cloud Firestore's DocumentReference, written for this project.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.Map;

/** A document by path; reads and writes go to the FirebaseFirestore store. */
public class DocumentReference {
    private final FirebaseFirestore store;
    private final String collectionPath;
    private final String id;

    DocumentReference(FirebaseFirestore store, String path) {
        int slash = path.lastIndexOf('/');
        this.store = store;
        this.collectionPath = path.substring(0, slash);
        this.id = path.substring(slash + 1);
    }

    /** A sub-collection of this document. */
    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(store, FirebaseFirestore.checkedPath(
                this.collectionPath + "/" + id + "/" + collectionPath, true));
    }

    /** The document as it is now; the snapshot's exists() is false if there is none. */
    public Task<DocumentSnapshot> get() {
        return FirebaseFirestore.completeLater(new DocumentSnapshot(id, store.read(collectionPath, id)), null);
    }

    /** Makes the document exactly these fields. */
    public Task<Void> set(Map<String, ?> data) {
        store.put(collectionPath, id, data);
        return FirebaseFirestore.completeLater(null, null);
    }

    /** With SetOptions.merge(), changes just these fields, making the document if it does not exist. */
    public Task<Void> set(Map<String, ?> data, SetOptions options) {
        synchronized (store) {
            if (!store.merge(collectionPath, id, data)) {
                store.put(collectionPath, id, data);
            }
        }
        return FirebaseFirestore.completeLater(null, null);
    }

    /** Changes just these fields; fails if the document does not exist. */
    public Task<Void> update(Map<String, ?> data) {
        if (store.merge(collectionPath, id, data)) {
            return FirebaseFirestore.completeLater(null, null);
        }
        return FirebaseFirestore.completeLater(null, new FirebaseFirestoreException(
                "No document to update: " + collectionPath + "/" + id));
    }

    /** Removes the document (its sub-collections stay); succeeds even if it was missing. */
    public Task<Void> delete() {
        store.remove(collectionPath, id);
        return FirebaseFirestore.completeLater(null, null);
    }
}
