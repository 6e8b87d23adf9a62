/*
 * Turns a payment-terms choice into a call to j1_2.selectPaymentTerms, passing the view model, the
 * value read from state, the chosen terms, focus host, navigation, context and callbacks.
 */
package app.paywall

import android.content.Context
import androidx.compose.ui.platform.l2_2
import app.callbacks.EventHandler
import app.course.sync.TrackerBase
import com.landeto.redi.ui.components.payment.SubscriptionViewModel
import app.textfield.j1_2
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class PaymentTermsSelectAction(
    @JvmField val viewModel: SubscriptionViewModel,
    @JvmField val focusHost: l2_2,
    @JvmField val navigation: TrackerBase,
    @JvmField val context: Context,
    @JvmField val callbacks: EventHandler,
    @JvmField val state: m0.t3_2,
    @JvmField val index: Int
) : Lambda<Unit>(1), Function1<PaymentTerms, Unit> {

    override fun invoke(paymentTerms: PaymentTerms) {
        // The state is read inside invoke, so each selection uses the value current at that moment
        // rather than the one present at construction.
        j1_2.selectPaymentTerms(
            viewModel,
            j1_2.readState(state),
            paymentTerms,
            focusHost,
            navigation,
            context,
            callbacks
        )
    }
}
