// Stand-in for Firebase Firestore (not served here): a document as read, mapped onto the app's
// model classes by toObject.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final DocumentReference reference;
    private final Map<String, Object> data;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    public String getId() {
        return reference.getId();
    }

    public DocumentReference getReference() {
        return reference;
    }

    public boolean exists() {
        return data != null;
    }

    /** The fields, or null when the document does not exist. */
    public Map<String, Object> getData() {
        return data == null ? null : DocumentMapper.copyMap(data);
    }

    /** A field by its dotted path, or null. */
    public Object get(String field) {
        return data == null ? null : DocumentMapper.getPath(data, field);
    }

    /** The document as a valueType, or null when it does not exist. */
    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : DocumentMapper.toObject(data, valueType);
    }
}
