/*
 * Wraps one of two header behaviours in a single object: invoking it either builds the video
 * header cell or returns a Modifier carrying a remembered MeasureCallback.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.p
import androidx.compose.ui.unit.Dp
import app.callbacks.MeasureCallback
import app.compose.VideoCompanion
import app.table2.TableCellItem
import m2.b_2
import app.ui4.q1_2

/**
 * kind picks the branch in invoke: 0 from the data/item constructor, 1 from the density/onLayout
 * one; subject and callback hold those values as Any until invoke casts them back.
 */
internal class HeaderContent private constructor(
    private val kind: Int,
    private val width: Float,
    private val flags: Int,
    private val subject: Any,
    private val callback: Any,
) {

    constructor(
        density: b_2,
        width: Float,
        onLayout: () -> Unit,
        flags: Int,
    ) : this(1, width, flags, density, onLayout)

    constructor(
        data: q1_2,
        item: TableCellItem,
        width: Float,
        flags: Int,
    ) : this(0, width, flags, data, item)

    @Composable
    operator fun invoke(): Any = when (kind) {

        0 -> VideoCompanion.headerCell(
            subject as q1_2,
            callback as TableCellItem,
            width,
        )

        else -> {

            val density = subject as b_2
            val onLayout = callback as () -> Unit
            // Keyed on density, width as Dp and onLayout, so the callback is rebuilt only when one
            // of them changes.
            val onPlaced = remember(density, Dp(width), onLayout) {
                MeasureCallback(density, width, onLayout, 5)
            }
            Modifier.p(onPlaced)
        }
    }
}
