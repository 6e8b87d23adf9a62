// Stand-in for the New Relic Android agent's NewRelic entry point (only the members the app calls):
// there is no New Relic collector here, so the agent's user id, custom events and handled
// exceptions are kept in memory for the life of the process.
package com.newrelic.agent.android

import android.content.Context

class NewRelic private constructor(private val token: String) {
    private var loggingEnabled = false
    private var crashReportingEnabled = false
    private var logLevel = 0

    fun withLoggingEnabled(enabled: Boolean): NewRelic = apply { loggingEnabled = enabled }

    fun withCrashReportingEnabled(enabled: Boolean): NewRelic = apply { crashReportingEnabled = enabled }

    fun withLogLevel(level: Int): NewRelic = apply { logLevel = level }

    fun start(context: Context) {
        started = true
    }

    companion object {
        @Volatile
        private var started = false

        @Volatile
        private var userId: String? = null

        /** Custom events as (event type, attributes), oldest first. */
        private val customEvents: MutableList<Pair<String, Map<String, Any>>> = java.util.Collections.synchronizedList(mutableListOf())

        private val handledExceptions: MutableList<Throwable> = java.util.Collections.synchronizedList(mutableListOf())

        @JvmStatic
        fun withApplicationToken(token: String): NewRelic = NewRelic(token)

        @JvmStatic
        fun setUserId(id: String?): Boolean {
            userId = id
            return true
        }

        @JvmStatic
        fun recordCustomEvent(eventType: String, attributes: Map<String, Any>): Boolean {
            customEvents.add(eventType to attributes.toMap())
            return true
        }

        @JvmStatic
        fun recordHandledException(throwable: Throwable, attributes: Map<String, Any>): Boolean {
            handledExceptions.add(throwable)
            return true
        }
    }
}
