/*
 * Requests an email-change OTP for the effect's email. It first marks verification pending, then
 * dispatches WaitingForOtp with the returned token, or ErrorForUser on failure, all on io.
 */
package app.account.settings

import com.landeto.redi.ui.screen.auth.settings.EditUserAccountViewModel
import app.units.DispatcherHolder as DataSource2

suspend fun submitOtpEffect(
    effect: ResendOtp,
    viewModel: EditUserAccountViewModel,
    dispatchers: DataSource2
) = with(dispatchers) {
    viewModel.dispatch(EmailVerificationPending.instance, io)

    viewModel.validateEmailChange.execute(
        request = effect.email,
        onSuccess = { token ->
            viewModel.dispatch(WaitingForOtp(token), io)
        },
        onFailure = {
            viewModel.dispatch(ErrorForUser(it), io)
        })
}
