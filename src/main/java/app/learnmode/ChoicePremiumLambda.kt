/*
 * Adapts a two-argument callback to CardUtils.handleChoicePremium: invoke receives an
 * ActivityCountKind and an Int, and handle combines them with the card, navigator, enabled flag
 * and analytics config captured at construction.
 */
package app.learnmode

import analytics.AnalyticsConfig
import card.CardUtils
import app.learn.CardDisplayItem
import profile.ProfileNavigator
import app.ui.subjects.ActivityCountKind
import kotlin.jvm.internal.Lambda

/** Merged lambda that forwards a premium choice; [category] selects the call site. */
class ChoicePremiumLambda(
    val card: CardDisplayItem,
    val result: ProfileNavigator,
    val enabled: Boolean,
    val analyticsHelper: AnalyticsConfig,
    val category: Int,
) : Lambda<Unit>(2), Function2<ActivityCountKind, Int, Unit> {
    /**
     * Every value of category, including any other than 0 and 1, reaches the same call with the
     * same arguments, the constants false and 64 included, so category never changes the result.
     */
    fun handle(choicePremiumState: ActivityCountKind, r2: Int) {
        when (category) {
            0 -> CardUtils.handleChoicePremium(
                card,
                choicePremiumState,
                r2,
                result,
                enabled,
                analyticsHelper,
                false,
                64,
            )
            1 -> CardUtils.handleChoicePremium(
                card,
                choicePremiumState,
                r2,
                result,
                enabled,
                analyticsHelper,
                false,
                64,
            )
            else -> CardUtils.handleChoicePremium(
                card,
                choicePremiumState,
                r2,
                result,
                enabled,
                analyticsHelper,
                false,
                64,
            )
        }
    }

    /**
     * Parameters go to handle in the order received.
     */
    override fun invoke(scores: ActivityCountKind, state: Int) {
        handle(scores, state)
    }
}
