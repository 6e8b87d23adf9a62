/*
 * Builds the continue-button slots for the subject and title steps, shaped as ColumnScope content
 * lambdas like the content slot of onboardingStepContent. Each continue click comes from the
 * ContinueClickHandler builders. It is remembered on state and onEvent, so a new callback is made
 * only when either changes. The secondary click skips the step through the navigator.
 */
package app.onboarding2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.navigation.NavigationController
import app.navigation.OnboardingNavigator
import app.onboarding.OnboardingContinueButton
import app.profile.question.ProfileQuestionEvent
import app.profile.question.ProfileQuestionState
import com.landeto.redi.R

/**
 * The subject skip passes onEvent to the navigator as well, whereas the title skip passes only the
 * controller and state.
 */
internal fun subjectContinueContent(
    state: ProfileQuestionState,
    onEvent: (ProfileQuestionEvent) -> Unit,
    navigator: OnboardingNavigator,
    navController: NavigationController,
): @Composable ColumnScope.() -> Unit = {
    OnboardingContinueButton(
        modifier = Modifier.align(Alignment.CenterHorizontally),
        state = state,
        label = stringResource(R.string.onboarding_step0_continue_label),
        onSecondaryClick = { navigator.skipSubjects(navController, state, onEvent) },
        onContinueClick = remember(state, onEvent) { subjectContinueClick(state, onEvent) },
    )
}

/**
 * Same layout as the subject button, but with the step-one label, skipTitles and the title save
 * handler.
 */
internal fun titleSelectionContinueContent(
    state: ProfileQuestionState,
    onEvent: (ProfileQuestionEvent) -> Unit,
    navigator: OnboardingNavigator,
    navController: NavigationController,
): @Composable ColumnScope.() -> Unit = {
    OnboardingContinueButton(
        modifier = Modifier.align(Alignment.CenterHorizontally),
        state = state,
        label = stringResource(R.string.onboarding_step1_continue_label),
        onSecondaryClick = { navigator.skipTitles(navController, state) },
        onContinueClick = remember(state, onEvent) { titleContinueClick(state, onEvent) },
    )
}
