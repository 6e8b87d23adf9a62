/*
 * Passes a course id and destination to one of three callbacks, chosen by which FilterAction
 * constant the destination equals; the variant field plays no part in the choice.
 */
package app.progress

import app.content.ContentDestination
import app.content.FilterAction

class CourseDestinationRouter(
    val onPrimary: (String, ContentDestination) -> Unit,
    val onSecondary: (String, ContentDestination) -> Unit,
    val onTertiary: (String, ContentDestination) -> Unit,
    val variant: Int
) : (String, ContentDestination) -> Unit {
    override fun invoke(courseId: String, destination: ContentDestination) {
        // Every variant routes the same way.
        when (destination) {
            // A destination equal to none of the three constants matches no branch, so no callback
            // runs.
            FilterAction.clearAction -> onPrimary(courseId, destination)
            FilterAction.applyAction -> onSecondary(courseId, destination)
            FilterAction.resetAction -> onTertiary(courseId, destination)
        }
    }
}
