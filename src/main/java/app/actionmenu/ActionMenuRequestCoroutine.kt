/*
 * Unpacks a content-identifier and bookmark pair, wraps both in a BookmarkUpdated signal and
 * dispatches it to the action menu view model with the holder's main dispatcher.
 */
package app.actionmenu

import app.course.progress.BookmarkV2
import app.course.progress.ContentIdentifiersV2
import app.units.DispatcherHolder as DataSource2
import app.units.DispatcherHolder
import com.landeto.redi.ui.widget.actionMenu.v2.ActionMenuViewModelV2

class ActionMenuRequestCoroutine(
    private val viewModel: ActionMenuViewModelV2,
    private val dispatcherProvider: DataSource2

) {

    suspend operator fun invoke(input: Pair<ContentIdentifiersV2, BookmarkV2>) {
        val contentIdentifiers = input.first
        val bookmarkV2 = input.second


        // The cast always succeeds because DataSource2 is only an import alias of
        // DispatcherHolder.
        viewModel.dispatch(
            BookmarkUpdated(
                contentIdentifiers,
                bookmarkV2

            ), (dispatcherProvider as DispatcherHolder).main
        )
    }
}
