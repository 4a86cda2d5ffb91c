// Stand-in for Firebase Firestore (not served here): one document of the in-memory store: read,
// write (set, merge, update, delete) and listen to it.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {
    final FirebaseFirestore firestore;
    final String collectionPath;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collectionPath, String id) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getPath() {
        return collectionPath + "/" + id;
    }

    public CollectionReference collection(String collectionPath) {
        return firestore.collection(getPath() + "/" + collectionPath);
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(snapshot());
    }

    DocumentSnapshot snapshot() {
        return new DocumentSnapshot(this, firestore.read(collectionPath, id));
    }

    /** Replaces the document by data: a Map of fields or a model object. */
    public Task<Void> set(Object data) {
        return set(data, null);
    }

    public Task<Void> set(Object data, SetOptions options) {
        Map<String, Object> fields;
        try {
            fields = DocumentMapper.toDocument(data);
        } catch (RuntimeException e) {
            return Tasks.forException(new FirebaseFirestoreException(e.getMessage(),
                    FirebaseFirestoreException.Code.INVALID_ARGUMENT));
        }
        firestore.write(collectionPath, id, current -> {
            // Any SetOptions merges all given fields here, unlike Firestore, where
            // SetOptions.mergeFields() writes only the listed ones.
            Map<String, Object> result = options == null || current == null ? new LinkedHashMap<>() : current;
            DocumentMapper.merge(result, fields);
            return result;
        });
        return Tasks.forResult(null);
    }

    /** Sets the named fields (dotted paths reach into maps); fails when the document does not exist. */
    public Task<Void> update(Map<String, Object> fields) {
        if (firestore.read(collectionPath, id) == null) {
            return Tasks.forException(new FirebaseFirestoreException("No document to update: " + getPath(),
                    FirebaseFirestoreException.Code.NOT_FOUND));
        }
        firestore.write(collectionPath, id, current -> {
            if (current == null) {
                return null;
            }
            for (Map.Entry<String, Object> field : fields.entrySet()) {
                DocumentMapper.setPath(current, field.getKey(), field.getValue());
            }
            return current;
        });
        return Tasks.forResult(null);
    }

    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put(field, value);
        // A trailing name without a value is dropped here, unlike Firestore, which throws on an
        // odd count.
        for (int i = 0; i + 1 < moreFieldsAndValues.length; i += 2) {
            fields.put((String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
        }
        return update(fields);
    }

    public Task<Void> delete() {
        firestore.write(collectionPath, id, current -> null);
        return Tasks.forResult(null);
    }

    /** Hears the document now and after each write to its collection, on the main thread. */
    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        // Writes to other documents of the collection fire this listener too here, unlike
        // Firestore.
        return firestore.watch(collectionPath, () -> listener.onEvent(snapshot(), null));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DocumentReference && ((DocumentReference) other).getPath().equals(getPath());
    }

    @Override
    public int hashCode() {
        return getPath().hashCode();
    }
}
