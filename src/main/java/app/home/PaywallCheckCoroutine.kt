/*
 * Builds a SharpenPaywall from the user's subscription status, with no testing override or server
 * metadata. It stores it in the view model as SubscriptionStatus on the IO dispatcher. A paywall
 * check is logged only for users with an enrollment.
 */
package app.home

import app.content3.LoggedInUser
import com.landeto.redi.data.payment.SharpenPaywall
import com.landeto.redi.ui.home.TopLevelViewModel

private suspend fun checkPaywall(
  model: TopLevelViewModel,
  user: LoggedInUser,
) {
  val dispatcher = model.dispatcherProvider.io

  val hidePaywallForTesting = null
  // Null when the user has no account.
  val currentSubscriptionState = user.account?.isSubscribed()
  val sharpenPaywall = SharpenPaywall(
    shouldHidePaywallForTestingPurposes = hidePaywallForTesting,
    currentSubscriptionState = currentSubscriptionState,
    metadataFromServer = null,
  )
  model.updateState(
    SubscriptionStatus(
      paywall = sharpenPaywall,
    ),
    context = dispatcher,
  )

  if (user.userState?.hasEnrollment() == true) {
    model.analyticsServiceV2.logPaywallCheck()
  }
}
