/*
 * Builds the login screen's starting LoginUiState from SavedStateHandle and hands it, with
 * handleLoginEvent, to the EventSink base class. The base class exposes the state and events
 * flows, and both init blocks subscribe collector objects to them in viewModelScope, so every
 * subscription ends when the ViewModel is cleared. Kotlin runs property initializers and init
 * blocks in the order they are written. The first init block therefore launches its subscription
 * before resendCodeCountdownTimer is assigned, and moving declarations changes what already exists
 * when each collector is launched.
 */
package com.landeto.redi.ui.screen.auth.login

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.landeto.redi.data.user.UserRepository
import app.deck.BookRefreshUseCase
import app.deck.CreateUserAccount
import app.flow2.ContextResourceResolver
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import app.analytics.events2.CardProgressRepository
import app.analytics.events2.OnboardingRepository
import app.home.IndexedFlowCollector
import app.units.DispatcherHolder
import up.get
import app.auth.AuthViewModel
import app.login2.LoginStep as CodeWaitCf
import app.login2.CreateAccountSolicitNameState
import app.login2.OtpResendRequestedSaver as EighthSelectionCollector
import app.login2.NewUserFlagSaver as FifthSelectionCollector
import app.login2.TimerStarter as FirstEventCollector
import app.login2.SaveEmailLambda as FirstSelectionCollector
import app.login2.LoginStepChangeEffect as FirstStateCollector
import app.login2.SaveFormFieldLambda as FourthSelectionCollector
import app.login2.ViewModelScopeLaunch as FourthStateCollector
import app.login2.HandleCreateAccountResult as LatestStepCollector
import app.login2.SuspendingStep as LoginIndexedFlow
import app.login2.LoginLatestTransform
import app.login2.PreferenceKey as LoginSavedStateKey
import app.login2.LoginScreenNavArgs
import app.login2.LoginSolicitEmailState
import app.login2.LoginStateSelectors
import app.login2.LoginUiState
import app.login2.OtpResendTimerSaver as NinthSelectionCollector
import app.login2.LoginStep
import app.login2.ResendCodeCountdownTimer
import app.login2.TimerCanceller as SecondEventCollector
import app.login2.SaveNameLambda as SecondSelectionCollector
import app.login2.LoginStepChangeEffect as SecondStateCollector
import app.login2.OtpAttemptSaver as SeventhSelectionCollector
import app.login2.OnboardingFlagSaver as SixthSelectionCollector
import app.login2.SavePasswordTokenEffect as TenthSelectionCollector
import app.login2.UxCamBreakDisabler as ThirdEventCollector
import app.login2.SaveOtpLambda as ThirdSelectionCollector
import app.login2.StepSubmitEffect as ThirdStateCollector
import app.login2.TransformedEventCollector
import app.login2.LoginTransformLambda.Companion.handleLoginEvent
import app.di.EventSink
import app.di.RemoteFeatureFlags

/**
 * Only the constructor reads features and userProgressRepository, because they are plain
 * parameters rather than properties. The initial state is computed in the companion object because
 * the superclass constructor argument is evaluated before any member of this instance exists.
 */
class LoginViewModel(
    val createUser: CreateUserAccount,
    val dataLoadingUseCase: BookRefreshUseCase,
    val onBoardingRepository: OnboardingRepository,
    val userRepository: UserRepository,
    userProgressRepository: CardProgressRepository,
    val dispatcherProvider: DispatcherHolder,
    val resourceHelper: ContextResourceResolver,
    val savedStateHandle: SavedStateHandle,
    val userIdentityManager: AuthViewModel,
    features: RemoteFeatureFlags
) : EventSink<LoginUiState>(
    initialUiState(savedStateHandle),
    handleLoginEvent
) {

    /**
     * The state flow is filtered with distinctUntilChangedBy, so the pipeline wakes only when the
     * latestStep selection changes. The first value always passes. Because transformLatest cancels
     * the transform still running for the previous step when a new step arrives,
     * LatestStepCollector only gets output produced for the newest step.
     */
    init {
        IndexedFlowCollector(state.distinctUntilChangedBy(LoginStateSelectors.latestStep), 21)
            .transformLatest(LoginLatestTransform(null, this, 0))
            .onEach(LatestStepCollector(this) as suspend (Any?) -> Unit)
            .launchIn(viewModelScope)
    }

    // Falls back to 45 seconds when no remote config is available.
    val resendCodeCountdownTimer: ResendCodeCountdownTimer =
        ResendCodeCountdownTimer(
            this,
            features.remoteConfig?.getLong("login_otp_request_timer_millis") ?: 45000L
        )

    /**
     * Each line starts its own coroutine, so these collectors run independently. Their order here
     * is only the order in which they are launched. A collector that throws ends only its own
     * launchIn job and does not affect the others.
     */
    init {
        IndexedFlowCollector(events, 22).onEach(FirstEventCollector(this, null) as suspend (Any?) -> Unit).launchIn(viewModelScope)
        IndexedFlowCollector(events, 23).onEach(SecondEventCollector(this, null) as suspend (Any?) -> Unit).launchIn(viewModelScope)
        IndexedFlowCollector(state, 24).onEach(FirstStateCollector(this, null) as suspend (Any?) -> Unit).launchIn(viewModelScope)
        IndexedFlowCollector(state, 25).onEach(SecondStateCollector(this, null) as suspend (Any?) -> Unit).launchIn(viewModelScope)
        IndexedFlowCollector(state, 26).onEach(ThirdStateCollector(this, null) as suspend (Any?) -> Unit).launchIn(viewModelScope)
        IndexedFlowCollector(state, 27).onEach(FourthStateCollector(this, null) as suspend (Any?) -> Unit).launchIn(viewModelScope)
        IndexedFlowCollector(events, 28).onEach(ThirdEventCollector(null) as suspend (Any?) -> Unit).launchIn(viewModelScope)
        // Events pass through transformLatest before reaching TransformedEventCollector. If a new
        // event arrives while the transform for an earlier event is still suspended, that earlier
        // work is cancelled and only the newest event's output is collected.
        LoginIndexedFlow(
            IndexedFlowCollector(
                LoginIndexedFlow(events, 0).transformLatest(LoginLatestTransform(null, this, 1)),
                29
            ),
            1
        ).onEach(TransformedEventCollector(this, null) as suspend (Any?) -> Unit).launchIn(viewModelScope)
        // Each of the ten pipelines below compares only its own selector's slice of state. Its
        // collector therefore runs once for the first state and again only when that slice
        // changes, not on every state update. For example, a change to one field leaves collectors
        // keyed on other slices untouched.
        state.distinctUntilChangedBy(LoginStateSelectors.firstSelection)
            .onEach(FirstSelectionCollector(this, null) as suspend (Any?) -> Unit).launchIn(viewModelScope)
        state.distinctUntilChangedBy(LoginStateSelectors.secondSelection)
            .onEach(SecondSelectionCollector(this, null) as suspend (Any?) -> Unit).launchIn(viewModelScope)
        state.distinctUntilChangedBy(LoginStateSelectors.thirdSelection)
            .onEach(ThirdSelectionCollector(this, null) as suspend (Any?) -> Unit).launchIn(viewModelScope)
        state.distinctUntilChangedBy(LoginStateSelectors.fourthSelection)
            .onEach(FourthSelectionCollector(this, null) as suspend (Any?) -> Unit).launchIn(viewModelScope)
        state.distinctUntilChangedBy(LoginStateSelectors.fifthSelection)
            .onEach(FifthSelectionCollector(this, null) as suspend (Any?) -> Unit).launchIn(viewModelScope)
        state.distinctUntilChangedBy(LoginStateSelectors.sixthSelection)
            .onEach(SixthSelectionCollector(this, null) as suspend (Any?) -> Unit).launchIn(viewModelScope)
        state.distinctUntilChangedBy(LoginStateSelectors.seventhSelection)
            .onEach(SeventhSelectionCollector(this, null) as suspend (Any?) -> Unit).launchIn(viewModelScope)
        state.distinctUntilChangedBy(LoginStateSelectors.eighthSelection)
            .onEach(EighthSelectionCollector(this, null) as suspend (Any?) -> Unit).launchIn(viewModelScope)
        state.distinctUntilChangedBy(LoginStateSelectors.ninthSelection)
            .onEach(NinthSelectionCollector(this, null) as suspend (Any?) -> Unit).launchIn(viewModelScope)
        state.distinctUntilChangedBy(LoginStateSelectors.tenthSelection)
            .onEach(TenthSelectionCollector(this, null) as suspend (Any?) -> Unit).launchIn(viewModelScope)
    }

    companion object {
        /**
         * Runs only from the constructor. When reading a value, it prefers one stored under a
         * LoginSavedStateKey over the matching navigation argument. Through that preference, a
         * recreated ViewModel picks up values that an earlier instance saved.
         */
        private fun initialUiState(savedStateHandle: SavedStateHandle): LoginUiState {
            // Navigation arguments of the login screen.
            val createAccount = savedStateHandle.get<Any>("createAccount") as? Boolean
                ?: throw RuntimeException("'createAccount' argument is not mandatory and not nullable but was not present!")
            // The as? cast means a missing value and a non-Boolean value both end in the same
            // RuntimeException. In contrast, email and otpAccessToken below may be absent and stay
            // null.
            val isInOnboarding = savedStateHandle.get<Any>("isInOnboarding") as? Boolean
                ?: throw RuntimeException("'isInOnboarding' argument is not mandatory and not nullable but was not present!")
            val email: String? = savedStateHandle.get<String>("email")
            val otpAccessToken: String? = savedStateHandle.get<String>("otpAccessToken")
            val loginArgs = LoginScreenNavArgs(createAccount, isInOnboarding, email, otpAccessToken)

            // Each read passes the navigation argument as the second value to the two-argument
            // get. For email, null becomes "" first, so savedEmail is never null.
            val savedEmail: String = savedStateHandle[LoginSavedStateKey.EMAIL_KEY, loginArgs.email ?: ""]
            val isNewUser: Boolean = savedStateHandle[LoginSavedStateKey.IS_NEW_USER_KEY, loginArgs.createAccount]
            val savedIsInOnboarding: Boolean =
                savedStateHandle[LoginSavedStateKey.IS_IN_ONBOARDING, loginArgs.isInOnboarding]
            val passwordRequestToken: String? =
                savedStateHandle[LoginSavedStateKey.PASSWORD_REQUEST_TOKEN_KEY, loginArgs.otpAccessToken]
            // A saved CURRENT_FORM_FIELD wins. Otherwise the choice uses the raw navigation
            // arguments, not the saved values read above. For example, with createAccount = true
            // and a non-null otpAccessToken, the first branch matches and the screen starts at
            // LoginStep.OTP. With both absent or false, it starts at LoginSolicitEmailState.
            val baseUiState = savedStateHandle.get<CodeWaitCf>(LoginSavedStateKey.CURRENT_FORM_FIELD.key)
                ?.baseUiState
                ?: when {
                    loginArgs.otpAccessToken != null -> LoginStep.OTP.baseUiState
                    loginArgs.createAccount -> CreateAccountSolicitNameState.INSTANCE
                    else -> LoginSolicitEmailState.INSTANCE
                }
            // These fields have no navigation argument. Their only source is the saved state, with
            // fixed fallbacks: empty strings, attempt 0, no resend requested and a timer of 45.
            val name: String = savedStateHandle[LoginSavedStateKey.NAME_KEY, ""]
            val otp: String = savedStateHandle[LoginSavedStateKey.OTP_KEY, ""]
            val currentOtpAttempt: Int = savedStateHandle[LoginSavedStateKey.CURRENT_OTP_ATTEMPT_KEY, 0]
            val otpResendRequested: Boolean = savedStateHandle[LoginSavedStateKey.OTP_RESEND_REQUESTED_KEY, false]
            val otpResendTimer: Int = savedStateHandle[LoginSavedStateKey.OTP_RESEND_TIMER_KEY, 45]

            // The arguments are positional, so their order must match the LoginUiState
            // constructor. The last four are always null, false, null and null for a freshly built
            // state.
            return LoginUiState(
                savedEmail,
                name,
                otp,
                baseUiState,
                isNewUser,
                savedIsInOnboarding,
                currentOtpAttempt,
                otpResendRequested,
                otpResendTimer,
                passwordRequestToken,
                null,
                false,
                null,
                null,
            )
        }
    }
}
