/*
 * Records a click on a premium link by extending the premium's initializers with a NavEffectLambda
 * that carries the link text. It compares by premium, link text and its own paymentExperiments
 * field.
 */
package analytics.events2

import app.ui.settings.NavEffectLambda
import payments.PaymentExperiments

class PremiumClick(val premium: Premium, val linkText: String) : InitializerHolder(
  *premium.initializers,
  NavEffectLambda(6, linkText, null)
) {
  val paymentExperiments: PaymentExperiments? = null

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PremiumClick) return false

    // Premium equality already covers the premium's screen, price, trial flag and experiments.
    if (premium != other.premium) return false
    if (linkText != other.linkText) return false
    if (paymentExperiments != other.paymentExperiments) return false

    return true
  }

  override fun hashCode(): Int {
    var result = premium.hashCode()
    result = 31 * result + linkText.hashCode()
    result = 31 * result + (paymentExperiments?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "PremiumClick(premium=$premium, linkText=$linkText, paymentExperiments=$paymentExperiments)"
  }
}
