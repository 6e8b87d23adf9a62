/*
 * Lays out a list of items across a Row as equal-weight clickable cells, with a vertical divider
 * between neighbouring cells. Every cell takes the container's top and bottom padding, and only
 * its horizontal padding changes with its position. A click on a cell hands its item to
 * onItemClick, and itemContent draws it. An empty list renders nothing.
 */
package app.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import app.theme.AppTheme
import androidx.compose.material3.VerticalDivider

class WeightedColumnContent<out T>(
    private val padding: PaddingValues,
    private val items: List<T>,
    private val spacing: Color,
    private val onItemClick: (T) -> Unit,
    private val itemContent: @Composable (T) -> Unit
) {
    @Composable
    fun RowScope.Content() {
        // Start and end are resolved against the current layout direction, so in right-to-left
        // layouts start maps to the right edge.
        val startPadding = padding.calculateStartPadding(LocalLayoutDirection.current)
        val endPadding = padding.calculateEndPadding(LocalLayoutDirection.current)
        val itemSpacing = AppTheme.current.dimensions.itemSpacing

        items.forEachIndexed { index, item ->
            val top = padding.calculateTopPadding()
            val bottom = padding.calculateBottomPadding()
            // The outer items keep the container's start/end padding, inner edges use the item spacing
            val finalPadding = when {
                index == 0 -> PaddingValues(
                    start = startPadding,
                    top = top,
                    end = if (items.size == 1) endPadding else itemSpacing,
                    bottom = bottom
                )

                // This range is empty for lists of one or two items, so those lists get no middle
                // cells. With three items, only index 1 matches, and index 2 falls through to the
                // last-cell branch.
                index in 1 until items.lastIndex -> PaddingValues(
                    start = itemSpacing,
                    top = top,
                    end = itemSpacing,
                    bottom = bottom
                )

                else -> PaddingValues(
                    start = itemSpacing,
                    top = top,
                    end = endPadding,
                    bottom = bottom
                )
            }

            // Padding is applied after clickable, so the whole padded cell responds to clicks, not
            // just its content. weight(1f) splits the row width evenly between the cells.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .clickable { onItemClick(item) }
                    .padding(finalPadding)
                    .weight(1f),
                contentAlignment = Alignment.Center
            ) {
                itemContent(item)
            }

            // Dividers go only between cells, so n items produce n-1 dividers, each colored with
            // spacing.
            if (index < items.lastIndex) {
                VerticalDivider(
                    modifier = Modifier.padding(vertical = AppTheme.current.spacing.dividerPadding),
                    color = spacing
                )
            }
        }
    }
}
