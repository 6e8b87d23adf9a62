/*
 * Carries a user's profile, course selections, study goals, progress counts and app build details
 * as a data class of read-only properties. Its constructor values are also handed to a
 * UserTraitsCopier passed to the InitializerHolder supertype, and that copier is what writes them
 * onto an ApiEventPayload, so the two parameter lists must be kept in step.
 */
package analytics.events2

import kotlinx.datetime.Instant as Timestamp

/**
 * Only the six last/next activity fields, buildNumber, versionNumber and trackingAllowed have
 * defaults: callers that omit them get null, the fixed build and version strings, and tracking
 * allowed. A new field added here reaches the payload only if it is also passed to the copier
 * below.
 */
data class UserTraits(
    val id: String,
    val email: String,
    val fullName: String,
    val registrationDate: Timestamp?,
    val selectedContentId: String,
    val selectedCourse: String,
    val userSelectedContentIds: List<String>,
    val userSelectedCourses: List<String>,
    val studyGoalSelected: List<Int>,
    val studyTimeSelected: List<Int>,
    val lastActivityTypeCompleted: String? = null,
    val lastActivityConceptCompleted: String? = null,
    val lastActivityCourseCompleted: String? = null,
    val nextActivityType: String? = null,
    val nextActivityConcept: String? = null,
    val nextActivityCourse: String? = null,
    val conceptsCompleted: Int,
    val emailNotificationsOn: Boolean,
    val activitiesCompleted: Int,
    val coursesCompleted: Int,
    val buildNumber: String = "f1f49c397",
    val versionNumber: String = "2.0.21",
    val trackingAllowed: Boolean = true,
) : InitializerHolder(
    UserTraitsCopier(
        id = id,
        email = email,
        fullName = fullName,
        registrationDate = registrationDate,
        selectedContentId = selectedContentId,
        selectedCourse = selectedCourse,
        userSelectedContentIds = userSelectedContentIds,
        userSelectedCourses = userSelectedCourses,
        studyGoalSelected = studyGoalSelected,
        studyTimeSelected = studyTimeSelected,
        lastActivityTypeCompleted = lastActivityTypeCompleted,
        lastActivityConceptCompleted = lastActivityConceptCompleted,
        lastActivityCourseCompleted = lastActivityCourseCompleted,
        nextActivityType = nextActivityType,
        nextActivityConcept = nextActivityConcept,
        nextActivityCourse = nextActivityCourse,
        conceptsCompleted = conceptsCompleted,
        activitiesCompleted = activitiesCompleted,
        coursesCompleted = coursesCompleted,
        emailNotificationsOn = emailNotificationsOn,
        buildNumber = buildNumber,
        versionNumber = versionNumber,
        trackingAllowed = trackingAllowed,
    )
)
