/*
 * Concept event for viewing the chooser menu; unlike its tap siblings it passes
 * ScreenEvent2.SCREEN as event type, and toString prints Viewed.
 */
package analytics.events

import analytics.events2.ScreenEvent2
import analytics.events2.Screen

data class ConceptChooserMenuViewed(override val payload: Screen) : ConceptEvent(
    eventName = "Concept Chooser Menu Viewed",
    eventType = ScreenEvent2.SCREEN
) {
    override fun toString(): String = "Viewed(payload=$payload)"
}
