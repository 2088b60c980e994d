// An in-memory stand-in for Cloud Firestore's ListenerRegistration, written for this project.
package com.google.firebase.firestore;

/** A snapshot listener's place on its collection; remove() ends its snapshots. */
public interface ListenerRegistration {
    void remove();
}
