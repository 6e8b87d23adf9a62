/*
 * Wraps a given content interaction in a new FlashCardFlippedToFrontEvent on each call.
 */
package app.video.compose

import analytics.events.FlashCardFlippedToFrontEvent
import analytics.events2.ActivityContentInteraction

data object InteractionEventFactoryTwo : (ActivityContentInteraction) -> FlashCardFlippedToFrontEvent {
	override fun invoke(activity: ActivityContentInteraction): FlashCardFlippedToFrontEvent = FlashCardFlippedToFrontEvent(activity)
}
