// Part of the Cloud Firestore stand-in: the local store behind it. Not a Firestore class.
//
// The system property "firestore.data" names a JSON file, read afresh on every get(). No property or no such
// file = an empty store. Its top-level keys are collection paths (leading/trailing "/" ignored); each value is
// an object of document id -> fields (string, number, boolean, null, nested object or array):
//   { "AaratiListRecycler": { "durga": { "name": "...", "imageLink": "..." } },
//     "AaratiListRecycler/durga/sData": { "data": { "data": "<item>..</item>" } } }
package com.google.firebase.firestore

import org.json.JSONArray
import org.json.JSONObject
import java.io.File

internal object FirestoreJsonStore {
    const val PROPERTY = "firestore.data"

    fun segments(path: String): List<String> = path.split("/").filter { it.isNotEmpty() }

    /** Documents of the collection at [collectionPath] (normalized), id -> fields, sorted by id. */
    fun documents(collectionPath: String): Map<String, Map<String, Any?>> {
        val root = load()
        val result = sortedMapOf<String, Map<String, Any?>>()
        for (key in root.keys()) {
            if (segments(key).joinToString("/") != collectionPath) continue
            val docs = root.getJSONObject(key)
            for (id in docs.keys()) {
                @Suppress("UNCHECKED_CAST")
                result[id] = convert(docs.getJSONObject(id)) as Map<String, Any?>
            }
        }
        return result
    }

    /** Fields of the document at [documentPath] (normalized), or null if there is no such document. */
    fun document(documentPath: String): Map<String, Any?>? {
        val segments = segments(documentPath)
        return documents(segments.dropLast(1).joinToString("/"))[segments.last()]
    }

    private fun load(): JSONObject {
        val name = System.getProperty(PROPERTY) ?: return JSONObject()
        val file = File(name)
        if (!file.isFile) return JSONObject()
        return JSONObject(file.readText())
    }

    private fun convert(value: Any?): Any? = when (value) {
        null, JSONObject.NULL -> null
        is JSONObject -> value.keys().asSequence().associateWith { convert(value.get(it)) }
        is JSONArray -> (0 until value.length()).map { convert(value.get(it)) }
        is Int, is Long, is Short, is Byte -> (value as Number).toLong()
        is Number -> value.toDouble()
        else -> value
    }
}
