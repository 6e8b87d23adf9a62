package app.billing2

import app.content3.LoggedInUser
import app.di.ExperimentParamsImpl
import app.textfield.getActiveUser
import com.landeto.redi.data.payment.PurchaseResult
import com.landeto.redi.data.state.PersistedAppStateRepository
import com.landeto.redi.data.user.UserRepository
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.getCustomerInfoWith
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PurchaseManager(
    internal val userRepository: UserRepository,
    internal val appStateRepository: PersistedAppStateRepository,
    internal val scope: CoroutineScope,
    internal val abTesting: ExperimentParamsImpl,
) : PurchaseGateway {

    /**
     * Enabled only when the key string is non-blank and the package name does not end in ".debug".
     */
    override val paymentsEnabled =
        !"REVENUECAT_API_KEY".isBlank() && !"com.example.app".endsWith(".debug", ignoreCase = false)

    internal var hasSynced = false

    /** The store key check: Purchases is configured at start only when this is true. */
    val isApiKeySet: Boolean get() = paymentsEnabled

    /** False until Purchases.configure has run; reading Purchases.sharedInstance before that throws. */
    val isConfigured: Boolean get() = Purchases.isConfigured

    /** True while a purchase is under way; store updates that arrive meanwhile are not synced. */
    var isPurchasing = false

    companion object {
        val notConfiguredError = PurchasesError(
            PurchasesErrorCode.UnsupportedError,
            "Payments are disabled and not supported in this configuration",
        )
    }

    fun checkCustomerInfo(complete: (String?, PurchaseResult) -> Unit) {
        // When disabled, `complete` is called at once with a null tag and no store request is
        // made.
        if (!paymentsEnabled) {
            complete(null, PurchaseResult.Error(notConfiguredError, false))
            return
        }
        Purchases.sharedInstance.getCustomerInfoWith(
            onError = PurchaseErrorHandler(complete),
            onSuccess = { customerInfo -> // this is not "our" network request... this pulls from RC
                complete("checkCustomerInfo", PurchaseResult.Success(null, customerInfo))
            },
        )
    }

    /**
     * Delays grow by 1000 ms per attempt: 1 s, 2 s, 3 s, 4 s, 5 s. That gives 5 checks and about
     * 15 s before false.
     */
    suspend fun checkSyncWithRetry(
        customerInfo: CustomerInfo,
        ppk: Package?,
        attempt: Int,
        delayMs: Long,
    ): Boolean {
        if (attempt == 6) { // stop after 5 attempts
            return false
        }
        // The user is fetched from the network on every attempt, so each check sees fresh
        // subscription state.
        val userState = userRepository.fetchUserNetworkFirst()
        val user = userState.getOrNull()?.getActiveUser()
        // only update once for 5 attempts
        if (attempt == 1) {
            // The status update is launched only once, in `scope`, and is not awaited.
            launchSubscriptionStatusUpdate(user)
        }
        // In sync means both sides agree the user is subscribed, or both agree they are not. A
        // null user or account matches neither branch and retries.
        if (user?.account?.isSubscribed == true &&
            customerInfo.activeSubscriptions.isNotEmpty()
        ) {
            syncUserAccount(user)
            return true
        } else if (user?.account?.isSubscribed == false &&
            customerInfo.activeSubscriptions.isEmpty()
        ) {
            syncUserAccount(user)
            return true
        }
        println("customerInfo and user service are not in sync re-fetching in ${delayMs} + 1 second")
        delay(delayMs)
        return checkSyncWithRetry(
            customerInfo = customerInfo,
            ppk = ppk,
            attempt = attempt + 1,
            delayMs = 1000 + delayMs,
        )
    }

    suspend fun syncUserAccount(userState: LoggedInUser?) {
        // Does nothing when the user, auth or refresh token is null.
        userState?.auth?.refreshToken?.let { refreshToken ->
            userRepository.refreshToken(refreshToken)
        }
    }

    /** A store update: checks it against the user service as checkSyncWithRetry does. */
    suspend fun onCustomerInfoUpdated(customerInfo: CustomerInfo) = syncCustomerInfo(customerInfo)

    /**
     * Ties the store's customer to the signed-in user, or logs the store out for null. Nothing is
     * done while Purchases is not configured.
     */
    override suspend fun updateUser(user: LoggedInUser?) {
        if (!isConfigured) return
        if (user != null) {
            Purchases.sharedInstance.logIn(user.id)
        } else if (!Purchases.sharedInstance.isAnonymous) {
            Purchases.sharedInstance.logOut()
        }
    }

    fun launchSubscriptionStatusUpdate(userState: LoggedInUser?) {
        scope.launch {
            updateSubscriptionStatus(userState)
        }
    }
}
