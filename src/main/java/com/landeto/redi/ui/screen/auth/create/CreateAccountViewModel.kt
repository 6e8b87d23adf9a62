/*
 * Runs an account-creation form: events go through the companion reducer, which turns each one
 * into a state update, and three collectors in init watch the resulting states and events and send
 * new events back. The form starts from saved given and family names and an organization built
 * from a resource string. A continue click moves the UI state to Loading. That starts account
 * creation in the repository, and each value it emits sends NavigateBack, which sets the state to
 * Done.
 */
package com.landeto.redi.ui.screen.auth.create

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import base.navArgs
import com.landeto.redi.R
import com.landeto.redi.data.di.JustLearningXid
import form.RegistrationField
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import model.Organization
import model.UserRegistration
import navigation.CreateAccountArgs
import repository.AuthenticationRepository
import app.strings.StringProvider as ResourceProvider
import resource.UiText

class CreateAccountViewModel(
    private val repository: AuthenticationRepository,
    private val savedStateHandle: SavedStateHandle,
    private val resources: ResourceProvider,
    @JustLearningXid justLearningXid: String
) : BaseViewModel<CreateAccountViewModel.State, CreateAccountViewModel.Event>(
    initialState(savedStateHandle, resources, justLearningXid), reducer
) {

    init {
        val navArgs = navArgs(CreateAccountArgs::class.java, savedStateHandle)

        // Recomputes the completed-step count on every state. The distinctUntilChanged stops a
        // loop: the UpdateProgress event changes the state, and the repeated count is then
        // dropped.
        states
            .mapLatest { repository.completedSteps(it.userRegistration) }
            .distinctUntilChanged()
            .map { Event.UpdateProgress(it) }
            .onEach(::sendEvent)
            .launchIn(viewModelScope)

        // Keying on uiState means later state changes while Loading, such as progress updates, do
        // not start createAccount again. flatMapLatest drops an older creation flow if Loading is
        // entered again.
        states
            .distinctUntilChangedBy { it.uiState }
            .filter { it.uiState is UiState.Loading }
            .flatMapLatest { repository.createAccount(it.userRegistration) }
            .onEach { sendEvent(Event.NavigateBack) }
            .launchIn(viewModelScope)

        // Sent after the collectors are launched, so an email passed in the navigation arguments
        // also updates the progress count.
        navArgs.email?.let { sendEvent(Event.UpdateEmail(it)) }

        // A continue click is handled in two steps: the reducer first sets Idle, then
        // SubmitAccount sets Loading. Because Loading follows a different uiState, the creation
        // collector sees a change and starts.
        events
            .distinctUntilChanged()
            .onEach { event ->
                if (event is Event.ContinueClicked) sendEvent(Event.SubmitAccount)
            }
            .launchIn(viewModelScope)
    }

    /**
     * completedSteps is only set by UpdateProgress; totalSteps stays at its default of 3 unless a
     * caller passes another value.
     */
    data class State(
        val userRegistration: UserRegistration,
        val uiState: UiState,
        val completedSteps: Int = 0,
        val totalSteps: Int = 3,
        val focusedErrorField: RegistrationField? = null,
    )

    sealed class UiState {
        object Idle : UiState()
        object Loading : UiState()
        object Success : UiState()
        data class Error(val message: UiText, val type: ErrorType) : UiState()
        object Ready : UiState()
        object Done : UiState()
    }

    sealed interface Event {
        object SubmitAccount : Event
        data class UpdateFirstName(val value: String): Event
        data class UpdateLastName(val value: String): Event
        data class UpdateEmail(val value: String): Event
        object ContinueClicked : Event
        object NavigateBack : Event
        object ResetForm : Event
        data class Error(val message: String, val type: ErrorType) : Event
        data class UpdateProgress(val completedSteps: Int) : Event

    }

    enum class ErrorType {
        GENERIC,
        DUPLICATE_ACCOUNT
    }

    companion object {
        /**
         * Missing saved names become empty strings. The organization name is the resolved string
         * in upper case, paired with the injected xid, and the form starts in Ready.
         */
        fun initialState(
            savedStateHandle: SavedStateHandle, resources: ResourceProvider, justLearningXid: String
        ): State {
            val givenName: String = savedStateHandle["givenName"] ?: ""
            val familyName: String = savedStateHandle["familyName"] ?: ""
            val orgName = resources.resolveString(R.string.just_learning).uppercase()
            return State(
                userRegistration = UserRegistration(
                    givenName,
                    familyName,
                    Organization(orgName, justLearningXid)
                ),
                uiState = UiState.Ready
            )
        }

        // Maps each event to the state update it causes.
        val reducer = { event: Event ->
            when (event) {
                // Returns the UI to Ready but keeps every entered field.
                Event.ResetForm -> { state: State -> state.copy(uiState = UiState.Ready) }
                is Event.UpdateFirstName -> { state: State ->
                    state.copy(userRegistration = state.userRegistration.copy(givenName = event.value))
                }
                is Event.UpdateLastName -> { state: State ->
                    state.copy(userRegistration = state.userRegistration.copy(familyName = event.value))
                }
                is Event.UpdateEmail -> { state: State ->
                    state.copy(userRegistration = state.userRegistration.copy(email = event.value))
                }
                Event.ContinueClicked -> { state: State -> state.copy(uiState = UiState.Idle) }
                Event.NavigateBack -> { state: State -> state.copy(uiState = UiState.Done) }
                // Entering Loading is what triggers the createAccount collector in init.
                Event.SubmitAccount -> { state: State -> state.copy(uiState = UiState.Loading) }
                is Event.Error -> { state: State ->
                    state.copy(uiState = UiState.Error(UiText(event.message), event.type))
                }
                is Event.UpdateProgress -> { state: State -> state.copy(completedSteps = event.completedSteps) }
            }
        }
    }
}
