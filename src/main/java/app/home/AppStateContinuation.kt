/*
 * Restores persisted app state into the view model by dispatching three actions, each with the IO
 * dispatcher: the state itself, per-tab alert flags, then a subscription status built from the
 * visited tabs.
 */
package app.home

import com.landeto.redi.data.payment.SharpenPaywall
import com.landeto.redi.data.state.PersistedAppState
import com.landeto.redi.ui.home.TopLevelViewModel
import app.navigation2.HomeTab
import timber.log.Timber

internal suspend fun loadAppState(
    viewModel: TopLevelViewModel,
    appState: PersistedAppState
) {
    Timber.d("TLVM appState $appState")
    var ioDispatcher = viewModel.dispatcherProvider.io
    viewModel.dispatch(LoadPersistedAppState(appState), ioDispatcher)
    ioDispatcher = viewModel.dispatcherProvider.io
    // LEARN never alerts, while EXPLORE and TRACK alert unless tabsVisited holds their name, so a
    // null list alerts both and ["TRACK"] alerts only EXPLORE.
    viewModel.dispatch(
            AlertStatus(
                mapOf(
                    HomeTab.LEARN to (false),
                    HomeTab.EXPLORE to (appState.tabsVisited?.contains("EXPLORE") != true),
                    HomeTab.TRACK to (appState.tabsVisited?.contains("TRACK") != true)
                )
            ), ioDispatcher
        )
    ioDispatcher = viewModel.dispatcherProvider.io
    viewModel.dispatch(SubscriptionStatus(SharpenPaywall(null, null, appState.tabsVisited)), ioDispatcher)
}
