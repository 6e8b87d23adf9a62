package app.navigation2

import com.landeto.redi.ui.screen.main.UserOnboardingCheckerViewModel
import kotlinx.coroutines.CoroutineDispatcher

/** Sends the onboarding check's next destination into the view model's state, on [dispatcher]. */
suspend fun UserOnboardingCheckerViewModel.updateDestination(destination: Destination, dispatcher: CoroutineDispatcher) =
    dispatch(destination, dispatcher)
