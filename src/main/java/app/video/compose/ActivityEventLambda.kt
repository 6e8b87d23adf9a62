/*
 * Maps any tracker to the interaction it was built with, returning that same stored interaction
 * for every callSite value.
 */
package app.video.compose

import analytics.events2.ActivityContentInteraction
import app.course.sync.TrackerBase

class ActivityEventLambda(
	private val activity: ActivityContentInteraction,
	private val callSite: Int
) : (TrackerBase) -> ActivityContentInteraction {
	override fun invoke(@Suppress("unused") event: TrackerBase): ActivityContentInteraction = when (callSite) {
		0 -> activity
		1 -> activity
		2 -> activity
		else -> activity
	}
}
