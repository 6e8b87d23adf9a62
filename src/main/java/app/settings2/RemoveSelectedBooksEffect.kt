/*
 * Removes selected books optimistically: the narrowed list is dispatched first, then the remaining
 * IDs are saved through the user repository. If saving fails, ShowRemoveBooksFailure runs on the
 * main dispatcher to warn the user and restore the earlier list. The action must be a
 * RemoveSelectedBooks, or the cast throws.
 */
package app.settings2

import app.flow2.ContextProvider as Presenter
import kotlinx.coroutines.withContext
import app.units.DispatcherHolder
import com.landeto.redi.data.user.UserRepository
import com.landeto.redi.ui.screen.settings.SettingsViewModel

class RemoveSelectedBooksEffect(
    private val action: SettingsAction,
    private val viewModel: SettingsViewModel,
    private val dispatchers: DispatcherHolder,
    private val userRepository: UserRepository,
    private val presenter: Presenter
) {
    suspend operator fun invoke() {
        val selectedIds = (action as RemoveSelectedBooks).courseIds
        // An empty selection returns at once, with no dispatch and no repository call.
        if (selectedIds.isEmpty()) {
            return
        }

        val previousBooks = viewModel.state.value.allBooks.filterIsInstance<com.landeto.redi.data.user.ShelfCourse>()
        // With books a, b, c and selection b, both the shown list and the saved IDs become a, c.
        val remainingBooks = previousBooks.filterNot { selectedIds.contains(it.id) }
        viewModel.dispatch(UpdateBookList(remainingBooks), (dispatchers as DispatcherHolder).main)

        val result = userRepository.updateProfileSelections(remainingBooks.map { it.id })
        // On failure, report it and restore the previous selection
        if (result.isFailure) {
            withContext((dispatchers as DispatcherHolder).main) {
                ShowRemoveBooksFailure(presenter, viewModel, dispatchers, previousBooks)()
            }
        }
    }
}
