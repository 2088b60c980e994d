// An in-memory stand-in for Cloud Firestore's EventListener, written for this project.
package com.google.firebase.firestore;

/** Receives each snapshot, on the main thread; error is null here as nothing can fail. */
public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
