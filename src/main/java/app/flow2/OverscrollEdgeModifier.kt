/*
 * Adds edge indicators to a lazy list or grid. A first indicator is added when dragEnabled is set
 * and CardUtils reports the state is not at its start. A second is added when dragEnd is set and
 * it is not at its end. Each indicator comes from sizeAnimationModifier, using modes 2 and 3 for a
 * list and 8 and 9 for a grid. The thickness is CardUtils.edgeShadowSize converted to pixels with
 * the current density.
 */
package app.flow2

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import y1.CardUtils

// Mode 0 expects a LazyListState, any other mode a LazyGridState
@Composable
fun Modifier.overscrollEdgeModifier(
    mode: Int,
    dragEnabled: Boolean,
    dragEnd: Boolean,
    color: Long,
    dragState: ScrollableState
): Modifier {
    // Converted once per composition, so the pixel size follows a density change.
    val dragOffset = with(LocalDensity.current) {
        CardUtils.edgeShadowSize().toPx()
    }
    val currentModifier = this
    return when (mode) {
        0 -> {
            // Throws ClassCastException if a grid state is passed with mode 0.
            val listState = dragState as LazyListState
            // The inner thenIf runs first and its result is the base for the outer one; a list at
            // neither end with both flags set gets both indicators.
            CardUtils.thenIf(
                CardUtils.thenIf(
                    currentModifier,
                    dragEnabled && !CardUtils.isListAtStart(listState)
                ) {
                    sizeAnimationModifier(
                        2,
                        color,
                        dragOffset
                    )
                },
                dragEnd && !CardUtils.isListAtEnd(listState)
            ) {
                sizeAnimationModifier(
                    3,
                    color,
                    dragOffset
                )
            }
        }

        else -> {
            // Any non-zero mode needs a LazyGridState here, or the cast throws.
            val gridState = dragState as LazyGridState
            CardUtils.thenIf(
                CardUtils.thenIf(
                    currentModifier,
                    dragEnabled && !CardUtils.isGridAtStart(gridState)
                ) {
                    sizeAnimationModifier(
                        8,
                        color,
                        dragOffset
                    )
                },
                dragEnd && !CardUtils.isGridAtEnd(gridState)
            ) {
                sizeAnimationModifier(
                    9,
                    color,
                    dragOffset
                )
            }
        }
    }
}
