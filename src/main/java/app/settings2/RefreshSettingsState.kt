/*
 * Dispatches LogoutPending with the main dispatcher first, then calls clearAllDefault on the
 * AuthViewModel, so the pending state goes out before clearing starts.
 */
package app.settings2

import app.auth.AuthViewModel
import app.units.DispatcherHolder
import com.landeto.redi.ui.screen.settings.SettingsViewModel

class RefreshSettingsState(
    private val viewModel: SettingsViewModel,
    private val dispatchers: DispatcherHolder,
    private val settings: AuthViewModel
) {
    suspend operator fun invoke() {
        viewModel.dispatch(LogoutPending.INSTANCE, (dispatchers as DispatcherHolder).main)
        settings.clearAllDefault()
    }
}
