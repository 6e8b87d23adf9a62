/*
 * Wraps a content interaction in a new FlashCardRemindSelected event on each call.
 */
package app.video.compose

import analytics.events.FlashCardRemindSelected
import analytics.events2.ActivityContentInteraction

data object InteractionEventFactoryFour : (ActivityContentInteraction) -> FlashCardRemindSelected {
	override fun invoke(activity: ActivityContentInteraction): FlashCardRemindSelected = FlashCardRemindSelected(activity)
}
