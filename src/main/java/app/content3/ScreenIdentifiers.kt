/*
 * Carries a screen's content identifiers with its session id, deeplink flag and card type. When
 * the object is built, it copies the course, stack, card and content ids and URNs out of
 * contentIdentifiers into flat properties.
 */
package app.content3

import kotlinx.serialization.Serializable
import app.course.progress.CardType
import app.course.progress.ContentIdentifiersV2

@Serializable
data class ScreenIdentifiers(
    val contentIdentifiers: ContentIdentifiersV2,
    val sessionId: String?,
    val isDeeplink: Boolean,
    val cardType: CardType?,
) {
    val courseId: String = contentIdentifiers.courseId
    val courseUrn: String = contentIdentifiers.resolvedCourseUrn
    val stackId: String = contentIdentifiers.stackId
    val stackUrn: String = contentIdentifiers.resolvedStackUrn
    val cardId: String = contentIdentifiers.cardId
    val cardUrn: String = contentIdentifiers.resolvedCardUrn
    val contentId: String? = contentIdentifiers.contentId
    val contentUrn: String? = contentIdentifiers.contentUrn
}
