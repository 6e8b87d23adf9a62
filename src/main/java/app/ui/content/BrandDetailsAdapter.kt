package app.ui.content

import api.event.ApiEventPayload
import payments.PaymentExperiments

/**
 * The payload initializer of a premium offer ([kind] 3): its price, the experiments the paywall ran
 * and whether a trial was shown.
 */
class BrandDetailsAdapter(
    private val price: String,
    private val paymentExperiments: PaymentExperiments?,
    private val trialShown: Boolean,
    private val kind: Int,
) : (ApiEventPayload) -> ApiEventPayload {
    override fun invoke(payload: ApiEventPayload): ApiEventPayload =
        payload.copy(offerPrice = price, paymentExperiments = paymentExperiments, trialIsShown = trialShown)
}
