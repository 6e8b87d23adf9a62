package analytics.events

import analytics.events2.EventBase
import analytics.events2.InitializerHolder
import analytics.events2.ScreenEvent2

/**
 * An analytics step with its name, its Segment call type, the version of its payload schema and its
 * payload, whose initializers fill the properties sent with it. [sprigEnabled] steps also go to
 * Sprig, where they may open a survey.
 */
abstract class StepEvent(
    val eventName: String,
    eventType: ScreenEvent2,
    val eventVersion: Int,
    sprigEnabled: Boolean,
) : EventBase(eventName, eventType) {

    abstract val payload: InitializerHolder?

    override val label: String = eventName

    override val extras: InitializerHolder?
        get() = payload

    override val enabled: Boolean = sprigEnabled
}
