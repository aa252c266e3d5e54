// Stand-in for Firebase's Kotlin entry point `Firebase` (not served here): the receiver of the firestore / messaging extension properties.
package com.google.firebase.ktx

object Firebase
