/*
 * A destination holding the course route type its onboarding step uses.
 */
package app.navigation2

data class OnboardingStepRequired(val courseSelection: CourseRouteType) : Destination {
}
