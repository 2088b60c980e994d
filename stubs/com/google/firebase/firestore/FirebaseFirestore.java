// An in-memory stand-in for Cloud Firestore's FirebaseFirestore, written for this project.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The document store, shared by every getInstance() caller for the life of the process. Each
 * collection (a path such as "a@b.c/Posts/Posts") holds its documents by id, in insertion order;
 * a document's data is never changed in place, a write stores a new map. Writes apply at once;
 * their tasks complete, and snapshot listeners hear of them, later on the main thread.
 */
public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();
    private static final String ID_CHARS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    /** One snapshot listener on a collection, with the documents it has been told of. */
    private static final class Registration {
        final String collectionPath;
        final EventListener<QuerySnapshot> listener;
        Map<String, Map<String, Object>> seen;

        Registration(String collectionPath, EventListener<QuerySnapshot> listener) {
            this.collectionPath = collectionPath;
            this.listener = listener;
        }
    }

    private final Map<String, LinkedHashMap<String, Map<String, Object>>> collections = new HashMap<>();
    private final Map<String, List<Registration>> registrations = new HashMap<>();
    private final Random random = new Random();

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    /** A top-level collection, or a deeper one given as a slash-separated path. */
    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, checkedPath(collectionPath, true));
    }

    // ---- used by the references ----

    /** Checks that a path has non-empty segments, an odd count for a collection, even for a document. */
    static String checkedPath(String path, boolean collection) {
        if (path == null || path.isEmpty()) {
            throw new IllegalArgumentException("Empty Firestore path");
        }
        String[] segments = path.split("/", -1);
        for (String segment : segments) {
            if (segment.isEmpty()) {
                throw new IllegalArgumentException("Empty segment in Firestore path '" + path + "'");
            }
        }
        if ((segments.length % 2 == 1) != collection) {
            throw new IllegalArgumentException("'" + path + "' is not a "
                    + (collection ? "collection" : "document") + " path");
        }
        return path;
    }

    synchronized String newId() {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            id.append(ID_CHARS.charAt(random.nextInt(ID_CHARS.length())));
        }
        return id.toString();
    }

    /** The document's data, or null if there is no such document. */
    synchronized Map<String, Object> read(String collectionPath, String id) {
        Map<String, Map<String, Object>> documents = collections.get(collectionPath);
        return documents == null ? null : documents.get(id);
    }

    /** Stores the fields as the whole document, replacing any it had. */
    synchronized void put(String collectionPath, String id, Map<String, ?> fields) {
        collections.computeIfAbsent(collectionPath, k -> new LinkedHashMap<>())
                .put(id, resolved(new LinkedHashMap<>(), fields));
        changed(collectionPath);
    }

    /** Changes just the given fields of an existing document; false if it does not exist. */
    synchronized boolean merge(String collectionPath, String id, Map<String, ?> fields) {
        Map<String, Object> old = read(collectionPath, id);
        if (old == null) {
            return false;
        }
        collections.get(collectionPath).put(id, resolved(new LinkedHashMap<>(old), fields));
        changed(collectionPath);
        return true;
    }

    synchronized void remove(String collectionPath, String id) {
        Map<String, Map<String, Object>> documents = collections.get(collectionPath);
        if (documents != null && documents.remove(id) != null) {
            changed(collectionPath);
        }
    }

    synchronized ListenerRegistration listen(String collectionPath, EventListener<QuerySnapshot> listener) {
        Registration registration = new Registration(collectionPath, listener);
        registrations.computeIfAbsent(collectionPath, k -> new ArrayList<>()).add(registration);
        onMainThread(() -> deliver(registration));
        return () -> unlisten(registration);
    }

    private synchronized void unlisten(Registration registration) {
        registrations.get(registration.collectionPath).remove(registration);
    }

    /** A task that completes on the main thread with the result, or fails with the error. */
    static <T> Task<T> completeLater(T result, Exception error) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        onMainThread(() -> {
            if (error == null) {
                source.setResult(result);
            } else {
                source.setException(error);
            }
        });
        return source.getTask();
    }

    // ---- internals ----

    private static void onMainThread(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }

    /** Copies the fields into the target, a server timestamp becoming this write's time. */
    private static Map<String, Object> resolved(Map<String, Object> target, Map<String, ?> fields) {
        Date now = new Date();
        for (Map.Entry<String, ?> field : fields.entrySet()) {
            Object value = field.getValue();
            target.put(field.getKey(), FieldValue.isServerTimestamp(value) ? now : value);
        }
        return Collections.unmodifiableMap(target);
    }

    private void changed(String collectionPath) {
        List<Registration> list = registrations.get(collectionPath);
        if (list != null) {
            for (Registration registration : list) {
                onMainThread(() -> deliver(registration));
            }
        }
    }

    /**
     * Tells a listener what changed since it last heard: everything as ADDED the first time
     * (even an empty collection), afterwards only the differences, if there are any; a removed
     * listener hears nothing more.
     */
    private void deliver(Registration registration) {
        List<DocumentChange> changes = new ArrayList<>();
        synchronized (this) {
            if (!registrations.get(registration.collectionPath).contains(registration)) {
                return;
            }
            Map<String, Map<String, Object>> now = collections.get(registration.collectionPath);
            if (now == null) {
                now = Collections.emptyMap();
            }
            boolean first = registration.seen == null;
            Map<String, Map<String, Object>> before = first ? Collections.emptyMap() : registration.seen;
            for (Map.Entry<String, Map<String, Object>> old : before.entrySet()) {
                if (!now.containsKey(old.getKey())) {
                    changes.add(change(DocumentChange.Type.REMOVED, old.getKey(), old.getValue()));
                }
            }
            for (Map.Entry<String, Map<String, Object>> current : now.entrySet()) {
                Map<String, Object> old = before.get(current.getKey());
                if (old == null) {
                    changes.add(change(DocumentChange.Type.ADDED, current.getKey(), current.getValue()));
                } else if (!old.equals(current.getValue())) {
                    changes.add(change(DocumentChange.Type.MODIFIED, current.getKey(), current.getValue()));
                }
            }
            registration.seen = new LinkedHashMap<>(now);
            if (!first && changes.isEmpty()) {
                return;
            }
        }
        registration.listener.onEvent(new QuerySnapshot(changes), null);
    }

    private static DocumentChange change(DocumentChange.Type type, String id, Map<String, Object> data) {
        return new DocumentChange(type, new QueryDocumentSnapshot(id, data));
    }
}
