// Stand-in for Cloud Firestore's QuerySnapshot (its servers can't be had here): the documents of a collection,
// ordered by document id.
package com.google.firebase.firestore

class QuerySnapshot internal constructor(private val queryDocuments: List<QueryDocumentSnapshot>) :
    Iterable<QueryDocumentSnapshot> {

    val documents: List<DocumentSnapshot> get() = queryDocuments

    val isEmpty: Boolean get() = queryDocuments.isEmpty()

    fun size(): Int = queryDocuments.size

    override fun iterator(): Iterator<QueryDocumentSnapshot> = queryDocuments.iterator()
}
