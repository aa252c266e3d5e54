// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (its servers can't be had here): token and topic requests
// fail as on a device without Google Play services (IOException "SERVICE_NOT_AVAILABLE"), through real Tasks.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.IOException

class FirebaseMessaging private constructor() {
    val token: Task<String>
        get() = Tasks.forException(IOException(SERVICE_NOT_AVAILABLE))

    fun subscribeToTopic(topic: String): Task<Void> = Tasks.forException(IOException(SERVICE_NOT_AVAILABLE))

    companion object {
        private const val SERVICE_NOT_AVAILABLE = "SERVICE_NOT_AVAILABLE"
        private val shared by lazy { FirebaseMessaging() }

        @JvmStatic
        fun getInstance(): FirebaseMessaging = shared
    }
}
