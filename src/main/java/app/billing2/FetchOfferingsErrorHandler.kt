/*
 * Converts a RevenueCat PurchasesError into a FetchOfferingsResult.Error carrying its code,
 * message and underlying message, and passes that to the callback; it can be used wherever an
 * error lambda is expected.
 */
package app.billing2

import app.paywall.OfferingsResultHandler
import com.landeto.redi.data.payment.FetchOfferingsResult
import com.revenuecat.purchases.PurchasesError

/**
 * Handles offering retrieval failure responses.
 */
class FetchOfferingsErrorHandler(
  private val callback: OfferingsResultHandler,
) : (PurchasesError) -> Unit {
  override fun invoke(error: PurchasesError) {
    val errorResult = FetchOfferingsResult.Error(
      error.code,
      error.message,
      error.underlyingErrorMessage
    )
    callback(errorResult)
  }
}
