/*
 * Dispatches a SetServerType action with the given server type to the settings view model on the
 * main dispatcher of the given holder.
 */
package app.settings2

import app.units.DispatcherHolder
import com.landeto.redi.data.di.DataModule
import com.landeto.redi.ui.screen.settings.SettingsViewModel

internal suspend fun ResetProgressEffect(
    settingsViewModel: SettingsViewModel,
    dispatchOn: DispatcherHolder,
    serverType: DataModule.ServerType
) {
    val dispatcher = (dispatchOn as DispatcherHolder).main
    val action = SetServerType(serverType)
    settingsViewModel.dispatch(action, dispatcher)
}
