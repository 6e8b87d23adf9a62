// Stand-in for the Sprig (com.userleap) survey SDK, not served: only the members the app calls.
// There is no Sprig service here, so it keeps the configured environment and the identified user
// in memory; no survey is ever shown.
package com.userleap

import android.app.Activity
import android.content.Context

object Sprig {
    @Volatile
    private var environmentId: String? = null

    @Volatile
    private var userIdentifier: String? = null

    @Volatile
    private var emailAddress: String? = null

    @JvmStatic
    fun configure(context: Context, environmentId: String) {
        this.environmentId = environmentId
    }

    @JvmStatic
    fun setUserIdentifier(identifier: String) {
        userIdentifier = identifier
    }

    @JvmStatic
    fun setEmailAddress(email: String) {
        emailAddress = email
    }

    /** Names of the events tracked, oldest first; no survey is shown for them here. */
    private val trackedEvents: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    @JvmStatic
    fun track(eventName: String, activity: Activity) {
        trackedEvents.add(eventName)
    }

    @JvmStatic
    fun logout() {
        userIdentifier = null
        emailAddress = null
    }
}
