/*
 * Clears the offline cache, then dispatches a local storage size refresh to the settings view
 * model on the holder's main dispatcher.
 */
package app.settings2

import app.units.DispatcherHolder
import com.landeto.redi.ui.screen.settings.SettingsViewModel

internal suspend fun DeleteUserEffect(
    settingsViewModel: SettingsViewModel,
    dataSource: DispatcherHolder
) {
    settingsViewModel.offlineRepository.clearCache()

    val dispatcher = (dataSource as DispatcherHolder).main

    val action = RefreshLocalStorageSize.INSTANCE
    settingsViewModel.dispatch(action, dispatcher)
}
