/*
 * Places one Placeable inside a PlacementScope by one of four offset rules picked by variant;
 * invoke expects the scope as its argument and returns Unit.
 */
package app.dispatch

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope

/**
 * A lambda that places a placeable at a given offset.
 */
class LayoutLambda(
    val placeable: Placeable,
    val size: Int,
    val variant: Int,
) : Function1<Any?, Any?> {
    /**
     * Defaults to variant 2, which centres vertically at x 0.
     */
    constructor(size: Int, placeable: Placeable) : this(placeable, size, 2)

    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                p1 as PlacementScope
                // Example: size 10, width 14 and measuredWidth 10 give x = -5 - 2 = -7.
                with(p1) { placeable.place(
                    x = -size / 2 - (placeable.width - placeable.measuredWidth) / 2,
                    y = -size / 2 - (placeable.height - placeable.measuredHeight) / 2,
                ) }
            }

            1 -> {
                p1 as PlacementScope
                with(p1) { placeable.place(
                    x = size / 2,
                    y = size / 2,
                    zIndex = 0f,
                ) }
            }

            2 -> {
                p1 as PlacementScope
                // Integer halving: size 20 and height 7 give y 6, and placeRelative mirrors x in
                // right-to-left layouts.
                with(p1) { placeable
                    .placeRelative(0, (size - placeable.height) / 2) }
            }

            else -> {
                p1 as PlacementScope
                with(p1) { placeable
                    .placeRelative(0, -size) }
            }
        }
        return Unit
    }
}
