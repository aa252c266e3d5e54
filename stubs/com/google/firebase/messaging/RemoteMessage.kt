// Stand-in for Firebase Cloud Messaging's RemoteMessage (not served here): a delivered message read from the Bundle
// of extras it arrives in. data = every string extra except "from", "collapse_key", "message_type" and the
// "google." / "gcm." keys; notification title/body = "gcm.notification.title" / "gcm.notification.body".
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(private val bundle: Bundle) {
    val from: String? get() = bundle.getString("from")

    val data: Map<String, String> by lazy {
        val map = LinkedHashMap<String, String>()
        for (key in bundle.keySet()) {
            @Suppress("DEPRECATION") val value = bundle.get(key)
            if (value is String && !isReservedKey(key)) map[key] = value
        }
        map
    }

    /** Null when the message carries neither a notification title nor body. */
    val notification: Notification? by lazy {
        val title = bundle.getString("gcm.notification.title")
        val body = bundle.getString("gcm.notification.body")
        // Only title and body; Firebase's Notification also has icon, image and more.
        if (title == null && body == null) null else Notification(title, body)
    }

    class Notification internal constructor(val title: String?, val body: String?)

    private fun isReservedKey(key: String): Boolean =
        key == "from" || key == "collapse_key" || key == "message_type" ||
            key.startsWith("google.") || key.startsWith("gcm.")
}
