/*
 * Concept event named "Concept Activity Menu CTA Tapped", with an ActivityTypeSelected payload;
 * toString prints a label shorter than the class name.
 */
package analytics.events

import analytics.events2.ActivityTypeSelected

data class ConceptActivityMenuCtaTapped(override val payload: ActivityTypeSelected) : ConceptEvent("Concept Activity Menu CTA Tapped") {
    override fun toString(): String = "ActivityMenuCTATapped(payload=$payload)"
}
