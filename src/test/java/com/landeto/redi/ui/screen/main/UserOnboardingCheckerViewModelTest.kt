package com.landeto.redi.ui.screen.main

import app.navigation2.CourseRouteType
import app.navigation2.Destination
import app.navigation2.ModeDestination
import app.navigation2.OnboardingStepRequired
import app.navigation2.SplashDestination
import com.landeto.redi.OnAppGraph
import com.landeto.redi.awaitSubscribers
import com.landeto.redi.awaitUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The onboarding check through UserOnboardingCheckerViewModel as the DI graph makes it, against
 * the stand-in server: on the splash, a signed-out user goes to the signed-out screens, a user
 * with no title is asked to choose one, and a user with titles who has not seen the newbie video
 * is shown it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserOnboardingCheckerViewModelTest : OnAppGraph() {
    /** The splash's check settles on [expected]. */
    private fun checksTo(expected: Destination) {
        val vm = app.viewModel<UserOnboardingCheckerViewModel>()
        // The check takes its events on the io dispatcher once subscribed there.
        awaitSubscribers(vm, 1)
        vm.send(SplashDestination.INSTANCE)
        awaitUntil(20_000) { vm.state.value.destination == expected }
    }

    @Test
    fun aSignedOutUserGoesToTheSignedOutScreens() {
        checksTo(ModeDestination.primary)
    }

    @Test
    fun aUserWithoutTitlesIsAskedToChooseOne() {
        app.signIn("new@example.com")
        checksTo(OnboardingStepRequired(CourseRouteType.CourseSelection))
    }

    @Test
    fun aUserWithTitlesWhoHasNotSeenTheNewbieVideoIsShownIt() {
        app.signIn("learner@example.com")
        checksTo(OnboardingStepRequired(CourseRouteType.NewbieVideo))
    }
}
