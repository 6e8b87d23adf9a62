/*
 * Maps a Screen value to a ConceptChooserMenuViewed event through that event's constructor.
 */
package app.home.list

import analytics.events.ConceptChooserMenuViewed
import analytics.events2.Screen

object ScreenEventFactory : (Screen) -> ConceptChooserMenuViewed {
	override fun invoke(p1: Screen): ConceptChooserMenuViewed = ConceptChooserMenuViewed(p1)
}
