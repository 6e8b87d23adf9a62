package app.navigation2

import com.landeto.redi.ui.screen.main.UserOnboardingCheckerViewModel
import app.units.DispatcherHolder

suspend fun OnboardingFlagCollector(isOnboardingRequired: Boolean, viewModel: UserOnboardingCheckerViewModel, dispatcherHolder: DispatcherHolder) {
    val dispatcher = dispatcherHolder.dispatcher
    // True maps to Completed. False maps to the onboarding step for the NewbieVideo route.
    val nextNode: Destination = if (isOnboardingRequired) ExploreService.Completed else OnboardingStepRequired(CourseRouteType.NewbieVideo)
    viewModel.updateDestination(nextNode, dispatcher)
}
