/*
 * Maps an ActivityTypeSelected value to a ConceptActivityMenuCtaTapped event by passing it
 * straight to that event's constructor.
 */
package app.home.list

import analytics.events.ConceptActivityMenuCtaTapped
import analytics.events2.ActivityTypeSelected

object ActivityTypeSelectedEventFactory : (ActivityTypeSelected) -> ConceptActivityMenuCtaTapped {
	override fun invoke(p1: ActivityTypeSelected): ConceptActivityMenuCtaTapped = ConceptActivityMenuCtaTapped(p1)
}
