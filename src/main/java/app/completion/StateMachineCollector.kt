/*
 * Routes each value from an upstream flow to a delegate collector, filtering or reshaping it
 * according to the fixed stateIndex chosen at construction. The index picks one branch of a single
 * when, and that branch alone decides whether the value is forwarded unchanged, mapped to one of
 * its fields, or dropped. Branches that use `as` assume the upstream type matches the index and
 * throw ClassCastException otherwise. Branches that use `is` silently drop other types. Nothing is
 * buffered or stored, so each emit runs straight through to delegate.emit in the caller's
 * coroutine.
 */
package app.completion

import app.auth.AuthSessionState
import app.auth.AuthState
import app.auth.RestoredAuthState
import app.auth.UninitializedState
import app.content3.Marker
import app.content.ContentType
import app.dashboard.ReloadEvent
import app.dashboard.ScreenState
import app.home.CourseSelected
import app.home.InitState
import app.home.MainScreenState
import app.home.ProgressMarker
import app.home.RefreshToken
import app.home.ReloadCourseAction
import app.home.ReloadProgress
import app.home.UnpublishedVisibleChanged
import app.login2.AccountCreatedState
import app.login2.CreateAccountSubmittedState
import app.login2.LoginSubmitted
import app.login2.LoginUiState
import app.login2.OtpSuccess
import app.login2.ResendingOtpRequest
import app.login2.SubmittedOtp
import app.login2.WaitingForOtpState
import app.textfield.ComposeUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * One instance handles one kind of upstream value; stateIndex must be paired with a flow whose
 * values fit that branch.
 */
class StateMachineCollector(

    val delegate: FlowCollector<Any?>,
    val stateIndex: Int,

): FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Casts to generic Result types check only Result itself at runtime, so a wrong element
        // type fails later, where the value is used.
        when(stateIndex) {
            0 -> {
                val completionState = value as CompletionState
                // Each CompletionState becomes a Pair of its contentIdentifiers and cardType, and
                // no value is filtered out.
                delegate.emit(Pair(completionState.contentIdentifiers, completionState.cardType))
            }
            1 -> {
                val result = value as Result<Marker?>
                // A failed Result, a null Marker or a missing courseId all end as null, and only a
                // non-null courseId is forwarded.
                val active = result.getOrNull()
                val userState = active
                    ?.let { ComposeUtils.toLoggedInUser(it) }
                    ?.userState?.courseId
                userState?.let { delegate.emit(userState) }
            }
            2 -> {
                if (value is ContentType) {
                    delegate.emit(value)
                }
            }
            3 -> {
                val result = value as Result<Any?>
                val progress = result.getOrNull()
                // Drops both a failure and a successful null, unlike branch 22, which forwards
                // null.
                if(progress != null) {
                    delegate.emit(progress)
                }
            }
            4 -> {
                val result = value as Result<Result<Long>?>
                // Only the outer Result is unwrapped; the inner Result<Long> is forwarded as is,
                // even when it holds a failure.
                val courseCompletionDate = result.getOrNull()
                courseCompletionDate?.let { delegate.emit(it) }
            }
            5 -> {
                val mainScreenState = value as MainScreenState
                // Forwards only when both hold, so a selected course with a null courseId is still
                // dropped.
                if(mainScreenState.appState is CourseSelected && mainScreenState.courseId != null) {
                    delegate.emit(value)
                }
            }
            6 -> {
                val authSessionState = value as AuthSessionState
                // Skips the two startup states, so only auth states past restoration reach the
                // delegate.
                if(authSessionState !is UninitializedState && authSessionState !is RestoredAuthState) {
                    delegate.emit(value)
                }
            }
            7 -> {
                if(value is InitState) {
                    delegate.emit(value)
                }
            }
            8 -> {
                // Every value is dropped; nothing is emitted.
            }
            9 -> {
                if(value is ReloadCourseAction) {
                    delegate.emit(value)
                }
            }
            10 -> {
                if(value is ReloadProgress) {
                    delegate.emit(value)
                }
            }
            11 -> {
                if(value is RefreshToken) {
                    delegate.emit(value)
                }
            }
            12 -> {
                if(value is UnpublishedVisibleChanged) {
                    delegate.emit(value)
                }
            }
            13 -> {
                val mainScreenState = value as MainScreenState
                // Forwards appState on every emission, even when it equals the previous one.
                delegate.emit(mainScreenState.appState)
            }
            14 -> {
                val authState = value as AuthState
                delegate.emit(authState.identityState)
            }
            15 -> {
                val mainScreenState = value as MainScreenState
                // Emits a Boolean for every value, so the delegate sees false as well as true.
                delegate.emit(mainScreenState.appState is ProgressMarker)
            }

            16 -> {
                if(value is ReloadEvent) {
                    delegate.emit(value)
                }
            }

            17 -> {
                val state = value as ScreenState
                // A null currentScreenIdentifiers yields null, which is forwarded rather than
                // dropped; branch 18 behaves the same for cardId.
                delegate.emit(state.currentScreenIdentifiers?.stackId)
            }

            18 -> {
                val state = value as ScreenState
                delegate.emit(state.currentScreenIdentifiers?.cardId)
            }

            19 -> {
                val state = value as ScreenState
                // Branches 19, 20 and 21 all forward the same field.
                delegate.emit(state.currentScreenIdentifiers)
            }

            20 -> {
                val state = value as ScreenState
                delegate.emit(state.currentScreenIdentifiers)
            }

            21 -> {
                val state = value as ScreenState
                delegate.emit(state.currentScreenIdentifiers)
            }
            22 -> {
                val result = value as Result<Any?>
                val reference = result.getOrNull()
                // Failure and null both emit null here, so the delegate must accept null.
                delegate.emit(reference)
            }
            23 -> {
                val result = value as Result<String?>
                val offlineCallCount = result.getOrNull()
                delegate.emit(offlineCallCount)
            }
            24 -> {
                val loginUiState = value as LoginUiState
                // Without braces only the emit is conditional; the state is matched by equality
                // with the singleton INSTANCE.
                if (loginUiState.uiState == CreateAccountSubmittedState.INSTANCE)
                delegate.emit(value)
            }
            25 -> {
                if(value is WaitingForOtpState) {
                    delegate.emit(value)
                }
            }
            26 -> {
                if(value is OtpSuccess) {
                    delegate.emit(value)
                }
            }
            27 -> {
                val loginUiState = value as LoginUiState
                // Either of the two singleton states lets the whole LoginUiState through.
                if(loginUiState.uiState == LoginSubmitted.INSTANCE || loginUiState.uiState == AccountCreatedState.INSTANCE){
                    delegate.emit(value)
                }
            }
            28 -> {
                val loginUiState = value as LoginUiState
                if(loginUiState.uiState == ResendingOtpRequest.INSTANCE){
                    delegate.emit(value)
                }
            }
            else -> {
                // Any index not matched above lands here, including negative ones, and then
                // requires a LoginUiState.
                val loginUiState = value as LoginUiState
                if (loginUiState.uiState == SubmittedOtp.INSTANCE)
                    delegate.emit(value)
            }
        }

    }

}
