package app.books

import com.landeto.redi.data.selection.SelectionChoice

/**
 * Starts with empty lists and no course until UpdateBookDrawer is applied.
 */
data class State(
    val availableBooks: List<SelectionChoice> = emptyList(),
    val courseId: String? = null,
    val bookShelfContentIds: List<String> = emptyList()
)
