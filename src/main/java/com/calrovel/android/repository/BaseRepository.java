package com.calrovel.android.repository;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Base of the repositories that read a Firestore collection: the collection and the dispatcher for
 * their blocking work. The collection is null when Firestore cannot be had (Firebase not started).
 * Java, so Kotlin subclasses can write both collectionRef and getCollectionRef().
 */
public class BaseRepository {
    protected final CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
    private final CollectionReference collectionRef;

    public BaseRepository(String collectionName) {
        CollectionReference reference;
        try {
            reference = FirebaseFirestore.getInstance().collection(collectionName);
        } catch (IllegalStateException e) {
            reference = null;
        }
        collectionRef = reference;
    }

    public CollectionReference getCollectionRef() {
        return collectionRef;
    }
}
