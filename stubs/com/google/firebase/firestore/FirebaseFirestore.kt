// Stand-in for Cloud Firestore's FirebaseFirestore (its servers can't be had here): reads from a local JSON store,
// the file named by the system property "firestore.data" (see FirestoreJsonStore).
package com.google.firebase.firestore

class FirebaseFirestore private constructor() {
    /** [collectionPath] has an odd number of segments, e.g. "A" or "A/doc/sub". */
    fun collection(collectionPath: String): CollectionReference {
        // Empty segments are dropped, so "A//b" passes; Firestore rejects "//".
        val segments = FirestoreJsonStore.segments(collectionPath)
        require(segments.size % 2 == 1) {
            "Invalid collection reference. Collection references must have an odd number of segments, but $collectionPath has ${segments.size}"
        }
        return CollectionReference(this, segments.joinToString("/"))
    }

    /** [documentPath] has an even number of segments, e.g. "A/doc" or "A/doc/sub/data". */
    fun document(documentPath: String): DocumentReference {
        val segments = FirestoreJsonStore.segments(documentPath)
        require(segments.isNotEmpty() && segments.size % 2 == 0) {
            "Invalid document reference. Document references must have an even number of segments, but $documentPath has ${segments.size}"
        }
        return DocumentReference(segments.joinToString("/"))
    }

    companion object {
        private val shared by lazy { FirebaseFirestore() }

        @JvmStatic
        fun getInstance(): FirebaseFirestore = shared
    }
}
