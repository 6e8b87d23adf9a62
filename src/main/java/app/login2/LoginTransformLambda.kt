/*
 * Bundles many transforms behind one function type: the index fixed at construction picks what
 * invoke does with its untyped argument, and the companion keeps one shared instance for each
 * index from 0 to 29. Indices 0 to 3, 7 to 15 and 19 return an updated copy of a state. Indices 4,
 * 16, 20, 21 and 22 instead map an event to the object that handles it, often a companion
 * instance. The rest clean or length-check a code, or build grid spans, grid items and fade
 * transitions. Apart from index 27, a wrong argument type throws ClassCastException.
 */
package app.login2

import com.landeto.redi.R
import timber.log.Timber
import app.history.StateReducer as HistoryStateReducer
import app.login2.StateReducer as LoginEventReducer
import app.course.state.StateUpdater
import app.course.state.State as CourseState
import app.course.state.CourseAction
import app.course.state.AwardsUpdatedEvent
import app.course.state.TypeChanged
import app.course.state.SetCourseId
import app.course.state.StartLoading
import app.navigation2.Destination
import app.navigation2.SplashDestination
import app.navigation2.ModeDestination
import app.navigation2.HomeDestination
import app.navigation2.OnboardingStepRequired
import app.navigation2.CourseSelectionReducer
import app.history.AvailableBooksUpdated
import app.history.InitCalendarIfEmpty
import app.history.SelectedDateChanged
import app.history.SetCourseId as HistorySetCourseId
import app.history.HistoryEvent
import app.account.settings.ShowUnsavedChangesDialog
import app.account.settings.UpdateFailed
import app.account.settings.UserUpdated
import app.account.settings.ValidationFailed
import app.account.settings.VerifyOtp
import app.account.settings.WaitingForOtp
import app.account.settings.UiEvent
import app.account.settings.ClearError
import app.account.settings.EmailChanged
import app.account.settings.EmailVerificationPending
import app.account.settings.ErrorForUser as SettingsErrorForUser
import app.account.settings.NameChanged
import app.account.settings.OtpVerifyError
import app.account.settings.ResendOtp
import app.account.settings.RevertEmail
import app.account.settings.Save
import app.account.settings.Saved
import app.account.settings.CancelOtpDialog
import app.account.settings.EditAccountState
import app.account.settings.SaveState
import app.account.settings.StateReducer as SettingsStateReducer
import app.screens2.ScreenActionMapper
import app.units.isValidEmail
import app.textfield2.AuthField
import app.content3.UserRegistration
import app.content3.OtherError
import com.landeto.redi.data.Loadable as LoadableState
import app.loadable.PlaceholderContent
import app.loadable.SkeletonContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope

/**
 * index never changes after construction and is read again by reduceLoginState, reduceFormState
 * and loadableContent, so an instance keeps to one branch in each method.
 */
class LoginTransformLambda(val index: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        val h = index
        when (h) {
            // Indices 0 to 3 share this entry; reduceLoginState reads index again to choose the
            // change.
            0, 1, 2, 3 -> return reduceLoginState(o as LoginUiState)
            4 -> {
                val b2 = o as LoginEvent
                // Every login event is logged before it is mapped, whether or not a branch
                // matches.
                Timber.d("LoginVM event $b2")
                // ScreenActionMapper's reducers (its indices 15 to 29) by what the effects expect: FIFTH
                // starts the code request (LoginStepChangeEffect), SEVENTH submits the code
                // (StepSubmitEffect runs on SubmittedOtp), LoginEventFieldUpdate marks it in checking.
                // An event without a branch gets no reducer (null), so the state stays as it is.
                return when (b2) {
                    is UpdateName -> LoginEventReducer(b2, 4)
                    is ResendOtpAction -> ScreenActionMapper.emailStepState
                    is UpdateEmail -> LoginEventReducer(b2, 7)
                    LoginEventSet.EIGHTH -> ScreenActionMapper.nameStepState
                    LoginEventSet.SEVENTH -> ScreenActionMapper.submitOtpState
                    // trimInputs is index 0, which trims email and full name and moves to
                    // CreateAccountSubmittedState; THIRD and SECOND get indices 1 and 2, which
                    // only change uiState.
                    LoginEventSet.FIRST -> trimInputs
                    LoginEventSet.THIRD -> clearErrorState
                    // LoginEventNone on the next line gets index 3, which clears otp and
                    // errorContent, sets LoginSubmitted and resets isNewUser to false.
                    LoginEventSet.SECOND -> resetStatusState
                    is LoginEventNone -> clearLoadingState
                    is LoginEventBack -> ScreenActionMapper.previousStepState
                    LoginEventSet.FIFTH -> ScreenActionMapper.otpStepState
                    is WaitingForOtpState -> LoginEventReducer(b2, 0)
                    is UpdateOtpTimerAction -> LoginEventReducer(b2, 1)
                    LoginEventSet.SIXTH -> ScreenActionMapper.nextStepState
                    is UpdateOtp -> LoginEventReducer(b2, 2)
                    ContinueEvent.INSTANCE -> ScreenActionMapper.hideSnackbarState
                    is ResetOtpAction -> ScreenActionMapper.resetOtpState
                    is DismissEvent -> ScreenActionMapper.finishState
                    is OtpSuccess -> LoginEventReducer(b2, 3)
                    is OnboardedLoginRequiresMerging -> ScreenActionMapper.showSnackbarState
                    is OnboardedLoginComplete -> LoginEventReducer(b2, 5)
                    is RetryEvent -> ScreenActionMapper.retryState
                    is LoginEventCancel -> ScreenActionMapper.closeState
                    is LoginEventFieldUpdate -> ScreenActionMapper.keepState
                    is ErrorForUser -> LoginEventReducer(b2, 6)
                    // A signed-in user without a usable course or progress is onboarded; an unknown
                    // failure is shown as a generic error.
                    CourseMissing, NoProgressFound -> { st: LoginUiState -> st.copy(uiState = SuccessNeedsOnboarding.INSTANCE, errorContent = null) }
                    // UnknownLoginError takes the same reducer tag as ErrorForUser, with an
                    // OtherError built from null as its content.
                    UnknownLoginError -> LoginEventReducer(ErrorForUser(OtherError(null)), 6)
                    LoginEventSet.FOURTH -> ScreenActionMapper.disabledState
                    LoginEventSet.NINTH -> ScreenActionMapper.toggleVisibilityState
                    else -> null
                }
            }
            // Keeps only digits and at most the first six of them: "12-34 56a7" gives "1234567"
            // and then "123456", while input with no digits gives an empty string.
            5 -> {
                val s1 = o as String
                val builder = StringBuilder()
                for (c in s1) {
                    if (c.isDigit()) builder.append(c)
                }
                return builder.toString().take(6)
            }
            // Checks only the length, so any six characters pass; the output of index 5 passes
            // exactly when at least six digits were kept.
            6 -> {
                val s1 = o as String
                return s1.length == 6
            }
            // Indices 7 to 15 share this entry; reduceFormState reads index again, and 15 falls to
            // its default, SaveState.Unsaved.
            7, 8, 9, 10, 11, 12, 13, 14, 15 -> return reduceFormState(o as EditAccountState)
            16 -> {
                val g0 = o as UiEvent
                // Companion instances returned here act by their index: Saved gets 12
                // (SaveState.Saved), ValidationFailed gets 13 (form checks), Save gets 14
                // (Saving), ResendOtp 8, RevertEmail 9, ClearError 10 and ShowUnsavedChangesDialog
                // 11. The other events go to SettingsStateReducer with tags 0 to 7.
                return when (g0) {
                    is Saved -> showUnsavedExitState
                    is ValidationFailed -> handleOtpEventResult
                    is OtpVerifyError -> SettingsStateReducer(3, g0)
                    is UpdateFailed -> SettingsStateReducer(4, g0)
                    is UserUpdated -> SettingsStateReducer(5, g0)
                    is NameChanged -> SettingsStateReducer(6, g0)
                    is EmailChanged -> SettingsStateReducer(7, g0)
                    is Save -> handleOtpErrorResult
                    // These two are matched by equality with their instance values:
                    // CancelOtpDialog gets index 15, which returns to Unsaved, and
                    // EmailVerificationPending gets index 7, which sets WaitingOtpRequestResponse.
                    CancelOtpDialog.instance -> handleSubmitEvent
                    EmailVerificationPending.instance -> updatePasswordState
                    is ResendOtp -> markFormValid
                    is SettingsErrorForUser -> SettingsStateReducer(0, g0)
                    is RevertEmail -> showSavingState
                    is ClearError -> showSavedState
                    is VerifyOtp -> SettingsStateReducer(1, g0)
                    is WaitingForOtp -> SettingsStateReducer(2, g0)
                    is ShowUnsavedChangesDialog -> showUnsavedState
                    else -> null
                }
            }
            17, 18 -> {
                // Indices 17 and 18 give the same span, taken from the scope by itemKey.
                val e = itemKey(o as LazyGridItemSpanScope)
                return GridItemSpan(e)
            }
            19 -> {
                val u = o as CourseState
                // Index 19 only sets loading; index 20 reuses it for StartLoading.
                return u.copy(loading = true)
            }
            20 -> {
                val t = o as CourseAction
                // There is no else branch, so the compiler requires these four cases to cover
                // every CourseAction, and a new action type needs a branch here before this
                // compiles.
                return when (t) {
                    is AwardsUpdatedEvent -> StateUpdater(t, 0)
                    is TypeChanged -> StateUpdater(t, 1)
                    is SetCourseId -> StateUpdater(t, 2)
                    StartLoading -> handleTimerEvent
                }
            }
            21 -> {
                val p = o as HistoryEvent
                Timber.d("event=" + p.javaClass.simpleName)
                // Like index 20, this when has no else, so a new HistoryEvent type needs a branch;
                // the tags run from 1 to 5.
                return when (p) {
                    is SelectedDateChanged -> HistoryStateReducer(p, 1)
                    is InitCalendarIfEmpty -> HistoryStateReducer(p, 2)
                    is HistorySetCourseId -> HistoryStateReducer(p, 3)
                    is AvailableBooksUpdated -> HistoryStateReducer(p, 4)
                    is app.history.CompletedEventsLoaded -> HistoryStateReducer(p, 5)
                }
            }
            22 -> {
                val y = o as Destination
                Timber.d("updateStateForEvent (onboarding): $y")
                // Every branch, the default included, builds CourseSelectionReducer from the
                // destination itself, so which branch matches does not change the result.
                return when (y) {
                    // The two ModeDestination values are compared by equality.
                    SplashDestination.INSTANCE -> CourseSelectionReducer(y)
                    ModeDestination.primary -> CourseSelectionReducer(y)
                    ModeDestination.secondary -> CourseSelectionReducer(y)
                    HomeDestination.INSTANCE -> CourseSelectionReducer(y)
                    is OnboardingStepRequired -> CourseSelectionReducer(y)
                    // Destination is a Java-implemented interface, so the when needs a default.
                    else -> CourseSelectionReducer(y)
                }
            }
            // Indices 23 and 25 return the same fade; indices 24 and 26 both add one grid item,
            // told apart inside loadableContent.
            23 -> return animatedContentTransform(o as AnimatedContentTransitionScope<*>)
            24 -> {
                loadableContent(o as LazyGridScope)
                return Unit
            }
            25 -> return animatedContentTransform(o as AnimatedContentTransitionScope<*>)
            26 -> {
                loadableContent(o as LazyGridScope)
                return Unit
            }
            // Index 27 ignores its argument and never casts it, so any value, null included, gives
            // null.
            27 -> return null
            28 -> {
                // The cast throws for a non-String argument, but the string's value does not
                // affect the result: every String gives 300L.
                o as String
                return 300L
            }
            else -> {
                // Reached by index 29 and by any index outside 0 to 28; the Loadable is returned
                // unchanged after the cast.
                val x0 = o as LoadableState<*>
                return x0
            }
        }
    }

    /**
     * The scope is not read, and both fades use their default animation specs.
     */
    fun animatedContentTransform(x: AnimatedContentTransitionScope<*>): ContentTransform {
        return fadeIn() togetherWith fadeOut()
    }

    /**
     * invoke routes only indices 0 to 3 here; index 3 and any other value take the last branch,
     * which resets the OTP flow to LoginSubmitted.
     */
    fun reduceLoginState(state: LoginUiState): LoginUiState {
        return when (index) {
            // Leading and trailing spaces are removed, so "  x  " is stored as "x".
            0 -> state.copy(
                email = state.email.trim(),
                fullName = state.fullName.trim(),
                uiState = CreateAccountSubmittedState.INSTANCE
            )

            1 -> state.copy(uiState = CreateAccountAwaitingSyncState.INSTANCE)

            2 -> state.copy(uiState = AccountCreatedState.INSTANCE)

            else -> state.copy(
                otp = "",
                uiState = LoginSubmitted.INSTANCE,
                isNewUser = false,
                errorContent = null
            )
        }
    }

    /**
     * invoke routes only indices 7 to 15 here; index 15 and any other value take the default,
     * SaveState.Unsaved.
     */
    fun reduceFormState(i: EditAccountState): EditAccountState {
        return when (index) {
            7, 8 -> i.copy(saveState = SaveState.WaitingOtpRequestResponse)
            9 -> {
                val b1 = i.userForm
                var l1: UserRegistration? = null
                // With no form the result stays null. Otherwise only the email is replaced, by the
                // existing user's email, or by an empty string when there is no existing user or
                // it has no email.
                if (b1 != null) {
                    val a1 = i.existingUser
                    var d1: String? = a1?.email
                    if (a1 == null || d1 == null) {
                        d1 = ""
                    }
                    l1 = b1.copy(email = d1)
                }
                i.copy(userForm = l1)
            }

            // Index 10 returns to Unsaved and clears all three error fields at once.
            10 -> i.copy(saveState = SaveState.Unsaved, errorContent = null, updateAccountError = null)
            11 -> i.copy(saveState = SaveState.UnsavedWithChangesExit)
            12 -> i.copy(saveState = SaveState.Saved)
            13 -> {
                val b2 = i.userForm?.fullName
                // Checks run in order and stop at the first failure, so a blank name with a bad
                // email reports only full_name_required on FULL_NAME.
                val pair: Pair<Int?, AuthField?> = if (b2 == null || b2.isBlank()) {
                    Pair(R.string.full_name_required, AuthField.FULL_NAME)
                } else {
                    val a1 = i.userForm?.email
                    if (a1 == null || a1.isBlank()) {
                        Pair(R.string.email_required, AuthField.EMAIL)
                    } else if (!a1.isValidEmail()) {
                        Pair(R.string.login_invalid_email_error, AuthField.EMAIL)
                    } else {
                        Pair(null, null)
                    }
                }
                // saveState becomes FormValidationFailed in every case; a form that passes is told
                // apart only by a null error and a null field.
                i.copy(
                    saveState = SaveState.FormValidationFailed,
                    accountValidationError = pair.first,
                    focusedErrorField = pair.second
                )
            }

            // Index 14 also resets invalidOtpCount to 0 as saving starts.
            14 -> i.copy(saveState = SaveState.Saving, invalidOtpCount = 0)
            else -> i.copy(saveState = SaveState.Unsaved)
        }
    }

    /**
     * Index 24 adds PlaceholderContent's item; index 26, and any other index, adds
     * SkeletonContent's item, one item per call.
     */
    fun loadableContent(v: LazyGridScope): Unit {
        when (index) {
            24 -> v.item(content = PlaceholderContent.item)
            else -> v.item(content = SkeletonContent.item)
        }
        return
    }

    fun itemKey(u: LazyGridItemSpanScope): Int {
        // The span of a whole line, so the item fills every column.
        return u.maxLineSpan
    }

    /**
     * One shared instance per index, built once. The branches above refer to several of them by
     * name, so changing a number here changes the transform that every user of that name gets.
     */
    companion object {
        val trimInputs = LoginTransformLambda(0)
        val clearErrorState = LoginTransformLambda(1)
        val resetStatusState = LoginTransformLambda(2)
        val clearLoadingState = LoginTransformLambda(3)
        val handleLoginEvent = LoginTransformLambda(4)
        val handleCancelEvent = LoginTransformLambda(5)
        val updateEmailState = LoginTransformLambda(6)
        val updatePasswordState = LoginTransformLambda(7)
        val markFormValid = LoginTransformLambda(8)
        val showSavingState = LoginTransformLambda(9)
        val showSavedState = LoginTransformLambda(10)
        val showUnsavedState = LoginTransformLambda(11)
        val showUnsavedExitState = LoginTransformLambda(12)
        val handleOtpEventResult = LoginTransformLambda(13)
        val handleOtpErrorResult = LoginTransformLambda(14)
        val handleSubmitEvent = LoginTransformLambda(15)
        val handleCancelEventSettings = LoginTransformLambda(16)
        val handleRefreshEvent = LoginTransformLambda(17)
        val handleClearEvent = LoginTransformLambda(18)
        val handleTimerEvent = LoginTransformLambda(19)
        val handleDismissEvent = LoginTransformLambda(20)
        val handleRetryEvent = LoginTransformLambda(21)
        val handleNavigationEvent = LoginTransformLambda(22)
        val handleToggleEvent = LoginTransformLambda(23)
        val handleConfirmEvent = LoginTransformLambda(24)
        val handleAcceptEvent = LoginTransformLambda(25)
        val handleDeclineEvent = LoginTransformLambda(26)
        val handleSkipEvent = LoginTransformLambda(27)
        val handleFinishEvent = LoginTransformLambda(28)
        val handleBackEvent = LoginTransformLambda(29)
    }
}
