// An in-memory stand-in for Cloud Firestore's FieldValue, written for this project.
package com.google.firebase.firestore;

/** A marker value that a write replaces; serverTimestamp() becomes the write's time (a Date). */
public final class FieldValue {
    private static final FieldValue SERVER_TIMESTAMP = new FieldValue();

    private FieldValue() {
    }

    public static FieldValue serverTimestamp() {
        return SERVER_TIMESTAMP;
    }

    static boolean isServerTimestamp(Object value) {
        return value == SERVER_TIMESTAMP;
    }
}
