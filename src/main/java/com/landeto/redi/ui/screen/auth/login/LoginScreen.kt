package com.landeto.redi.ui.screen.auth.login

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.login2.LoginEventNone
import app.login2.LoginEventSet
import app.login2.LoginStep
import app.login2.LoginTransformLambda
import app.login2.ResendOtpAction
import app.login2.SuccessFullyOnboarding
import app.login2.SuccessNeedsOnboarding
import app.login2.UpdateEmail
import app.login2.UpdateName
import app.login2.UpdateOtp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import up.toLoginStep

/**
 * The sign-in and create-account screen: one form field a step (name, email, code), drawn
 * plainly from LoginUiState.toFormField(). The view model's reducers and effects move
 * the steps; this screen sends the typed values and the submits, and leaves for home once the
 * code is accepted and the user's course has loaded (OtpOkAwaitingData is still in progress: the
 * view model loads the course then), or the user has no course yet (SuccessNeedsOnboarding: home
 * opens the onboarding questions). No state of the login flow leads to
 * onMagicLinkSuccessNavigateToCreatePw.
 */
@Composable
fun LoginScreen(
    onGoToHomeScreen: () -> Unit,
    onBackPressed: () -> Unit,
    onRetrieveAccessToken: (String) -> Unit,
    onMagicLinkSuccessNavigateToCreatePw: () -> Unit,
    navController: NavController,
    viewModel: LoginViewModel = hiltViewModel(),
) {
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    val form = state.toFormField()
    val step = state.uiState.toLoginStep()

    // Back leaves the screen at every step, through the host's onBackPressed.
    BackHandler(onBack = onBackPressed)
    // The token of the code request goes to the host, which keeps it for the code step.
    LaunchedEffect(state.passwordRequestAccessToken) {
        state.passwordRequestAccessToken?.let(onRetrieveAccessToken)
    }
    LaunchedEffect(state.uiState) {
        if (state.uiState is SuccessFullyOnboarding || state.uiState is SuccessNeedsOnboarding) onGoToHomeScreen()
    }

    val onValueChange = { value: String ->
        viewModel.send(
            when (step) {
                LoginStep.NAME_CREATE -> UpdateName(value)
                // Only digits, at most six (LoginTransformLambda 5).
                LoginStep.OTP -> UpdateOtp(LoginTransformLambda.handleCancelEvent(value) as String)
                else -> UpdateEmail(value)
            }
        )
    }
    val onSubmitClick = {
        viewModel.send(
            when (step) {
                // The name is taken; the email of the new account comes next.
                LoginStep.NAME_CREATE -> LoginEventSet.FOURTH
                LoginStep.EMAIL_CREATE -> LoginEventSet.FIRST
                LoginStep.EMAIL_LOGIN -> LoginEventNone.INSTANCE
                // A full code is checked; without one the button asks for a new code.
                LoginStep.OTP -> if (state.isOtpValid()) LoginEventSet.SEVENTH else ResendOtpAction.INSTANCE
            }
        )
    }
    val error = (form.formFieldError ?: state.errorContent?.toText())?.resolve(context)
    Column {
        Text(form.formFieldLabel.resolve(context))
        TextField(
            value = form.formFieldValue,
            onValueChange = onValueChange,
            placeholder = { Text(form.formFieldHint.resolve(context)) },
            keyboardOptions = KeyboardOptions(keyboardType = form.keyboardType),
            modifier = Modifier.testTag(form.formFieldTestTag ?: ""),
        )
        if (error != null) Text(error)
        if (form.inProgress) Text("…")
        Button(onClick = onSubmitClick, enabled = form.readyToSubmit && !form.inProgress) {
            Text(form.submitButtonLabel.resolve(context))
        }
    }
}
