// Stand-in for Firebase Firestore (not served here): the kind of local cache a store keeps. The
// in-memory stand-in keeps every document in memory whatever is chosen.
package com.google.firebase.firestore;

public interface LocalCacheSettings {
}
