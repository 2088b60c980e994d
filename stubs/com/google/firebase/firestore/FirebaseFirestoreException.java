// An in-memory stand-in for Cloud Firestore's FirebaseFirestoreException, written for this project.
package com.google.firebase.firestore;

/** The error of a failed write or read (for example an update of a missing document). */
public class FirebaseFirestoreException extends Exception {
    FirebaseFirestoreException(String message) {
        super(message);
    }
}
