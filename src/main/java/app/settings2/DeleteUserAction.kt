/*
 * Deletes the account by having the settings view model's deleteUser fetch with default
 * DeleteAccountParams.
 */
package app.settings2

import app.deck.DeleteAccountParams
import app.units.DispatcherHolder
import com.landeto.redi.ui.screen.settings.SettingsViewModel
import timber.log.Timber

class DeleteUserAction(
    private val viewModel: SettingsViewModel,
    private val dispatchers: DispatcherHolder
) {
    suspend operator fun invoke() {
        try {
            viewModel.deleteUser.fetch(DeleteAccountParams())
        } catch (e: RuntimeException) {
            Timber.e(e, "Error deleting user")
            viewModel.dispatch(DeleteAccountFailed(), (dispatchers as DispatcherHolder).main)
        }
    }
}
