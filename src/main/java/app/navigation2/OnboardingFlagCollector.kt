/*
 * Picks the next destination from the onboarding flag and dispatches it on the main dispatcher.
 */
package app.navigation2

import com.landeto.redi.ui.screen.main.UserOnboardingCheckerViewModel
import app.units.DispatcherHolder

suspend fun OnboardingFlagCollector(isOnboardingRequired: Boolean, viewModel: UserOnboardingCheckerViewModel, dispatcherHolder: DispatcherHolder) {
    val dispatcher = dispatcherHolder.main
    // A true flag leads to the secondary mode destination, and false leads to the NewbieVideo
    // onboarding step.
    val nextNode: Destination = if (isOnboardingRequired) ModeDestination.secondary else OnboardingStepRequired(CourseRouteType.NewbieVideo)
    viewModel.dispatch(nextNode, dispatcher)
}
