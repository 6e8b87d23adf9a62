package com.landeto.redi.ui.components.payment

import app.billing2.PurchaseManager
import com.landeto.redi.OnAppGraph
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The paywall follows the purchase gateway: for a user on the FREE plan signed in on the stand-in
 * server, with the store not set up (no key, so nothing can be bought), the subscription view
 * model as the DI graph makes it loads no offering and shows the store's error instead.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SubscriptionViewModelTest : OnAppGraph() {

    @Test
    fun unpaidGatewayGivesNoOfferingButTheStoreError() = runBlocking {
        app.signIn("learner@example.com")
        val vm = app.viewModel<SubscriptionViewModel>()
        val state = withTimeout(10_000) { vm.stateFlow().first { it.subscriptionState != null || it.errorMessage != null } }

        assertNull(state.subscriptionState)
        assertEquals(PurchaseManager.notConfiguredError.underlyingErrorMessage, state.errorMessage)
    }
}
