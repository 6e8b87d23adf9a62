package app.login2

import app.content5.CourseDetail

/**
 * A login state rather than a LoginEvent, holding the onboarded course.
 */
internal data class SuccessFullyOnboarding(
    val course: CourseDetail,
) : OtpWaitState
