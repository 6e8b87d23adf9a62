/*
 * Dispatches the primary mode destination on the main dispatcher when the marker is not a
 * logged-in user. A logged-in user triggers nothing.
 */
package app.navigation2

import com.landeto.redi.ui.screen.main.UserOnboardingCheckerViewModel
import app.units.DispatcherHolder
import app.content3.Marker as Active
import app.content3.LoggedInUser

suspend fun OnboardingCompletionCollector(active: Active, viewModel: UserOnboardingCheckerViewModel, dispatcherHolder: DispatcherHolder) {
    if (active !is LoggedInUser) {
        val dispatcher = dispatcherHolder.main
        viewModel.dispatch(ModeDestination.primary, dispatcher)
    }
}
