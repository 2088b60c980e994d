// An in-memory stand-in for Cloud Firestore's ListenerRegistration, written for this project.
package com.google.firebase.firestore;

/** A snapshot listener's hold on its collection. */
public interface ListenerRegistration {
    /** Stops the listener; it hears of no change after this call. */
    void remove();
}
