/*
 * Function object that wraps an ActivityVideoInteraction in a VideoClosedEvent; the companion
 * instance is shared by callers.
 */
package analytics

import analytics.events.VideoClosedEvent
import analytics.events2.ActivityVideoInteraction

class ActivityVideoInteractionMapper : (ActivityVideoInteraction) -> VideoClosedEvent {
    companion object {
        val instance = ActivityVideoInteractionMapper()
    }

    override fun invoke(content: ActivityVideoInteraction): VideoClosedEvent {
        return VideoClosedEvent(content)
    }
}
