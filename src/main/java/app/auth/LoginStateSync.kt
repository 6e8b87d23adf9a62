/*
 * Brings the API client, the auth view model and, when payments are enabled, the RevenueCat and
 * Braze sessions in line with each login Marker it collects, then signals a downstream collector.
 * Each emit handles one marker fully before it forwards Unit to delegate. The delegate therefore
 * gets one Unit per marker, and only after that marker's side effects have run.
 */
package app.auth

import app.content3.EmptyAction
import app.content3.LoggedInUser
import app.content3.PartiallyLoggedIn
import app.content3.Marker
import app.textfield.getActiveUser
import app.billing2.PurchaseGateway
import com.braze.Braze
import com.landeto.redi.data.di.SharpenApolloClient
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.logInWith
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class LoginStateSync(
    val delegate: FlowCollector<Unit>,
    val viewModel: AuthViewModel,
    val purchaseGateway: PurchaseGateway
) : FlowCollector<Marker> {

    override suspend fun emit(value: Marker) {
        val user = value
        // Logs "LoggedOut" when the marker has no active user.
        Timber.d("Current user ${user.getActiveUser()?.xid ?: "LoggedOut"}")
        when (user) {
            is LoggedInUser -> {
                // The auth record goes to the API client before LoginSuccess is sent.
                viewModel.apiClient.applyAuthRecord(user.auth)
                viewModel.send(LoginSuccess(user))
                viewModel.persistedAppStateRepository.get()
                if (purchaseGateway.paymentsEnabled) {
                    user.account?.urn?.let { urn ->
                        Purchases.sharedInstance.logInWith(
                            urn,
                            onError = { },
                            onSuccess = { _, _ -> }
                        )
                    }

                    // The backslash stops Kotlin from reading $ as a string template, so the first
                    // four keys start with a literal dollar sign. The xid is sent under two keys.
                    Purchases.sharedInstance.setAttributes(
                        mapOf(
                            "\$displayName" to user.fullName,
                            "\$email" to user.email,
                            "\$brazeAliasName" to user.xid,
                            "\$brazeAliasLabel" to "mheUserXID",
                            "mheUserXID" to user.xid
                        )
                    )
                }
                // Braze is switched to the xid only while the push handler reports dismissed;
                // otherwise the Braze user is left as it was.
                if (viewModel.brazePushHandler.dismissed) {
                    Braze.getInstance(viewModel.brazePushHandler.context)
                        .changeUser(user.xid)
                }

                Timber.d("Current user state $user")
            }

            is EmptyAction -> {
                if (purchaseGateway.paymentsEnabled) {
                    Purchases.sharedInstance.logOut()
                }
                // On logout the tokens are cleared before LogoutCompletedState is sent.
                viewModel.apiClient.clearAuthTokens()
                viewModel.send(LogoutCompletedState.INSTANCE)
            }

            is PartiallyLoggedIn -> viewModel.send(AuthSuccessWaitingForUserState(user))
        }
        // Runs for every marker, including any subtype the when does not match, so the delegate is
        // notified even when no branch above ran.
        delegate.emit(Unit)
    }
}
