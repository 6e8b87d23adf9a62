/*
 * Login event whose course goes to OnboardedLoginComplete whether or not merging succeeds.
 */
package app.login2

import app.content5.CourseDetail

internal data class OnboardedLoginRequiresMerging(
    val course: CourseDetail,
) : LoginEvent
