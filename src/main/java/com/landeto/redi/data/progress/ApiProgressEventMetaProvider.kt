/*
 * Each call returns a new EventMeta that holds only the value of the given event type.
 */
package com.landeto.redi.data.progress

class ApiProgressEventMetaProvider(private val eventType: EventMeta.EventType) : () -> EventMeta {

    override fun invoke(): EventMeta {
        return EventMeta(eventType = eventType.value)
    }
}
