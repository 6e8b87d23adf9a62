/*
 * Wraps each received book list in an UpdateBookList action and dispatches it to the view model on
 * the io dispatcher.
 */
package app.settings2

import app.units.DispatcherHolder
import com.landeto.redi.ui.screen.settings.SettingsViewModel

class BookListHandler(
    private val viewModel: SettingsViewModel,
    private val context: DispatcherHolder
) {

    suspend fun handle(bookList: List<*>) {
        viewModel.dispatch(UpdateBookList(bookList), context.io)
    }
}
