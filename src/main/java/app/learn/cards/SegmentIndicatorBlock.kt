/*
 * Builds the content lambda for one segment of a row of filter segments. Connector bars toward
 * active neighbours and a day marker are drawn when the segment is enabled. A disabled segment
 * shows the caller's content only when it is the selected one, and otherwise shows a tinted day
 * bar.
 */
package app.learn.cards

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.AppPalette

internal fun segmentIndicatorBlock(
    enabled: Boolean,
    color: Color,
    content: (@Composable BoxWithConstraintsScope.() -> Unit)?,
    index: Int,
    tint: Color,
    filterState: List<Boolean>,
    selectedIndexState: State<Int>
): @Composable BoxWithConstraintsScope.() -> Unit = {
    // Neighbours outside the list count as inactive.
    val previous = runCatching { filterState.get(index - 1) }.getOrDefault(false)
    val next = runCatching { filterState.get(index + 1) }.getOrDefault(false)

    if (previous && enabled) {
        // A connector toward the previous segment is drawn only when this segment and that
        // neighbour are both active.
        drawProgressBar(Modifier.align(AppPalette.previousAlignment), color)
    }

    if (next && enabled) {
        drawProgressBar(Modifier.align(AppPalette.nextAlignment), color)
    }

    if (enabled) {
        drawDayMarker(
            color = color
        )
    } else {
        // Reading selectedIndexState.value inside the composable lambda makes the segment
        // recompose when the selection changes. A null content always falls back to the day bar.
        if (content != null && index == selectedIndexState.value) {
            content()
        } else {
            drawDayBar(
                color = tint
            )
        }
    }
}
