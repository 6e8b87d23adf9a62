package app.course.progress

import kotlinx.serialization.Serializable
import util.CardUtils

/**
 * Resolved URNs live in the body, so equals, hashCode and copy ignore them; copy recomputes them
 * from the new ids.
 */
@Serializable
data class ContentIdentifiersV2(
    val courseId: String,
    val courseUrn: String? = null,
    val stackId: String,
    val stackUrn: String? = null,
    val cardId: String,
    val cardUrn: String? = null,
    val contentId: String?,
    val contentUrn: String? = null
) {
    // Fall back to an URN built from the id when none was given
    val resolvedCourseUrn: String = courseUrn ?: CardUtils.courseUrn(courseId)
    val resolvedStackUrn: String = stackUrn ?: CardUtils.urn("stack", stackId)
    val resolvedCardUrn: String = cardUrn ?: CardUtils.urn("card", cardId)
}
