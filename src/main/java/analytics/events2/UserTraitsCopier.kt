/*
 * Applies a fixed set of user traits to an event payload. Each invoke returns a copy of the given
 * ApiEventPayload with every trait field replaced by the values captured at construction. As a
 * Function1 it can be handed wherever a payload-to-payload transform is expected, and UserTraits
 * is the shown code that builds one.
 */
package analytics.events2

import api.event.ApiEventPayload
import kotlinx.datetime.Instant as Timestamp

/**
 * The values are private vals set once, so invoking the same instance on several payloads stamps
 * identical traits onto each.
 */
internal class UserTraitsCopier(
    private val id: String,
    private val email: String,
    private val fullName: String,
    private val registrationDate: Timestamp?,
    private val selectedContentId: String,
    private val selectedCourse: String,
    private val userSelectedContentIds: List<String>,
    private val userSelectedCourses: List<String>,
    private val studyGoalSelected: List<Int>,
    private val studyTimeSelected: List<Int>,
    private val lastActivityTypeCompleted: String?,
    private val lastActivityConceptCompleted: String?,
    private val lastActivityCourseCompleted: String?,
    private val nextActivityType: String?,
    private val nextActivityConcept: String?,
    private val nextActivityCourse: String?,
    private val conceptsCompleted: Int,
    private val activitiesCompleted: Int,
    private val coursesCompleted: Int,
    private val emailNotificationsOn: Boolean,
    private val buildNumber: String,
    private val versionNumber: String,
    private val trackingAllowed: Boolean,
) : Function1<ApiEventPayload, ApiEventPayload> {

    /**
     * The incoming values of these fields are discarded and overwritten, including with null for
     * activity fields that were never set, while payload fields not named in the copy keep their
     * values.
     */
    override fun invoke(eventPayload: ApiEventPayload): ApiEventPayload {
        // The study goal and time lists are the only converted values: each Int becomes its
        // decimal string, so [15, 30] is sent as ["15", "30"], and an empty list stays empty.
        return eventPayload.copy(
            id = id,
            email = email,
            fullName = fullName,
            registrationDate = registrationDate,
            selectedContentId = selectedContentId,
            selectedCourse = selectedCourse,
            userSelectedContentIds = userSelectedContentIds,
            userSelectedCourses = userSelectedCourses,
            studyGoalSelected = studyGoalSelected.map { it.toString() },
            studyTimeSelected = studyTimeSelected.map { it.toString() },
            conceptsCompleted = conceptsCompleted,
            activitiesCompleted = activitiesCompleted,
            coursesCompleted = coursesCompleted,
            emailNotificationsOn = emailNotificationsOn,
            buildNumber = buildNumber,
            versionNumber = versionNumber,
            trackingAllowed = trackingAllowed,
            lastActivityTypeCompleted = lastActivityTypeCompleted,
            lastActivityConceptCompleted = lastActivityConceptCompleted,
            lastActivityCourseCompleted = lastActivityCourseCompleted,
            nextActivityType = nextActivityType,
            nextActivityConcept = nextActivityConcept,
            nextActivityCourse = nextActivityCourse
        )
    }
}
