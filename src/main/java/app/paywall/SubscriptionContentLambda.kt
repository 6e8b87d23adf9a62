/*
 * Draws the body of the subscription paywall inside a BoxWithConstraints: a centred column whose
 * content is picked from the paywall type in subscriptionState and, for offers, from the theme
 * variant. Purchase and secondary handlers are built from the view model, tracker, context, event
 * handler and shared Boolean state, with a trailing number that differs per offer layout. Phones
 * get a handle at the top of the column, and tablets get a close button aligned inside the box
 * scope instead.
 */
package app.paywall

import android.content.Context
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.l2_2
import androidx.compose.ui.unit.dp
import app.common.ActiveSubscriptionContent
import app.components.PendingSubscriptionContent
import app.course.sync.SessionTracker
import app.device.LocalDeviceInfo
import app.input.ProfileNavigator
import app.layout.PaywallHandle
import app.navigation.NavigatorAction
import app.subscription.CompactSubscriptionOffer
import app.subscription.DefaultSubscriptionOffer
import app.subscription.ExpiredSubscriptionContent
import app.subscription.PaywallCloseButton
import app.subscription.ThemedSubscriptionOffer
import app.theme.gridDimensions
import handler.EventHandler
import app.di.PaywallThemeVariant
import com.landeto.redi.data.payment.SubscriptionState
import com.landeto.redi.ui.components.payment.SubscriptionViewModel

/**
 * platformConfig may be null, which falls through to the default offer layout.
 */
class SubscriptionContentLambda(
    private val navigator: ProfileNavigator?,
    private val planType: Int,
    private val subscriptionState: SubscriptionState,
    private val platformConfig: PaywallThemeVariant?,
    private val viewModel: SubscriptionViewModel,
    private val analyticsTracker: SessionTracker,
    private val context: Context,
    private val eventHandler: EventHandler,
    private val stateHolder: MutableState<Boolean>,
    private val platformConfigState: l2_2
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        Column(
            modifier = Modifier.padding(horizontal = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Phones show a handle above the content; on tablets this is skipped and the close
            // button below is drawn instead, so exactly one of the two appears.
            if (!LocalDeviceInfo.current.isTablet()) {
                PaywallHandle(modifier = Modifier.padding(top = gridDimensions().spacing.medium))
            }
            // ACTIVE, PENDING and EXPIRED each get a status screen built from the state alone; the
            // expired one also takes a navigation callback.
            when (subscriptionState.contentData.paywallType) {
                PaywallType.ACTIVE -> ActiveSubscriptionContent(subscriptionState = subscriptionState)
                PaywallType.PENDING -> PendingSubscriptionContent(subscriptionState = subscriptionState)
                // The callback is remembered keyed on navigator, so it is rebuilt only when a
                // different navigator is passed, not on every recomposition.
                PaywallType.EXPIRED -> ExpiredSubscriptionContent(
                    subscriptionState = subscriptionState,
                    onClick = remember(navigator) { NavigatorAction(navigator, 5) }
                )
                // Any other paywall type shows an offer whose layout depends on the theme variant.
                else -> when (platformConfig) {
                    // Both themed variants share one composable and pass the variant through so it
                    // can style itself; the handlers are built with 0.
                    PaywallThemeVariant.PRIMARY, PaywallThemeVariant.SECONDARY -> ThemedSubscriptionOffer(
                        subscriptionState = subscriptionState,
                        onPurchase = PurchaseAction(viewModel, analyticsTracker, navigator, context, eventHandler, stateHolder, 0),
                        onSecondaryAction = SecondaryAction(viewModel, platformConfigState, analyticsTracker, context, eventHandler, stateHolder, 0),
                        variant = platformConfig
                    )
                    // The compact layout takes no variant and builds its handlers with 1; the
                    // default layout, also reached when platformConfig is null, adds a remembered
                    // close callback and builds handlers with 2.
                    PaywallThemeVariant.COMPACT -> CompactSubscriptionOffer(
                        subscriptionState = subscriptionState,
                        onPurchase = PurchaseAction(viewModel, analyticsTracker, navigator, context, eventHandler, stateHolder, 1),
                        onSecondaryAction = SecondaryAction(viewModel, platformConfigState, analyticsTracker, context, eventHandler, stateHolder, 1)
                    )
                    else -> DefaultSubscriptionOffer(
                        subscriptionState = subscriptionState,
                        onClose = remember(navigator) { NavigatorAction(navigator, 6) },
                        onPurchase = PurchaseAction(viewModel, analyticsTracker, navigator, context, eventHandler, stateHolder, 2),
                        onSecondaryAction = SecondaryAction(viewModel, platformConfigState, analyticsTracker, context, eventHandler, stateHolder, 2)
                    )
                }
            }
        }

        // The close button is aligned through the BoxWithConstraintsScope receiver, which is why
        // it sits outside the Column and uses with(scope).
        if (LocalDeviceInfo.current.isTablet()) {
            PaywallCloseButton(
                modifier = with(scope) { Modifier.align(o6.f_2.B) },
                onClick = remember(navigator) { NavigatorAction(navigator, 7) }
            )
        }
    }
}
