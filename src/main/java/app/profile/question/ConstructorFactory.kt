/*
 * Acts as a no-argument function returning a new EventDataId on each call.
 */
package app.profile.question

import events.EventDataId

/**
 * Creates a new [EventDataId].
 */
object ConstructorFactory : () -> EventDataId {

    override fun invoke(): EventDataId {
        return EventDataId()
    }
}
