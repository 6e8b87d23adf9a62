package app.analytics

import app.events.TrackedEvent

/** Builds an analytics event when it is tracked. */
fun interface EventBuilder {
    fun build(): TrackedEvent
}
