/*
 * Lays out the scrollable book list: a column sized by book count holds a weighted box, with a
 * scrollbar, around a LazyColumn, followed by extraContent. All item building, callbacks and
 * styling are handed to bookSelectionItems. A single remembered list state is shared by the
 * scrollbar and the LazyColumn, so the scrollbar follows the list's scroll position.
 */
package app.books

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.landeto.redi.data.selection.SelectionChoice
import com.landeto.redi.data.user.ShelfCourse

@Composable
internal fun ShelfRowContent(
    books: List<SelectionChoice>,
    scrollbarColor: Color,
    extraContent: @Composable () -> Unit,
    bookShelfContentIds: List<String>,
    headerContent: @Composable (String) -> Unit,
    bookContent: @Composable (SelectionChoice, Boolean) -> Unit,
    context: Context,
    shelfContent: @Composable (SelectionChoice, Boolean) -> Unit,
    onChange: (String) -> Unit,
    textStyle: TextStyle,
    textColor: Long,
    onInfo: (ShelfCourse) -> Unit,
    onUpdate: (Boolean) -> Unit
) {
    // Remembered across recompositions, so the scroll position is kept when books or shelf ids
    // change.
    val listState = rememberLazyListState()
    // For example, 3 books meet only the second condition and 4 books only the first, so exactly
    // one condition is true. The inner Box's weight(1f) gives the list the height left after
    // extraContent is measured, keeping extraContent visible below the list.
    Column(
        // Lists with more than three books are sized differently from shorter ones
        modifier = Modifier
            .fillMaxWidth()
            .thenIf(books.size > 3, manyBooksModifier)
            .thenIf(books.size <= 3, fewBooksModifier),
        content = {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .scrollbar(listState, scrollbarColor, true),
                content = {
                    LazyColumn(
                        modifier = Modifier.padding(top = AppTheme.dimens.spacing.listTopPadding),
                        state = listState
                    ) {
                        // Builds the list items inside the LazyColumn scope. Every content lambda,
                        // callback and style is passed through unchanged.
                        bookSelectionItems(
                            books,
                            bookShelfContentIds,
                            headerContent,
                            bookContent,
                            context,
                            shelfContent,
                            onChange,
                            textStyle,
                            textColor,
                            onInfo,
                            onUpdate
                        )
                    }
                }
            )
            extraContent()
        }
    )
}
