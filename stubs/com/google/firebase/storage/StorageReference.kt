// Stand-in for Cloud Storage for Firebase's StorageReference (its servers can't be had here): a path; listing it
// finds nothing, as no bucket can be reached.
package com.google.firebase.storage

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class StorageReference internal constructor(val path: String) {
    fun listAll(): Task<ListResult> = Tasks.forResult(ListResult(emptyList(), emptyList()))
}
