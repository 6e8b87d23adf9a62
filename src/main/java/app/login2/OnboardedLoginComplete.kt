/*
 * A login event that carries the fetched course when login needs no onboarding merge.
 */
package app.login2

import app.content5.CourseDetail

data class OnboardedLoginComplete(
    val course: CourseDetail
) : LoginEvent
