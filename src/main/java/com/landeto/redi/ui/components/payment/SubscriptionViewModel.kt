/*
 * Holds paywall UI state and turns paywall markers into updates through send. Construction
 * launches an offerings load on the IO dispatcher that reports back to this model, and a companion
 * helper builds the success screen after a purchase.
 */
package com.landeto.redi.ui.components.payment

import analytics.MAP_EVENT_TWENTY_THIRD
import app.billing2.PurchaseGateway
import com.landeto.redi.R
import com.landeto.redi.data.payment.SubscriptionContentData
import com.landeto.redi.data.payment.SubscriptionContentImage
import com.landeto.redi.data.payment.SubscriptionState
import com.landeto.redi.data.user.UserRepository
import com.revenuecat.purchases.Package
import kotlinx.coroutines.launch
import app.di.EventSink
import app.di.ExperimentParams
import app.di.ExperimentParamsImpl
import java.math.BigDecimal
import app.paywall.LoadOfferingsCoroutine
import app.paywall.LoadedOfferingState
import app.paywall.PaywallMarker
import paywall.PaywallType
import app.paywall.SubscriptionUiState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import app.units.DispatcherHolder

class SubscriptionViewModel(
    dispatcherProvider: DispatcherHolder,
    val paymentsService: PurchaseGateway,
    val userRepository: UserRepository,
    abTesting: ExperimentParamsImpl,
) : EventSink<SubscriptionUiState>(SubscriptionUiState(null, null), INITIAL_STATE) {
    /**
     * Typed as the ExperimentParams interface although the constructor takes ExperimentParamsImpl,
     * and assigned only once, in init.
     */
    val abTesting: ExperimentParams

    init {
        this.abTesting = abTesting

        // Load the offerings in the background
        viewModelScope.launch(Dispatchers.IO) {
            // The job runs on Dispatchers.IO inside viewModelScope, so clearing the view model
            // cancels an unfinished load.
            LoadOfferingsCoroutine(this@SubscriptionViewModel).run() }
    }

    /** Reduces [state] (an error, loading or loaded offering) into the UI state. */
    fun updateState(state: PaywallMarker) = send(state)

    /**
     * Has the same effect as updateState: both hand the marker to send unchanged.
     */
    fun emitState(state: PaywallMarker) = send(state)

    companion object {
        // Dividing an amount in micros by this gives whole units, for example 4990000 / 1000000 =
        // 4.99.
        val MICROS_PER_UNIT: BigDecimal = BigDecimal(1000000)
        private val INITIAL_STATE = MAP_EVENT_TWENTY_THIRD

        // Builds a success SubscriptionState from fixed strings, an animated image,
        // PaywallType.SUCCESS and the given package, wraps it in LoadedOfferingState with a null
        // second field, and pushes it through updateState.
        fun emitPurchaseSuccess(model: SubscriptionViewModel, currentOffering: Package) {
            model.updateState(LoadedOfferingState(SubscriptionUiState(SubscriptionState(
                SubscriptionContentData(
                    R.string.paywall_success_title,
                    R.string.paywall_success_subtitle,
                    SubscriptionContentImage.LocalAnimatedImage(R.drawable.insights_awards),
                    R.string.back_to_studying_label,
                    R.string.lets_go_button,
                    PaywallType.SUCCESS,
                    null,
                    null,
                    null),
                currentOffering), null)))
        }
    }
}
