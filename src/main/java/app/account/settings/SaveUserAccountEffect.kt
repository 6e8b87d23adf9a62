/*
 * Verifies the email OTP carried by a VerifyOtp effect and, once it passes, saves the edited form.
 * The effect's otpRequestToken is passed as courseId, and the view model's validateEmailChange
 * serves as the repository.
 */
package app.account.settings

import com.landeto.redi.ui.screen.auth.settings.EditUserAccountViewModel
import app.units.DispatcherHolder as DataSource2
import kotlinx.coroutines.withContext
import app.deck.VerifyEmailOtpCoroutine

suspend fun saveUserAccountEffect(
    effect: VerifyOtp,
    viewModel: EditUserAccountViewModel,
    dispatchers: DataSource2
) {
    // Runs VerifyEmailOtpCoroutine on the main dispatcher. Success saves the form through
    // updateAccount; errors return as OtpVerifyError on io.
    withContext(dispatchers.main) {
        VerifyEmailOtpCoroutine(
            repository = viewModel.validateEmailChange,
            courseId = effect.otpRequestToken,
            otp = effect.otp,
            email = effect.email,
            onSuccess = {
                viewModel.state().value.trimmedUserForm()?.let { EditUserAccountViewModel.updateAccount(viewModel, it, dispatchers) }
            },
            onFailure = {
                viewModel.dispatch(OtpVerifyError(it), dispatchers.io)
            }).verifyOtp()
    }
}
