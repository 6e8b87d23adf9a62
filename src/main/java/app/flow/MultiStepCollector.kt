package app.flow

import app.account.settings.ResendOtp
import app.account.settings.Saved
import app.account.settings.ValidationFailed
import app.units.isValidEmail
import app.account.settings.EditAccountState
import app.di.EventSink
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

/**
 * One collector class for several flow steps: [variant] picks the step, [payload] is what that
 * step reads (the view model or repository of the flow it serves).
 */
class MultiStepCollector(
    val variant: Int,
    val delegate: FlowCollector<Any?>,
    val payload: Any?,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (variant) {
            // Edit account, Save: the trimmed form goes on to be saved when it is valid and holds a
            // change; a new email first needs its code (ResendOtp starts the request).
            16 -> {
                @Suppress("UNCHECKED_CAST")
                val viewModel = payload as EventSink<EditAccountState> // EditUserAccountViewModel
                val state = viewModel.state().value
                val form = state.trimmedUserForm() ?: return
                val email = form.email
                when {
                    form.fullName.isNullOrBlank() || email.isNullOrBlank() || !email.isValidEmail() ->
                        viewModel.send(ValidationFailed.instance)
                    state.matchesExistingUser() -> viewModel.send(Saved.instance)
                    !email.equals(state.existingUser?.email, ignoreCase = true) -> viewModel.send(ResendOtp(email))
                    else -> delegate.emit(form)
                }
            }
            // Profile questions, RefreshDisciplines: passes on once onboarding has started (the
            // view model's onboarding-started flag).
            20 -> {
                @Suppress("UNCHECKED_CAST")
                (payload as StateFlow<Boolean>).first { it }
                delegate.emit(value)
            }
            else -> throw IllegalArgumentException("No flow step $variant")
        }
    }
}
