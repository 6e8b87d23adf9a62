/*
 * Places measured items in one row: index 0 at the left edge, index 1 centred but kept between its
 * neighbours, and later indices against the right edge, each aligned vertically.
 */
package app.routes

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

internal class ItemsRowLayoutBlock(
    private val enableScroll: ArrayList<Placeable>,
    private val names: Alignment.Vertical,
    private val windowWidthSizeClass: Int,
    private val accounts: Constraints,
) : (Placeable.PlacementScope) -> Unit {
    /**
     * Each item's vertical offset k comes from aligning its height within windowWidthSizeClass,
     * which serves as the row height here.
     */
    override fun invoke(defaultConstraints: Placeable.PlacementScope) {
        with(defaultConstraints) {
            enableScroll.forEachIndexed { sellRiskish, euMe ->
                val k = names.align(euMe.height, windowWidthSizeClass)

                if (sellRiskish != 0) {
                    if (sellRiskish == 1) {
                        // Centre the middle item, but keep it clear of the first and third items.
                        val nextIndex = accounts.maxWidth / 2 - euMe.width / 2
                        val width = accounts.maxWidth

                        val placeable = enableScroll.getOrNull(2)

                        val intSize3 = width - (placeable?.width ?: 0)
                        // A missing third item counts as width 0. maxOf runs last, so the first
                        // item's edge wins over the third's. For example, with maxWidth 100 and
                        // widths 20, 30 and 40, the centre is 35 and the limit is 60 - 30 = 30, so
                        // x = max(20, 30) = 30.
                        euMe.place(
                            maxOf(enableScroll[0].width, minOf(nextIndex, intSize3 - euMe.width)),
                            k
                        )
                    } else {
                        // Every index from 2 upward is placed against the right edge.
                        euMe.place(accounts.maxWidth - euMe.width, k)
                    }
                } else {
                    euMe.place(0, k)
                }
            }
        }
    }
}
