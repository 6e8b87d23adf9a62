package com.landeto.redi.ui.components.payment

import analytics.NoLogger
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.billing2.PurchaseManager
import app.di.ExperimentParamsImpl
import app.units.DispatcherHolder
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.landeto.redi.data.state.PersistedAppStateDataSource
import com.landeto.redi.data.state.PersistedAppStateRepository
import com.landeto.redi.data.user.SignInServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/**
 * The paywall follows the purchase gateway: for a signed-in user on the FREE plan, with the store
 * not set up (no key, so nothing can be bought), the subscription view model loads no offering and
 * shows the store's error instead.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SubscriptionViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Test
    fun unpaidGatewayGivesNoOfferingButTheStoreError() = runBlocking {
        SignInServer(context, "paywall").use { server ->
            val repo = server.repository
            repo.verifyOtp("verification-1", "123456").getOrThrow()
            val appState = PersistedAppStateRepository(
                PersistedAppStateDataSource(PreferenceDataStoreFactory.create(scope = scope) { File(context.filesDir, "paywall-app.preferences_pb") }),
                NoLogger,
                scope,
            )
            if (FirebaseApp.getApps(context).isEmpty()) {
                FirebaseApp.initializeApp(
                    context,
                    FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("test-key").setProjectId("test").build(),
                )
            }
            val gateway = PurchaseManager(repo, appState, scope, ExperimentParamsImpl())

            val vm = SubscriptionViewModel(DispatcherHolder(), gateway, repo, ExperimentParamsImpl())
            val state = withTimeout(10_000) { vm.stateFlow().first { it.subscriptionState != null || it.errorMessage != null } }

            assertNull(state.subscriptionState)
            assertEquals(PurchaseManager.notConfiguredError.underlyingErrorMessage, state.errorMessage)
            assertEquals("User", server.operations.last())
            scope.cancel()
        }
    }
}
