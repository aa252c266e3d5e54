// Stand-in for Cloud Firestore's DocumentReference (its servers can't be had here): get() reads the document from
// the local JSON store, through a real Task; a missing document gives a snapshot whose exists() is false.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DocumentReference internal constructor(val path: String) {
    val id: String get() = path.substringAfterLast('/')

    /**
     * Reads the file on the calling thread, unlike Firestore.
     */
    fun get(): Task<DocumentSnapshot> = try {
        Tasks.forResult(DocumentSnapshot(id, FirestoreJsonStore.document(path), this))
    } catch (e: Exception) {
        Tasks.forException(e)
    }
}
