/*
 * Wraps a content interaction in a new FlashCardFlippedToBackEvent on each call.
 */
package app.video.compose

import analytics.events.FlashCardFlippedToBackEvent
import analytics.events2.ActivityContentInteraction

data object InteractionEventFactoryOne : (ActivityContentInteraction) -> FlashCardFlippedToBackEvent {
	override fun invoke(activity: ActivityContentInteraction): FlashCardFlippedToBackEvent = FlashCardFlippedToBackEvent(activity)
}
