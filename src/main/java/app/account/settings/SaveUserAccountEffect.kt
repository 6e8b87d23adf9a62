package app.account.settings

import com.landeto.redi.ui.screen.auth.settings.EditUserAccountViewModel
import app.units.DataSource2
import kotlinx.coroutines.withContext
import app.deck.VerifyEmailOtpCoroutine

suspend fun saveUserAccountEffect(
    effect: VerifyOtp,
    viewModel: EditUserAccountViewModel,
    dispatchers: DataSource2
) {
    // Runs VerifyEmailOtpCoroutine on the main dispatcher of validateEmailChange. Success
    // continues with ValidateUserCoroutine; errors return as ExploreService on io.
    withContext(
        viewModel.validateEmailChange.dispatcherProvider.main,
        VerifyEmailOtpCoroutine(
            verifyEmailChange = viewModel.validateEmailChange,
            otpRequestToken = effect.otpRequestToken,
            otp = effect.otp,
            email = effect.email,
            onVerified = ValidateUserCoroutine(
                viewModel = viewModel,
                dataSource = dispatchers
            ),
            onError = {
                viewModel.sendAction(ExploreService(it), coroutineDispatchers = dispatchers.io)
            })
    )
}
