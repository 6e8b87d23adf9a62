package app.settings2

import app.deck.PageContent
import app.units.DispatcherHolder
import com.landeto.redi.ui.screen.settings.SettingsViewModel
import timber.log.Timber

class DeleteUserAction(
    private val viewModel: SettingsViewModel,
    private val dispatchers: DispatcherHolder
) {
    suspend operator fun invoke() {
        // Only RuntimeException is caught; other throwables propagate without dispatching
        // DeleteAccountFailed.
        try {
            viewModel.deleteUser.fetch(PageContent())
        } catch (e: RuntimeException) {
            Timber.c("Error deleting user", e)
            viewModel.dispatch(DeleteAccountFailed(), (dispatchers as DispatcherHolder).main)
        }
    }
}
