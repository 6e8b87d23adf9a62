/*
 * Sends the app-state event, then collects the view model's events with a shared collector.
 */
package app.navigation2

import com.landeto.redi.ui.screen.main.UserOnboardingCheckerViewModel

suspend fun OnboardingCheckerCoroutine(viewModel: UserOnboardingCheckerViewModel) {
    viewModel.onEvent(TrackerRecord.AppState)
    val onboardingFlow = viewModel.events()
    onboardingFlow.collect(CardByUrn.collector)
}
