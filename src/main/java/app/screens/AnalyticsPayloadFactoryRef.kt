/*
 * Turns a Screen into a ConceptChooserButtonTapped event, usable wherever a (Screen) -> event
 * function is expected.
 */
package app.screens

import analytics.events.ConceptChooserButtonTapped
import analytics.events2.Screen

// Pattern: Screen -> ConceptChooserButtonTapped (analytics payload factory)
object AnalyticsPayloadFactoryRef : (Screen) -> ConceptChooserButtonTapped
{
    override fun invoke(screen: Screen) = ConceptChooserButtonTapped(screen)
}
