/*
 * Describes a premium screen view. It holds the screen's initializer and a BrandDetailsAdapter
 * built from price, experiments and trial flag, and does not spread initializers from another
 * holder.
 */
package analytics.events2

import app.ui.content.BrandDetailsAdapter
import payments.PaymentExperiments

/**
 * BrandDetailsAdapter receives price, paymentExperiments and trialShown in that order, which
 * differs from this constructor.
 */
class Premium(val screen: ScreenName, val price: String, val trialShown: Boolean, val paymentExperiments: PaymentExperiments?) : InitializerHolder(
  screen.initializer, BrandDetailsAdapter(price, paymentExperiments, trialShown, 3)
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Premium) return false

    if (screen != other.screen) return false
    if (price != other.price) return false
    if (trialShown != other.trialShown) return false
    if (paymentExperiments != other.paymentExperiments) return false

    return true
  }

  override fun hashCode(): Int {
    var result = screen.hashCode()
    result = 31 * result + price.hashCode()
    // Booleans hash as 1 or 0.
    result = 31 * result + (if (trialShown) 1 else 0)
    // A null paymentExperiments adds 0, which matches equals treating two nulls as equal.
    result = 31 * result + (paymentExperiments?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "Premium(screen=$screen, price=$price, trialShown=$trialShown, paymentExperiments=$paymentExperiments)"
  }
}
