/*
 * Thin composable wrapper that forwards every argument, in the same order, to BookSelectionScreen.
 */
package app.books

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.landeto.redi.data.selection.SelectionChoice
import com.landeto.redi.data.user.ShelfCourse

@Composable
internal fun SelectionScreenContent(
    title: String,
    subtitle: String,
    books: List<SelectionChoice>,
    headerContent: @Composable (String) -> Unit,
    bookContent: @Composable (SelectionChoice, Boolean) -> Unit,
    shelfContent: @Composable (SelectionChoice, Boolean) -> Unit,
    bookShelfContentIds: List<String>,
    onChange: (String) -> Unit,
    textStyle: TextStyle,
    textColor: Long,
    onInfo: (ShelfCourse) -> Unit,
    onUpdate: (Boolean) -> Unit,
    extraContent: @Composable () -> Unit,
    accountActions: BookSelectionScreenContent
) {
    // Arguments are passed by position. If the parameters of either function are reordered without
    // matching the other, values of the same type are swapped with no compile error. The two
    // composable lambdas bookContent and shelfContent are one such pair.
    BookSelectionScreen(
        title,
        subtitle,
        books,
        headerContent,
        bookContent,
        shelfContent,
        bookShelfContentIds,
        onChange,
        textStyle,
        textColor,
        onInfo,
        onUpdate,
        extraContent,
        accountActions
    )
}
