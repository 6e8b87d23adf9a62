package app.account.settings

import com.landeto.redi.ui.screen.auth.settings.EditUserAccountViewModel
import app.units.DataSource2

suspend fun submitOtpEffect(
    effect: ResendOtp,
    viewModel: EditUserAccountViewModel,
    dispatchers: DataSource2
) = with(dispatchers) {
    // Marks verification pending before the request is made.
    viewModel.sendAction(EmailVerificationPending, coroutineDispatchers = io)

    // A received token becomes WaitingForOtp; a failure becomes ErrorForUser, both on io.
    viewModel.validateEmailChange.execute(
        email = effect.email,
        onTokenReceived = { token ->
            viewModel.sendAction(WaitingForOtp(token), coroutineDispatchers = io)
        },
        onTokenError = {
            viewModel.sendAction(ErrorForUser(it), coroutineDispatchers = io)
        })
}
