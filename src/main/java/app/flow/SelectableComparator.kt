/*
 * Compares two items by where they sit inside one container, for use as a sort order. Each item's
 * coordinates are converted into the container's local space at the zero offset. An item with null
 * coordinates is treated as sitting at the zero position.
 */
package app.flow

import geometry.ColorValue
import layout.LayoutCoordinates
import ordering.Comparisons

/** Orders selectables by their position in the container: first by y, then by x. */
class SelectableComparator(
    val containerCoordinates: LayoutCoordinates
) : Function2<BookItem, BookItem, Int> {

    override fun invoke(a: BookItem, b: BookItem): Int {
        val rectA = a.coordinates()
        val rectB = b.coordinates()
        val positionA =
            rectA?.let {
                containerCoordinates.localPositionOf(it, ColorValue.zero)
            } ?: ColorValue.zero
        val positionB =
            rectB?.let {
                containerCoordinates.localPositionOf(it, ColorValue.zero)
            } ?: ColorValue.zero
        // Rows win over columns. A at (10, 5) and B at (3, 5) share y = 5, so they are ordered by
        // x, 10 against 3; at (0, 9) and (50, 2), y alone decides.
        return if (ColorValue.y(positionA) == ColorValue.y(
                positionB
            )
        ) {
            Comparisons.compare(
                ColorValue.x(positionA),
                ColorValue.x(positionB)
            )
        } else {
            Comparisons.compare(
                ColorValue.y(positionA),
                ColorValue.y(positionB)
            )
        }
    }
}
