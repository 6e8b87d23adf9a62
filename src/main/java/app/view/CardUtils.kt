package app.view

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.account.settings.CancelOtpDialog
import app.account.settings.EmailChanged
import app.account.settings.NameChanged
import app.account.settings.ResendOtp
import app.account.settings.Save
import app.account.settings.SaveState
import app.account.settings.VerifyOtp
import app.dratalin.DialogButtonChoice
import app.paywall.PurchaseResultHandler
import app.billing2.PurchaseManager
import app.billing2.purchase
import app.paywall.SubscriptionState2
import com.landeto.redi.R
import com.landeto.redi.ui.components.payment.SubscriptionViewModel
import com.landeto.redi.ui.screen.auth.settings.EditUserAccountViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultRecipient

/** Screens that the account and subscription destinations show: edit account and the paywall. */
object CardUtils {

    /**
     * The signed-in user's name and email, editable; Save sends Save. While an email change waits
     * for its code, the code field shows with Verify (VerifyOtp), Resend (ResendOtp) and Cancel.
     * A button chosen in the dialog this screen opened (the result recipient) leaves the screen,
     * and so does a completed save (SavedCallbackEffect: onSaved once Saved).
     */
    @Composable
    fun EditUserAccountScreen(
        viewModel: EditUserAccountViewModel?,
        navigator: DestinationsNavigator,
        resultRecipient: ResultRecipient<*, DialogButtonChoice>,
    ) {
        val vm = viewModel ?: hiltViewModel()
        val state by vm.state.collectAsState()
        val context = LocalContext.current
        var otp by remember { mutableStateOf("") }
        val form = state.userForm
        val email = form?.email ?: state.existingUser?.email ?: ""
        resultRecipient.onNavResult { if (it is NavResult.Value) navigator.navigateUp() }
        LaunchedEffect(state.saveState) { if (state.saveState == SaveState.Saved) navigator.navigateUp() }
        Column {
            TextField(
                value = form?.fullName ?: state.existingUser?.fullName ?: "",
                onValueChange = { vm.send(NameChanged(it)) },
                label = { Text(stringResource(R.string.settings_placeholder_name)) },
            )
            TextField(value = email, onValueChange = { vm.send(EmailChanged(it)) }, label = { Text(stringResource(R.string.settings_placeholder_email)) })
            state.accountValidationError?.let { Text(stringResource(it)) }
            state.updateAccountError?.let { Text(it) }
            state.errorContent?.let { Text(it.toText().resolve(context)) }
            if (state.saveState.showSpinner()) Text("…")
            Button(onClick = { vm.send(Save.instance) }) { Text(stringResource(R.string.settings_edit_account_save)) }
            if (state.saveState.showOtpDialog()) {
                Text(stringResource(R.string.otp_input_label_with_break, email))
                TextField(value = otp, onValueChange = { otp = it }, label = { Text(stringResource(R.string.otp_dialog_hint)) })
                Button(onClick = { vm.send(VerifyOtp(state.otpRequestToken ?: "", otp, email)) }) { Text("Verify") }
                Button(onClick = { vm.send(ResendOtp(email)) }) { Text(stringResource(R.string.otp_dialog_resend)) }
                Button(onClick = { vm.send(CancelOtpDialog.instance) }) { Text(stringResource(R.string.button_cancel)) }
            }
            Button(onClick = { navigator.navigateUp() }) { Text(stringResource(R.string.button_cancel)) }
        }
    }


    /** The paywall as a dialog, opened for the kind of paywall [type] names. */
    @Composable
    fun SubscriptionDialog(navigator: DestinationsNavigator, type: SubscriptionState2) {
        Column {
            Text(type.name)
            SubscriptionContent(hiltViewModel(), navigator)
        }
    }

    /** The paywall as a modal; without a view model the screen's own one is used. */
    @Composable
    fun SubscriptionModal(viewModel: SubscriptionViewModel?, navigator: DestinationsNavigator) {
        SubscriptionContent(viewModel ?: hiltViewModel(), navigator)
    }

    @Composable
    private fun SubscriptionContent(viewModel: SubscriptionViewModel, navigator: DestinationsNavigator) {
        val state by viewModel.state.collectAsState()
        val activity = LocalContext.current as? Activity
        val content = state.subscriptionState?.contentData
        val rcPackage = state.subscriptionState?.rcPackage
        Column {
            content?.title?.let { Text(stringResource(it)) }
            content?.subtitle?.let { Text(stringResource(it)) }
            content?.price?.let { Text(it) }
            state.errorMessage?.let { Text(it) }
            if (rcPackage != null && activity != null) {
                // The store answers the purchase through PurchaseResultHandler: a completed
                // one shows the success content once the server is in sync, a failure shows the
                // store's message (unsupported) or the offering again.
                Button(onClick = {
                    (viewModel.paymentsService as PurchaseManager).purchase(activity, rcPackage, PurchaseResultHandler(viewModel, rcPackage, state))
                }) { Text(content?.actionButtonText?.let { stringResource(it) } ?: "Subscribe") }
            }
            Button(onClick = { navigator.navigateUp() }) { Text("Close") }
        }
    }
}
