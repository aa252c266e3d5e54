// Stand-in for Cloud Firestore's QueryDocumentSnapshot (its servers can't be had here): a document of a query
// result, which always exists, so its data is never null.
package com.google.firebase.firestore

class QueryDocumentSnapshot internal constructor(
    id: String,
    fields: Map<String, Any?>,
    reference: DocumentReference,
) : DocumentSnapshot(id, fields, reference) {
    override val data: Map<String, Any?> get() = super.data!!
}
