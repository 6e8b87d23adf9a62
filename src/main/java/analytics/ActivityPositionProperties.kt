/*
 * Data-only record of where a learning activity sits, from course down to item: course id, book,
 * chapter, objective, stack, card and activity details, with length and position counts.
 */
package analytics

data class ActivityPositionProperties(
    val courseId: String,
    val bookTitle: String? = null,
    val bookAuthor: String? = null,
    val chapterContentId: String? = null,
    val chapterTitle: String? = null,
    val learningObjectiveTitle: String? = null,
    val stackId: String?,
    val cardId: String?,
    val activityType: String?,
    val activityCategory: String? = null,
    val activityLength: Int,
    val activityPosition: Int,
    val activityItemContentId: String?,
    val activityItemText: String? = null
) : Properties2
