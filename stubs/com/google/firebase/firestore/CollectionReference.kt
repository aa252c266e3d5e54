// Stand-in for Cloud Firestore's CollectionReference (its servers can't be had here): get() lists the collection's
// documents from the local JSON store, through a real Task.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class CollectionReference internal constructor(private val firestore: FirebaseFirestore, val path: String) {
    val id: String get() = path.substringAfterLast('/')

    /**
     * Reads the file on the calling thread, unlike Firestore's get().
     */
    fun get(): Task<QuerySnapshot> = try {
        val docs = FirestoreJsonStore.documents(path).map { (id, fields) ->
            QueryDocumentSnapshot(id, fields, firestore.document("$path/$id"))
        }
        Tasks.forResult(QuerySnapshot(docs))
    } catch (e: Exception) {
        Tasks.forException(e)
    }
}
