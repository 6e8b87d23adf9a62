/*
 * Bundles the main screen's state into one value: app state, tabs, course and shelf ids, theme and
 * text size settings, connectivity, dialog and spinner flags, version check, paywall and alert
 * status. All properties are vals, so a changed value needs a new instance, for example through
 * the generated copy.
 */
package app.home

import app.content3.ItemSize
import app.content3.ThemeMode
import app.deck.VersionCheckResult
import app.navigation2.HomeTab
import com.landeto.redi.data.payment.SharpenPaywall

data class MainScreenState(
    val appState: AppState,
    val availableTabs: List<HomeTab>,
    val courseId: String?,
    val bookShelfIds: List<String>,
    val darkMode: ThemeMode,
    val error: ErrorState2?,
    val hasInternetConnectivity: Boolean,
    val isConnectedOnWifi: Boolean,
    val isUnpublishedVisible: Boolean,
    val remoteConfigLoaded: Boolean,
    val selectedMainTab: HomeTab,
    val showPubUnpubDialog: Boolean,
    val showSpinner: Boolean,
    val showStartupVideo: Boolean?,
    val textSize: ItemSize?,
    val useSystemTextSize: Boolean,
    val versionCheckState: VersionCheckResult,
    val sharpenPaywall: SharpenPaywall?,
    val alertStatus: Map<*, *>?,
) {

    /**
     * Lists every constructor property in declaration order under the label State, so a property
     * added to the constructor must also be added here or it will not appear in this string.
     */
    override fun toString(): String =
        "State(appState=$appState, availableTabs=$availableTabs, courseId=$courseId, bookShelfIds=$bookShelfIds" +
            ", darkMode=$darkMode, error=$error, hasInternetConnectivity=$hasInternetConnectivity" +
            ", isConnectedOnWifi=$isConnectedOnWifi, isUnpublishedVisible=$isUnpublishedVisible" +
            ", remoteConfigLoaded=$remoteConfigLoaded, selectedMainTab=$selectedMainTab" +
            ", showPubUnpubDialog=$showPubUnpubDialog, showSpinner=$showSpinner, showStartupVideo=$showStartupVideo" +
            ", textSize=$textSize, useSystemTextSize=$useSystemTextSize, versionCheckState=$versionCheckState" +
            ", sharpenPaywall=$sharpenPaywall, alertStatus=$alertStatus)"
}
