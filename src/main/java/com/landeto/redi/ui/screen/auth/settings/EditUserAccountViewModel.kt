package com.landeto.redi.ui.screen.auth.settings

import com.landeto.redi.data.user.UserRepository
import app.di.EventSink
import kotlinx.coroutines.withContext
import delegates.ActionRowDelegate
import app.units.DispatcherHolder
import dispatchers.DispatcherProvider
import app.deck.ApiRequestRunner
import app.account.settings.SaveUserCoroutine
import app.deck.UpdateUserDeps
import app.account.settings.ClearErrorsEffect
import app.account.settings.EditAccountState
import app.account.settings.ResolveUserRequestEffect
import app.account.settings.SaveUserAccountEffect
import app.account.settings.ShowFormErrorEffect
import app.account.settings.SubmitOtpEffect
import editaccount.UserChangesHandler
import flows.CatchingFlow
import app.socket.ViewModelCollector
import app.login2.LoginTransformLambda
import app.login2.SuspendingStep
import timber.log.Timber
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.content3.UserRegistration
import userdata.UserUpdateError

class EditUserAccountViewModel(
    userRepository: UserRepository,
    val updateUser: UpdateUserDeps,
    val validateEmailChange: ApiRequestRunner,
    dispatcherProvider: DispatcherHolder
) : EventSink<EditAccountState>(
    EditAccountState.DEFAULT,
    LoginTransformLambda.handleCancelEventSettings
) {

    init {
        // Save requests; failures go to the failure handler instead of ending the flow
        val submitEvents = SuspendingStep(events(), 2)
        // Submit events go through ViewModelCollector 8 before SaveUserAccountEffect sees them.
        val submitRequests = ViewModelCollector(submitEvents, this, 8)
        val saveAction = SaveUserAccountEffect(this, dispatcherProvider, null)
        val onFailure = ActionRowDelegate(this, 22)
        CatchingFlow(submitRequests, saveAction, onFailure, 2).launchIn(viewModelScope)
        val otpEvents = SuspendingStep(events(), 3)
        otpEvents.onEach(SubmitOtpEffect(this, dispatcherProvider, null)).launchIn(viewModelScope)
        val resolveEvents = SuspendingStep(events(), 4)
        resolveEvents.onEach(ResolveUserRequestEffect(this, dispatcherProvider, null)).launchIn(viewModelScope)
        // User changes come from the repository, not from events(), so UserChangesHandler runs
        // without any UI event.
        val userFlow = UserRepository.userFlow(userRepository)
        val userChanges = SuspendingStep(userFlow, 5)
        userChanges.onEach(UserChangesHandler(this, dispatcherProvider, null)).launchIn(viewModelScope)
    }

    companion object {
        @JvmStatic
        suspend fun updateAccount(
            model: EditUserAccountViewModel,
            form: UserRegistration,
            dispatcherProvider: DispatcherProvider
        ) {
            // Both effects are built before the guard, because the rejected path needs showError.
            // clearEffect is only used by SaveUserCoroutine.
            val clearEffect = ClearErrorsEffect(model, dispatcherProvider, null)
            val showError = ShowFormErrorEffect(model, dispatcherProvider, null)
            val updateUser = model.updateUser
            // A request is dropped only when both fields are null or blank. For example, fullName
            // "  " with a null email is rejected, but a blank fullName with a set email is saved.
            if (form.fullName.isNullOrBlank() && form.email.isNullOrBlank()) {
                Timber.w("Ignoring update request with no changes")
                showError(UserUpdateError("No changes to update"))
                return
            }
            // The `as` cast throws ClassCastException if updateUser holds a DispatcherProvider
            // that is not a DispatcherHolder.
            withContext(
                (updateUser.dispatcherProvider as DispatcherHolder).io,
                SaveUserCoroutine(updateUser, form, clearEffect, showError, null)
            )
        }
    }
}
