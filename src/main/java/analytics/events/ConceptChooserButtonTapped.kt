/*
 * Concept event for the chooser button tap, with a Screen payload; toString prints ButtonTapped.
 */
package analytics.events

import analytics.events2.Screen

data class ConceptChooserButtonTapped(override val payload: Screen) : ConceptEvent("Concept Chooser Button Tapped") {
    override fun toString(): String = "ButtonTapped(payload=$payload)"
}
