/*
 * Forwards settings loaded elsewhere into the view model as a SettingsUpdated action on the io
 * dispatcher, logging their arrival first.
 */
package app.settings2

import app.units.DispatcherHolder
import com.landeto.redi.ui.screen.settings.SettingsViewModel
import app.content3.SettingsData
import timber.log.Timber

class SettingsLoadedHandler(
    private val viewModel: SettingsViewModel,
    private val context: DispatcherHolder
) {
    suspend fun handle(settings: SettingsData) {
        Timber.d("Receiving loaded settings")
        viewModel.dispatch(SettingsUpdated(settings), context.io)
    }
}
