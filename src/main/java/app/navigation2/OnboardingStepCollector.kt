/*
 * Dispatches whatever destination it receives to the view model on the main dispatcher, without
 * filtering or mapping it.
 */
package app.navigation2

import com.landeto.redi.ui.screen.main.UserOnboardingCheckerViewModel
import app.units.DispatcherHolder

suspend fun OnboardingStepCollector(destination: Destination, viewModel: UserOnboardingCheckerViewModel, dispatcherHolder: DispatcherHolder) {
    val dispatcher = dispatcherHolder.main
    viewModel.dispatch(destination, dispatcher)
}
