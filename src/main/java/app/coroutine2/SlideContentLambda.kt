package app.coroutine2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.content.SlideContent
import app.ui.content.j1_2

/** Recomposes [SlideContent] with the arguments of its previous composition. */
@Composable
fun RecomposeSlideContent(
    modifier: Modifier,
    items: List<*>,
    itemStates: Map<*, *>,
    selectedIndex: Int,
    requestedFirstFocusIndex: Any?,
    consumeFirstFocus: () -> Unit,
    listState: j1_2,
    requestFocusedIndex: (Any?) -> Unit,
    dismissTooltip: (Any?) -> Unit
) = SlideContent(
    modifier,
    items,
    itemStates,
    selectedIndex,
    requestedFirstFocusIndex,
    consumeFirstFocus,
    listState,
    requestFocusedIndex,
    dismissTooltip
)
