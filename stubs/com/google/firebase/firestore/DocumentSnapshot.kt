// Stand-in for Cloud Firestore's DocumentSnapshot (its servers can't be had here): one document's fields as read
// from the local JSON store; numbers come back as Long or Double.
package com.google.firebase.firestore

open class DocumentSnapshot internal constructor(
    val id: String,
    private val fields: Map<String, Any?>?,
    val reference: DocumentReference,
) {
    fun exists(): Boolean = fields != null

    /** The fields, or null when the document does not exist. */
    open val data: Map<String, Any?>? get() = fields

    /**
     * Top-level fields only; Firestore also follows dotted paths.
     */
    fun get(field: String): Any? = fields?.get(field)

    fun getString(field: String): String? = get(field)?.let {
        it as? String ?: throw RuntimeException("Field '$field' is not a String")
    }

    override fun toString(): String = "DocumentSnapshot{key=${reference.path}, data=$fields}"
}
