package app.graphql.types

import app.content3.ThemeMode
import app.deck.HasLatest
import app.di.RemoteFeatureFlags
import app.home.InitializingState
import app.home.MainScreenState
import app.navigation2.HomeTab
import kotlinx.datetime.Instant

/** The top-level view model's state before start-up has done anything. */
object CappedType {
    /**
     * Start-up has not begun (nothing checked or loaded, no user, no course), every tab is
     * offered with Learn selected, remote config is not loaded yet, the device counts as online until the activity reports
     * otherwise, and the app counts as up to date until the version check answers. Persisted state
     * and settings (theme, text size) replace their parts when they load.
     */
    @Suppress("UNUSED_PARAMETER")
    fun initialState(features: RemoteFeatureFlags): MainScreenState = MainScreenState(
        appState = InitializingState(),
        availableTabs = HomeTab.entries,
        courseId = null,
        bookShelfIds = emptyList(),
        darkMode = ThemeMode.AUTOMATIC,
        error = null,
        hasInternetConnectivity = true,
        isConnectedOnWifi = false,
        isUnpublishedVisible = false,
        remoteConfigLoaded = false,
        selectedMainTab = HomeTab.LEARN,
        showPubUnpubDialog = false,
        showSpinner = false,
        showStartupVideo = null,
        textSize = null,
        useSystemTextSize = true,
        versionCheckState = HasLatest(Instant.DISTANT_PAST),
        sharpenPaywall = null,
        alertStatus = null,
    )
}
