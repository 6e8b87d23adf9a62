/*
 * A snapshot of a user's course state, counters and flags; every field except courseId,
 * bookshelfCourseIds and registrationDate has a default.
 */
package app.content3

import kotlinx.datetime.Instant as Timestamp2

data class UserState(
    val courseId: String?,
    val bookshelfCourseIds: List<*>,
    val registrationDate: Timestamp2?,
    val lastModified: Timestamp2? = null,
    val launchCount: Int = 0,
    val schemaVersion: Int? = null,
    val lastEventQueryTimestamp: Long? = null,
    val lastUserStateQueryTimestamp: Long? = null,
    val researchGroupNumber: Int = 0,
    val stacksCompleted: Int = 0,
    val cardsCompleted: Int = 0,
    val coursesCompleted: Int = 0,
    val emailNotificationsOn: Boolean = false,
    val viewUnpublishedContent: Boolean = false,
) {
    /**
     * Both conditions must hold: a courseId of "x" with an empty bookshelf gives false, and so
     * does a null courseId with a filled bookshelf.
     */
    fun hasEnrollment(): Boolean {
        return courseId != null && bookshelfCourseIds.isNotEmpty()
    }
}
