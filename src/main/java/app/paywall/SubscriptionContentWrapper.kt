/*
 * Reruns one of two composable bodies with stored arguments: variant 0 calls up.a_2.renderPlayer
 * and every other variant calls to.i0.renderBody, both with the same modifier, state, composer and
 * flags.
 */
package app.paywall

import com.landeto.redi.data.payment.SubscriptionState
import app.textfield.j1_2
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class SubscriptionContentWrapper(
    @JvmField val modifier: x0.m_2,
    @JvmField val subscriptionState: SubscriptionState,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int,
    @JvmField val variant: Int
) : Lambda<Unit>(2), Function2<m0.j_2, Int, Unit> {

    override fun invoke(composer: m0.j_2, changed: Int) {
        // changedFlags reaches both targets with bit 0 forced on through j1_2.F1, so 4 becomes 5
        // and 5 stays 5, while defaultFlags passes through unchanged.
        when (variant) {
            0 -> up.a_2.renderPlayer(
                modifier,
                subscriptionState,
                composer,
                j1_2.F1(changedFlags or 0b1),
                defaultFlags
            )

            else -> to.i0.renderBody(
                modifier,
                subscriptionState,
                composer,
                j1_2.F1(changedFlags or 0b1),
                defaultFlags
            )
        }
    }
}
