/*
 * Acts on one login screen state. For one of four completed-login states it runs the success
 * callback and sends sign-in analytics. For the two login error states it logs LOGIN_FAILED with
 * the resolved error text. Any other state does nothing.
 */
package app.login2

import android.content.Context
import analytics.LoginErrorTrackProperties
import analytics.AnalyticsEvent
import analytics.AnalyticsLogger
import app.course.sync.TrackerBase
import app.screens2.ScreenActionMapper

class LoginResultHandler(
    private val state: LoginUiState,
    private val onLoginSuccess: () -> Unit,
    private val analytics: TrackerBase,
    private val messageDispatcher: AnalyticsLogger,
    private val context: Context
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val shouldShowSuccess = when (state.uiState) {
            LoginLoginComplete,
            is LoginUserExists,
            AccountSyncComplete,
            PostOnboardLogin -> true

            else -> false
        }

        if (shouldShowSuccess) {
            // Until the splash screen has run, a success state sends nothing, and the return also
            // skips the error check below.
            if (!state.hasSplashScreenRan) return

            onLoginSuccess()

            analytics.sendEventWithPayload(
                LoginTraitsFactory.instance,
                ScreenActionMapper.eventToEffect,
            )

            // Exactly one user-traits event follows the login event, chosen by isNewUser.
            if (state.isNewUser) {
                analytics.sendEventWithPayload(
                    UserTraitsNewUserFactory.instance,
                    ScreenActionMapper.loadingContent,
                )

            } else {
                analytics.sendEventWithPayload(
                    UserTraitsFactory.instance,
                    ScreenActionMapper.errorState,
                )
            }
            return
        }

        val shouldShowError = state.uiState == LoginErrorCredentials
                || state.uiState == LoginErrorGeneral

        if (shouldShowError) {
            val trackEvent = AnalyticsEvent.LOGIN_FAILED
            // A null errorContent gives properties with a null message.
            val properties = LoginErrorTrackProperties(state.errorContent?.toText()?.resolve(context))
            messageDispatcher.logEvent(context, trackEvent, properties)
        }
    }
}
