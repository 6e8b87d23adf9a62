package app.profile.question

import kotlinx.coroutines.flow.Flow

/** The course list filtered by the search or the subject, shown instead of the full one. */
data class UpdateCourseFlow(val courseFlow: Flow<Any>?) : ProfileQuestionAction
