package com.landeto.redi.ui.components.payment

import analytics.EventMapper
import app.billing2.PurchaseGateway
import com.landeto.redi.R
import com.landeto.redi.data.payment.SubscriptionContentData
import com.landeto.redi.data.payment.SubscriptionContentImage
import com.landeto.redi.data.payment.SubscriptionState
import com.landeto.redi.data.user.UserRepository
import com.revenuecat.purchases.Package
import app.textfield.j1_2
import app.di.EventSink
import app.di.ExperimentParams
import app.di.ExperimentParamsImpl
import java.math.BigDecimal
import app.paywall.LoadOfferingsCoroutine
import app.paywall.LoadedOfferingState
import app.paywall.SubscriptionState2
import app.paywall.SubscriptionUiState
import to.i0
import to.s0_2
import app.units.DispatcherHolder

class SubscriptionViewModel(
    dispatcherProvider: DispatcherHolder,
    private val paymentsService: PurchaseGateway,
    private val userRepository: UserRepository,
    abTesting: ExperimentParamsImpl,
) : EventSink(SubscriptionUiState(null, null), INITIAL_STATE) {
    /**
     * The constructor takes the concrete ExperimentParamsImpl, but it is stored only as the
     * ExperimentParams interface.
     */
    private val abTesting: ExperimentParams

    init {
        this.abTesting = abTesting

        // Load the offerings in the background
        j1_2.N0(i0.a1(this), s0_2.b, null,
            LoadOfferingsCoroutine(this, null), 2)
    }

    companion object {
        private val MICROS_PER_UNIT: BigDecimal = BigDecimal(1000000)
        private val INITIAL_STATE = EventMapper.MAP_EVENT_NINETEENTH

        /**
         * This replaces the whole UI state with the success screen content. The purchased package
         * is kept, and the three trailing content fields and the second SubscriptionUiState
         * argument are left null.
         */
        fun emitPurchaseSuccess(model: SubscriptionViewModel, currentOffering: Package) {
            model.updateState(LoadedOfferingState(SubscriptionUiState(SubscriptionState(
                SubscriptionContentData(
                    R.string.paywall_success_title,
                    R.string.paywall_success_subtitle,
                    SubscriptionContentImage.LocalAnimatedImage(R.drawable.insights_awards),
                    R.string.back_to_studying_label,
                    R.string.lets_go_button,
                    SubscriptionState2.SUCCESS,
                    null,
                    null,
                    null),
                currentOffering), null)))
        }
    }
}
