/*
 * Turns an offerings fetch result into a paywall state and emits it on the view model. An error
 * becomes an error state with a user-facing message. A success is built into subscription content:
 * the A/B paywall variant picks its image, title and subtitle, and whether a free trial exists
 * picks its labels. The handler is a plain function of the result, so it can be passed to the
 * purchase code as a completion callback.
 */
package app.paywall

import app.di.ExperimentParamsImpl
import app.di.PaywallThemeVariant
import com.landeto.redi.R
import com.landeto.redi.data.payment.FetchOfferingsResult
import com.landeto.redi.data.payment.SubscriptionContentData
import com.landeto.redi.data.payment.SubscriptionContentImage
import com.landeto.redi.data.payment.SubscriptionState
import com.landeto.redi.ui.components.payment.SubscriptionViewModel
import com.revenuecat.purchases.PurchasesErrorCode
import java.text.NumberFormat
import java.time.LocalDate
import java.util.Locale
import paywall.PaywallType

class OfferingsResultHandler(
    private val viewModel: SubscriptionViewModel,
) : (FetchOfferingsResult) -> Unit {

    override fun invoke(result: FetchOfferingsResult) {
        when (result) {
            is FetchOfferingsResult.Error -> {
                // A configuration error shows fixed country text; every other code shows the
                // underlying message.
                val message = if (result.code == PurchasesErrorCode.ConfigurationError) {
                    "This item is not available in your country"
                } else {
                    result.underlyingErrorMessage.toString()
                }
                viewModel.emitState(ErrorState(errorMessage = message))
            }
            is FetchOfferingsResult.Success -> {
                // Prices are formatted as US currency whatever the device locale, so 9.99 becomes
                // "$9.99".
                val format = NumberFormat.getCurrencyInstance(Locale.US)
                // Requires abTesting to be an ExperimentParamsImpl; otherwise the cast throws.
                val paywallVariant = (viewModel.abTesting as ExperimentParamsImpl).paywallVariant()

                val subscriptionContentImage = when (paywallVariant) {
                    PaywallThemeVariant.BENEFIT -> SubscriptionContentImage.LocalAnimatedImage(R.drawable.paywall_benefit)
                    PaywallThemeVariant.URGENCY -> SubscriptionContentImage.LocalAnimatedImage(R.drawable.paywall_urgency)
                    else -> SubscriptionContentImage.RemoteVideo()
                }

                // BENEFIT and URGENCY share a title and differ only in image and subtitle.
                val title = when (paywallVariant) {
                    PaywallThemeVariant.BENEFIT -> R.string.get_sharpen_plus
                    PaywallThemeVariant.URGENCY -> R.string.get_sharpen_plus
                    else -> R.string.unlock_sharpen_title
                }

                val subtitle: Int = when (paywallVariant) {
                    PaywallThemeVariant.BENEFIT -> R.string.paywall_benefit_variant_subtitle
                    PaywallThemeVariant.URGENCY -> R.string.paywall_urgency_variant_subtitle
                    else -> {
                        // isAfter and isBefore are strict, so both boundary days are excluded and
                        // only days strictly between the two dates get the alternate subtitle.
                        val today = LocalDate.now()
                        val startDate = LocalDate.of(2023, 10, 3)
                        val endDate = LocalDate.of(2023, 10, 23)
                        if (today.isAfter(startDate) && today.isBefore(endDate)) {
                            R.string.sharpen_plus_subtitle_no_trial_midterm
                        } else {
                            R.string.sharpen_plus_subtitle_no_trial
                        }
                    }
                }

                val subscriptionContent = SubscriptionContentData(
                    title = title,
                    subtitle = subtitle,
                    media = subscriptionContentImage,
                    imageLabel = if (result.freeTrialDaysLength != null) R.string.n_day_trial_label else R.string.no_trial_label,
                    actionButtonText = if (result.freeTrialDaysLength != null) R.string.start_free_trial_button else R.string.subscribe_button,
                    paywallType = if (result.freeTrialDaysLength != null) PaywallType.SUBSCRIBE_WITH_TRIAL else PaywallType.SUBSCRIBE_WITH_NO_TRIAL,
                    price = format.format(result.subscriptionValue),
                    monthlyPrice = format.format(result.valuePerMonth),
                    billedRecurrence = result.billedRecurrence,
                    periodUnit = result.periodUnit,
                    freeTrialDaysLength = result.freeTrialDaysLength,
                )

                val subscriptionState = SubscriptionState(
                    contentData = subscriptionContent,
                    rcPackage = result.rcPackage,
                )

                // The error message is null here, but the reducer copies only the subscription
                // state from this marker.
                viewModel.emitState(LoadedOfferingState(SubscriptionUiState(subscriptionState = subscriptionState, errorMessage = null)))
            }
        }
    }
}
