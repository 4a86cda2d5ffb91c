// Stand-in for Firebase Firestore (not served here): an in-memory document store in this process.
// Collections hold documents by id; every write completes at once, and snapshot listeners hear of
// it on the main thread, as the real client's local cache does.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.UnaryOperator;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    private FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder().build();
    /** collection path -> document id -> fields */
    private final Map<String, TreeMap<String, Map<String, Object>>> collections = new HashMap<>();
    /** collection path -> listeners to run after a write there */
    private final Map<String, List<Runnable>> watchers = new HashMap<>();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public FirebaseFirestoreSettings getFirestoreSettings() {
        return settings;
    }

    public void setFirestoreSettings(FirebaseFirestoreSettings settings) {
        this.settings = settings;
    }

    public CollectionReference collection(String collectionPath) {
        if (collectionPath.isEmpty() || collectionPath.split("/").length % 2 == 0) {
            throw new IllegalArgumentException("Invalid collection reference: " + collectionPath);
        }
        return new CollectionReference(this, collectionPath);
    }

    // --- the store, used by the references and queries of this package ---

    synchronized Map<String, Object> read(String collectionPath, String id) {
        TreeMap<String, Map<String, Object>> documents = collections.get(collectionPath);
        Map<String, Object> fields = documents == null ? null : documents.get(id);
        return fields == null ? null : DocumentMapper.copyMap(fields);
    }

    /** Every document of a collection as (id, fields), in id order. */
    synchronized List<Map.Entry<String, Map<String, Object>>> readAll(String collectionPath) {
        List<Map.Entry<String, Map<String, Object>>> result = new ArrayList<>();
        TreeMap<String, Map<String, Object>> documents = collections.get(collectionPath);
        if (documents != null) {
            for (Map.Entry<String, Map<String, Object>> entry : documents.entrySet()) {
                result.add(Map.entry(entry.getKey(), DocumentMapper.copyMap(entry.getValue())));
            }
        }
        return result;
    }

    /**
     * Replaces a document by what change makes of its current fields (null when it does not exist);
     * a null result deletes it. Returns false, writing nothing, when change throws.
     */
    boolean write(String collectionPath, String id, UnaryOperator<Map<String, Object>> change) {
        synchronized (this) {
            TreeMap<String, Map<String, Object>> documents =
                    collections.computeIfAbsent(collectionPath, path -> new TreeMap<>());
            Map<String, Object> current = documents.get(id);
            Map<String, Object> updated = change.apply(current == null ? null : DocumentMapper.copyMap(current));
            if (updated == null) {
                documents.remove(id);
            } else {
                documents.put(id, new LinkedHashMap<>(updated));
            }
        }
        notifyWatchers(collectionPath);
        return true;
    }

    ListenerRegistration watch(String collectionPath, Runnable deliver) {
        synchronized (this) {
            watchers.computeIfAbsent(collectionPath, path -> new ArrayList<>()).add(deliver);
        }
        postToMain(deliver);
        return () -> {
            synchronized (FirebaseFirestore.this) {
                List<Runnable> list = watchers.get(collectionPath);
                if (list != null) {
                    list.remove(deliver);
                }
            }
        };
    }

    private void notifyWatchers(String collectionPath) {
        List<Runnable> toRun;
        synchronized (this) {
            List<Runnable> list = watchers.get(collectionPath);
            toRun = list == null ? new ArrayList<>() : new ArrayList<>(list);
        }
        for (Runnable deliver : toRun) {
            postToMain(deliver);
        }
    }

    private void postToMain(Runnable deliver) {
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean active;
            synchronized (this) {
                List<Runnable> list = null;
                for (List<Runnable> candidate : watchers.values()) {
                    if (candidate.contains(deliver)) {
                        list = candidate;
                    }
                }
                active = list != null;
            }
            // A listener removed before its turn hears nothing more.
            if (active) {
                deliver.run();
            }
        });
    }
}
