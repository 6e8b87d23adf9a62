/*
 * Routes a bookmark Result from a menu action: success is wrapped in UpdateWithMenuActionResult
 * and dispatched to the view model with the main dispatcher, while failure is only logged.
 */
package app.actionmenu

import app.deck.BookmarkResult
import app.units.DispatcherHolder as DataSource2
import app.units.DispatcherHolder
import com.landeto.redi.ui.widget.actionMenu.v2.ActionMenuViewModelV2
import timber.log.Timber

class MenuActionCoroutine(

    private val viewModel: ActionMenuViewModelV2,
    private val dispatcherProvider: DataSource2

) {

    suspend operator fun invoke(input: Result<BookmarkResult>) {
        if (input.isSuccess) {
            // getOrThrow cannot throw here because isSuccess was checked first.
            val result = input.getOrThrow()
            viewModel.dispatch(UpdateWithMenuActionResult(result), (dispatcherProvider as DispatcherHolder).main)
        } else {

            input.exceptionOrNull().let {
                Timber.e("Error handling MenuAction request: ${it?.message}", it)

            }

        }
    }
}
