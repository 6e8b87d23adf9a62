/*
 * Immutable snapshot of the book picker: offered choices, current course id and shelf ids.
 */
package app.books

import com.landeto.redi.data.selection.SelectionChoiceData

data class BookSelectionState(
    val availableBooks: List<SelectionChoiceData> = emptyList(),
    val courseId: String? = null,
    val bookShelfContentIds: List<String> = emptyList()
)
