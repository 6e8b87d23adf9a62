package app.searchinput

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.lazy.LazyListState

/** Scrolls the list back to its first item. */
fun scrollToTop(listState: LazyListState): suspend CoroutineScope.() -> Unit = {
    listState.scrollToItem(0)
}
