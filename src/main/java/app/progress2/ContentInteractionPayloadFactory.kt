/*
 * Singleton mapping that wraps each ActivityContentInteraction in a ContentEvent, usable wherever
 * a mapping function is expected.
 */
package app.progress2

import analytics.events.ContentEvent
import analytics.events2.ActivityContentInteraction

object ContentInteractionPayloadFactory :
    (ActivityContentInteraction) -> ContentEvent {
    override fun invoke(event: ActivityContentInteraction): ContentEvent =
        ContentEvent(event)
}
