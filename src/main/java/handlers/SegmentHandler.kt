package handlers

import analytics.events2.EventBase
import analytics.events2.ScreenEvent2
import api.event.ApiEventPayload
import com.segment.analytics.kotlin.core.Analytics

/**
 * Sends the analytics steps to Segment. A step's properties are its payload's initializers applied
 * in order to an empty [ApiEventPayload]. Steps that come before Segment is configured wait in
 * [pendingEvents] and are sent once it is.
 */
class SegmentHandler(val uxcamHandler: UxcamHandler) : SdkHandler("Segment") {
    lateinit var analytics: Analytics

    val pendingEvents: MutableList<EventBase> = mutableListOf()

    fun trackStep(step: EventBase) {
        if (!initialized) {
            pendingEvents.add(step)
            return
        }
        val properties = payloadOf(step)
        log("Segment.%s(%s, %s)", step.type, step.label, properties)
        when (step.type) {
            ScreenEvent2.SCREEN -> analytics.screen(step.label, properties, ApiEventPayload.serializer())
            ScreenEvent2.TRACK -> analytics.track(step.label, properties, ApiEventPayload.serializer())
            ScreenEvent2.IDENTIFY -> analytics.identify(properties.id ?: "", properties, ApiEventPayload.serializer())
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun payloadOf(step: EventBase): ApiEventPayload =
            step.extras?.initializers.orEmpty().fold(ApiEventPayload()) { payload, initializer ->
                (initializer as (ApiEventPayload) -> ApiEventPayload)(payload)
            }
    }
}
