/*
 * Holds one course bookmark: creation time, course id and optional stack, card and content ids.
 * The secondary constructor copies these ids from a ContentIdentifiersV2 and leaves isActive
 * false.
 */
package app.course.progress

import kotlinx.datetime.Instant as Timestamp2

data class BookmarkV2(
    val dateCreated: Timestamp2,
    val courseId: String,
    val stackId: String?,
    val cardId: String?,
    val contentId: String?,
    val isActive: Boolean = false
) {

    constructor(
        identifiers: ContentIdentifiersV2,
        dateCreated: Timestamp2
    ) : this(
        courseId = identifiers.courseId,
        stackId = identifiers.stackId,
        cardId = identifiers.cardId,
        contentId = identifiers.contentId,
        dateCreated = dateCreated
    )

}
