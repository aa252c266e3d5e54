// Stand-in for Cloud Storage for Firebase's ListResult (its servers can't be had here): the files and folders a listing found.
package com.google.firebase.storage

class ListResult internal constructor(val items: List<StorageReference>, val prefixes: List<StorageReference>)
