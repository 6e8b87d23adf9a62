// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth is not served): one
// process-wide instance that starts signed out; signInAnonymously signs in an anonymous user made on
// this machine, as the app's log tree asks for, and no Firebase server is called.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseAuth private constructor() {

    /** Null while signed out. */
    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    /** Keeps an anonymous user already signed in; otherwise makes one with a fresh uid. */
    fun signInAnonymously(): Task<AuthResult> {
        val user = synchronized(this) {
            currentUser ?: FirebaseUser(UUID.randomUUID().toString()).also { currentUser = it }
        }
        return Tasks.forResult(AuthResult(user))
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

class FirebaseUser(val uid: String)

class AuthResult(val user: FirebaseUser?)
