/*
 * Shows a short failure toast from the presenter's context, then dispatches the given books as
 * UpdateBookList to restore the earlier list. RemoveSelectedBooksEffect calls it on the main
 * dispatcher, where Android allows toasts.
 */
package app.settings2

import android.widget.Toast
import app.flow2.ContextProvider
import app.flow2.ContextProvider as Presenter
import app.units.DispatcherHolder
import com.landeto.redi.data.user.ShelfCourse
import com.landeto.redi.ui.screen.settings.SettingsViewModel

class ShowRemoveBooksFailure(
    private val presenter: Presenter,
    private val viewModel: SettingsViewModel,
    private val dispatchers: DispatcherHolder,
    private val books: List<ShelfCourse>
) {
    suspend operator fun invoke() {
        Toast.makeText((presenter as ContextProvider).context, "Failed to remove selected books", Toast.LENGTH_SHORT).show()
        // Put the previous book selection back
        viewModel.dispatch(UpdateBookList(books), (dispatchers as DispatcherHolder).main)
    }
}
