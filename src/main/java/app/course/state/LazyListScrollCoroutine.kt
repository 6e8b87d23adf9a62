package app.course.state

import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls the grid back to its first item when invoked with a coroutine scope.
 */
class LazyListScrollCoroutine(
    private val state: LazyGridState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Close to the top the scroll is animated, further down it jumps straight to the first item.
        if (state.firstVisibleItemIndex < 8) {
            state.animateScrollToItem(0)
        } else {
            state.scrollToItem(0)
        }
    }
}
