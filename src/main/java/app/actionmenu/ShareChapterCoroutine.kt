/*
 * Handles the outcome of a share chapter request the same way as the menu action handler: a
 * successful BookmarkResult becomes an UpdateWithMenuActionResult dispatched with the main
 * dispatcher, while a failure is logged through Timber and dispatches nothing to the view model.
 */
package app.actionmenu

import app.deck.BookmarkResult
import app.units.DispatcherHolder as DataSource2
import app.units.DispatcherHolder
import com.landeto.redi.ui.widget.actionMenu.v2.ActionMenuViewModelV2
import timber.log.Timber

class ShareChapterCoroutine(
    private val viewModel: ActionMenuViewModelV2,
    private val dispatcherProvider: DataSource2

) {

    suspend operator fun invoke(input: Result<BookmarkResult>) {
        if (input.isSuccess) {
            val result = input.getOrThrow()
            viewModel.dispatch(UpdateWithMenuActionResult(result), (dispatcherProvider as DispatcherHolder).main)
        } else {

            input.exceptionOrNull().let {
                Timber.e(
                    "Error handling ShareChapter request: ${it?.message}",
                    it
                )

            }

        }
    }
}
