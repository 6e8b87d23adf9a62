/*
 * Holds the inputs for one of two subscription banner layouts and draws it when invoked as a
 * composable. The layout is either a single SubscriptionBanner or a lazy, centred list whose items
 * come from BannerListContent. Which one is drawn is fixed at construction by the choice of public
 * constructor.
 */
package app.paywall

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.components.SubscriptionBanner
import app.layout.BannerListContent
import app.theme.gridDimensions
import com.landeto.redi.data.payment.SubscriptionState

/**
 * The mode is set only through the two public constructors, so callers never pass it directly.
 */
class SubscriptionBannerLambda private constructor(
    private val mode: Int,
    private val subscriptionState: SubscriptionState,
    private val modifier: Modifier,
    private val context: Context,
    private val flags: Int
) {
    /**
     * Putting subscriptionState first selects mode 1, the full list.
     */
    constructor(subscriptionState: SubscriptionState, modifier: Modifier, context: Context, flags: Int) :
        this(1, subscriptionState, modifier, context, flags)

    /**
     * Putting modifier first selects mode 0, the single banner; argument order alone tells the two
     * constructors apart.
     */
    constructor(modifier: Modifier, subscriptionState: SubscriptionState, context: Context, flags: Int) :
        this(0, subscriptionState, modifier, context, flags)

    // Mode 0 draws a single list item; any other mode draws the whole list.
    @Composable
    operator fun invoke(scope: Any) {
        when (mode) {
            0 -> SubscriptionBanner(modifier, subscriptionState, context)
            else -> LazyColumn(
                modifier = androidx.compose.foundation.layout.a_2.q(Modifier),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(gridDimensions().spacing.medium),
                contentPadding = PaddingValues(bottom = gridDimensions().screenPadding),
                content = BannerListContent(subscriptionState, modifier, context, flags, 2)
            )
        }
    }
}
