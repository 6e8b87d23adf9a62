/*
 * Wraps a content interaction in a new GotItSelectedEvent on each call.
 */
package app.video.compose

import analytics.events.GotItSelectedEvent
import analytics.events2.ActivityContentInteraction

data object InteractionEventFactoryThree : (ActivityContentInteraction) -> GotItSelectedEvent {
	override fun invoke(activity: ActivityContentInteraction): GotItSelectedEvent = GotItSelectedEvent(activity)
}
