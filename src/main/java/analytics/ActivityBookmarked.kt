/*
 * Carries the properties of a bookmark event on one activity, as an ActivityBaseModal. A secondary
 * constructor fills seven fields from an ActivityPositionProperties and adds the bookmark flag,
 * and toString writes all eight fields.
 */
package analytics

data class ActivityBookmarked(
    val courseId: String,
    val bookTitle: String?,
    val chapterTitle: String?,
    val learningObjectiveTitle: String?,
    val activityType: String?,
    val activityLength: Int,
    val activityPosition: Int,
    val isBookmarked: Boolean
): ActivityBaseModal {

    /**
     * Callers holding shared position properties supply only the bookmark flag; the fields are
     * passed in declaration order.
     */
    constructor(
        activityPositionProperties: ActivityPositionProperties,
        isBookmarked: Boolean
    ) : this(
        activityPositionProperties.courseId,
        activityPositionProperties.bookTitle,
        activityPositionProperties.chapterTitle,
        activityPositionProperties.learningObjectiveTitle,
        activityPositionProperties.activityType,
        activityPositionProperties.activityLength,
        activityPositionProperties.activityPosition,
        isBookmarked
    )

    override fun toString(): String {
        // This replaces the generated data class string, so a new property appears here only if
        // added by hand.
        return "ActivityBookmarkedProperties(courseId=" + courseId + ", bookTitle=" + bookTitle +
            ", chapterTitle=" + chapterTitle + ", learningObjectiveTitle=" + learningObjectiveTitle +
            ", activityType=" + activityType + ", activityLength=" + activityLength +
            ", activityPosition=" + activityPosition + ", isBookmarked=" + isBookmarked + ")"
    }
}
