/*
 * Picks one package from RevenueCat offerings and turns its price, billing period and free trial
 * into a FetchOfferingsResult for the paywall callback. A remote-config value chooses the
 * offering. Within it, a package with a free trial is preferred. Costs are floored to two
 * decimals. If there is no package, price or period, an Error result is sent instead of Success.
 */
package app.billing2

import app.di.ExperimentParamsImpl
import app.di.ExperimentVariant
import app.paywall.OfferingsResultHandler
import com.landeto.redi.data.payment.FetchOfferingsResult
import com.landeto.redi.ui.components.payment.SubscriptionViewModel
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.models.Period
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Maps RevenueCat offerings into a domain-friendly result and surfaces it to the caller.
 */
class OfferingsMapper(
  private val manager: PurchaseManager,
  private val callback: OfferingsResultHandler,
) : (Offerings) -> Unit {
  /**
   * Sends the callback exactly one result on each call, either Success or Error.
   */
  override fun invoke(offerings: Offerings) {
    val variableName by lazy { ExperimentVariant.TRIAL_DURATION_20231013.variableName }
    // A blank value, or the text "null" in any case, becomes null and falls back to
    // offerings.current; any other value is looked up by identifier, and an unknown one yields no
    // offering and so the Error branch.
    val currentOffering = (manager.abTesting as ExperimentParamsImpl).remoteConfig.getString(variableName)
      .takeUnless { it.isNullOrBlank() || it.equals("null", ignoreCase = true) }
      .let {
        when {
          it.isNullOrBlank() -> offerings.current
          else -> offerings.getOffering(it)
        }
      }
    // Takes the first package with a free-trial option, else the first package; a null or empty
    // list leaves aPackage null.
    val aPackage = currentOffering?.availablePackages?.find {
      it.product.subscriptionOptions?.freeTrial != null
    } ?: currentOffering?.availablePackages?.elementAtOrNull(0)
    val price = aPackage?.product?.price

    val duration = aPackage?.product?.period

    val freeTrial =
      aPackage?.product?.subscriptionOptions?.freeTrial
    val freeTrialPhase = freeTrial?.freePhase
    val freeTrialPeriod = freeTrialPhase?.billingPeriod

    // Converts the trial into days, counting a month as 30 and a year as 365, so 2 WEEK gives 14;
    // UNKNOWN gives 0 and no trial gives null.
    val freeTrialDuration = when (freeTrialPeriod?.unit) {
      Period.Unit.DAY -> freeTrialPeriod.value
      Period.Unit.WEEK -> freeTrialPeriod.value * 7
      Period.Unit.MONTH -> freeTrialPeriod.value * 30
      Period.Unit.YEAR -> freeTrialPeriod.value * 365
      Period.Unit.UNKNOWN -> 0
      null -> null
    }

    // Converts an amount in micros to currency units, rounded down to two decimals.
    fun BigDecimal.p2(): BigDecimal =
      divide(SubscriptionViewModel.MICROS_PER_UNIT, 2, RoundingMode.FLOOR)

    val subscription = if (aPackage != null && price != null && duration != null) {
      // Divides micros by the period value first, then by MICROS_PER_UNIT, flooring each step to
      // two decimals; 59,990,000 micros over a value of 12 gives 4,999,166.66 before p2.
      // duration.value must be non-zero, because BigDecimal.divide throws on zero.
      val totalCostPerMonth = BigDecimal(price.amountMicros)
        .divide(BigDecimal(duration.value), 2, RoundingMode.FLOOR)
        .p2()
      val totalCost = BigDecimal(price.amountMicros).p2()

      val durationLabel = duration.value

      // The enum name in lower case, so MONTH becomes "month".
      val durationUnitLabel = duration.unit.name.lowercase()

      FetchOfferingsResult.Success(
        freeTrialDuration,
        totalCost,
        totalCostPerMonth,
        durationLabel,
        durationUnitLabel,
        aPackage,
      )
    } else {
      // Without a usable package, the result reuses CustomerInfoError's code and description.
      val code = PurchasesErrorCode.CustomerInfoError
      val error = PurchasesError(code, code.description)
      FetchOfferingsResult.Error(
        error.code,
        error.message,
        error.underlyingErrorMessage
      )
    }

    callback(subscription)
  }
}
