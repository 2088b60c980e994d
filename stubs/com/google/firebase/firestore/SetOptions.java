// An in-memory stand-in for Cloud Firestore's SetOptions, written for this project.
package com.google.firebase.firestore;

/** How set() writes; merge() is the one option here. */
public final class SetOptions {
    private static final SetOptions MERGE = new SetOptions();

    private SetOptions() {
    }

    /** set() then changes just the given fields, and makes the document if there is none. */
    public static SetOptions merge() {
        return MERGE;
    }
}
