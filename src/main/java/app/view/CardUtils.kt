package app.view

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.paywall.ErrorState
import app.paywall.SubscriptionState2
import com.landeto.redi.ui.components.payment.SubscriptionViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.purchasePackageWith

/**
 * The paywall screens: the subscription view model's offering (title, subtitle, price) or its
 * error, a Subscribe button while a store package is loaded, and a close button.
 */
object CardUtils {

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
                // The store answers the purchase; only a completed one shows the success content.
                Button(onClick = {
                    Purchases.sharedInstance.purchasePackageWith(
                        activity,
                        rcPackage,
                        onError = { error, _ -> viewModel.updateState(ErrorState(errorMessage = error.message)) },
                        onSuccess = { _, _ -> SubscriptionViewModel.emitPurchaseSuccess(viewModel, rcPackage) },
                    )
                }) { Text(content?.actionButtonText?.let { stringResource(it) } ?: "Subscribe") }
            }
            Button(onClick = { navigator.navigateUp() }) { Text("Close") }
        }
    }
}
