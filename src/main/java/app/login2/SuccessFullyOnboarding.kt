package app.login2

import app.content5.CourseDetail

/**
 * A LoginOutcome rather than a LoginEvent, holding the onboarded course.
 */
internal data class SuccessFullyOnboarding(
    val course: CourseDetail,
) : LoginOutcome
