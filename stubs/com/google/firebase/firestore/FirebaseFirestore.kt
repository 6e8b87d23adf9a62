// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore is not served): an in-memory
// store of documents keyed by their full path, kept for the life of the process.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.ConcurrentHashMap

class FirebaseFirestore private constructor() {
    /** Every document stored, by full path. */
    val documents = ConcurrentHashMap<String, Any>()

    fun collection(collectionPath: String): CollectionReference = CollectionReference(this, collectionPath)

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance(): FirebaseFirestore = instance
    }
}

class CollectionReference internal constructor(val firestore: FirebaseFirestore, val path: String) {
    fun document(documentPath: String): DocumentReference = DocumentReference(firestore, "$path/$documentPath")
}

class DocumentReference internal constructor(val firestore: FirebaseFirestore, val path: String) {
    /** Replaces the document's data. */
    fun set(data: Any): Task<Void?> {
        firestore.documents[path] = data
        return Tasks.forResult(null)
    }
}
