/*
 * Reducer that copies an UpdateBookDrawer action's data into the selection state.
 */
package app.books

import com.landeto.redi.data.selection.toSelectionChoices

class ToBookSelectionState(val input: BookSelectionAction) : (BookSelectionState) -> BookSelectionState {
    /**
     * Any other action type makes this cast throw ClassCastException.
     */
    override fun invoke(state: BookSelectionState): BookSelectionState = with(input as UpdateBookDrawer) {
        state.copy(
            courseId = courseId,
            availableBooks = availableBooks.toSelectionChoices(),
            bookShelfContentIds = bookShelfIds,
        )
    }
}
