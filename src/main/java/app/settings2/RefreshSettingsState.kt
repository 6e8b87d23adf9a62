package app.settings2

import app.auth.AuthViewModel
import app.units.DataSource2
import app.units.DispatcherHolder
import com.landeto.redi.ui.screen.settings.SettingsViewModel

class RefreshSettingsState(
    private val viewModel: SettingsViewModel,
    private val dispatchers: DataSource2,
    private val settings: AuthViewModel
) {
    suspend operator fun invoke() {
        // Logout is marked pending before the auth refresh starts.
        viewModel.dispatch(LogoutPending, (dispatchers as DispatcherHolder).dispatcher)
        settings.refresh()
    }
}
