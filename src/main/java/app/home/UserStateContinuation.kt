/*
 * Pushes loaded settings into the view model as a LoadSettings action with the IO dispatcher.
 */
package app.home

import com.landeto.redi.ui.home.TopLevelViewModel
import app.content3.SettingsData

internal suspend fun loadUserState(
    vm: TopLevelViewModel,
    settings: SettingsData
) {
    vm.dispatch(LoadSettings(settings), vm.dispatcherProvider.io)
}
