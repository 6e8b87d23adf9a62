/*
 * Packs many small callbacks into one function object whose integer index picks the behavior:
 * navigation options, a fade transition, ignored signals, dashboard state reductions, event
 * mapping, session summaries and login form steps. invoke casts its argument to the type that
 * index expects, so passing any other type throws ClassCastException. The companion holds one
 * shared instance per named index, and as a data class two mappers with the same index are equal.
 * Login steps interact through shared fields: disabledState and closeState set isNewUser, which
 * otpStepState later reads to pick its waiting state.
 */
package app.screens2

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.navigation.NavOptionsBuilder
import app.actionmenu.ActionMenuSignal
import analytics.events2.UserTraits
import app.content3.OtherError
import app.content6.ActionType
import app.course.sync.TrackerBase
import app.dashboard.OverviewDurationAction
import app.dashboard.ReloadEvent
import app.dashboard.ScrollToTopEvent
import app.dashboard.ScreenEvent2
import app.dashboard.ScreenState
import app.dashboard.SetIdentifiersAction
import app.dashboard.StateReducer
import app.dashboard.UpdateAwardsAction
import app.dashboard.UpdateCardInfoAction
import app.dashboard.UpdateStackInfoAction
import app.dashboard.UpdateStatsAction
import app.dialog.LoadingState
import app.login2.CreateAccountSolicitEmailState
import app.login2.CreateAccountSolicitNameState
import app.login2.LoginSolicitEmailState
import app.login2.LoginStep
import app.login2.LoginStepState
import app.login2.LoginUiState
import app.login2.OtpOkAwaitingUserState
import app.login2.ResendingOtpRequest
import app.login2.SubmittedOtp
import app.login2.WaitingLoginRequest
import app.login2.WaitingLoginRequestPostCreate
import app.login2.WaitingOtpValidationState
import app.navigation.NavigationActions
import timber.log.Timber
import up.toLoginStep

data class ScreenActionMapper(val index:Int) : (Any) -> Any? {
    override fun invoke(a: Any): Any? {
        // Any index not matched below goes to reduceFormState, which covers 15 to 29 and sends
        // every other value, such as 42 or -1, to closeState.
        return when(index) {
            0, 1, 2, 14 -> navigate(a as NavOptionsBuilder)
            3 -> animatedTransition(a as AnimatedContentTransitionScope<*>)
            // Indices 4, 5 and 6 only check the argument type and return Unit, discarding the
            // value.
            4 -> {
                a as ActionMenuSignal
                Unit
            }
            5, 6 -> {
                a as ActionType
                Unit
            }
            7, 8, 9 -> reduceUiState(a as ScreenState)
            10 -> mapEvent(a as ScreenEvent2)
            11, 12, 13 -> sessionSummaryEvent(a as TrackerBase)
            else -> reduceFormState(a as LoginUiState)
        }
    }

    private fun navigate(a: NavOptionsBuilder) {
        when (index) {
            // Indices 0, 1 and 2 all pop back to the main_screen route with the same options;
            // index 14 only sets launchSingleTop.
            0, 1, 2 -> a.popUpTo("main_screen", NavigationActions.popUpToMain)
            else -> a.launchSingleTop = true
        }
    }

    private fun animatedTransition(a: AnimatedContentTransitionScope<*>): ContentTransform {
        // New content fades in over 500 ms while the old content fades out over 2000 ms, so for a
        // while both show together.
        return fadeIn(tween(500)) togetherWith fadeOut(tween(2000))
    }

    private fun reduceFormState(a: LoginUiState): LoginUiState {
        return when(index) {
            15 -> emailStepState(a)
            16 -> otpStepState(a)
            17 -> nameStepState(a)
            18 -> resetOtpState(a)
            19 -> submitOtpState(a)
            20 -> showSnackbarState(a)
            21 -> hideSnackbarState(a)
            22 -> retryState(a)
            23 -> nextStepState(a)
            24 -> previousStepState(a)
            25 -> finishState(a)
            26 -> toggleVisibilityState(a)
            27 -> keepState(a)
            28 -> disabledState(a)
            29 -> closeState(a)
            else -> closeState(a)
        }
    }

    private fun emailStepState(a: LoginUiState): LoginUiState {
        // Resending clears the typed code and restarts attempt counting at 1.
        return a.copy(otp = "",
            uiState = ResendingOtpRequest.INSTANCE,
            currentOtpAttempt = 1,
            otpResendRequested = true)
    }

    private fun otpStepState(a: LoginUiState): LoginUiState {
        // isNewUser, set by disabledState and closeState, chooses between the post-create wait and
        // the plain login wait.
        val step = if(a.isNewUser) { WaitingLoginRequestPostCreate.INSTANCE } else { WaitingLoginRequest.INSTANCE }
        return a.copy(uiState = step)
    }

    private fun nameStepState(a: LoginUiState): LoginUiState {
        return a.copy(uiState = CreateAccountSolicitNameState.INSTANCE, errorContent = null)
    }

    private fun resetOtpState(a: LoginUiState): LoginUiState {
        return a.copy(otp = "",
            uiState = LoginSolicitEmailState.INSTANCE,
            otpResendRequested = false,
            passwordRequestAccessToken = null,
            errorContent = null)
    }

    private fun submitOtpState(a: LoginUiState): LoginUiState {
        // Each submit adds one to the counter, so attempt 1 becomes 2, while emailStepState resets
        // it to 1.
        return a.copy(uiState = SubmittedOtp.INSTANCE,
            currentOtpAttempt = a.currentOtpAttempt+1,
            otpResendRequested = false)
    }

    private fun showSnackbarState(a: LoginUiState): LoginUiState {
        return a.copy(uiState = OtpOkAwaitingUserState.INSTANCE)
    }

    private fun hideSnackbarState(a: LoginUiState): LoginUiState {
        // Returns the same instance unchanged.
        return a
    }

    private fun retryState(a: LoginUiState): LoginUiState {
        return a.copy(uiState = LoginStepState.RETRY, errorContent = null)
    }

    private fun nextStepState(a: LoginUiState): LoginUiState {
        return a.copy(uiState = LoginStepState.NEXT_STEP, errorContent = null)
    }

    private fun previousStepState(a: LoginUiState): LoginUiState {
        return a.copy(uiState =
        when(a.uiState.toLoginStep()) {
            LoginStep.EMAIL_CREATE -> LoginStepState.EMAIL_CREATE
            LoginStep.EMAIL_LOGIN -> LoginStepState.EMAIL_LOGIN
            LoginStep.OTP -> LoginStepState.OTP
            LoginStep.NAME_CREATE -> a.uiState
            },
            errorContent = OtherError(null)
        )
    }

    private fun finishState(a: LoginUiState): LoginUiState {
        return a.copy(errorContent = null)
    }

    private fun toggleVisibilityState(a: LoginUiState): LoginUiState {
        // Only sets hasSplashScreenRan; the rest of the form state is kept.
        return a.copy(hasSplashScreenRan = true)
    }

    private fun keepState(a: LoginUiState): LoginUiState {
        return a.copy(uiState = WaitingOtpValidationState.INSTANCE)
    }

    private fun disabledState(a: LoginUiState): LoginUiState {
        return a.copy(
            isNewUser = true,
            uiState = CreateAccountSolicitEmailState.INSTANCE,
            errorContent = null
        )
    }

    private fun closeState(a: LoginUiState): LoginUiState {
        return a.copy(
            isNewUser = false,
            uiState = LoginSolicitEmailState.INSTANCE,
            errorContent = null
        )
    }

    private fun reduceUiState(a: ScreenState): ScreenState {
        return when(index) {
            // Flips isBookmarked on the current card; when userProgress is null it stays null and
            // nothing else changes.
            7 -> a.copy(
                userProgress = a.userProgress?.run{
                    copy(currentCard = currentCard.copy(isBookmarked = !currentCard.isBookmarked))
                })
            // Index 8 puts weekly stats back into LoadingState; index 9 does the same and also
            // passes null positionally as ScreenState's first constructor parameter.
            8 -> a.copy(weeklyDailyStats = LoadingState())
            else -> a.copy(null, weeklyDailyStats = LoadingState())
        }
    }

    private fun sessionSummaryEvent(a: TrackerBase): UserTraits? {
        // Indices 11, 12 and 13 all return the tracker's session summary, which may be null.
        return a.getSessionSummary()
    }

    /**
     * The result is either a StateReducer built from the event or one of the shared mappers, which
     * is why the return type is Any.
     */
    private fun mapEvent(a: ScreenEvent2): Any {
        Timber.d("Event: $a")
        // ScreenEvent2 is not sealed: any other subtype leaves the state as it is. ReloadEvent
        // and ScrollToTopEvent return the mappers for indices 8 and 9 instead of a StateReducer
        // result.
        return when(a) {
            is SetIdentifiersAction -> StateReducer(a)
            is UpdateAwardsAction -> StateReducer(a)
            is UpdateStatsAction -> StateReducer(a)
            is UpdateCardInfoAction -> StateReducer(a)
            is UpdateStackInfoAction -> StateReducer(a)
            is OverviewDurationAction-> StateReducer(a)
            is ReloadEvent -> loadingState
            is ScrollToTopEvent -> noChangeEvent
            else -> StateReducer(a)
        }
    }

    companion object {
        /**
         * Each constant is created once and shared; index 7, the bookmark toggle, has no named
         * constant here.
         */
        val navigateToMain = ScreenActionMapper(0)

        val navigateToHome = ScreenActionMapper(1)

        val navigateToLogin = ScreenActionMapper(2)

        val animatedTransition = ScreenActionMapper(3)

        val ignoreResult = ScreenActionMapper(4)

        val ignoreUnit = ScreenActionMapper(5)

        val ignoreNavigation = ScreenActionMapper(6)

        /**
         * ReloadEvent maps to this instance, and ScrollToTopEvent to noChangeEvent below.
         */
        val loadingState = ScreenActionMapper(8)

        val noChangeEvent = ScreenActionMapper(9)

        val eventToState = ScreenActionMapper(10)

        val eventToEffect = ScreenActionMapper(11)

        val loadingContent = ScreenActionMapper(12)

        val errorState = ScreenActionMapper(13)

        val resetState = ScreenActionMapper(14)

        /**
         * Indices 15 to 29 are the login form steps dispatched by reduceFormState.
         */
        val emailStepState = ScreenActionMapper(15)

        val otpStepState = ScreenActionMapper(16)

        val nameStepState = ScreenActionMapper(17)

        val resetOtpState = ScreenActionMapper(18)

        val submitOtpState = ScreenActionMapper(19)

        val showSnackbarState = ScreenActionMapper(20)

        val hideSnackbarState = ScreenActionMapper(21)

        val retryState = ScreenActionMapper(22)

        val nextStepState = ScreenActionMapper(23)

        val previousStepState = ScreenActionMapper(24)

        val finishState = ScreenActionMapper(25)

        val toggleVisibilityState = ScreenActionMapper(26)

        val keepState = ScreenActionMapper(27)

        val disabledState = ScreenActionMapper(28)

        val closeState = ScreenActionMapper(29)
    }
}
