// An in-memory stand-in for Cloud Firestore's CollectionReference, written for this project.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.Map;

/** A collection by path; its documents live in the FirebaseFirestore store. */
public class CollectionReference {
    private final FirebaseFirestore store;
    private final String path;

    CollectionReference(FirebaseFirestore store, String path) {
        this.store = store;
        this.path = path;
    }

    /** The document with this id (which need not exist yet). */
    public DocumentReference document(String documentPath) {
        return new DocumentReference(store, FirebaseFirestore.checkedPath(path + "/" + documentPath, false));
    }

    /** Stores the fields as a new document under a generated id. */
    public Task<DocumentReference> add(Map<String, ?> data) {
        String id = store.newId();
        store.put(path, id, data);
        return FirebaseFirestore.completeLater(new DocumentReference(store, path + "/" + id), null);
    }

    /**
     * Calls the listener on the main thread, first with every document as ADDED, then with each
     * later addition, change and removal, until the registration is removed.
     */
    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return store.listen(path, listener);
    }
}
