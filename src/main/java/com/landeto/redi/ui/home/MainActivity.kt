/*
 * Hosts the app's Compose UI and turns platform events into actions dispatched to
 * TopLevelViewModel. onCreate handles the notification deep link and starts remote config and the
 * Purchases SDK. It then sets content keyed on two state holders that the remote-config completion
 * listener reassigns. MainContent routes on the view model's appState and installs effects tied to
 * the composition for purchase updates, new intents and the resumed-state handlers. Connectivity
 * is watched only between onResume and onPause, and every change flows through updateConnectivity,
 * which dispatches on the main thread.
 */
package com.landeto.redi.ui.home

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.os.Bundle
import android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS
import android.provider.Settings.EXTRA_APP_PACKAGE
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.core.util.Consumer
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.rememberNavController
import analytics.AnalyticsProvider
import analytics.AnalyticsTracker
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.landeto.redi.R
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.LogLevel
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import app.course.sync.Configurator
import dialog.DialogButton
import explore.ExploreService
import app.di.ExperimentParams
import app.di.RemoteFeatureFlags
import javax.inject.Inject
import app.dialog.DialogComposables
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.home.MainActivityAction
import app.home.HiltComponentActivity
import app.home.HomeScreens
import app.home.AppState
import app.home.GainedInternetConnectivity
import app.home.LostInternetConnectivity
import app.home.MainScreenState
import app.home.ProgressMarker
import app.home.RemoteConfigLoaded
import app.home.DisposableEffectHandler
import app.home.DismissPubUnpubDialog
import app.home.UnpublishedVisibleChanged
import app.navigation4.RouteConfigurator
import navigation.LocalNavController
import app.billing2.PurchaseGateway
import app.billing2.PurchaseManager
import app.review.ReviewManager
import app.course.sync.SessionTracker
import timber.log.Timber
import app.deck.UserPropertiesUseCase

/**
 * Implementing UpdatedCustomerInfoListener lets CustomerInfoListenerEffect register the activity
 * itself, and onReceived is the callback it gets.
 */
class MainActivity : HiltComponentActivity(), UpdatedCustomerInfoListener {

    val viewModel: TopLevelViewModel by viewModels()

    @Inject lateinit var analyticsService: AnalyticsProvider
    @Inject lateinit var legacyService: AnalyticsTracker
    @Inject lateinit var remoteConfigService: Configurator
    @Inject lateinit var paymentsService: PurchaseGateway
    @Inject lateinit var lifecycleHelper: UserPropertiesUseCase
    @Inject lateinit var features: RemoteFeatureFlags
    @Inject lateinit var abTesting: ExperimentParams
    @Inject lateinit var sessionTracker: SessionTracker
    @Inject lateinit var navigationHost: ReviewManager
    @Inject lateinit var appStateHolder: ExploreService

    /**
     * Both callbacks ignore the network argument and re-read the current default network, so the
     * dispatched state describes whatever is active after the change, not the network that
     * appeared or vanished.
     */
    private val networkCallback =
        object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                getSystemService(ConnectivityManager::class.java).updateConnectivity()
            }

            override fun onLost(network: Network) {
                getSystemService(ConnectivityManager::class.java).updateConnectivity()
            }
        }

    /**
     * Replacing the activity's intent makes later reads of intent see the newest one.
     * NewIntentListenerEffect adds this listener and removes it.
     */
    private val newIntentListener = Consumer<Intent> { setIntent(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Orientation comes from a resource integer, so resource qualifiers can give it a
        // different value per configuration.
        requestedOrientation = resources.getInteger(R.integer.screen_orientation)

        super.onCreate(savedInstanceState)

        // The notifications deep link opens the system notification settings for this app.
        val data = intent.dataString
        // Only an exact match of the whole data string opens settings. The activity still builds
        // its own UI afterwards.
        if (data == "redi://notifications") {
            Intent()
                .apply {
                    setAction(ACTION_APP_NOTIFICATION_SETTINGS)

                    // The settings screen is started in its own task.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra(EXTRA_APP_PACKAGE, packageName)
                }
                .also { startActivity(it) }
        }

        setTheme(R.style.Theme_Redi_NoActionBar)
        // analyticsService is called with this activity before remote config or Purchases are set
        // up.
        analyticsService.endSession(this@MainActivity)

        // The holders wrap the injected flag objects so that setContent can key on them, and the
        // completion listener below assigns to them again.
        val featuresState = mutableStateOf(features)
        val abTestingState = mutableStateOf(abTesting)

        val remoteConfig = Firebase.remoteConfig
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings(RouteConfigurator.remoteConfigConfigurator as FirebaseRemoteConfigSettings.Builder.() -> Unit))
        // The defaults come from an XML resource, so flags have values before the fetch completes.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            featuresState.value = features
            abTestingState.value = abTesting
            // Start-up completes only once remote config has been activated (or has failed to).
            viewModel.dispatch(RemoteConfigLoaded.INSTANCE)
        }

        // The cast throws ClassCastException if PurchaseGateway is bound to anything other than
        // PurchaseManager.
        val purchaseManager = paymentsService as PurchaseManager
        // When the key is not set, Purchases stays unconfigured, and CustomerInfoListenerEffect
        // and onReceived then do nothing because they check Purchases.isConfigured.
        if (purchaseManager.isApiKeySet) {
            Purchases.logLevel = LogLevel.DEBUG
            val configuration = PurchasesConfiguration
                .Builder(this@MainActivity, "REVENUECAT_API_KEY")
                .build()

            Purchases.configure(configuration)
        } else {
            Timber.d("RevenueCat key not set, skipping initialization")
        }

        // Content is drawn behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            // If either holder's value changes, key disposes and recreates MainContent. That
            // resets its remembered state, its nav controller and all of its effects.
            key(featuresState.value, abTestingState.value) {
                // collectAsState recomposes this block on each new MainScreenState.
                val state by viewModel.state.collectAsState()
                MainContent(state)
            }
        }
    }

    @Composable
    private fun MainContent(state: MainScreenState) {
        val context = LocalContext.current
        val systemUiController = rememberSystemUiController()
        val navController = rememberNavController()
        val pendingInitState = remember { mutableStateOf<AppState?>(null) }

        // A change in appState cancels the previous routing coroutine and routes again with the
        // current state and nav controller.
        LaunchedEffect(state.appState) {
            pendingInitState.value = state.appState
            app.home.AppStateRouter(state, navController, this@MainActivity, context).route()
        }

        // Descendants get the nav controller through LocalNavController instead of having it
        // passed to them as a parameter.
        CompositionLocalProvider(LocalNavController provides navController) {
            // SideEffect runs after every successful recomposition, so the transparent bars are
            // applied again to match the edge-to-edge setup in onCreate.
            SideEffect {
                systemUiController.setSystemBarsColor(color = Color.Transparent)
            }
            CustomerInfoListenerEffect()
            NewIntentListenerEffect()
            // While resumed: the token refresh loop, and the shake detector for users who may see
            // unpublished content (a shake asks whether to show or hide it).
            DisposableEffect(lifecycleScope, DisposableEffectHandler(this@MainActivity, 0))
            DisposableEffect(lifecycleScope, DisposableEffectHandler(this@MainActivity, 1))
            // The dismissal is always dispatched first. Cancel passes null and only dismisses,
            // while a Boolean also sets the new visibility.
            UnpublishedContentDialog(state.showPubUnpubDialog, state.isUnpublishedVisible) { show ->
                viewModel.dispatch(DismissPubUnpubDialog.INSTANCE)
                if (show != null) viewModel.dispatch(UnpublishedVisibleChanged(show))
            }
            HomeScreens.MainScreen(
                activity = this@MainActivity,
                topLevelViewModel = viewModel,
                navController = navController,
                systemUiController = systemUiController,
                // A hidden error dialog ends the session when its error says so (MainActivityAction 0,
                // LogoutRequest), else dismisses the error (1, ErrorDialogDismissed).
                onErrorDialogStateChanged = { shown ->
                    if (!shown) MainActivityAction(if (viewModel.state.value.error?.endSession == true) 0 else 1, this@MainActivity)()
                },
            )
        }
    }

    @Composable
    private fun UnpublishedContentDialog(
        visible: Boolean,
        showingUnpublished: Boolean,
        onResult: (Boolean?) -> Unit,
    ) {
        // Returning early emits nothing, so the dialog leaves the screen as soon as the state flag
        // clears.
        if (!visible) return

        // For example, with showingUnpublished true the title asks to hide, and the "Hide" button
        // reports false.
        val title = if (showingUnpublished) "Hide unpublished content?" else "Show unpublished content?"
        DialogComposables.AlertDialog(
            title = title,
            buttons = listOf(
                DialogButton(if (showingUnpublished) "Hide" else "Show") { onResult(!showingUnpublished) },
                DialogButton("Cancel") { onResult(null) },
            ),
        )
    }

    @Composable
    private fun CustomerInfoListenerEffect() {
        // lifecycleScope does not change for the activity's lifetime, so registration happens once
        // per composition and is undone only when the effect leaves the composition.
        DisposableEffect(lifecycleScope) {
            if (Purchases.isConfigured) {
                Purchases.sharedInstance.updatedCustomerInfoListener = this@MainActivity
            }
            onDispose {
                if (Purchases.isConfigured) {
                    Purchases.sharedInstance.removeUpdatedCustomerInfoListener()
                }
            }
        }
    }

    @Composable
    private fun NewIntentListenerEffect() {
        // This follows the same pattern as the customer-info effect: the listener is added once
        // and removed on disposal, for example when the key in setContent changes.
        DisposableEffect(lifecycleScope) {
            addOnNewIntentListener(newIntentListener)
            onDispose { removeOnNewIntentListener(newIntentListener) }
        }
    }

    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)
    }

    override fun onPause() {
        super.onPause()
        // The callback is unregistered here and registered again in onResume, so it is active only
        // while the activity is resumed.
        getSystemService(ConnectivityManager::class.java)?.unregisterNetworkCallback(networkCallback)
    }

    override fun onResume() {
        super.onResume()
        val connectivityManager = getSystemService(ConnectivityManager::class.java)
        connectivityManager?.registerDefaultNetworkCallback(networkCallback)

        // Calling this directly reports the state at resume even if the callback never fires, for
        // example when there is no network and no onAvailable arrives.
        connectivityManager.updateConnectivity()
    }

    override fun onReceived(customerInfo: CustomerInfo) {
        val model = viewModel
        // Updates are ignored unless the app is in a ProgressMarker state and no purchase is
        // running. The manager comes from the view model, not from the activity's injected field.
        if (model.state.value.appState is ProgressMarker) {
            val purchaseManager = model.paymentsService as PurchaseManager
            if (!purchaseManager.isPurchasing) {
                // onCustomerInfoUpdated runs in the manager's own scope, so the callback thread is
                // not blocked.
                purchaseManager.scope.launch {
                    purchaseManager.onCustomerInfoUpdated(customerInfo)
                }
            }
        }
    }

    // Without a connectivity manager the device is treated as connected.
    fun ConnectivityManager?.updateConnectivity() {
        // Because && binds tighter than ||, a present manager counts as connected only when it has
        // an active network that also has capabilities. An active network with null capabilities
        // counts as disconnected.
        val isConnected =
            this == null || this.activeNetwork != null && this.getNetworkCapabilities(this.activeNetwork) != null
        val isWifi = if (isConnected) {
            val network = this?.activeNetwork
            val capabilities = network?.let { this?.getNetworkCapabilities(it) }
            // A null manager gives isConnected true but isWifi false, because the capabilities are
            // then null.
            capabilities?.hasTransport(TRANSPORT_WIFI) == true
        } else {
            false
        }

        // Network callbacks arrive off the main thread, so the dispatch is moved to
        // Dispatchers.Main on the activity's lifecycle scope.
        lifecycleScope.launch(Dispatchers.Main) {
            viewModel.dispatch(if (isConnected) GainedInternetConnectivity(isWifi) else LostInternetConnectivity.INSTANCE)
        }
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }
}
