/*
 * Holds the edit-account screen state, starting at EditAccountState.EMPTY, and routes indexed
 * events to suspending effects in viewModelScope. Submit events pass through ViewModelCollector 8
 * into updateAccount, and its failures become UpdateFailed events. VerifyOtp events go to
 * saveUserAccountEffect and ResendOtp events go to submitOtpEffect. Each user emitted by
 * UserRepository, wrapped in Result.success, goes to resolveUserRequestEffect. updateAccount
 * rejects forms with nothing to change before running UpdateUserCoroutine on the io dispatcher.
 */
package com.landeto.redi.ui.screen.auth.settings

import com.landeto.redi.data.user.UserRepository
import app.di.EventSink
import kotlinx.coroutines.withContext
import app.units.DispatcherHolder
import app.units.DispatcherHolder as DispatcherProvider
import app.deck.ApiRequestRunner
import app.deck.UpdateUserCoroutine
import app.deck.UpdateUserDeps
import app.account.settings.clearErrorsEffect
import app.account.settings.EditAccountState
import app.account.settings.resolveUserRequestEffect
import app.account.settings.saveUserAccountEffect
import app.account.settings.showFormErrorEffect
import app.account.settings.submitOtpEffect
import app.account.settings.ResendOtp
import app.account.settings.UpdateFailed
import app.account.settings.VerifyOtp
import app.content3.Action
import app.content3.Marker
import kotlinx.coroutines.flow.map
import flows.CatchingFlow
import app.socket.ViewModelCollector
import app.login2.LoginTransformLambda
import app.login2.SuspendingStep
import timber.log.Timber
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.content3.UserRegistration
import app.content3.OtherError as UserUpdateError

class EditUserAccountViewModel(
    userRepository: UserRepository,
    val updateUser: UpdateUserDeps,
    val validateEmailChange: ApiRequestRunner,
    dispatcherProvider: DispatcherHolder
) : EventSink<EditAccountState>(
    EditAccountState.EMPTY,
    LoginTransformLambda.handleCancelEventSettings
) {

    init {
        // Save requests; failures go to the failure handler instead of ending the flow
        val submitEvents = SuspendingStep(events(), 2)
        // Submit events go through ViewModelCollector 8 before the form is saved (updateAccount).
        val submitRequests = ViewModelCollector(submitEvents, this, 8) as kotlinx.coroutines.flow.Flow<UserRegistration>
        val saveAction: suspend (UserRegistration) -> Unit = { updateAccount(this, it, dispatcherProvider) }
        // it.message may be null, so UpdateFailed can be sent without any text.
        val onFailure: (Throwable) -> Unit = { send(UpdateFailed(it.message)) }
        CatchingFlow(submitRequests, saveAction, onFailure, 2).launchIn(viewModelScope)
        val otpEvents = SuspendingStep(events(), 3)
        // onEach awaits each effect, so events of one kind are handled strictly in arrival order.
        otpEvents.onEach { saveUserAccountEffect(it as VerifyOtp, this, dispatcherProvider) }.launchIn(viewModelScope)
        val resolveEvents = SuspendingStep(events(), 4)
        resolveEvents.onEach { submitOtpEffect(it as ResendOtp, this, dispatcherProvider) }.launchIn(viewModelScope)
        // Every user is wrapped as a success, so this map never produces a failed Result.
        val userFlow = userRepository.observeUser().map { Result.success(it) }
        val userChanges = SuspendingStep(userFlow, 5)
        userChanges.onEach { resolveUserRequestEffect(it as Marker, this, dispatcherProvider) }.launchIn(viewModelScope)
    }

    companion object {
        /**
         * Checks the form, then runs UpdateUserCoroutine on io with clearEffect and showError, and
         * returns only after that run returns.
         */
        @JvmStatic
        suspend fun updateAccount(
            model: EditUserAccountViewModel,
            form: UserRegistration,
            dispatcherProvider: DispatcherProvider
        ) {
            // Both effects are built before the guard, because the rejected path needs showError.
            // clearEffect is only used by UpdateUserCoroutine.
            val clearEffect: suspend () -> Unit = { clearErrorsEffect(model, dispatcherProvider) }
            val showError: suspend (Action) -> Unit = { showFormErrorEffect(it, model, dispatcherProvider) }
            val updateUser = model.updateUser
            // A form is rejected only when both fields are null or blank. fullName "  " with a
            // null email is rejected, while a non-blank email with a null fullName goes on to the
            // update.
            if (form.fullName.isNullOrBlank() && form.email.isNullOrBlank()) {
                Timber.w("Ignoring update request with no changes")
                showError(UserUpdateError("No changes to update"))
                return
            }
            // The io dispatcher comes from updateUser.dispatcherProvider cast to DispatcherHolder,
            // not from the dispatcherProvider parameter, which only feeds the two effects.
            withContext((updateUser.dispatcherProvider as DispatcherHolder).io) {
                UpdateUserCoroutine(updateUser, form, clearEffect, showError).run()
            }
        }
    }
}
