/*
 * Asks the user service to sync subscription status, refreshes the user's token only on success,
 * and logs the outcome either way.
 */
package app.billing2

import app.content3.LoggedInUser
import timber.log.Timber

internal suspend fun PurchaseManager.updateSubscriptionStatus(userState: LoggedInUser?) {
    val subUpdateResult = userRepository.syncSubscriptionStatus()
    if (subUpdateResult.isSuccess) {
        syncUserAccount(userState)
    }
    Timber.d("updateSubscriptionStatus: ${subUpdateResult.isSuccess}")
}
