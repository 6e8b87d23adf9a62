package lambdas

import app.auth.AuthViewModel
import app.home.SubscriptionStatus
import app.textfield.ComposeUtils
import com.landeto.redi.data.payment.SharpenPaywall
import com.landeto.redi.ui.home.TopLevelViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * TopLevelViewModel's step on "the app state is a progress state" (variant [index] 3): while it
 * is, every signed-in user of the identity state sends its subscription state to the view model
 * (SubscriptionStatus with the account's isSubscribed; the other paywall fields keep their values).
 */
class IdentityTransformLambda(
    val index: Int,
    private val userIdentityManager: AuthViewModel,
    private val viewModel: TopLevelViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        if (value != true) return
        userIdentityManager.state()
            .map { ComposeUtils.toLoggedInUser(it.user)?.account?.isSubscribed }
            .distinctUntilChanged()
            .collect { subscribed ->
                if (subscribed != null) {
                    viewModel.dispatch(SubscriptionStatus(SharpenPaywall(null, subscribed, null)), viewModel.dispatcherProvider.io)
                }
            }
    }
}
