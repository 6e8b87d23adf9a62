/*
 * Adapts LoginViewModel.mergeOnboardingData to a suspend function type, so a flow step can call it
 * with each triple of onboarded-login event, onboarding session and user state.
 */
package app.login2

import app.content3.UserState
import com.landeto.redi.data.onboarding.OnboardingSession
import com.landeto.redi.ui.screen.auth.login.LoginViewModel

/** Merges each onboarded login's onboarding choices into the signed-in user. */
internal class TransformedEventCollector(
    private val viewModel: LoginViewModel,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (Triple<OnboardedLoginRequiresMerging, OnboardingSession, UserState>) -> Unit {
    /**
     * The triple goes to the view model as it is, and its result is returned.
     */
    override suspend fun invoke(triple: Triple<OnboardedLoginRequiresMerging, OnboardingSession, UserState>) =
        viewModel.mergeOnboardingData(triple)
}
